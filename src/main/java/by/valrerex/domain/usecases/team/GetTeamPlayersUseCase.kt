package by.valrerex.domain.usecases.team

import com.ixdezo.model.SimpleUser

/** The team's active players. */
interface GetTeamPlayersUseCase {
    suspend operator fun invoke(teamId: Int): List<SimpleUser>
}
