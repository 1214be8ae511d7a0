package com.torsavio.dreamcatcher.app.navigation

import kotlinx.serialization.Serializable

/**
 * What a [DrillDown] lists: the dreams with the tag its value names, the dreams with a factor of the
 * Patterns tab's grid (a clarity or lucidity of 50 or more, or the flag), or the dreams whose ids its
 * value lists (a word bucket's, comma-separated).
 */
@Serializable
enum class DrillDownType { TAG, CLARITY, LUCIDITY, RECURRING, NIGHTMARE, FALSE_AWAKENING, WORDS }
