/*
 * Callable use case that fetches Buffs for a calendar id.
 */
package by.valrerex.domain.usecases.tournaments

import by.valrerex.domain.models.tournaments.Buffs

interface GetBuffsUseCase {

    suspend operator fun invoke(calendarId: Long): Buffs

}
