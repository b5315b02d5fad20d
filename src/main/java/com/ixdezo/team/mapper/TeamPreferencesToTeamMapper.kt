/*
 * Rebuilds the domain Team from stored TeamPreferences, reversing
 * GetTeamByIdResponseSchemaToTeamPreferencesMapper. Optional fields are read through has-checks,
 * so unset ones become null. String codes for the team role and relation status are turned into
 * enums, with unknown codes giving TeamRole.None or a null status. Currency and group strings go
 * through the injected mappers, and the captain is read through captainOrNull.
 */
package com.ixdezo.team.mapper

import com.ixdezo.mapping.Mapper
import com.ixdezo.mapping.StringToBalanceGroupMapper
import com.ixdezo.mapping.StringToCurrencyEnumMapper
import com.ixdezo.mapping.UserGroupsMapper
import com.ixdezo.model.ShortUserWithGroups
import com.ixdezo.model.TeamRole
import com.ixdezo.model.balance.CurrencyBalance
import com.ixdezo.model.balance.CurrencyGroup
import com.ixdezo.team.TeamPreferences
import com.ixdezo.team.captainOrNull
import com.ixdezo.team.model.PredictionsViewSettings
import com.ixdezo.team.model.Team
import com.ixdezo.team.model.TeamById
import com.ixdezo.team.model.TeamRelation
import com.ixdezo.team.model.TeamRelationStatus
import com.ixdezo.team.model.TeamStats
import java.util.Date
import javax.inject.Inject

/** A stored team page as the screens use it; unset optional values read as null. */
class TeamPreferencesToTeamMapper @Inject constructor(
    private val stringToCurrencyEnumMapper: StringToCurrencyEnumMapper,
    private val stringToBalanceGroupMapper: StringToBalanceGroupMapper,
    private val userGroupsMapper: UserGroupsMapper,
    private val predictionViewSettingsToIntMapper: PredictionViewSettingsToIntMapper,
) : Mapper<TeamPreferences, Team> {

    override fun invoke(from: TeamPreferences): Team {
        val team = from.teamById
        val relation = from.teamRelation
        // The prediction setting is stored as an int; the first enum entry whose
        // PredictionViewSettingsToIntMapper code matches it is chosen, so 1 gives
        // CaptainAndViceCaptain, while an unknown code such as 7 falls back to AllPlayers.
        return Team(
            team = TeamById(
                id = team.id,
                name = team.name,
                photo = if (team.hasPhoto()) team.photo else null,
                joined = team.joined,
                createdAt = if (team.hasCreatedAt()) Date(team.createdAt) else null,
                isTeamFull = team.isTeamFull,
                isLookingPlayers = team.isLookingPlayers,
                locale = team.locale,
                predictionViewSettings = PredictionsViewSettings.entries
                    .firstOrNull { predictionViewSettingsToIntMapper(it) == team.predictionViewSettings }
                    ?: PredictionsViewSettings.AllPlayers,
            ),
            balances = from.balanceList.map {
                // The reserved amount is not stored, so every balance read back here has 0 in
                // reservedBalance.
                CurrencyBalance(
                    balance = it.balance,
                    currency = CurrencyGroup(
                        type = stringToCurrencyEnumMapper(it.currency.currency),
                        group = stringToBalanceGroupMapper(it.currency.group),
                    ),
                    reservedBalance = 0L,
                    name = it.name,
                )
            },
            captain = from.captainOrNull?.let {
                // Photo becomes null when unset; the group strings are converted by
                // UserGroupsMapper.
                ShortUserWithGroups(it.id, it.firstName, it.lastName, if (it.hasPhoto()) it.photo else null, userGroupsMapper(it.groupsList))
            },
            teamStats = TeamStats(from.teamStats.trophiesCount, from.teamStats.position, from.teamStats.points),
            teamRelation = TeamRelation(
                teamRole = when (relation.teamRole) {
                    "CAPTAIN" -> TeamRole.Captain
                    "VICE_CAPTAIN" -> TeamRole.ViceCaptain
                    else -> TeamRole.None
                },
                status = if (relation.hasStatus()) relation.status.toRelationStatus() else null,
                statusDate = if (relation.hasStatusDate()) Date(relation.statusDate) else null,
            ),
        )
    }

    /**
     * Any string other than these four codes yields null, the same as an unset status.
     */
    private fun String.toRelationStatus(): TeamRelationStatus? = when (this) {
        "MEMBER" -> TeamRelationStatus.Member
        "INVITATION" -> TeamRelationStatus.Invitation
        "REQUEST" -> TeamRelationStatus.Request
        "JOIN" -> TeamRelationStatus.Join
        else -> null
    }
}
