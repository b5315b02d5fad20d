/*
 * Creates AwardPreviewViewModel instances that need an award id and a user id from the caller,
 * alongside four injected dependencies. Its get method takes those ids as arguments, so it does
 * not implement Dagger's Factory. Callers keep this object and call get(awardId, userId) whenever
 * a view model is needed. Each call pulls fresh values from the four providers and hands
 * everything to newInstance.
 */
package by.meldazo.olimpbattle.presentation.ui.awards;

import by.meldazo.olimpbattle.domain.usecases.awards.GetAwardExtendedByIdUseCase;

import com.ixdezo.common.logs.Logger;
import com.ixdezo.profile.usecases.GetUserByIdStreamUseCase;
import com.ixdezo.usecases.profile.CheckIsMeUseCase;

import javax.inject.Provider;

public final class AwardPreviewViewModel_Factory {
  private final Provider<GetAwardExtendedByIdUseCase> getAwardExtendedByIdUseCaseProvider;

  private final Provider<GetUserByIdStreamUseCase> getUserByIdStreamUseCaseProvider;

  private final Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider;

  private final Provider<Logger> loggerProvider;

  public AwardPreviewViewModel_Factory(
      Provider<GetAwardExtendedByIdUseCase> getAwardExtendedByIdUseCaseProvider,
      Provider<GetUserByIdStreamUseCase> getUserByIdStreamUseCaseProvider,
      Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider, Provider<Logger> loggerProvider) {
    this.getAwardExtendedByIdUseCaseProvider = getAwardExtendedByIdUseCaseProvider;
    this.getUserByIdStreamUseCaseProvider = getUserByIdStreamUseCaseProvider;
    this.checkIsMeUseCaseProvider = checkIsMeUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Both ids pass through unchanged and come first, ahead of the provided dependencies, as in the
   * constructor. No check is made on their values, so zero or negative ids reach the view model as
   * given.
   */
  public AwardPreviewViewModel get(long awardId, long userId) {
    return newInstance(awardId, userId, getAwardExtendedByIdUseCaseProvider.get(), getUserByIdStreamUseCaseProvider.get(), checkIsMeUseCaseProvider.get(), loggerProvider.get());
  }

  public static AwardPreviewViewModel_Factory create(
      Provider<GetAwardExtendedByIdUseCase> getAwardExtendedByIdUseCaseProvider,
      Provider<GetUserByIdStreamUseCase> getUserByIdStreamUseCaseProvider,
      Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider, Provider<Logger> loggerProvider) {
    return new AwardPreviewViewModel_Factory(getAwardExtendedByIdUseCaseProvider, getUserByIdStreamUseCaseProvider, checkIsMeUseCaseProvider, loggerProvider);
  }

  public static AwardPreviewViewModel newInstance(long awardId, long userId,
      GetAwardExtendedByIdUseCase getAwardExtendedByIdUseCase,
      GetUserByIdStreamUseCase getUserByIdStreamUseCase, CheckIsMeUseCase checkIsMeUseCase,
      Logger logger) {
    return new AwardPreviewViewModel(awardId, userId, getAwardExtendedByIdUseCase, getUserByIdStreamUseCase, checkIsMeUseCase, logger);
  }
}
