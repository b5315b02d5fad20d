/*
 * Creates CreateTournamentViewModel for Dagger from two providers, one for the profile flow use
 * case and one for the team stream use case. The constructor only keeps the providers. get
 * resolves each provider once and hands both results to newInstance, which calls the view model
 * constructor. create wraps the constructor for static wiring.
 */
package by.meldazo.olimpbattle.view.model.tournaments.create;

import com.ixdezo.profile.usecases.GetProfileFlowUseCase;
import com.ixdezo.team.usecase.GetMyTeamStreamUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateTournamentViewModel_Factory implements Factory<CreateTournamentViewModel> {
  private final Provider<GetProfileFlowUseCase> getProfileFlowUseCaseProvider;

  /**
   * Supplies the second view model argument. Its type is GetMyTeamStreamUseCase, even though the
   * field name says Flow.
   */
  private final Provider<GetMyTeamStreamUseCase> getMyTeamFlowUseCaseProvider;

  public CreateTournamentViewModel_Factory(
      Provider<GetProfileFlowUseCase> getProfileFlowUseCaseProvider,
      Provider<GetMyTeamStreamUseCase> getMyTeamFlowUseCaseProvider) {
    this.getProfileFlowUseCaseProvider = getProfileFlowUseCaseProvider;
    this.getMyTeamFlowUseCaseProvider = getMyTeamFlowUseCaseProvider;
  }

  @Override
  public CreateTournamentViewModel get() {
    // Passes the profile use case first and the team use case second, matching newInstance. Every
    // call yields a fresh view model.
    return newInstance(getProfileFlowUseCaseProvider.get(), getMyTeamFlowUseCaseProvider.get());
  }

  public static CreateTournamentViewModel_Factory create(
      Provider<GetProfileFlowUseCase> getProfileFlowUseCaseProvider,
      Provider<GetMyTeamStreamUseCase> getMyTeamFlowUseCaseProvider) {
    return new CreateTournamentViewModel_Factory(getProfileFlowUseCaseProvider, getMyTeamFlowUseCaseProvider);
  }

  public static CreateTournamentViewModel newInstance(GetProfileFlowUseCase getProfileFlowUseCase,
      GetMyTeamStreamUseCase getMyTeamFlowUseCase) {
    return new CreateTournamentViewModel(getProfileFlowUseCase, getMyTeamFlowUseCase);
  }
}
