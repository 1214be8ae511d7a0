package com.torsavio.dreamcatcher.model.sync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Wire model: dream as stored on the server (snake_case JSON fields). */
@Serializable
data class ApiDream(
    @SerialName("global_id")     val globalId: String,
    @SerialName("dream_time")    val dreamTime: String, // ISO-8601 UTC
    @SerialName("day_serial")    val daySerial: String,
    val content: String,
    val sentiment: String,
    @SerialName("sync_version")  override val syncVersion: Int,
    val client_id: String,
    @SerialName("tag_ids")       val tagIds: List<String> = emptyList(),
    @SerialName("deleted_at")    val deletedAt: String? = null,
) : ApiObject
