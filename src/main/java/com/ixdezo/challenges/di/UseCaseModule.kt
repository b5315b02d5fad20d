/*
 * Tells Dagger which implementation to supply wherever one of the challenge use-case interfaces is
 * injected. Each abstract @Binds method takes an Impl and returns its interface, so Dagger writes
 * no body for it and reuses the Impl's own binding. The module holds no state and needs no call
 * order, and it takes effect only once a component includes it.
 */
package com.ixdezo.challenges.di

import com.ixdezo.challenges.usecases.CreateUserLevelRewardsUseCase
import com.ixdezo.challenges.usecases.CreateUserLevelRewardsUseCaseImpl
import com.ixdezo.challenges.usecases.GetAchievedLevelsUseCase
import com.ixdezo.challenges.usecases.GetAchievedLevelsUseCaseImpl
import com.ixdezo.challenges.usecases.GetChallengeByIdUseCase
import com.ixdezo.challenges.usecases.GetChallengeByIdUseCaseImpl
import com.ixdezo.challenges.usecases.GetChallengeDescriptionUseCase
import com.ixdezo.challenges.usecases.GetChallengeDescriptionUseCaseImpl
import com.ixdezo.challenges.usecases.GetChallengeNotificationsUiStateUseCase
import com.ixdezo.challenges.usecases.GetChallengeNotificationsUiStateUseCaseImpl
import com.ixdezo.challenges.usecases.GetChallengeNotificationsUseCase
import com.ixdezo.challenges.usecases.GetChallengeNotificationsUseCaseImpl
import com.ixdezo.challenges.usecases.GetChallengesUseCase
import com.ixdezo.challenges.usecases.GetChallengesUseCaseImpl
import com.ixdezo.challenges.usecases.KickPenaltyUseCase
import com.ixdezo.challenges.usecases.KickPenaltyUseCaseImpl
import com.ixdezo.challenges.usecases.OpenLootBoxUseCase
import com.ixdezo.challenges.usecases.OpenLootBoxUseCaseImpl

import dagger.Binds
import dagger.Module

@Module
interface UseCaseModule {
    @Binds
    fun bindGetChallengesUseCase(getChallengesUseCaseImpl: GetChallengesUseCaseImpl): GetChallengesUseCase

    @Binds
    fun bindOpenLootBoxUseCase(openLootBoxUseCaseImpl: OpenLootBoxUseCaseImpl): OpenLootBoxUseCase

    @Binds
    fun bindGetChallengeByIdUseCase(getChallengeByIdUseCaseImpl: GetChallengeByIdUseCaseImpl): GetChallengeByIdUseCase

    @Binds
    fun bindGetAchievedLevelsUseCase(getAchievedLevelsUseCaseImpl: GetAchievedLevelsUseCaseImpl): GetAchievedLevelsUseCase

    @Binds
    fun bindCreateUserLevelRewardsUseCase(createUserLevelRewardsUseCaseImpl: CreateUserLevelRewardsUseCaseImpl): CreateUserLevelRewardsUseCase

    @Binds
    fun bindGetChallengeDescriptionUseCase(getChallengeDescriptionUseCaseImpl: GetChallengeDescriptionUseCaseImpl): GetChallengeDescriptionUseCase

    @Binds
    fun bindKickPenaltyUseCase(kickPenaltyUseCaseImpl: KickPenaltyUseCaseImpl): KickPenaltyUseCase

    @Binds
    fun bindGetChallengeNotificationsUseCase(getChallengeNotificationsUseCaseImpl: GetChallengeNotificationsUseCaseImpl): GetChallengeNotificationsUseCase

    @Binds
    fun bindGetChallengeNotificationsUiStateUseCase(getChallengeNotificationsUiStateUseCaseImpl: GetChallengeNotificationsUiStateUseCaseImpl): GetChallengeNotificationsUiStateUseCase
}
