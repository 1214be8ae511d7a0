package com.torsavio.dreamcatcher.model.data.system

import kotlinx.serialization.Serializable

/**
 * Tracks a pushed create where the server response was never received.
 */
@Serializable
data class UnconfirmedRecord(
    val clientId: String,     // dream.clientId
    val dreamTime: String,    // ISO-8601
    val content: String,
) {
    /**
     * Copies the dream's identifying fields; dreamTime is kept as its toString form so the record
     * stays serializable.
     */
    constructor(dream: Dream) : this(
        clientId = dream.clientId,
        dreamTime = dream.dreamTime.toString(),
        content = dream.content,
    )
}
