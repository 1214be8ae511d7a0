/*
 * Serializable title, type and serialized values; unlike its neighbours, it is not an AppKey.
 */
package com.torsavio.dreamcatcher.app.navigation

import kotlinx.serialization.Serializable

@Serializable
data class DrillDownFilter(
    val title: String,
    val type: DrillDownType,
    val valuesSerialized: List<String>,
)
