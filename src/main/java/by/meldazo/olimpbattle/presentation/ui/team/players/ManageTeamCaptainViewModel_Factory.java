/*
 * Builds a ManageTeamCaptainViewModel for one team. The three providers supply the
 * players-without-captain use case, the team-players use case and the TeamsBus, while the team id
 * comes with each call. get takes fresh dependencies from the providers and passes them, with the
 * id, to newInstance, which calls the constructor.
 */
package by.meldazo.olimpbattle.presentation.ui.team.players;

import by.meldazo.olimpbattle.domain.events.teams.TeamsBus;
import by.meldazo.olimpbattle.domain.usecases.teams.GetTeamPlayersWithoutCaptainUseCase;
import by.meldazo.olimpbattle.domain.usecases.teams.ManageTeamPlayersUseCase;

import javax.inject.Provider;

public final class ManageTeamCaptainViewModel_Factory {
  private final Provider<GetTeamPlayersWithoutCaptainUseCase> getTeamPlayersWithoutCaptainUseCaseProvider;

  private final Provider<ManageTeamPlayersUseCase> manageTeamPlayersUseCaseProvider;

  private final Provider<TeamsBus> busProvider;

  public ManageTeamCaptainViewModel_Factory(Provider<GetTeamPlayersWithoutCaptainUseCase> getTeamPlayersWithoutCaptainUseCaseProvider, Provider<ManageTeamPlayersUseCase> manageTeamPlayersUseCaseProvider, Provider<TeamsBus> busProvider) {
    this.getTeamPlayersWithoutCaptainUseCaseProvider = getTeamPlayersWithoutCaptainUseCaseProvider;
    this.manageTeamPlayersUseCaseProvider = manageTeamPlayersUseCaseProvider;
    this.busProvider = busProvider;
  }

  /**
   * teamId is the one argument not known when this factory is built; it arrives through the Impl's
   * create and goes to the constructor ahead of the provided dependencies.
   */
  public ManageTeamCaptainViewModel get(long teamId) {
    return newInstance(teamId, getTeamPlayersWithoutCaptainUseCaseProvider.get(), manageTeamPlayersUseCaseProvider.get(), busProvider.get());
  }

  public static ManageTeamCaptainViewModel_Factory create(Provider<GetTeamPlayersWithoutCaptainUseCase> getTeamPlayersWithoutCaptainUseCaseProvider, Provider<ManageTeamPlayersUseCase> manageTeamPlayersUseCaseProvider, Provider<TeamsBus> busProvider) {
    return new ManageTeamCaptainViewModel_Factory(getTeamPlayersWithoutCaptainUseCaseProvider, manageTeamPlayersUseCaseProvider, busProvider);
  }

  /**
   * Static, so a view model can be built from dependencies obtained elsewhere, without an instance
   * of this factory.
   */
  public static ManageTeamCaptainViewModel newInstance(long teamId, GetTeamPlayersWithoutCaptainUseCase getTeamPlayersWithoutCaptainUseCase, ManageTeamPlayersUseCase manageTeamPlayersUseCase, TeamsBus bus) {
    return new ManageTeamCaptainViewModel(teamId, getTeamPlayersWithoutCaptainUseCase, manageTeamPlayersUseCase, bus);
  }
}
