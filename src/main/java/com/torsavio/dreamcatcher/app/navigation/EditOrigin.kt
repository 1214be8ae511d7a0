package com.torsavio.dreamcatcher.app.navigation

import kotlinx.serialization.Serializable

/** The tab a new dream is written from. */
@Serializable
enum class EditOrigin { DreamsTab, PatternsTab }
