package com.torsavio.dreamcatcher.app.navigation

import kotlinx.serialization.Serializable

/**
 * What the passcode entry of a [PinLock] key does: set a first passcode (the lock turned on), set a
 * new one in place of the old, or ask for the passcode (or biometrics) before going on.
 */
@Serializable
enum class PinLockMode { Set, Change, Verify }
