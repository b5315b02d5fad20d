/*
 * Builds a ManageTeamViceCaptainTabViewModel for a given team. The providers supply the
 * players-without-captain use case, the vice-captain update use case and the TeamsBus, and the
 * team id comes with each call. get takes fresh instances from the providers and passes them,
 * together with the id, through newInstance to the constructor.
 */
package by.meldazo.olimpbattle.presentation.ui.team.players;

import by.meldazo.olimpbattle.domain.events.teams.TeamsBus;
import by.meldazo.olimpbattle.domain.usecases.teams.GetTeamPlayersWithoutCaptainUseCase;
import by.meldazo.olimpbattle.domain.usecases.teams.UpdateTeamViceCaptainUseCase;

import javax.inject.Provider;

public final class ManageTeamViceCaptainTabViewModel_Factory {
  private final Provider<GetTeamPlayersWithoutCaptainUseCase> getTeamPlayersWithoutCaptainUseCaseProvider;

  private final Provider<UpdateTeamViceCaptainUseCase> updateTeamViceCaptainUseCaseProvider;

  private final Provider<TeamsBus> busProvider;

  public ManageTeamViceCaptainTabViewModel_Factory(Provider<GetTeamPlayersWithoutCaptainUseCase> getTeamPlayersWithoutCaptainUseCaseProvider, Provider<UpdateTeamViceCaptainUseCase> updateTeamViceCaptainUseCaseProvider, Provider<TeamsBus> busProvider) {
    this.getTeamPlayersWithoutCaptainUseCaseProvider = getTeamPlayersWithoutCaptainUseCaseProvider;
    this.updateTeamViceCaptainUseCaseProvider = updateTeamViceCaptainUseCaseProvider;
    this.busProvider = busProvider;
  }

  /**
   * teamId is the only value supplied at call time; it comes from the Impl's create and is placed
   * first in the constructor call.
   */
  public ManageTeamViceCaptainTabViewModel get(long teamId) {
    return newInstance(teamId, getTeamPlayersWithoutCaptainUseCaseProvider.get(), updateTeamViceCaptainUseCaseProvider.get(), busProvider.get());
  }

  public static ManageTeamViceCaptainTabViewModel_Factory create(Provider<GetTeamPlayersWithoutCaptainUseCase> getTeamPlayersWithoutCaptainUseCaseProvider, Provider<UpdateTeamViceCaptainUseCase> updateTeamViceCaptainUseCaseProvider, Provider<TeamsBus> busProvider) {
    return new ManageTeamViceCaptainTabViewModel_Factory(getTeamPlayersWithoutCaptainUseCaseProvider, updateTeamViceCaptainUseCaseProvider, busProvider);
  }

  /**
   * Static, so a view model can be built from dependencies held elsewhere, without providers or an
   * instance of this factory.
   */
  public static ManageTeamViceCaptainTabViewModel newInstance(long teamId, GetTeamPlayersWithoutCaptainUseCase getTeamPlayersWithoutCaptainUseCase, UpdateTeamViceCaptainUseCase updateTeamViceCaptainUseCase, TeamsBus bus) {
    return new ManageTeamViceCaptainTabViewModel(teamId, getTeamPlayersWithoutCaptainUseCase, updateTeamViceCaptainUseCase, bus);
  }
}
