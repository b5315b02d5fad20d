package com.ixdezo.api.v2.shemas

import com.squareup.moshi.Json
import java.util.Date

/**
 * A team's page as the team-by-id call answers it (TeamsService.getTeamByIdV2): the team, its
 * balances, its captain, its figures and the signed-in user's relation to it. The JSON names follow
 * the neighbouring profile schemas; no file of the first commit gives them.
 */
data class GetTeamByIdResponseSchema(
    @Json(name = "team") val team: TeamByIdSchema,
    @Json(name = "balances") val balances: List<CommonBalanceSchema>,
    @Json(name = "captain") val captain: ShortUsersWithGroupsSchema?,
    @Json(name = "team_stats") val teamStats: TeamStatsSchema,
    @Json(name = "team_relation") val teamRelation: TeamRelationSchema,
)

data class TeamByIdSchema(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "photo") val photo: String?,
    @Json(name = "joined") val joined: Int,
    @Json(name = "created_at") val createdAt: Date?,
    @Json(name = "is_team_full") val isTeamFull: Boolean,
    @Json(name = "is_looking_players") val isLookingPlayers: Boolean,
    @Json(name = "locale") val locale: String,
    @Json(name = "predictions_view_settings") val predictionsViewSettings: Int,
)

data class CommonBalanceSchema(
    @Json(name = "name") val name: String?,
    @Json(name = "balance") val balance: Long,
    @Json(name = "currency") val currency: CurrencyTypeWithGroupSchema?,
)

data class ShortUsersWithGroupsSchema(
    @Json(name = "id") val id: Int,
    @Json(name = "first_name") val firstName: String,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "photo") val photo: String?,
    @Json(name = "groups") val groups: List<String>,
)

data class TeamStatsSchema(
    @Json(name = "trophies_count") val trophiesCount: Int,
    @Json(name = "position") val position: Int,
    @Json(name = "points") val points: Int,
)

/** The user's role in the team (NONE, CAPTAIN, VICE_CAPTAIN) and standing (MEMBER, INVITATION, REQUEST, JOIN). */
data class TeamRelationSchema(
    @Json(name = "team_role") val teamRole: String,
    @Json(name = "status") val status: String?,
    @Json(name = "status_date") val statusDate: Date?,
)
