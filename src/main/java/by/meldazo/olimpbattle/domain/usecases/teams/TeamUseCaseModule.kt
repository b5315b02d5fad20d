/*
 * Hilt binds seven team use cases in the application-wide component: leaderboard, details,
 * achievements and their tournaments, players without the captain, player management and
 * vice-captains. Its simple name matches di.domain.usecases.TeamUseCaseModule, but the packages
 * differ and the two modules bind different interfaces.
 */
package by.meldazo.olimpbattle.domain.usecases.teams

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface TeamUseCaseModule {

    @Binds
    fun bindGetTeamLeaderboardUseCase(useCase: GetTeamLeaderboardUseCaseImpl): GetTeamLeaderboardUseCase

    @Binds
    fun bindGetTeamDetailsUseCase(useCase: GetTeamDetailsUseCaseImpl): GetTeamDetailsUseCase

    @Binds
    fun bindGetTeamAchievementsUseCase(useCase: GetTeamAchievementsUseCaseImpl): GetTeamAchievementsUseCase

    @Binds
    fun bindGetTeamAchievementTournamentsUseCase(useCase: GetTeamAchievementTournamentsUseCaseImpl): GetTeamAchievementTournamentsUseCase

    @Binds
    fun bindGetTeamPlayersWithoutCaptainUseCase(useCase: GetTeamPlayersWithoutCaptainUseCaseImpl): GetTeamPlayersWithoutCaptainUseCase

    @Binds
    fun bindManageTeamPlayersUseCase(useCase: ManageTeamPlayersUseCaseImpl): ManageTeamPlayersUseCase

    @Binds
    fun bindUpdateTeamViceCaptainUseCase(useCase: UpdateTeamViceCaptainUseCaseImpl): UpdateTeamViceCaptainUseCase
}
