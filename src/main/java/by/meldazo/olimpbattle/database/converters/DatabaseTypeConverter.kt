/*
 * Room uses these methods to write enum columns as integers and read them back: toInt is the one
 * writer for every enum type, and each to* reader turns a stored integer into its own enum. A
 * column's reader must therefore match the enum type written into it.
 */
package by.meldazo.olimpbattle.database.converters

import androidx.room.TypeConverter
import by.meldazo.olimpbattle.enumes.Sport
import by.meldazo.olimpbattle.enumes.filter.CreatorFilter
import by.meldazo.olimpbattle.enumes.filter.DateFilter
import by.meldazo.olimpbattle.enumes.filter.FilterType
import by.meldazo.olimpbattle.enumes.filter.LeaderboardMeasurementFilter
import by.meldazo.olimpbattle.enumes.filter.ModeFilter
import by.meldazo.olimpbattle.enumes.filter.ParticipantFilter
import by.meldazo.olimpbattle.enumes.filter.TimeFilter
import by.meldazo.olimpbattle.enumes.filter.TransactionType
import by.meldazo.olimpbattle.enumes.filter.TypeFilter

/** Stores the filter enums as their ordinal and a sport as its id; an unknown value reads as null. */
class DatabaseTypeConverter {

    @TypeConverter
    fun toInt(value: Enum<*>?): Int? = when (value) {
        null -> null
        is Sport -> value.id
        else -> value.ordinal
    }

    @TypeConverter
    fun toSport(value: Int?): Sport? = Sport.values().find { it.id == value }

    @TypeConverter
    fun toFilterType(value: Int?): FilterType? = value?.let { FilterType.values().getOrNull(it) }

    @TypeConverter
    fun toTimeFilter(value: Int?): TimeFilter? = value?.let { TimeFilter.values().getOrNull(it) }

    @TypeConverter
    fun toDateFilter(value: Int?): DateFilter? = value?.let { DateFilter.values().getOrNull(it) }

    @TypeConverter
    fun toTypeFilter(value: Int?): TypeFilter? = value?.let { TypeFilter.values().getOrNull(it) }

    @TypeConverter
    fun toModeFilter(value: Int?): ModeFilter? = value?.let { ModeFilter.values().getOrNull(it) }

    @TypeConverter
    fun toTransactionTypeFilter(value: Int?): TransactionType? = value?.let { TransactionType.values().getOrNull(it) }

    @TypeConverter
    fun toCreatorFilter(value: Int?): CreatorFilter? = value?.let { CreatorFilter.values().getOrNull(it) }

    @TypeConverter
    fun toParticipantFilter(value: Int?): ParticipantFilter? = value?.let { ParticipantFilter.values().getOrNull(it) }

    @TypeConverter
    fun toLeaderboardMeasurementFilter(value: Int?): LeaderboardMeasurementFilter? =
        value?.let { LeaderboardMeasurementFilter.values().getOrNull(it) }
}
