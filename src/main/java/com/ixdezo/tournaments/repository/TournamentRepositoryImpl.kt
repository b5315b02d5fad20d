/*
 * Calls the tournament web service and adapts its data: rules responses go through a mapper, and
 * each sport is turned into an integer code wrapped in SportRequest for the fan-club calls.
 */
package com.ixdezo.tournaments.repository

import com.ixdezo.api.v2.responses.fanclub.SportRequest
import com.ixdezo.api.v2.services.TournamentServiceV2
import com.ixdezo.common.errors.exception.BofpException
import com.ixdezo.mapping.SportToIntMapper
import com.ixdezo.model.Sport
import com.ixdezo.network.ServiceCreator
import com.ixdezo.tournaments.mapper.TournamentRulesInfoSchemaToTournamentRulesInfoMapper
import com.ixdezo.tournaments.model.rules.TournamentRulesInfo
import javax.inject.Inject

internal class TournamentRepositoryImpl @Inject constructor(
    private val tournamentRulesInfoSchemaToTournamentRulesInfoMapper: TournamentRulesInfoSchemaToTournamentRulesInfoMapper,
    private val sportToIntMapper: SportToIntMapper,
    serviceCreator: ServiceCreator
) : TournamentRepository {

    /**
     * Created by serviceCreator on first use.
     */
    private val service: TournamentServiceV2 by lazy { serviceCreator.create(TournamentServiceV2::class) }

    /**
     * Both arguments may be null and are forwarded unchanged.
     */
    override suspend fun getTournamentRules(tournamentId: Long?, theme: String?): TournamentRulesInfo {
        return service.getTournamentRules(tournamentId, theme)
            .let(tournamentRulesInfoSchemaToTournamentRulesInfoMapper::invoke)
    }

    override suspend fun leaveTournament(tournamentId: Long) {
        // A response whose isSuccess is false becomes a BofpException, so callers see failure only
        // as a thrown error.
        if (!service.leaveTournament(tournamentId).isSuccess) {
            throw BofpException("Leave tournament error")
        }
    }

    override suspend fun leaveFanclub(sport: Sport) {
        // Unlike leaveTournament, no result is inspected here.
        service.leaveFanclub(SportRequest(sportToIntMapper.invoke(sport)))
    }

    override suspend fun rejoinFanclub(sport: Sport) {
        service.rejoinFanclub(SportRequest(sportToIntMapper.invoke(sport)))
    }
}
