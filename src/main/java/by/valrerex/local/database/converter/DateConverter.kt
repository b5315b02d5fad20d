package by.valrerex.local.database.converter

import androidx.room.TypeConverter
import java.util.Date

/** Stores dates as epoch milliseconds; null stays null. */
class DateConverter {

    @TypeConverter
    fun fromDate(date: Date?): Long? = date?.time

    @TypeConverter
    fun toDate(millis: Long?): Date? = millis?.let(::Date)
}
