/*
 * Converts the server's team-by-id response into the stored TeamPreferences in one builder chain,
 * nesting team details, balances, captain, stats and the user's relation to the team. Each balance
 * goes through CommonBalanceSchemaToCommonBalancePreferencesMapper in the response's order.
 * Optional values are set only when present, which lets TeamPreferencesToTeamMapper tell them
 * apart with its has-checks when it reads the result back.
 */
package com.ixdezo.team.mapper

import com.ixdezo.api.v2.shemas.GetTeamByIdResponseSchema
import com.ixdezo.mapping.Mapper
import com.ixdezo.team.ShortUserWithGroupsPreferences
import com.ixdezo.team.TeamByIdPreferences
import com.ixdezo.team.TeamPreferences
import com.ixdezo.team.TeamRelationPreferences
import com.ixdezo.team.TeamStatsPreferences
import javax.inject.Inject

/** The team's page as stored; absent optional values stay unset. */
class GetTeamByIdResponseSchemaToTeamPreferencesMapper @Inject constructor(
    private val commonBalanceSchemaToCommonBalancePreferencesMapper: CommonBalanceSchemaToCommonBalancePreferencesMapper,
) : Mapper<GetTeamByIdResponseSchema, TeamPreferences> {

    override fun invoke(from: GetTeamByIdResponseSchema): TeamPreferences {
        val team = from.team
        return TeamPreferences.newBuilder()
            .setTeamById(
                TeamByIdPreferences.newBuilder()
                    .setId(team.id)
                    .setName(team.name)
                    .setJoined(team.joined)
                    .setIsTeamFull(team.isTeamFull)
                    .setIsLookingPlayers(team.isLookingPlayers)
                    .setLocale(team.locale)
                    .setPredictionViewSettings(team.predictionsViewSettings)
                    .apply {
                        // Photo and creation date are set only when present, so a later has-check
                        // finds them unset; the date is kept as its millisecond time and rebuilt
                        // as a Date on reading.
                        team.photo?.let { setPhoto(it) }
                        team.createdAt?.let { setCreatedAt(it.time) }
                    }
            )
            .addAllBalance(from.balances.map { commonBalanceSchemaToCommonBalancePreferencesMapper(it) })
            .apply {
                // Without a captain the field stays unset and reads back as null through
                // captainOrNull; a missing last name is stored as an empty string, so it reads
                // back as that rather than null.
                from.captain?.let { captain ->
                    setCaptain(
                        ShortUserWithGroupsPreferences.newBuilder()
                            .setId(captain.id)
                            .setFirstName(captain.firstName)
                            .setLastName(captain.lastName ?: "")
                            .addAllGroups(captain.groups)
                            .apply { captain.photo?.let { setPhoto(it) } }
                    )
                }
            }
            .setTeamStats(
                TeamStatsPreferences.newBuilder()
                    .setTrophiesCount(from.teamStats.trophiesCount)
                    .setPosition(from.teamStats.position)
                    .setPoints(from.teamStats.points)
            )
            .setTeamRelation(
                TeamRelationPreferences.newBuilder()
                    .setTeamRole(from.teamRelation.teamRole)
                    .apply {
                        // Status and its date stay unset when absent, and
                        // TeamPreferencesToTeamMapper then returns null for each.
                        from.teamRelation.status?.let { setStatus(it) }
                        from.teamRelation.statusDate?.let { setStatusDate(it.time) }
                    }
            )
            .build()
    }
}
