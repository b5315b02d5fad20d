/*
 * Builds TeamBestPlayersViewModel from providers of GetTeamDetailsUseCase, ErrorHandler and
 * CheckIsMeUseCase. The constructor only stores the providers. Each get call resolves all three
 * providers and constructs a new view model through newInstance.
 */
package by.meldazo.olimpbattle.presentation.ui.team;

import by.meldazo.olimpbattle.domain.usecases.teams.GetTeamDetailsUseCase;

import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.usecases.profile.CheckIsMeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamBestPlayersViewModel_Factory implements Factory<TeamBestPlayersViewModel> {
  private final Provider<GetTeamDetailsUseCase> getTeamDetailsUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider;

  public TeamBestPlayersViewModel_Factory(Provider<GetTeamDetailsUseCase> getTeamDetailsUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider) {
    this.getTeamDetailsUseCaseProvider = getTeamDetailsUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.checkIsMeUseCaseProvider = checkIsMeUseCaseProvider;
  }

  @Override
  public TeamBestPlayersViewModel get() {
    // The providers are resolved here in constructor order on every call, so every view model gets
    // whatever instances the providers hand out at that moment.
    return newInstance(getTeamDetailsUseCaseProvider.get(), errorHandlerProvider.get(), checkIsMeUseCaseProvider.get());
  }

  public static TeamBestPlayersViewModel_Factory create(
      Provider<GetTeamDetailsUseCase> getTeamDetailsUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider) {
    // create only wraps the providers; a failing provider surfaces on get, not here.
    return new TeamBestPlayersViewModel_Factory(getTeamDetailsUseCaseProvider, errorHandlerProvider, checkIsMeUseCaseProvider);
  }

  public static TeamBestPlayersViewModel newInstance(GetTeamDetailsUseCase getTeamDetailsUseCase,
      ErrorHandler errorHandler, CheckIsMeUseCase checkIsMeUseCase) {
    // Lets callers holding the dependencies already build the view model without providers; the
    // argument order is use case, error handler, then check use case.
    return new TeamBestPlayersViewModel(getTeamDetailsUseCase, errorHandler, checkIsMeUseCase);
  }
}
