package com.torsavio.dreamcatcher.model.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The stored interpretation of one dream ([dreamLocalId]); [generatedAt] is epoch milliseconds. */
@Entity(tableName = "interpretations")
data class InterpretationEntity(@PrimaryKey val id: String, val dreamLocalId: String, val text: String, val generatedAt: Long)
