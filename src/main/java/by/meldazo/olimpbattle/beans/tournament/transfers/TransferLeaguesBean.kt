package by.meldazo.olimpbattle.beans.tournament.transfers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The transfer or loan costs of a fan club, by league: the player's fan club and where it may go. */
data class TransferLeaguesBean(
    @SerializedName("fanclub") @Expose val fanclub: FanclubTransferBean,
    @SerializedName("league_name") @Expose val leagueName: String,
    @SerializedName("leagues") @Expose val leagues: List<TransferLeagueBean>,
)

/** One league and the fan clubs of it a player may move to. */
data class TransferLeagueBean(
    @SerializedName("league_name") @Expose val leagueName: String,
    @SerializedName("img") @Expose val img: String?,
    @SerializedName("fanclubs") @Expose val fanclubs: List<FanclubTransferBean>,
)
