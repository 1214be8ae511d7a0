package com.torsavio.dreamcatcher.app.navigation

import kotlinx.serialization.Serializable

/** The account and sync screen, the route "cloud_sync" (the review prompt's way in while sync is off). */
@Serializable
data object CloudSync : AppKey
