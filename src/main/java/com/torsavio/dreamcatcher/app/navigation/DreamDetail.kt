/*
 * Navigation key carrying a dream id and a Boolean; equality compares both.
 */
package com.torsavio.dreamcatcher.app.navigation

import kotlinx.serialization.Serializable

@Serializable
data class DreamDetail(
    val dreamId: String,
    val markAsViewed: Boolean,
) : AppKey
