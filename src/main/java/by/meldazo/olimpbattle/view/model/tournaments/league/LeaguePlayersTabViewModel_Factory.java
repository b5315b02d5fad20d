/*
 * Builds LeaguePlayersTabViewModel instances that need both caller-supplied values and injected
 * dependencies. The constructor stores providers for the repository and the CheckIsMeUseCase. get
 * then combines the caller's tournament, team id and selection triple with values pulled from
 * those providers.
 */
package by.meldazo.olimpbattle.view.model.tournaments.league;

import by.meldazo.olimpbattle.beans.tournament.TournamentBean;
import by.meldazo.olimpbattle.repository.tournament.league.LeagueRepository;

import com.ixdezo.usecases.profile.CheckIsMeUseCase;

import javax.inject.Provider;

import kotlin.Triple;

public final class LeaguePlayersTabViewModel_Factory {
  private final Provider<LeagueRepository> repositoryProvider;

  private final Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider;

  public LeaguePlayersTabViewModel_Factory(Provider<LeagueRepository> repositoryProvider,
      Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.checkIsMeUseCaseProvider = checkIsMeUseCaseProvider;
  }

  /**
   * Does not implement Factory because it needs per-call arguments. Each call asks both providers
   * again and returns a new view model, so whether dependencies are shared between view models
   * depends on how the providers are scoped.
   */
  public LeaguePlayersTabViewModel get(TournamentBean tournament, long teamId,
      Triple<Integer, Integer, Integer> selection) {
    return newInstance(tournament, teamId, selection, repositoryProvider.get(), checkIsMeUseCaseProvider.get());
  }

  public static LeaguePlayersTabViewModel_Factory create(
      Provider<LeagueRepository> repositoryProvider,
      Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider) {
    return new LeaguePlayersTabViewModel_Factory(repositoryProvider, checkIsMeUseCaseProvider);
  }

  public static LeaguePlayersTabViewModel newInstance(TournamentBean tournament, long teamId,
      Triple<Integer, Integer, Integer> selection, LeagueRepository repository,
      CheckIsMeUseCase checkIsMeUseCase) {
    return new LeaguePlayersTabViewModel(tournament, teamId, selection, repository, checkIsMeUseCase);
  }
}
