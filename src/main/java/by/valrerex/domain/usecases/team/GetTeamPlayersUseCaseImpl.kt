/*
 * Returns the transactions repository's player list for the team id as is, with no filtering or
 * sorting added here.
 */
package by.valrerex.domain.usecases.team

import by.valrerex.domain.repository.TransactionsRepository
import com.ixdezo.model.SimpleUser
import javax.inject.Inject

class GetTeamPlayersUseCaseImpl @Inject constructor(
    private val repository: TransactionsRepository,
) : GetTeamPlayersUseCase {
    override suspend fun invoke(teamId: Int): List<SimpleUser> = repository.getTeamPlayers(teamId)
}
