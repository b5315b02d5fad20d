package com.ixdezo.tournaments.usecase

import com.ixdezo.tournaments.model.rules.TournamentRulesInfo

/**
 * The implementation forwards both arguments, including a null tournament id, unchanged.
 */
interface GetTournamentRulesInfoUseCase {

    /**
     * Returns information about tournament rules.
     *
     * @param tournamentId Tournament id, may be null.
     * @param theme Current theme.
     */
    suspend operator fun invoke(tournamentId: Long?, theme: String): TournamentRulesInfo
}
