/*
 * Room converters between Date and epoch milliseconds, mapping null to null in both directions.
 */
package nz.co.fenrevel.property.data.database.converters

import androidx.room.TypeConverter
import java.util.Date

/**
 * Stores a date as its milliseconds since the epoch.
 */
class DateConverter {
    @TypeConverter
    fun toLong(date: Date?): Long? = date?.time

    @TypeConverter
    fun toDate(value: Long?): Date? = value?.let(::Date)
}
