package by.meldazo.olimpbattle.domain.entity.teams

import com.ixdezo.model.Sport
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A team's podium places over all tournaments, and its win streaks per sport. */
data class TeamAchievements(
    @SerializedName("first_places") @Expose val firstPlaces: Int,
    @SerializedName("second_places") @Expose val secondPlaces: Int,
    @SerializedName("third_places") @Expose val thirdPlaces: Int,
    @SerializedName("streaks") @Expose val streaks: List<Streak>,
) {
    /** The longest and the current run of won matches in one sport. */
    data class Streak(
        @SerializedName("sport") @Expose val sport: Sport,
        @SerializedName("streak") @Expose val streak: Int,
        @SerializedName("current_streak") @Expose val currentStreak: Int,
    )
}
