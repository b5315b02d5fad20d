/*
 * Builds FanClubPlayersViewModel from a caller-chosen Type, fan club id, tournament and Filter,
 * plus a repository and CheckIsMeUseCase resolved from Providers on each get call. newInstance
 * then passes all six values straight to the ViewModel constructor.
 */
package by.meldazo.olimpbattle.view.model.tournaments.fan;

import by.meldazo.olimpbattle.beans.tournament.TournamentBean;
import by.meldazo.olimpbattle.repository.tournament.fan.statistic.FanStatisticRepository;

import com.ixdezo.usecases.profile.CheckIsMeUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FanClubPlayersViewModel_Factory {
  private final Provider<FanStatisticRepository> repositoryProvider;

  private final Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider;

  public FanClubPlayersViewModel_Factory(Provider<FanStatisticRepository> repositoryProvider,
      Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.checkIsMeUseCaseProvider = checkIsMeUseCaseProvider;
  }

  // fanClubId is a boxed Long, unlike the primitive ids in the other factories, so null can pass
  // through unchanged to the ViewModel.
  public FanClubPlayersViewModel get(FanClubPlayersViewModel.Type type, Long fanClubId,
      TournamentBean tournamentBean, FanClubPlayersViewModel.Filter filter) {
    return newInstance(type, fanClubId, tournamentBean, filter, repositoryProvider.get(), checkIsMeUseCaseProvider.get());
  }

  public static FanClubPlayersViewModel_Factory create(
      Provider<FanStatisticRepository> repositoryProvider,
      Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider) {
    // Each call creates a separate factory that holds the same two Providers.
    return new FanClubPlayersViewModel_Factory(repositoryProvider, checkIsMeUseCaseProvider);
  }

  public static FanClubPlayersViewModel newInstance(FanClubPlayersViewModel.Type type, Long fanClubId,
      TournamentBean tournamentBean, FanClubPlayersViewModel.Filter filter,
      FanStatisticRepository repository, CheckIsMeUseCase checkIsMeUseCase) {
    return new FanClubPlayersViewModel(type, fanClubId, tournamentBean, filter, repository, checkIsMeUseCase);
  }
}
