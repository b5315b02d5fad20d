/*
 * Builds ManageTeamPlayersViewModel instances from a team id given at call time plus four injected
 * dependencies. The constructor, or the static create, stores one Provider per dependency.
 * get(teamId) asks every provider for a value and hands the values and the id to newInstance,
 * which is the single place the view model constructor is called.
 */
package by.meldazo.olimpbattle.presentation.ui.team.players;

import by.meldazo.olimpbattle.domain.events.teams.TeamsBus;
import by.meldazo.olimpbattle.domain.usecases.teams.GetTeamPlayerUseCase;
import by.meldazo.olimpbattle.domain.usecases.teams.ManageTeamPlayersUseCase;

import com.ixdezo.usecases.profile.CheckIsMeUseCase;

import javax.inject.Provider;

public final class ManageTeamPlayersViewModel_Factory {
  /**
   * Providers are kept instead of resolved values, so each get call fetches its dependencies anew.
   * Whether those objects are shared between view models depends on how each provider is bound.
   */
  private final Provider<GetTeamPlayerUseCase> getTeamPlayerUseCaseProvider;

  private final Provider<ManageTeamPlayersUseCase> manageTeamPlayersUseCaseProvider;

  private final Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider;

  private final Provider<TeamsBus> busProvider;

  public ManageTeamPlayersViewModel_Factory(
      Provider<GetTeamPlayerUseCase> getTeamPlayerUseCaseProvider,
      Provider<ManageTeamPlayersUseCase> manageTeamPlayersUseCaseProvider,
      Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider, Provider<TeamsBus> busProvider) {
    this.getTeamPlayerUseCaseProvider = getTeamPlayerUseCaseProvider;
    this.manageTeamPlayersUseCaseProvider = manageTeamPlayersUseCaseProvider;
    this.checkIsMeUseCaseProvider = checkIsMeUseCaseProvider;
    this.busProvider = busProvider;
  }

  /**
   * The id is a long here and is supplied per call rather than injected. Providers are read in
   * constructor-argument order, so a failure in an earlier provider stops the later ones from
   * being asked.
   */
  public ManageTeamPlayersViewModel get(long teamId) {
    return newInstance(teamId, getTeamPlayerUseCaseProvider.get(), manageTeamPlayersUseCaseProvider.get(), checkIsMeUseCaseProvider.get(), busProvider.get());
  }

  public static ManageTeamPlayersViewModel_Factory create(
      Provider<GetTeamPlayerUseCase> getTeamPlayerUseCaseProvider,
      Provider<ManageTeamPlayersUseCase> manageTeamPlayersUseCaseProvider,
      Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider, Provider<TeamsBus> busProvider) {
    return new ManageTeamPlayersViewModel_Factory(getTeamPlayerUseCaseProvider, manageTeamPlayersUseCaseProvider, checkIsMeUseCaseProvider, busProvider);
  }

  /**
   * Ignores the stored providers completely, so code that already holds concrete dependencies can
   * build the view model directly.
   */
  public static ManageTeamPlayersViewModel newInstance(long teamId,
      GetTeamPlayerUseCase getTeamPlayerUseCase, ManageTeamPlayersUseCase manageTeamPlayersUseCase,
      CheckIsMeUseCase checkIsMeUseCase, TeamsBus bus) {
    return new ManageTeamPlayersViewModel(teamId, getTeamPlayerUseCase, manageTeamPlayersUseCase, checkIsMeUseCase, bus);
  }
}
