package by.meldazo.olimpbattle.beans.tournament.fan

import by.meldazo.olimpbattle.beans.predictions.PenaltyRole
import by.meldazo.olimpbattle.beans.predictions.PenaltyStatus
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** One penalty role of a player in a fan club match, its priority and, once kicked, how it went. */
class FanClubPredictionStatPenaltyRoleBean(
    @SerializedName("penalty_role") @Expose val penaltyRole: PenaltyRole,
    @SerializedName("status") @Expose val status: PenaltyStatus?,
    @SerializedName("priority") @Expose val priority: Int,
    @SerializedName("is_buff_purchased") @Expose val isBuffPurchased: Boolean?,
)
