/*
 * Builds ProfileViewModel instances for Dagger from eighteen Provider handles, one per constructor
 * argument. The constructor and create only store the providers. Each get call asks every provider
 * for a value and passes the values positionally to newInstance, which calls the ProfileViewModel
 * constructor. Callers that already hold the dependencies can call newInstance directly and skip
 * the providers.
 */
package com.ixdezo.profile.ui;

import androidx.lifecycle.SavedStateHandle;

import com.ixdezo.banners.usecases.GetBannersUseCase;
import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.profile.mapper.ProfileToProfileUiStateMapper;
import com.ixdezo.profile.mapper.UserToUserUiStateMapper;
import com.ixdezo.profile.usecases.FollowUserUseCase;
import com.ixdezo.profile.usecases.GetProfileFlowUseCase;
import com.ixdezo.profile.usecases.GetUserByIdStreamUseCase;
import com.ixdezo.profile.usecases.LoginAnotherProfileUseCase;
import com.ixdezo.profile.usecases.RefreshUserUseCase;
import com.ixdezo.profile.usecases.RefundUseCase;
import com.ixdezo.profile.usecases.SendGiftUseCase;
import com.ixdezo.profile.usecases.UnfollowUserUseCase;
import com.ixdezo.profile.usecases.UpdateProfileUseCase;
import com.ixdezo.usecases.profile.CheckIsMeUseCase;
import com.ixdezo.usecases.profile.RefreshProfileUseCase;
import com.ixdezo.usecases.socket.GetNewMessageCountStreamUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  /**
   * Supplies the GetProfileFlowUseCase passed as the first constructor argument; the field keeps
   * its getMyProfile name even though the type is the general profile-flow use case.
   */
  private final Provider<GetProfileFlowUseCase> getMyProfileFlowUseCaseProvider;

  private final Provider<GetBannersUseCase> getBannersUseCaseProvider;

  private final Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider;

  private final Provider<GetUserByIdStreamUseCase> getUserByIdUseCaseProvider;

  private final Provider<LoginAnotherProfileUseCase> loginAnotherProfileUseCaseProvider;

  private final Provider<RefreshProfileUseCase> refreshProfileUseCaseProvider;

  private final Provider<ProfileToProfileUiStateMapper> profileUiStateMapperProvider;

  private final Provider<UserToUserUiStateMapper> userToUserUiStateMapperProvider;

  private final Provider<RefreshUserUseCase> refreshUserUseCaseProvider;

  private final Provider<FollowUserUseCase> followUserUseCaseProvider;

  private final Provider<UnfollowUserUseCase> unfollowUserUseCaseProvider;

  private final Provider<SendGiftUseCase> sendGiftUseCaseProvider;

  private final Provider<RefundUseCase> refundUseCaseProvider;

  private final Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

  private final Provider<GetNewMessageCountStreamUseCase> getNewMessageCountStreamUseCaseProvider;

  /**
   * Read on every get call like the others, so whichever SavedStateHandle this provider returns at
   * that moment is the one the new ViewModel receives.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Dispatcher handed to the ViewModel as its ioDispatcher parameter; which dispatcher it is
   * depends on the binding behind this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Only stores the providers and calls none of them, so no use case, mapper or handler is created
   * until get runs.
   */
  public ProfileViewModel_Factory(Provider<GetProfileFlowUseCase> getMyProfileFlowUseCaseProvider,
      Provider<GetBannersUseCase> getBannersUseCaseProvider,
      Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider,
      Provider<GetUserByIdStreamUseCase> getUserByIdUseCaseProvider,
      Provider<LoginAnotherProfileUseCase> loginAnotherProfileUseCaseProvider,
      Provider<RefreshProfileUseCase> refreshProfileUseCaseProvider,
      Provider<ProfileToProfileUiStateMapper> profileUiStateMapperProvider,
      Provider<UserToUserUiStateMapper> userToUserUiStateMapperProvider,
      Provider<RefreshUserUseCase> refreshUserUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<UnfollowUserUseCase> unfollowUserUseCaseProvider,
      Provider<SendGiftUseCase> sendGiftUseCaseProvider,
      Provider<RefundUseCase> refundUseCaseProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<GetNewMessageCountStreamUseCase> getNewMessageCountStreamUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.getMyProfileFlowUseCaseProvider = getMyProfileFlowUseCaseProvider;
    this.getBannersUseCaseProvider = getBannersUseCaseProvider;
    this.checkIsMeUseCaseProvider = checkIsMeUseCaseProvider;
    this.getUserByIdUseCaseProvider = getUserByIdUseCaseProvider;
    this.loginAnotherProfileUseCaseProvider = loginAnotherProfileUseCaseProvider;
    this.refreshProfileUseCaseProvider = refreshProfileUseCaseProvider;
    this.profileUiStateMapperProvider = profileUiStateMapperProvider;
    this.userToUserUiStateMapperProvider = userToUserUiStateMapperProvider;
    this.refreshUserUseCaseProvider = refreshUserUseCaseProvider;
    this.followUserUseCaseProvider = followUserUseCaseProvider;
    this.unfollowUserUseCaseProvider = unfollowUserUseCaseProvider;
    this.sendGiftUseCaseProvider = sendGiftUseCaseProvider;
    this.refundUseCaseProvider = refundUseCaseProvider;
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
    this.getNewMessageCountStreamUseCaseProvider = getNewMessageCountStreamUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Each call resolves all eighteen providers again and returns a new ProfileViewModel. Whether
   * two calls share a dependency instance depends on how each provider is scoped, not on this
   * method.
   */
  @Override
  public ProfileViewModel get() {
    // Java evaluates the arguments left to right, so the providers run in field order. If one
    // throws, the later providers are not called and no ViewModel is built. Every parameter type
    // is distinct, so placing an argument in the wrong slot fails to compile rather than silently
    // passing the wrong object.
    return newInstance(getMyProfileFlowUseCaseProvider.get(), getBannersUseCaseProvider.get(), checkIsMeUseCaseProvider.get(), getUserByIdUseCaseProvider.get(), loginAnotherProfileUseCaseProvider.get(), refreshProfileUseCaseProvider.get(), profileUiStateMapperProvider.get(), userToUserUiStateMapperProvider.get(), refreshUserUseCaseProvider.get(), followUserUseCaseProvider.get(), unfollowUserUseCaseProvider.get(), sendGiftUseCaseProvider.get(), refundUseCaseProvider.get(), updateProfileUseCaseProvider.get(), getNewMessageCountStreamUseCaseProvider.get(), savedStateHandleProvider.get(), errorHandlerProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static entry point that Dagger wiring uses to obtain this factory; it does the same as the
   * constructor and also calls no provider.
   */
  public static ProfileViewModel_Factory create(
      Provider<GetProfileFlowUseCase> getMyProfileFlowUseCaseProvider,
      Provider<GetBannersUseCase> getBannersUseCaseProvider,
      Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider,
      Provider<GetUserByIdStreamUseCase> getUserByIdUseCaseProvider,
      Provider<LoginAnotherProfileUseCase> loginAnotherProfileUseCaseProvider,
      Provider<RefreshProfileUseCase> refreshProfileUseCaseProvider,
      Provider<ProfileToProfileUiStateMapper> profileUiStateMapperProvider,
      Provider<UserToUserUiStateMapper> userToUserUiStateMapperProvider,
      Provider<RefreshUserUseCase> refreshUserUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<UnfollowUserUseCase> unfollowUserUseCaseProvider,
      Provider<SendGiftUseCase> sendGiftUseCaseProvider,
      Provider<RefundUseCase> refundUseCaseProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<GetNewMessageCountStreamUseCase> getNewMessageCountStreamUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ProfileViewModel_Factory(getMyProfileFlowUseCaseProvider, getBannersUseCaseProvider, checkIsMeUseCaseProvider, getUserByIdUseCaseProvider, loginAnotherProfileUseCaseProvider, refreshProfileUseCaseProvider, profileUiStateMapperProvider, userToUserUiStateMapperProvider, refreshUserUseCaseProvider, followUserUseCaseProvider, unfollowUserUseCaseProvider, sendGiftUseCaseProvider, refundUseCaseProvider, updateProfileUseCaseProvider, getNewMessageCountStreamUseCaseProvider, savedStateHandleProvider, errorHandlerProvider, ioDispatcherProvider);
  }

  /**
   * Direct construction path that takes ready instances instead of providers. get routes through
   * it, so any change to the ProfileViewModel constructor's parameter list must be mirrored here,
   * in get, in create and in the fields.
   */
  public static ProfileViewModel newInstance(GetProfileFlowUseCase getMyProfileFlowUseCase,
      GetBannersUseCase getBannersUseCase, CheckIsMeUseCase checkIsMeUseCase,
      GetUserByIdStreamUseCase getUserByIdUseCase,
      LoginAnotherProfileUseCase loginAnotherProfileUseCase,
      RefreshProfileUseCase refreshProfileUseCase,
      ProfileToProfileUiStateMapper profileUiStateMapper,
      UserToUserUiStateMapper userToUserUiStateMapper, RefreshUserUseCase refreshUserUseCase,
      FollowUserUseCase followUserUseCase, UnfollowUserUseCase unfollowUserUseCase,
      SendGiftUseCase sendGiftUseCase, RefundUseCase refundUseCase,
      UpdateProfileUseCase updateProfileUseCase,
      GetNewMessageCountStreamUseCase getNewMessageCountStreamUseCase,
      SavedStateHandle savedStateHandle, ErrorHandler errorHandler, CoroutineDispatcher ioDispatcher) {
    // Arguments go in the same order as the parameters above. Nulls are passed through unchanged
    // because this method checks nothing.
    return new ProfileViewModel(getMyProfileFlowUseCase, getBannersUseCase, checkIsMeUseCase, getUserByIdUseCase, loginAnotherProfileUseCase, refreshProfileUseCase, profileUiStateMapper, userToUserUiStateMapper, refreshUserUseCase, followUserUseCase, unfollowUserUseCase, sendGiftUseCase, refundUseCase, updateProfileUseCase, getNewMessageCountStreamUseCase, savedStateHandle, errorHandler, ioDispatcher);
  }
}
