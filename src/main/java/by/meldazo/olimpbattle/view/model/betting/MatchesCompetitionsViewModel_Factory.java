/*
 * Builds MatchesCompetitionsViewModel from a competition and sport id given on each call, plus a
 * BettingRepository drawn from the injected provider. get calls the provider afresh each time, so
 * whether view models share one repository depends on that provider's scope. create wraps a
 * provider into a new factory; newInstance is the plain constructor call that get ends in.
 */
package by.meldazo.olimpbattle.view.model.betting;

import by.meldazo.olimpbattle.beans.fastbet.CompetitionBean;
import by.meldazo.olimpbattle.repository.betting.BettingRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MatchesCompetitionsViewModel_Factory {
  private final Provider<BettingRepository> repositoryProvider;

  public MatchesCompetitionsViewModel_Factory(Provider<BettingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public MatchesCompetitionsViewModel get(CompetitionBean competitionBean, int sportId) {
    return newInstance(competitionBean, sportId, repositoryProvider.get());
  }

  public static MatchesCompetitionsViewModel_Factory create(
      Provider<BettingRepository> repositoryProvider) {
    return new MatchesCompetitionsViewModel_Factory(repositoryProvider);
  }

  public static MatchesCompetitionsViewModel newInstance(CompetitionBean competitionBean,
      int sportId, BettingRepository repository) {
    return new MatchesCompetitionsViewModel(competitionBean, sportId, repository);
  }
}
