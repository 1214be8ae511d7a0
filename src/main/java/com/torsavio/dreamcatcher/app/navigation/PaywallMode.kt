package com.torsavio.dreamcatcher.app.navigation

import kotlinx.serialization.Serializable

/**
 * Where the paywall of a [Paywall] key was opened from; its callers (PaywallViewModel, under the
 * names PaywallEntry and PaywallSource) name only the onboarding.
 */
@Serializable
enum class PaywallMode { Onboarding }
