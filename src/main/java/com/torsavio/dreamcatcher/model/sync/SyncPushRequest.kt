/*
 * Push body pairing a since version with dreams and tags; finalVersion defaults to null.
 */
package com.torsavio.dreamcatcher.model.sync

import kotlinx.serialization.Serializable

@Serializable
data class SyncPushRequest(
    val since: Long,
    val dreams: List<ApiDream>,
    val tags: List<ApiTag>,
    val finalVersion: Long? = null,
)
