/*
 * Injectable use case that loads Buffs by passing the calendar id unchanged to
 * TournamentRepository.getBuffs and returning its result.
 */
package by.valrerex.domain.usecases.tournaments

import by.valrerex.domain.models.tournaments.Buffs
import by.valrerex.domain.repository.TournamentRepository
import javax.inject.Inject

class GetBuffsUseCaseImpl @Inject constructor(
    private val repository: TournamentRepository
) : GetBuffsUseCase {

    override suspend operator fun invoke(calendarId: Long): Buffs {
        return repository.getBuffs(calendarId)
    }

}
