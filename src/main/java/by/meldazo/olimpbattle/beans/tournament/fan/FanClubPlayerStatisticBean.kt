package by.meldazo.olimpbattle.beans.tournament.fan

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A page of a fan club's (or a fan tournament's) players statistics: the players of the page, the
 * player's own row and the position of the last player of the whole list.
 */
class FanClubPlayerStatisticBean(
    @SerializedName("players") @Expose val players: List<FanClubPlayerStatisticItemBean>,
    @SerializedName("me") @Expose val me: FanClubPlayerStatisticItemBean?,
    @SerializedName("last_position") @Expose val lastPosition: Int,
)
