package com.torsavio.dreamcatcher.screens.editor

import kotlinx.serialization.Serializable

/**
 * A tag attached to a [Draft].
 */
@Serializable
data class DraftTag(val name: String, val color: String? = null, val category: TagCategory = TagCategory.NEUTRAL)
