package by.meldazo.olimpbattle.beans.tournament.fan

import by.meldazo.olimpbattle.fragments.tournaments.fan.HallOfFameType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The milestones (hall of fame) of a fan tournament: each record with its holders and who comes close. */
class MilestonesBean(
    @SerializedName("milestones") @Expose val milestones: List<Milestone>?,
) {
    /**
     * A record: its holders with the streak (their points), the names of those level with it
     * ([isWinCountEquals]) or close to it, and the coins for beating it.
     */
    class Milestone(
        @SerializedName("type") @Expose val type: HallOfFameType,
        @SerializedName("record_holders") @Expose val recordHolders: List<FanClubBean>?,
        @SerializedName("applicants") @Expose val applicants: List<String>?,
        @SerializedName("is_win_count_equals") @Expose val isWinCountEquals: Boolean,
        @SerializedName("prize") @Expose val prize: Int?,
    )
}
