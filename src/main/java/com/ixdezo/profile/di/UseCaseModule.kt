/*
 * Tells Dagger which implementation to supply for each profile-related use-case interface. Each
 * abstract @Binds method maps its parameter type to its return type, so injecting the interface
 * yields that Impl, which Dagger must be able to construct on its own. The bindings carry no scope
 * annotation, so whether an Impl instance is shared depends only on how that class itself is
 * declared.
 */
package com.ixdezo.profile.di

import com.ixdezo.profile.usecases.AcceptUserAgreementUseCase
import com.ixdezo.profile.usecases.AcceptUserAgreementUseCaseImpl
import com.ixdezo.profile.usecases.CheckIsMeUseCaseImpl
import com.ixdezo.profile.usecases.CheckIsMyTeamUseCaseImpl
import com.ixdezo.profile.usecases.DeleteProfileUseCase
import com.ixdezo.profile.usecases.DeleteProfileUseCaseImpl
import com.ixdezo.profile.usecases.FollowUserUseCase
import com.ixdezo.profile.usecases.FollowUserUseCaseImpl
import com.ixdezo.profile.usecases.GetAdminsFlowUseCase
import com.ixdezo.profile.usecases.GetAdminsFlowUseCaseImpl
import com.ixdezo.profile.usecases.GetFollowersUseCase
import com.ixdezo.profile.usecases.GetFollowersUseCaseImpl
import com.ixdezo.profile.usecases.GetFriendsUseCase
import com.ixdezo.profile.usecases.GetFriendsUseCaseImpl
import com.ixdezo.profile.usecases.GetProfileBalanceFlowUseCase
import com.ixdezo.profile.usecases.GetProfileBalanceFlowUseCaseImpl
import com.ixdezo.profile.usecases.GetProfileBalancesFlowUseCase
import com.ixdezo.profile.usecases.GetProfileBalancesFlowUseCaseImpl
import com.ixdezo.profile.usecases.GetProfileFlowUseCase
import com.ixdezo.profile.usecases.GetProfileFlowUseCaseImpl
import com.ixdezo.profile.usecases.GetProfileGenderUseCaseImpl
import com.ixdezo.profile.usecases.GetProfileUseCase
import com.ixdezo.profile.usecases.GetProfileUseCaseImpl
import com.ixdezo.profile.usecases.GetProfileUserInfoUseCaseImpl
import com.ixdezo.profile.usecases.GetSettingsUpdateStreamUseCase
import com.ixdezo.profile.usecases.GetSettingsUpdateStreamUseCaseImpl
import com.ixdezo.profile.usecases.GetUserByIdStreamUseCase
import com.ixdezo.profile.usecases.GetUserByIdStreamUseCaseImpl
import com.ixdezo.profile.usecases.LoginAnotherProfileUseCase
import com.ixdezo.profile.usecases.LoginAnotherProfileUseCaseImpl
import com.ixdezo.profile.usecases.LogoutUseCaseImpl
import com.ixdezo.profile.usecases.RefreshProfileBalanceUseCase
import com.ixdezo.profile.usecases.RefreshProfileBalanceUseCaseImpl
import com.ixdezo.profile.usecases.RefreshProfileUseCaseImpl
import com.ixdezo.profile.usecases.RefreshUserUseCase
import com.ixdezo.profile.usecases.RefreshUserUseCaseImpl
import com.ixdezo.profile.usecases.RefundUseCase
import com.ixdezo.profile.usecases.RefundUseCaseImpl
import com.ixdezo.profile.usecases.SendGiftUseCase
import com.ixdezo.profile.usecases.SendGiftUseCaseImpl
import com.ixdezo.profile.usecases.UnfollowUserUseCase
import com.ixdezo.profile.usecases.UnfollowUserUseCaseImpl
import com.ixdezo.profile.usecases.UpdateProfileUseCase
import com.ixdezo.profile.usecases.UpdateProfileUseCaseImpl
import com.ixdezo.usecases.authorization.LogoutUseCase
import com.ixdezo.usecases.profile.CheckIsMeUseCase
import com.ixdezo.usecases.profile.GetProfileGenderUseCase
import com.ixdezo.usecases.profile.GetProfileUserInfoUseCase
import com.ixdezo.usecases.profile.RefreshProfileUseCase
import com.ixdezo.usecases.team.CheckIsMyTeamUseCase
import dagger.Binds
import dagger.Module

@Module
interface UseCaseModule {

	/**
	 * Dagger keys a binding on the return type alone. The method is never called, and its name
	 * only needs to be unique within this interface.
	 */
	@Binds
	fun bindsUpdateProfileUseCase(updateProfileUseCase: UpdateProfileUseCaseImpl): UpdateProfileUseCase

	/**
	 * This name lacks the binds prefix used elsewhere. That has no effect, since only the
	 * parameter and return types form the binding.
	 */
	@Binds
	fun loginAnotherProfileUseCase(useCase: LoginAnotherProfileUseCaseImpl): LoginAnotherProfileUseCase

	@Binds
	fun bindsAcceptUserAgreementUseCase(acceptUserAgreementUseCase: AcceptUserAgreementUseCaseImpl): AcceptUserAgreementUseCase

	@Binds
	fun bindsGetSettingsUpdateStreamUseCase(getSettingsUpdateStreamUseCase: GetSettingsUpdateStreamUseCaseImpl): GetSettingsUpdateStreamUseCase

	/**
	 * Callers that inject RefundUseCase receive RefundUseCaseImpl without depending on that class.
	 */
	@Binds
	fun bindsRefundUseCase(refundUseCase: RefundUseCaseImpl): RefundUseCase

	/**
	 * GetProfileBalanceFlowUseCase and GetProfileBalancesFlowUseCase are separate interfaces, so
	 * each needs its own binding despite the near-identical names.
	 */
	@Binds
	fun bindGetProfileBalanceFlowUseCase(useCase: GetProfileBalanceFlowUseCaseImpl): GetProfileBalanceFlowUseCase

	@Binds
	fun bindGetProfileBalancesFlowUseCase(useCase: GetProfileBalancesFlowUseCaseImpl): GetProfileBalancesFlowUseCase

	/**
	 * The parameter must be a subtype of the return type; Dagger checks this at compile time and
	 * rejects the module otherwise.
	 */
	@Binds
	fun bindGetAdminsFlowUseCase(useCase: GetAdminsFlowUseCaseImpl): GetAdminsFlowUseCase

	/**
	 * This interface, like CheckIsMeUseCase, GetProfileGenderUseCase, GetProfileUserInfoUseCase,
	 * CheckIsMyTeamUseCase and LogoutUseCase, is declared under com.ixdezo.usecases.
	 * Callers depend on it there and receive the implementation bound here.
	 */
	@Binds
	fun bindRefreshProfileUseCase(useCase: RefreshProfileUseCaseImpl): RefreshProfileUseCase

	/**
	 * The method name says GetUserByIdUseCase while the bound type is GetUserByIdStreamUseCase.
	 * Dagger goes by the types, so callers must inject GetUserByIdStreamUseCase.
	 */
	@Binds
	fun bindGetUserByIdUseCase(useCase: GetUserByIdStreamUseCaseImpl): GetUserByIdStreamUseCase

	@Binds
	fun bindRefreshUserUseCase(useCase: RefreshUserUseCaseImpl): RefreshUserUseCase

	/**
	 * GetProfileUseCase and GetProfileFlowUseCase below are distinct keys, each resolved to its
	 * own Impl.
	 */
	@Binds
	fun bindGetProfileUseCase(useCase: GetProfileUseCaseImpl): GetProfileUseCase

	@Binds
	fun bindGetFollowersUseCase(useCase: GetFollowersUseCaseImpl): GetFollowersUseCase

	@Binds
	fun bindGetProfileFlowUseCase(useCase: GetProfileFlowUseCaseImpl): GetProfileFlowUseCase

	@Binds
	fun bindGetProfileGenderUseCase(useCase: GetProfileGenderUseCaseImpl): GetProfileGenderUseCase

	@Binds
	fun bindGetProfileUserInfoUseCase(useCase: GetProfileUserInfoUseCaseImpl): GetProfileUserInfoUseCase

	@Binds
	fun bindCheckIsMeUseCase(useCase: CheckIsMeUseCaseImpl): CheckIsMeUseCase

	/**
	 * Follow and unfollow are bound to separate Impl classes, so replacing one implementation
	 * leaves the other's wiring untouched.
	 */
	@Binds
	fun bindFollowUserUseCase(useCase: FollowUserUseCaseImpl): FollowUserUseCase

	@Binds
	fun bindUnfollowUserUseCase(useCase: UnfollowUserUseCaseImpl): UnfollowUserUseCase

	@Binds
	fun bindSendGiftUseCase(useCase: SendGiftUseCaseImpl): SendGiftUseCase

	@Binds
	fun bindGetFriendsUseCase(useCase: GetFriendsUseCaseImpl): GetFriendsUseCase

	/**
	 * CheckIsMyTeamUseCase is the only interface here imported from the team package.
	 */
	@Binds
	fun bindCheckIsMyTeamUseCase(useCase: CheckIsMyTeamUseCaseImpl): CheckIsMyTeamUseCase

	/**
	 * This binds DeleteProfileUseCase; the spelling of the method name has no effect on injection.
	 */
	@Binds
	fun bindDeleteProfileUserCase(useCase: DeleteProfileUseCaseImpl): DeleteProfileUseCase

	/**
	 * LogoutUseCase is imported from the authorization package, yet its implementation is supplied
	 * by this profile module.
	 */
	@Binds
	fun bindLogoutUseCase(useCase: LogoutUseCaseImpl): LogoutUseCase

	/**
	 * This key is RefreshProfileBalanceUseCase, separate from the two balance flow interfaces, so
	 * changing its Impl touches only this line.
	 */
	@Binds
	fun bindRefreshProfileBalanceUseCase(useCase: RefreshProfileBalanceUseCaseImpl): RefreshProfileBalanceUseCase
}
