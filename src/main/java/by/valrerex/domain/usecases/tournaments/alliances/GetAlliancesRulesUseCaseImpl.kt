/*
 * Returns the text of the repository's getFractionsRules for the given theme string, with nothing
 * added or checked here.
 */
package by.valrerex.domain.usecases.tournaments.alliances

import by.valrerex.domain.repository.TournamentRepository
import javax.inject.Inject

class GetAlliancesRulesUseCaseImpl @Inject constructor(
    private val repository: TournamentRepository,
) : GetAlliancesRulesUseCase {
    override suspend fun invoke(theme: String): String = repository.getFractionsRules(theme)
}
