/*
 * Builds TeamAchievementsViewModel from a team id supplied on each call and a
 * GetTeamAchievementsUseCase taken from an injected provider. Because get asks the provider on
 * every call, each view model receives whatever instance the provider yields at that moment.
 */
package by.meldazo.olimpbattle.presentation.ui.team.achievements;

import by.meldazo.olimpbattle.domain.usecases.teams.GetTeamAchievementsUseCase;

import javax.inject.Provider;

public final class TeamAchievementsViewModel_Factory {
  private final Provider<GetTeamAchievementsUseCase> getTeamAchievementsUseCaseProvider;

  public TeamAchievementsViewModel_Factory(Provider<GetTeamAchievementsUseCase> getTeamAchievementsUseCaseProvider) {
    this.getTeamAchievementsUseCaseProvider = getTeamAchievementsUseCaseProvider;
  }

  public TeamAchievementsViewModel get(long teamId) {
    return newInstance(teamId, getTeamAchievementsUseCaseProvider.get());
  }

  public static TeamAchievementsViewModel_Factory create(Provider<GetTeamAchievementsUseCase> getTeamAchievementsUseCaseProvider) {
    return new TeamAchievementsViewModel_Factory(getTeamAchievementsUseCaseProvider);
  }

  /**
   * Static path used by get, which can also build a view model without any provider.
   */
  public static TeamAchievementsViewModel newInstance(long teamId, GetTeamAchievementsUseCase getTeamAchievementsUseCase) {
    return new TeamAchievementsViewModel(teamId, getTeamAchievementsUseCase);
  }
}
