package by.meldazo.olimpbattle.beans.tournament.fan

import by.meldazo.olimpbattle.beans.groups.Groups
import by.meldazo.olimpbattle.enumes.Role
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One player's salary in a fan club (or a tournament's fan clubs): the player, the place, the
 * salary, and, in a fan tournament, the fan club and the one the player moved to or is loaned to.
 */
class SalaryBean(
    @SerializedName("id") @Expose val id: Int,
    @SerializedName("position") @Expose val position: Int?,
    @SerializedName("photo") @Expose val photo: String?,
    @SerializedName("profile_name") @Expose val profileName: String?,
    @SerializedName("groups") @Expose override var groups: List<String>?,
    @SerializedName("salary") @Expose val salary: Long,
    @SerializedName("is_active") @Expose val isActive: Boolean,
    @SerializedName("role") @Expose val role: Role?,
    @SerializedName("is_loaned") @Expose val isLoaned: Boolean?,
    @SerializedName("is_in_top") @Expose val isInTop: Boolean?,
    @SerializedName("club_short_name") @Expose val clubShortName: String?,
    @SerializedName("native_club_short_name") @Expose val nativeClubShortName: String?,
    @SerializedName("new_club_short_name") @Expose val newClubShortName: String?,
    @SerializedName("team_name") @Expose val teamName: String?,
) : Groups {
    /** The place in the list as loaded, where the server gives none. */
    @Transient
    var positionLocal: Int = 0
}
