/*
 * Creates HallOfFameViewModel from a tournament id given when get is called and a CheckIsMeUseCase
 * drawn from the stored provider. get(tournamentId) fetches the use case on every call and
 * forwards both values to newInstance(), which calls the constructor directly.
 */
package by.meldazo.olimpbattle.view.model.tournaments.fan;

import com.ixdezo.usecases.profile.CheckIsMeUseCase;

import javax.inject.Provider;

public final class HallOfFameViewModel_Factory {
  private final Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider;

  public HallOfFameViewModel_Factory(Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider) {
    this.checkIsMeUseCaseProvider = checkIsMeUseCaseProvider;
  }

  public HallOfFameViewModel get(long tournamentId) {
    return newInstance(tournamentId, checkIsMeUseCaseProvider.get());
  }

  public static HallOfFameViewModel_Factory create(
      Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider) {
    return new HallOfFameViewModel_Factory(checkIsMeUseCaseProvider);
  }

  public static HallOfFameViewModel newInstance(long tournamentId,
      CheckIsMeUseCase checkIsMeUseCase) {
    return new HallOfFameViewModel(tournamentId, checkIsMeUseCase);
  }
}
