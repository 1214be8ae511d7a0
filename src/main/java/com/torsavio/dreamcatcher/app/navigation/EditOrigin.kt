package com.torsavio.dreamcatcher.app.navigation

import kotlinx.serialization.Serializable

@Serializable
enum class EditOrigin
