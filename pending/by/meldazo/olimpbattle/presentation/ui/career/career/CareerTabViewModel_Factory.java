/*
 * Builds CareerTabViewModel for Dagger from seven providers, which the constructor or create
 * stores unchanged. Each get call resolves every provider once, in field order, and hands the
 * values to newInstance, which calls the view model constructor. Each call therefore yields a new
 * view model. Whether dependencies are shared between view models depends on how each is bound,
 * not on this factory.
 */
package by.meldazo.olimpbattle.presentation.ui.career.career;

import androidx.lifecycle.SavedStateHandle;

import by.meldazo.olimpbattle.domain.usecases.career.GetCareerUseCase;
import by.meldazo.olimpbattle.domain.usecases.tournament.GetTournamentByIdUseCase;

import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.profile.usecases.GetProfileFlowUseCase;
import com.ixdezo.profile.usecases.GetProfileUseCase;
import com.ixdezo.tournaments.usecase.LeaveFanclubUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CareerTabViewModel_Factory implements Factory<CareerTabViewModel> {
  private final Provider<GetCareerUseCase> getCareerProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<GetProfileFlowUseCase> getProfileFlowUseCaseProvider;

  private final Provider<GetTournamentByIdUseCase> getTournamentByIdUseCaseProvider;

  private final Provider<LeaveFanclubUseCase> leaveFanclubUseCaseProvider;

  /**
   * Here the error handler comes before savedStateHandleProvider, the reverse of
   * CareerTabTennisViewModel_Factory. The order follows the CareerTabViewModel constructor and
   * must not be swapped.
   */
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Keeps the providers only; nothing is resolved until get is called.
   */
  public CareerTabViewModel_Factory(Provider<GetCareerUseCase> getCareerProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetProfileFlowUseCase> getProfileFlowUseCaseProvider,
      Provider<GetTournamentByIdUseCase> getTournamentByIdUseCaseProvider,
      Provider<LeaveFanclubUseCase> leaveFanclubUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getCareerProvider = getCareerProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.getProfileFlowUseCaseProvider = getProfileFlowUseCaseProvider;
    this.getTournamentByIdUseCaseProvider = getTournamentByIdUseCaseProvider;
    this.leaveFanclubUseCaseProvider = leaveFanclubUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CareerTabViewModel get() {
    // Makes seven provider calls in argument order, evaluated left to right. An exception from any
    // one of them stops construction before the later providers are queried, and no view model is
    // returned.
    return newInstance(getCareerProvider.get(), getProfileUseCaseProvider.get(), getProfileFlowUseCaseProvider.get(), getTournamentByIdUseCaseProvider.get(), leaveFanclubUseCaseProvider.get(), errorHandlerProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static factory method equivalent to the constructor.
   */
  public static CareerTabViewModel_Factory create(Provider<GetCareerUseCase> getCareerProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetProfileFlowUseCase> getProfileFlowUseCaseProvider,
      Provider<GetTournamentByIdUseCase> getTournamentByIdUseCaseProvider,
      Provider<LeaveFanclubUseCase> leaveFanclubUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CareerTabViewModel_Factory(getCareerProvider, getProfileUseCaseProvider, getProfileFlowUseCaseProvider, getTournamentByIdUseCaseProvider, leaveFanclubUseCaseProvider, errorHandlerProvider, savedStateHandleProvider);
  }

  /**
   * Constructs the view model directly from already resolved dependencies, skipping the providers
   * and any scoping they apply.
   */
  public static CareerTabViewModel newInstance(GetCareerUseCase getCareer,
      GetProfileUseCase getProfileUseCase, GetProfileFlowUseCase getProfileFlowUseCase,
      GetTournamentByIdUseCase getTournamentByIdUseCase, LeaveFanclubUseCase leaveFanclubUseCase,
      ErrorHandler errorHandler, SavedStateHandle savedStateHandle) {
    // Passes the arguments through unchanged, in the order the CareerTabViewModel constructor
    // declares, with no null checks.
    return new CareerTabViewModel(getCareer, getProfileUseCase, getProfileFlowUseCase, getTournamentByIdUseCase, leaveFanclubUseCase, errorHandler, savedStateHandle);
  }
}
