/*
 * Navigation key holding one tag string; keys for the same tag are equal.
 */
package com.torsavio.dreamcatcher.app.navigation

import kotlinx.serialization.Serializable

@Serializable
data class TagPatterns(
    val tag: String,
) : AppKey
