package com.torsavio.dreamcatcher.model.room

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row of `tags`; an ignored tag is a stop word left out of patterns. */
@Entity(tableName = "tags")
data class TagEntity(
    @PrimaryKey val id: String,
    val name: String,
    val ignored: Boolean,
    val createdAt: Long,
    val updatedAt: Long,
    val remoteObjectId: Int?,
    val remoteVersion: Int?,
    val remoteUpdatePending: Boolean,
)

/** A tag with the number of dreams linked to it (the `dreamCount` column). */
data class TagWithDreamCount(@Embedded val item: TagEntity, val count: Int)
