package com.torsavio.dreamcatcher.model.sync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Wire model: tag as stored on the server (snake_case JSON fields). */
@Serializable
data class ApiTag(
    @SerialName("global_id")    val globalId: String,
    val label: String,

    @SerialName("sync_version") override val syncVersion: Int,
    @SerialName("deleted_at")   val deletedAt: String? = null,

) : ApiObject
