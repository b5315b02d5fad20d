package by.meldazo.olimpbattle.beans.filter

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.Ignore
import by.meldazo.olimpbattle.enumes.Sport
import by.meldazo.olimpbattle.enumes.filter.AchievementsFilter
import by.meldazo.olimpbattle.enumes.filter.CreatorFilter
import by.meldazo.olimpbattle.enumes.filter.DateFilter
import by.meldazo.olimpbattle.enumes.filter.FilterType
import by.meldazo.olimpbattle.enumes.filter.LeaderboardMeasurementFilter
import by.meldazo.olimpbattle.enumes.filter.ModeFilter
import by.meldazo.olimpbattle.enumes.filter.ParticipantFilter
import by.meldazo.olimpbattle.enumes.filter.TimeFilter
import by.meldazo.olimpbattle.enumes.filter.TransactionType
import by.meldazo.olimpbattle.enumes.filter.TypeFilter

/** A saved list filter, one row per list (Filters, keyed by type). */
@Entity(tableName = "Filters")
data class FilterBean(
    @PrimaryKey @ColumnInfo(name = "type") val type: FilterType,
    @ColumnInfo(name = "sport_filter") val sport: Sport?,
    @ColumnInfo(name = "time_filter") val timeFilter: TimeFilter?,
    @ColumnInfo(name = "date_filter") val dateFilter: DateFilter?,
    @ColumnInfo(name = "type_filter") val typeFilter: TypeFilter?,
    @ColumnInfo(name = "mode_filter") val modeFilter: ModeFilter?,
    @ColumnInfo(name = "transaction_filter") val transactionFilter: TransactionType?,
    @ColumnInfo(name = "creator_filter") val creatorFilter: CreatorFilter?,
    @ColumnInfo(name = "participant_filter") val participantFilter: ParticipantFilter?,
    @ColumnInfo(name = "measurement_filter") val leaderboardMeasurementFilter: LeaderboardMeasurementFilter?,
) {
    /** The team awards list's choice (not stored). */
    @Ignore
    var achievementsFilter: AchievementsFilter? = null

    companion object {
        /** The team awards list's filter before the user sets one. */
        fun getDefaultAchievementFilter() = FilterBean(
            FilterType.ACHIEVEMENTS, null, null, null, null, null, null, null, null, null,
        )

        /** The tournament list filter before the user sets one: every sport, type, mode and creator. */
        val defaultTournamentFilter = FilterBean(
            FilterType.TOURNAMENT, Sport.All, null, null, TypeFilter.ALL, ModeFilter.ALL, null,
            CreatorFilter.ALL, null, null,
        )

        /** The transactions list's filter before the user sets one: every sport, all time, purchases. */
        val defaultTransactionFilter = FilterBean(
            FilterType.TRANSACTIONS, Sport.All, TimeFilter.ALL, null, null, null, TransactionType.BUY,
            null, null, null,
        )
    }
}
