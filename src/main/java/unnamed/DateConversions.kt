package unnamed

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date

/** Epoch milliseconds as a local date-time in the device's zone. */
fun Long.toLocalDateTime(): LocalDateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(this), ZoneId.systemDefault())

/**
 * This is the inverse of toLocalDateTime in the device zone. A local time inside a daylight-saving
 * gap is moved later by the gap's length.
 */
fun LocalDateTime.toMillis(): Long = atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

fun Long.toDate(): Date = Date(this)

/** The local calendar day of [date] as days since 1970-01-01, so a stored day of 0 means none. */
fun dayNumber(date: Date): Long = date.time.toLocalDateTime().toLocalDate().toEpochDay()
