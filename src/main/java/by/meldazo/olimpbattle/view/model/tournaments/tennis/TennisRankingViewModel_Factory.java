/*
 * Creates TennisRankingViewModel from a tournament id and a competition id given at call time,
 * plus a CareerRepository and a CheckIsMeUseCase taken from the stored providers.
 */
package by.meldazo.olimpbattle.view.model.tournaments.tennis;

import by.meldazo.olimpbattle.domain.repository.career.CareerRepository;

import com.ixdezo.usecases.profile.CheckIsMeUseCase;

import javax.inject.Provider;

public final class TennisRankingViewModel_Factory {
  private final Provider<CareerRepository> careerRepositoryProvider;

  private final Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider;

  public TennisRankingViewModel_Factory(Provider<CareerRepository> careerRepositoryProvider,
      Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider) {
    this.careerRepositoryProvider = careerRepositoryProvider;
    this.checkIsMeUseCaseProvider = checkIsMeUseCaseProvider;
  }

  /**
   * Each call resolves both providers again and builds a new view model. The two long ids go to
   * the constructor by position, and because they share a type, swapping them would still compile
   * and silently mix up tournament and competition.
   */
  public TennisRankingViewModel get(long tournamentId, long competitionId) {
    return newInstance(tournamentId, competitionId, careerRepositoryProvider.get(), checkIsMeUseCaseProvider.get());
  }

  public static TennisRankingViewModel_Factory create(
      Provider<CareerRepository> careerRepositoryProvider,
      Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider) {
    return new TennisRankingViewModel_Factory(careerRepositoryProvider, checkIsMeUseCaseProvider);
  }

  public static TennisRankingViewModel newInstance(long tournamentId, long competitionId,
      CareerRepository careerRepository, CheckIsMeUseCase checkIsMeUseCase) {
    return new TennisRankingViewModel(tournamentId, competitionId, careerRepository, checkIsMeUseCase);
  }
}
