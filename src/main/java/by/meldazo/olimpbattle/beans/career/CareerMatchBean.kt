/*
 * Describes the JSON of one career match for Gson. Each property names its key with
 * @SerializedName, and the two enums below turn the group and card strings into constants. Every
 * object-typed field is nullable, so a key missing from the response parses to null rather than
 * failing the whole match.
 */
package by.meldazo.olimpbattle.beans.career

import by.meldazo.olimpbattle.enumes.FunClubEventStatus
import by.meldazo.olimpbattle.enumes.tournament.TournamentMode
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/** One match of a player's career: the two clubs, the score, and what the player did in it. */
data class CareerMatchBean(
    @SerializedName("tournament_id") @Expose val tournamentId: Long,
    @SerializedName("fanclub_id") @Expose val fanclubId: Long,
    @SerializedName("competition_name") @Expose val competitionName: String?,
    @SerializedName("date") @Expose val date: Date?,
    @SerializedName("mode") @Expose val mode: TournamentMode?,
    @SerializedName("calculation_phase") @Expose val calculationPhase: Int,
    @SerializedName("contestant1_id") @Expose val contestant1Id: Long?,
    @SerializedName("contestant2_id") @Expose val contestant2Id: Long?,
    @SerializedName("club1_name") @Expose val club1Name: String?,
    @SerializedName("club2_name") @Expose val club2Name: String?,
    @SerializedName("img1") @Expose val img1: String?,
    @SerializedName("img2") @Expose val img2: String?,
    @SerializedName("fanclubs_score") @Expose val fanclubsScore: String?,
    @SerializedName("fanclub_event_status") @Expose val fanclubEventStatus: FunClubEventStatus?,
    @SerializedName("group") @Expose val group: CareerMatchGroup?,
    @SerializedName("card") @Expose val card: CareerMatchCard?,
    @SerializedName("goals") @Expose val goals: Int?,
    @SerializedName("assists") @Expose val assists: Int?,
    @SerializedName("has_best_player_goal") @Expose val hasBestPlayerGoal: Boolean,
    @SerializedName("has_assist") @Expose val hasAssist: Boolean,
    @SerializedName("has_wild_card") @Expose val hasWildCard: Boolean,
    @SerializedName("has_made_predictions") @Expose val hasMadePredictions: Boolean,
)

/** Where the player stood in the fan club's line-up for a match. */
enum class CareerMatchGroup {
    // Each constant matches the JSON string of the same name. Gson yields null for a string not
    // listed here, which the nullable group property accepts.
    @SerializedName("TOP") TOP,
    @SerializedName("BENCH") BENCH,
    @SerializedName("CAPTAIN") CAPTAIN,
    @SerializedName("VICE_CAPTAIN") VICE_CAPTAIN,
    @SerializedName("OVERTIME") OVERTIME,
    @SerializedName("PLAYERS") PLAYERS,
    @SerializedName("NOT_CLAIMED") NOT_CLAIMED,
}

/** The card a player got in a match. */
enum class CareerMatchCard {
    /**
     * Card strings map the same way. YELLOW_2 and YELLOW_RED are separate constants, so code that
     * matches on the card must handle all four.
     */
    @SerializedName("YELLOW") YELLOW,
    @SerializedName("YELLOW_2") YELLOW_2,
    @SerializedName("YELLOW_RED") YELLOW_RED,
    @SerializedName("RED") RED,
}
