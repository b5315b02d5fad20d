package by.meldazo.olimpbattle.di.domain.usecases

import by.valrerex.domain.usecases.team.DonateToTeamUseCase
import by.valrerex.domain.usecases.team.DonateToTeamUseCaseImpl
import by.valrerex.domain.usecases.team.GetTeamPlayersUseCase
import by.valrerex.domain.usecases.team.GetTeamPlayersUseCaseImpl
import dagger.Binds
import dagger.Module

/**
 * The team's donation and players use cases (the component file names this module; no source of it
 * is here, so it binds the team use cases that are).
 */
@Module
interface TeamUseCaseModule {

    @Binds
    fun bindDonateToTeamUseCase(useCase: DonateToTeamUseCaseImpl): DonateToTeamUseCase

    @Binds
    fun bindGetTeamPlayersUseCase(useCase: GetTeamPlayersUseCaseImpl): GetTeamPlayersUseCase
}
