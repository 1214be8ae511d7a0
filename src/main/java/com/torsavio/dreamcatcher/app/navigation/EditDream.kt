/*
 * Navigation key holding one id string; keys with equal ids are equal.
 */
package com.torsavio.dreamcatcher.app.navigation

import kotlinx.serialization.Serializable

@Serializable
data class EditDream(
    val id: String,
) : AppKey
