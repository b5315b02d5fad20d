package by.meldazo.olimpbattle.beans.tournament.fan

import by.meldazo.olimpbattle.beans.career.CareerMatchGroup
import by.meldazo.olimpbattle.beans.groups.Groups
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A fan club's player in a round's top: his place, points (or his goal in the previous match),
 * his part (captain, vice-captain, ...), his wildcard and whether he is in the top.
 */
class FanClubParticipantBean(
    @SerializedName("id") @Expose val id: Long,
    @SerializedName("position") @Expose val position: Int?,
    @SerializedName("profile_name") @Expose val profileName: String?,
    @SerializedName("photo") @Expose val photo: String?,
    @SerializedName("points") @Expose val points: Int?,
    @SerializedName("goal_in_previous_match") @Expose val goalInPreviousMatch: Boolean?,
    @SerializedName("group") @Expose val group: CareerMatchGroup?,
    @SerializedName("has_wild_card") @Expose val hasWildCard: Wildcard?,
    @SerializedName("is_in_top") @Expose val isInTop: Boolean?,
    @SerializedName("groups") @Expose override var groups: List<String>?,
) : Groups
