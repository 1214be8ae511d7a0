/*
 * Navigation key pairing a DrillDownType with a value string; equality compares both.
 */
package com.torsavio.dreamcatcher.app.navigation

import kotlinx.serialization.Serializable

@Serializable
data class DrillDown(
    val type: DrillDownType,
    val value: String,
) : AppKey
