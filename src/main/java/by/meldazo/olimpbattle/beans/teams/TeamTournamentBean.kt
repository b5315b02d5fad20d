package by.meldazo.olimpbattle.beans.teams

import by.meldazo.olimpbattle.enumes.Sport
import by.meldazo.olimpbattle.enumes.tournament.TournamentMode
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A tournament a team played in, with where the team finished: [place] in a play-off or plain
 * tournament, else the [phase] it went out in.
 */
data class TeamTournamentBean(
    @SerializedName("id") @Expose val id: Long,
    @SerializedName("img") @Expose val img: String?,
    @SerializedName("name") @Expose val name: String?,
    @SerializedName("reward") @Expose val reward: Long?,
    @SerializedName("sport_id") @Expose val sports: List<Sport>?,
    @SerializedName("mode") @Expose val mode: TournamentMode?,
    @SerializedName("phase") @Expose val phase: Int?,
    @SerializedName("place") @Expose val place: Int?,
    @SerializedName("start_date") @Expose val startDate: Date?,
    @SerializedName("end_date") @Expose val endDate: Date?,
) {
    val isMixed: Boolean get() = (sports?.size ?: 0) > 1

    fun sport(): Sport = sports?.firstOrNull() ?: Sport.All
}
