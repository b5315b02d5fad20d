/*
 * Builds EliminationPlayersTabViewModel from two kinds of input. The caller passes the tournament,
 * team id, bracket and bracket tab to get, and two dependencies come from stored Providers. get
 * resolves the repository and CheckIsMeUseCase Providers on each call and forwards everything to
 * newInstance, which calls the ViewModel constructor with the caller's values first.
 */
package by.meldazo.olimpbattle.view.model.tournaments.elimination;

import by.meldazo.olimpbattle.beans.tournament.Bracket;
import by.meldazo.olimpbattle.beans.tournament.BracketTab;
import by.meldazo.olimpbattle.beans.tournament.TournamentBean;
import by.meldazo.olimpbattle.repository.tournament.elimination.EliminationRepository;

import com.ixdezo.usecases.profile.CheckIsMeUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EliminationPlayersTabViewModel_Factory {
  private final Provider<EliminationRepository> repositoryProvider;

  private final Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider;

  public EliminationPlayersTabViewModel_Factory(
      Provider<EliminationRepository> repositoryProvider,
      Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.checkIsMeUseCaseProvider = checkIsMeUseCaseProvider;
  }

  // teamId is a primitive long, so it can never be null here.
  public EliminationPlayersTabViewModel get(TournamentBean tournament, long teamId, Bracket bracket,
      BracketTab bracketTab) {
    return newInstance(tournament, teamId, bracket, bracketTab, repositoryProvider.get(), checkIsMeUseCaseProvider.get());
  }

  public static EliminationPlayersTabViewModel_Factory create(
      Provider<EliminationRepository> repositoryProvider,
      Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider) {
    return new EliminationPlayersTabViewModel_Factory(repositoryProvider, checkIsMeUseCaseProvider);
  }

  public static EliminationPlayersTabViewModel newInstance(TournamentBean tournament, long teamId,
      Bracket bracket, BracketTab bracketTab, EliminationRepository repository,
      CheckIsMeUseCase checkIsMeUseCase) {
    return new EliminationPlayersTabViewModel(tournament, teamId, bracket, bracketTab, repository, checkIsMeUseCase);
  }
}
