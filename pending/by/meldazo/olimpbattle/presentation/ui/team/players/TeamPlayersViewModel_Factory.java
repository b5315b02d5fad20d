/*
 * Creates TeamPlayersViewModel for a given team id, together with a team lookup use case and an
 * error handler that are taken from stored providers on every get call.
 */
package by.meldazo.olimpbattle.presentation.ui.team.players;

import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.team.usecase.GetTeamByIdUseCase;

import javax.inject.Provider;

public final class TeamPlayersViewModel_Factory {
  private final Provider<GetTeamByIdUseCase> getTeamByIdUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public TeamPlayersViewModel_Factory(Provider<GetTeamByIdUseCase> getTeamByIdUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.getTeamByIdUseCaseProvider = getTeamByIdUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Takes teamId as an int, while ManageTeamPlayersViewModel_Factory takes a long. Ids outside int
   * range therefore cannot be passed to this view model through this path.
   */
  public TeamPlayersViewModel get(int teamId) {
    return newInstance(teamId, getTeamByIdUseCaseProvider.get(), errorHandlerProvider.get());
  }

  public static TeamPlayersViewModel_Factory create(
      Provider<GetTeamByIdUseCase> getTeamByIdUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new TeamPlayersViewModel_Factory(getTeamByIdUseCaseProvider, errorHandlerProvider);
  }

  public static TeamPlayersViewModel newInstance(int teamId,
      GetTeamByIdUseCase getTeamByIdUseCase, ErrorHandler errorHandler) {
    return new TeamPlayersViewModel(teamId, getTeamByIdUseCase, errorHandler);
  }
}
