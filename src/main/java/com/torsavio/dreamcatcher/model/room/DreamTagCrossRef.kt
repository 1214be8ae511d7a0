package com.torsavio.dreamcatcher.model.room

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Junction
import androidx.room.Relation

/** Links a dream to one of its tags. */
@Entity(tableName = "dream_tag_cross_ref", primaryKeys = ["dreamId", "tagId"])
data class DreamTagCrossRef(val dreamId: String, val tagId: String)

/** A dream with the tags linked to it. */
data class DreamWithTags(
    @Embedded val dream: DreamEntity,
    @Relation(parentColumn = "id", entityColumn = "id", associateBy = Junction(DreamTagCrossRef::class, parentColumn = "dreamId", entityColumn = "tagId"))
    val tags: List<TagEntity>,
)
