/*
 * Forwards the optional tournament id and the theme to the tournament repository unchanged, so the
 * repository decides how a null id and each theme are handled.
 */
package com.ixdezo.tournaments.usecase

import com.ixdezo.tournaments.model.rules.TournamentRulesInfo
import com.ixdezo.tournaments.repository.TournamentRepository
import javax.inject.Inject

internal class GetTournamentRulesInfoUseCaseImpl @Inject constructor(
    private val repository: TournamentRepository,
) : GetTournamentRulesInfoUseCase {
    override suspend fun invoke(tournamentId: Long?, theme: String): TournamentRulesInfo {
        return repository.getTournamentRules(tournamentId, theme)
    }
}
