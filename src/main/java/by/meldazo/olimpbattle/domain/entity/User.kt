package by.meldazo.olimpbattle.domain.entity

import by.meldazo.olimpbattle.beans.user.PenaltyRoles
import by.meldazo.olimpbattle.enumes.Role
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A team member as the team's lists show them: place, rating, role and penalty roles. */
data class User(
    @SerializedName("id") @Expose val id: Long,
    @SerializedName("profile_name") @Expose val profileName: String?,
    @SerializedName("photo") @Expose val photo: String?,
    @SerializedName("position") @Expose val position: Int,
    @SerializedName("points") @Expose val points: Int?,
    @SerializedName("rating") @Expose val rating: Int?,
    @SerializedName("is_celebrity") @Expose val isCelebrity: Boolean,
    @SerializedName("role") @Expose val role: Role?,
    @SerializedName("penalty_roles") @Expose val penaltyRoles: List<PenaltyRoles>?,
    @SerializedName("team_status") @Expose var teamStatus: TeamStatus?,
) {
    /** Where the member stands in the team: a player, or one the captain's role may be handed to. */
    enum class TeamStatus {
        @SerializedName("PLAYER") PLAYER,
        @SerializedName("TRANSFER") TRANSFER,
    }
}

val User.isCaptain: Boolean get() = role == Role.CAPTAIN

val User.isViceCaptain: Boolean get() = role == Role.VICE_CAPTAIN
