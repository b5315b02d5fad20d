package by.meldazo.olimpbattle.beans.tournament.fan

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A player's penalty record in a fan club: scored and missed penalties (saved and missed ones for
 * a goalkeeper), under the role's server name.
 */
data class PenaltyBean(
    @SerializedName("id") @Expose val id: Long,
    @SerializedName("profile_name") @Expose val profileName: String?,
    @SerializedName("photo") @Expose val photo: String?,
    @SerializedName("is_celebrity") @Expose val isCelebrity: Boolean,
    @SerializedName("penalty_role") @Expose val penaltyRole: String?,
    @SerializedName("succeed_penalty_count") @Expose val succedPenaltyCount: Int,
    @SerializedName("failed_penalty_count") @Expose val failedPenaltyCount: Int,
)
