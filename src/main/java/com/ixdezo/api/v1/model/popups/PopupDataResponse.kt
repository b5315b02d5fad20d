/*
 * Holds one flat JSON popup payload that Moshi decodes through a generated adapter. Every property
 * is nullable and has no default, so any key absent from a response becomes null rather than
 * failing the parse. The fields mix several unrelated groups, such as tournament, fanclub, league,
 * version and release notes, paid promotion, tutorial and secret tournament data, so a given
 * response is expected to fill only some of them.
 */
package com.ixdezo.api.v1.model.popups

import com.ixdezo.api.v1.model.award.AwardResponse
import com.ixdezo.api.v1.model.fanclub.NativeFanclubResponse
import com.ixdezo.api.v1.model.stocks.NativeStocksLeagueResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class PopupDataResponse(
        @Json(name = "tournament_id") val tournamentId: Int?,
        @Json(name = "tournament_name") val tournamentName: String?,
        @Json(name = "tournament_img") val tournamentImg: String?,
        @Json(name = "mode") val tournamentMode: Int?,
        @Json(name = "fanclub") val fanclub: NativeFanclubResponse?,
        @Json(name = "name") val name: String?,
        @Json(name = "logo") val logo: String?,
        @Json(name = "award") val award: AwardResponse?,
        @Json(name = "leagues") val leagues: List<NativeStocksLeagueResponse>?,
        @Json(name = "max_quantity") val maxQuantity: Int?,
        @Json(name = "start_time") val startTime: Date?,
        @Json(name = "end_time") val endTime: Date?,
        @Json(name = "league") val league: NativeStocksLeagueResponse?,
        @Json(name = "tournaments") val tournaments: List<PopupTournamentDataResponse>?,
        @Json(name = "code") val code: String?,
        @Json(name = "img") val img: String?,
        @Json(name = "url_960") val videoUrl: String?,
        @Json(name = "version") val version: String?,
        @Json(name = "releaseNotes") val releaseNotes: String?,
        @Json(name = "required") val required: Boolean?,
        @Json(name = "members_count") val playersCount: Int?,
        @Json(name = "transfer_price") val transferPrice: Float?,
        @Json(name = "due_date") val dueDate: Date?,
        @Json(name = "competition_name") val competitionName: String?,
        @Json(name = "paid_promotion") val paidPromotion: PopupPaidPromotionDataResponse?,
        @Json(name = "team_id") val teamId: Long?,
        @Json(name = "subscription_setting_id") val subscriptionSettingId: Int?,
        @Json(name = "notifications_on") val isNotificationsOn: Boolean?,
        @Json(name = "creation_interval") val creationInterval: Int?,
        @Json(name = "ladder_id") val ladderId: Long?,
        @Json(name = "team_role") val role: Int?,
        @Json(name = "tutorial") val tutorial: PopupTutorialResponse?,
        @Json(name = "tournament") val secretTournament: PopupSecretTournamentDataResponse?,
        @Json(name = "teams") val secretTeams: List<PopupSecretTeamsDataResponse>?
)
