package com.torsavio.dreamcatcher.app.navigation

import kotlinx.serialization.Serializable

/**
 * A new dream, written from the tab [origin]; [id] is the editor's draft key, null for a new entry.
 */
@Serializable
data class NewDream(
    val id: String?,
    val origin: EditOrigin,
) : AppKey
