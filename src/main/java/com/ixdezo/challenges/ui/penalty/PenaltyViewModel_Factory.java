/*
 * Produces PenaltyViewModel objects from eight injected providers: use cases, mappers, an error
 * handler, a progress delegate and the saved state handle. The constructor stores the providers.
 * get() resolves each one per call and forwards them to newInstance, which calls the
 * PenaltyViewModel constructor. create() builds a factory from the same providers. newInstance()
 * lets a caller that already has the dependencies construct the view model directly.
 */
package com.ixdezo.challenges.ui.penalty;

import androidx.lifecycle.SavedStateHandle;

import com.ixdezo.challenges.mapper.ChallengeRewardStateMapper;
import com.ixdezo.challenges.mapper.ViewCornerToCornerMapper;
import com.ixdezo.challenges.usecases.CreateUserLevelRewardsUseCase;
import com.ixdezo.challenges.usecases.KickPenaltyUseCase;
import com.ixdezo.challenges.usecases.OpenLootBoxUseCase;
import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.common.viewmodel.ProgressAndExceptionDelegateImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PenaltyViewModel_Factory implements Factory<PenaltyViewModel> {
  /**
   * Storing the provider postpones resolving the dependency until get() is called, rather than at
   * factory construction.
   */
  private final Provider<CreateUserLevelRewardsUseCase> createUserLevelRewardsUseCaseProvider;

  private final Provider<ViewCornerToCornerMapper> cornerMapperProvider;

  private final Provider<KickPenaltyUseCase> kickPenaltyUseCaseProvider;

  private final Provider<ChallengeRewardStateMapper> challengeRewardStateMapperProvider;

  private final Provider<OpenLootBoxUseCase> openLootBoxUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ProgressAndExceptionDelegateImpl> progressDelegateProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PenaltyViewModel_Factory(
      Provider<CreateUserLevelRewardsUseCase> createUserLevelRewardsUseCaseProvider,
      Provider<ViewCornerToCornerMapper> cornerMapperProvider,
      Provider<KickPenaltyUseCase> kickPenaltyUseCaseProvider,
      Provider<ChallengeRewardStateMapper> challengeRewardStateMapperProvider,
      Provider<OpenLootBoxUseCase> openLootBoxUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ProgressAndExceptionDelegateImpl> progressDelegateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.createUserLevelRewardsUseCaseProvider = createUserLevelRewardsUseCaseProvider;
    this.cornerMapperProvider = cornerMapperProvider;
    this.kickPenaltyUseCaseProvider = kickPenaltyUseCaseProvider;
    this.challengeRewardStateMapperProvider = challengeRewardStateMapperProvider;
    this.openLootBoxUseCaseProvider = openLootBoxUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.progressDelegateProvider = progressDelegateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PenaltyViewModel get() {
    // The eight providers are read in the order of the PenaltyViewModel constructor parameters.
    // Several have similar roles (two mappers, three use cases), so a reordered constructor could
    // still compile here if types line up by chance. Keep this call, create and newInstance in
    // step with the constructor.
    return newInstance(createUserLevelRewardsUseCaseProvider.get(), cornerMapperProvider.get(), kickPenaltyUseCaseProvider.get(), challengeRewardStateMapperProvider.get(), openLootBoxUseCaseProvider.get(), errorHandlerProvider.get(), progressDelegateProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Returns a new factory each time, holding exactly the providers passed in, in the same order as
   * the constructor.
   */
  public static PenaltyViewModel_Factory create(
      Provider<CreateUserLevelRewardsUseCase> createUserLevelRewardsUseCaseProvider,
      Provider<ViewCornerToCornerMapper> cornerMapperProvider,
      Provider<KickPenaltyUseCase> kickPenaltyUseCaseProvider,
      Provider<ChallengeRewardStateMapper> challengeRewardStateMapperProvider,
      Provider<OpenLootBoxUseCase> openLootBoxUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ProgressAndExceptionDelegateImpl> progressDelegateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PenaltyViewModel_Factory(createUserLevelRewardsUseCaseProvider, cornerMapperProvider, kickPenaltyUseCaseProvider, challengeRewardStateMapperProvider, openLootBoxUseCaseProvider, errorHandlerProvider, progressDelegateProvider, savedStateHandleProvider);
  }

  /**
   * No argument is validated, so a null dependency is passed on to the view model without
   * complaint.
   */
  public static PenaltyViewModel newInstance(
      CreateUserLevelRewardsUseCase createUserLevelRewardsUseCase, ViewCornerToCornerMapper cornerMapper,
      KickPenaltyUseCase kickPenaltyUseCase, ChallengeRewardStateMapper challengeRewardStateMapper,
      OpenLootBoxUseCase openLootBoxUseCase, ErrorHandler errorHandler,
      ProgressAndExceptionDelegateImpl progressDelegate, SavedStateHandle savedStateHandle) {
    // Every call constructs a separate PenaltyViewModel; nothing is cached between calls.
    return new PenaltyViewModel(createUserLevelRewardsUseCase, cornerMapper, kickPenaltyUseCase, challengeRewardStateMapper, openLootBoxUseCase, errorHandler, progressDelegate, savedStateHandle);
  }
}
