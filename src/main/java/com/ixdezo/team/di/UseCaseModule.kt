/*
 * Tells Hilt which implementation to inject for each team use case interface, so callers depend
 * only on the interfaces. Every binding is installed in the singleton component. A @Binds method
 * has no body and only maps an Impl type to its interface, so each Impl must itself be injectable,
 * for example through an @Inject constructor. Whether an instance is reused comes from the Impl
 * class's own scope, not from this module.
 */
package com.ixdezo.team.di

import com.ixdezo.team.usecase.AcceptTeamInviteUseCase
import com.ixdezo.team.usecase.AcceptTeamInviteUseCaseImpl
import com.ixdezo.team.usecase.CaptureTeamCaptainUseCase
import com.ixdezo.team.usecase.CaptureTeamCaptainUseCaseImpl
import com.ixdezo.team.usecase.CreateTeamUseCase
import com.ixdezo.team.usecase.CreateTeamUseCaseImpl
import com.ixdezo.team.usecase.DeclineTeamInviteUseCase
import com.ixdezo.team.usecase.DeclineTeamInviteUseCaseImpl
import com.ixdezo.team.usecase.DeleteTeamRequestUseCase
import com.ixdezo.team.usecase.DeleteTeamRequestUseCaseImpl
import com.ixdezo.team.usecase.GetMyTeamStreamUseCase
import com.ixdezo.team.usecase.GetMyTeamStreamUseCaseImpl
import com.ixdezo.team.usecase.GetMyTeamUseCase
import com.ixdezo.team.usecase.GetMyTeamUseCaseImpl
import com.ixdezo.team.usecase.GetTeamByIdStreamUseCase
import com.ixdezo.team.usecase.GetTeamByIdStreamUseCaseImpl
import com.ixdezo.team.usecase.GetTeamByIdUseCase
import com.ixdezo.team.usecase.GetTeamByIdUseCaseImpl
import com.ixdezo.team.usecase.GetTeamWalletRefillingDialogUseCase
import com.ixdezo.team.usecase.GetTeamWalletRefillingDialogUseCaseImpl
import com.ixdezo.team.usecase.JoinTeamUpdateUseCase
import com.ixdezo.team.usecase.JoinTeamUpdateUseCaseImpl
import com.ixdezo.team.usecase.LeaveTeamUpdateUseCase
import com.ixdezo.team.usecase.LeaveTeamUpdateUseCaseImpl
import com.ixdezo.team.usecase.LeaveTeamUseCase
import com.ixdezo.team.usecase.LeaveTeamUseCaseImpl
import com.ixdezo.team.usecase.RefreshTeamByIdUseCase
import com.ixdezo.team.usecase.RefreshTeamByIdUseCaseImpl
import com.ixdezo.team.usecase.SendTeamRequestUseCase
import com.ixdezo.team.usecase.SendTeamRequestUseCaseImpl
import com.ixdezo.team.usecase.UpdateTeamUseCase
import com.ixdezo.team.usecase.UpdateTeamUseCaseImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal interface UseCaseModule {
    /**
     * Adding a use case means adding one method like this. A second binding for the same interface
     * in this component fails at compile time as a duplicate binding.
     */
    @Binds
    fun bindAcceptTeamInviteUseCase(useCase: AcceptTeamInviteUseCaseImpl): AcceptTeamInviteUseCase

    @Binds
    fun bindCaptureTeamCaptainUseCase(useCase: CaptureTeamCaptainUseCaseImpl): CaptureTeamCaptainUseCase

    @Binds
    fun bindCreateTeamUseCase(useCase: CreateTeamUseCaseImpl): CreateTeamUseCase

    @Binds
    fun bindDeclineTeamInviteUseCase(useCase: DeclineTeamInviteUseCaseImpl): DeclineTeamInviteUseCase

    @Binds
    fun bindDeleteTeamRequestUseCase(useCase: DeleteTeamRequestUseCaseImpl): DeleteTeamRequestUseCase

    @Binds
    fun bindGetMyTeamStreamUseCase(useCase: GetMyTeamStreamUseCaseImpl): GetMyTeamStreamUseCase

    @Binds
    fun bindGetMyTeamUseCase(useCase: GetMyTeamUseCaseImpl): GetMyTeamUseCase

    @Binds
    fun bindGetTeamByIdStreamUseCase(useCase: GetTeamByIdStreamUseCaseImpl): GetTeamByIdStreamUseCase

    @Binds
    fun bindGetTeamByIdUseCase(useCase: GetTeamByIdUseCaseImpl): GetTeamByIdUseCase

    /**
     * Dagger matches bindings by type, so the long method name has no effect beyond readability.
     */
    @Binds
    fun bindGetTeamWalletRefillingDialogUseCase(useCase: GetTeamWalletRefillingDialogUseCaseImpl): GetTeamWalletRefillingDialogUseCase

    @Binds
    fun bindJoinTeamUpdateUseCase(useCase: JoinTeamUpdateUseCaseImpl): JoinTeamUpdateUseCase

    @Binds
    fun bindLeaveTeamUpdateUseCase(useCase: LeaveTeamUpdateUseCaseImpl): LeaveTeamUpdateUseCase

    @Binds
    fun bindLeaveTeamUseCase(useCase: LeaveTeamUseCaseImpl): LeaveTeamUseCase

    @Binds
    fun bindRefreshTeamByIdUseCase(useCase: RefreshTeamByIdUseCaseImpl): RefreshTeamByIdUseCase

    @Binds
    fun bindSendTeamRequestUseCase(useCase: SendTeamRequestUseCaseImpl): SendTeamRequestUseCase

    /**
     * The parameter type must be a subtype of the return type, or Dagger rejects the binding.
     */
    @Binds
    fun bindUpdateTeamUseCase(useCase: UpdateTeamUseCaseImpl): UpdateTeamUseCase
}
