/*
 * Common sealed supertype for wire models, each exposing its sync_version number.
 */
package com.torsavio.dreamcatcher.model.sync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed interface ApiObject {
    @SerialName("sync_version") val syncVersion: Int
}
