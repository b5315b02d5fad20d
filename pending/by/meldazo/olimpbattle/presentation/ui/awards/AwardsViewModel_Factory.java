/*
 * Supplies AwardsViewModel instances by pulling the awards use case, the is-me check, the view
 * state mapper and the error handler from their providers on each get(), then passing them to the
 * constructor through newInstance.
 */
package by.meldazo.olimpbattle.presentation.ui.awards;

import by.meldazo.olimpbattle.domain.usecases.awards.GetAwardsUseCase;
import by.meldazo.olimpbattle.presentation.ui.awards.mapper.AwardViewStateMapper;

import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.usecases.profile.CheckIsMeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The caller supplies no values, so this implements Factory with a no-argument get(), and each
 * call builds a new view model.
 */
public final class AwardsViewModel_Factory implements Factory<AwardsViewModel> {
  private final Provider<GetAwardsUseCase> getAwardsUseCaseProvider;

  private final Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider;

  private final Provider<AwardViewStateMapper> mapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public AwardsViewModel_Factory(Provider<GetAwardsUseCase> getAwardsUseCaseProvider,
      Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider,
      Provider<AwardViewStateMapper> mapperProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.getAwardsUseCaseProvider = getAwardsUseCaseProvider;
    this.checkIsMeUseCaseProvider = checkIsMeUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AwardsViewModel get() {
    // Argument order follows the AwardsViewModel constructor: use case, is-me check, mapper, error
    // handler.
    return newInstance(getAwardsUseCaseProvider.get(), checkIsMeUseCaseProvider.get(), mapperProvider.get(), errorHandlerProvider.get());
  }

  public static AwardsViewModel_Factory create(
      Provider<GetAwardsUseCase> getAwardsUseCaseProvider,
      Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider,
      Provider<AwardViewStateMapper> mapperProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new AwardsViewModel_Factory(getAwardsUseCaseProvider, checkIsMeUseCaseProvider, mapperProvider, errorHandlerProvider);
  }

  public static AwardsViewModel newInstance(GetAwardsUseCase getAwardsUseCase,
      CheckIsMeUseCase checkIsMeUseCase, AwardViewStateMapper mapper,
      ErrorHandler errorHandler) {
    return new AwardsViewModel(getAwardsUseCase, checkIsMeUseCase, mapper, errorHandler);
  }
}
