package com.torsavio.dreamcatcher.model.room

import androidx.room.TypeConverter
import java.util.Date

/** Dates are stored as epoch milliseconds. */
class DateTimeConverters {
    /**
     * A null value stays null in both directions.
     */
    @TypeConverter fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter fun toTimestamp(date: Date?): Long? = date?.time
}
