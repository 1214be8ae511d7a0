package com.torsavio.dreamcatcher.model.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A remote object that is still to be deleted on the server. */
@Entity(tableName = "pending_deletes")
data class PendingDeleteEntity(@PrimaryKey val id: String, val remoteObjectId: Int, val objectType: Int)
