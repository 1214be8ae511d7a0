/*
 * Navigation key carrying a PinLockMode: Set, Change or Verify.
 */
package com.torsavio.dreamcatcher.app.navigation

import kotlinx.serialization.Serializable

@Serializable
data class PinLock(
    val mode: PinLockMode,
) : AppKey
