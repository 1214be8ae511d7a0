package com.torsavio.dreamcatcher.model.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row of `dreams`; times are epoch milliseconds. */
@Entity(tableName = "dreams")
data class DreamEntity(
    @PrimaryKey val id: String,
    val createdAt: Long,
    val updatedAt: Long,
    val title: String?,
    val desc: String?,
    val emoLevel: Int?,
    val nightmare: Boolean,
    val recurring: Boolean,
    val falseAwakening: Boolean,
    val clarity: Int?,
    val lucidity: Int?,
    val remoteObjectId: Int?,
    val remoteVersion: Int?,
    val remoteUpdatePending: Boolean,
)
