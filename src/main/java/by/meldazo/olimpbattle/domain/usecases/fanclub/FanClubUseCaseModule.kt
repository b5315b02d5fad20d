/*
 * Binds the fan club calendar-with-tournament use case to its Impl in Hilt's application-wide
 * component, so callers inject only the interface.
 */
package by.meldazo.olimpbattle.domain.usecases.fanclub

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface FanClubUseCaseModule {

    @Binds
    fun bindGetFanClubCalendarWithTournamentUseCase(
        useCase: GetFanClubCalendarWithTournamentUseCaseImpl,
    ): GetFanClubCalendarWithTournamentUseCase
}
