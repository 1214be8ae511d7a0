package com.torsavio.dreamcatcher.screens.editor

import kotlinx.serialization.Serializable

/**
 * Journal entry being edited, before it is saved.
 */
@Serializable
data class Draft(
    val title: String,
    val body: String,
    val interpretation: String,
    val tags: List<DraftTag>,
) {
    /**
     * Blank text counts as empty, so a draft of only whitespace and no tags is empty.
     */
    fun isEmpty(): Boolean = (title.isBlank() && body.isBlank() && interpretation.isBlank() && tags.isEmpty())
}
