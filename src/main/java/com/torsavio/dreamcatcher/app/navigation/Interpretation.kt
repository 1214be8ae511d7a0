/*
 * Navigation key holding one id string; equality and hashing follow that id.
 */
package com.torsavio.dreamcatcher.app.navigation

import kotlinx.serialization.Serializable

@Serializable
data class Interpretation(
    val id: String,
) : AppKey
