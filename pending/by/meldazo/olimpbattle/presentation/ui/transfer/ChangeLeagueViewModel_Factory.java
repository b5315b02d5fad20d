/*
 * Builds ChangeLeagueViewModel instances for Dagger. The constructor stores six Providers. Each
 * get() call asks every Provider once and hands the values to newInstance, which calls the view
 * model constructor in a fixed argument order. create is the static way to wire the Providers in,
 * and newInstance can be called directly when the dependencies are already in hand. The only state
 * kept between calls is the Provider references, so whether two view models share a use case
 * depends on how each Provider is scoped.
 */
package by.meldazo.olimpbattle.presentation.ui.transfer;

import androidx.lifecycle.SavedStateHandle;

import by.meldazo.olimpbattle.domain.usecases.tournament.GetTournamentByIdUseCase;
import by.meldazo.olimpbattle.domain.usecases.transfer.GetMyFanclubWithLeaguesUseCase;

import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.profile.usecases.GetProfileUseCase;
import com.ixdezo.tournaments.usecase.RejoinFanclubUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangeLeagueViewModel_Factory implements Factory<ChangeLeagueViewModel> {
  // Providers are held instead of resolved values so that nothing is looked up until get() runs;
  // the constructor calls none of them.
  private final Provider<GetMyFanclubWithLeaguesUseCase> myFanclubWithLeaguesUseCaseProvider;

  private final Provider<GetTournamentByIdUseCase> getTournamentByIdUseCaseProvider;

  private final Provider<RejoinFanclubUseCase> rejoinFanclubUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  // The SavedStateHandle comes through a Provider like the use cases, so each view model gets
  // whatever handle that Provider yields when get() is called.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ChangeLeagueViewModel_Factory(
      Provider<GetMyFanclubWithLeaguesUseCase> myFanclubWithLeaguesUseCaseProvider,
      Provider<GetTournamentByIdUseCase> getTournamentByIdUseCaseProvider,
      Provider<RejoinFanclubUseCase> rejoinFanclubUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.myFanclubWithLeaguesUseCaseProvider = myFanclubWithLeaguesUseCaseProvider;
    this.getTournamentByIdUseCaseProvider = getTournamentByIdUseCaseProvider;
    this.rejoinFanclubUseCaseProvider = rejoinFanclubUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChangeLeagueViewModel get() {
    // The Providers are read in the same order as newInstance's parameters, each exactly once per
    // call. If one of them throws, construction stops before the view model exists.
    return newInstance(myFanclubWithLeaguesUseCaseProvider.get(), getTournamentByIdUseCaseProvider.get(), rejoinFanclubUseCaseProvider.get(), getProfileUseCaseProvider.get(), errorHandlerProvider.get(), savedStateHandleProvider.get());
  }

  public static ChangeLeagueViewModel_Factory create(
      Provider<GetMyFanclubWithLeaguesUseCase> myFanclubWithLeaguesUseCaseProvider,
      Provider<GetTournamentByIdUseCase> getTournamentByIdUseCaseProvider,
      Provider<RejoinFanclubUseCase> rejoinFanclubUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Only stores the Providers; nothing is resolved until get() is invoked on the returned
    // factory.
    return new ChangeLeagueViewModel_Factory(myFanclubWithLeaguesUseCaseProvider, getTournamentByIdUseCaseProvider, rejoinFanclubUseCaseProvider, getProfileUseCaseProvider, errorHandlerProvider, savedStateHandleProvider);
  }

  public static ChangeLeagueViewModel newInstance(
      GetMyFanclubWithLeaguesUseCase myFanclubWithLeaguesUseCase,
      GetTournamentByIdUseCase getTournamentByIdUseCase,
      RejoinFanclubUseCase rejoinFanclubUseCase, GetProfileUseCase getProfileUseCase,
      ErrorHandler errorHandler, SavedStateHandle savedStateHandle) {
    // Passes the dependencies straight through, with no null checks at this level.
    return new ChangeLeagueViewModel(myFanclubWithLeaguesUseCase, getTournamentByIdUseCase, rejoinFanclubUseCase, getProfileUseCase, errorHandler, savedStateHandle);
  }
}
