/*
 * Server reply with its version, dreams and tags; the gemini fields default to 0 and false when
 * absent.
 */
package com.torsavio.dreamcatcher.model.sync

import kotlinx.serialization.Serializable

@Serializable
data class SyncResponse(
    val serverVersion: Long,
    val dreams: List<ApiDream>,
    val tags: List<ApiTag>,
    val geminiKeyPurgeCount: Int = 0,
    val geminiKeyRecovered: Boolean = false,
)
