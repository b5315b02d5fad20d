/*
 * Creates FanClubTournamentSalariesViewModel from a tournament id and TournamentMode given at call
 * time, plus a FanStatisticRepository and a CheckIsMeUseCase from stored providers. create()
 * builds the factory, and get() combines the caller's values with freshly fetched dependencies
 * before calling newInstance().
 */
package by.meldazo.olimpbattle.view.model.tournaments.fan;

import by.meldazo.olimpbattle.enumes.tournament.TournamentMode;
import by.meldazo.olimpbattle.repository.tournament.fan.statistic.FanStatisticRepository;

import com.ixdezo.usecases.profile.CheckIsMeUseCase;

import javax.inject.Provider;

public final class FanClubTournamentSalariesViewModel_Factory {
  private final Provider<FanStatisticRepository> repositoryProvider;

  private final Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider;

  public FanClubTournamentSalariesViewModel_Factory(
      Provider<FanStatisticRepository> repositoryProvider,
      Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.checkIsMeUseCaseProvider = checkIsMeUseCaseProvider;
  }

  public FanClubTournamentSalariesViewModel get(long tournamentId,
      TournamentMode tournamentMode) {
    // The caller's two values come first and the provided dependencies after, matching the
    // constructor. The providers are read again on every call, and no check is made on
    // tournamentId or on a null tournamentMode here.
    return newInstance(tournamentId, tournamentMode, repositoryProvider.get(), checkIsMeUseCaseProvider.get());
  }

  public static FanClubTournamentSalariesViewModel_Factory create(
      Provider<FanStatisticRepository> repositoryProvider,
      Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider) {
    return new FanClubTournamentSalariesViewModel_Factory(repositoryProvider, checkIsMeUseCaseProvider);
  }

  public static FanClubTournamentSalariesViewModel newInstance(long tournamentId,
      TournamentMode tournamentMode, FanStatisticRepository repository,
      CheckIsMeUseCase checkIsMeUseCase) {
    return new FanClubTournamentSalariesViewModel(tournamentId, tournamentMode, repository, checkIsMeUseCase);
  }
}
