/*
 * Serializable account snapshot; only subscriptionTier is non-null, falling back to "free" when
 * the JSON omits it.
 */
package com.torsavio.dreamcatcher.model.sync

import kotlinx.serialization.Serializable

@Serializable
data class AccountInfo(
    val email: String? = null,
    val subscriptionTier: String = "free",
    val subscriptionStatus: String? = null,
    val subscriptionExpiresAt: String? = null,
    /** IANA timezone string. */
    val preferredTimezone: String? = null,
)
