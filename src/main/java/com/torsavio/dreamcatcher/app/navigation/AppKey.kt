/*
 * Declares the sealed set of serializable navigation keys, so kotlinx.serialization can encode and
 * decode each destination.
 */
package com.torsavio.dreamcatcher.app.navigation

import kotlinx.serialization.Serializable

/**
 * Sealed, so every key must live in this module and package. A `when` over AppKey can therefore be
 * exhaustive, and each data object is a single instance compared by type.
 */
@Serializable
sealed interface AppKey

@Serializable
data object About : AppKey

@Serializable
data object Debug : AppKey

@Serializable
data object Dreams : AppKey

@Serializable
data object IgnoredTags : AppKey

@Serializable
data object InterpretationSettings : AppKey

@Serializable
data object InterpretationInfo : AppKey

@Serializable
data object Onboarding : AppKey

@Serializable
data object PasscodeSettings : AppKey

@Serializable
data object RealityChecks : AppKey

@Serializable
data object Patterns : AppKey

@Serializable
data object Notifications : AppKey

@Serializable
data object Offer : AppKey
