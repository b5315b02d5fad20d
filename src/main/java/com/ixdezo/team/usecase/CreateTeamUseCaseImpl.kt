/*
 * Creates a team by forwarding both optional values to the repository unchanged.
 */
package com.ixdezo.team.usecase

import com.ixdezo.team.repository.TeamRepository
import javax.inject.Inject

internal class CreateTeamUseCaseImpl @Inject constructor(private val teamsRepository: TeamRepository) :
    CreateTeamUseCase {
    override suspend fun invoke(name: String?, photoUri: String?) {
        // Named arguments keep name and photoUri from being swapped, since both are String?.
        teamsRepository.createTeam(
            name = name,
            photoUri = photoUri,
        )
    }
}
