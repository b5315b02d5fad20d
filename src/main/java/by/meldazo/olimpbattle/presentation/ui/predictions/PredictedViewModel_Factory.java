/*
 * Builds PredictedViewModel objects from three runtime ids plus two injected use cases.
 */
package by.meldazo.olimpbattle.presentation.ui.predictions;

import com.ixdezo.profile.usecases.GetProfileUseCase;
import com.ixdezo.usecases.profile.CheckIsMeUseCase;

import javax.inject.Provider;

/**
 * Does not implement Factory because get needs the ids as arguments that no provider can supply.
 */
public final class PredictedViewModel_Factory {
  private final Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  public PredictedViewModel_Factory(Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider) {
    this.checkIsMeUseCaseProvider = checkIsMeUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
  }

  /**
   * All three ids are long, so swapping them still compiles; the order is matchId, userId,
   * tournamentId, e.g. get(10, 20, 30) gives matchId 10, userId 20 and tournamentId 30.
   */
  public PredictedViewModel get(long matchId, long userId, long tournamentId) {
    return newInstance(matchId, userId, tournamentId, checkIsMeUseCaseProvider.get(), getProfileUseCaseProvider.get());
  }

  public static PredictedViewModel_Factory create(
      Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider) {
    return new PredictedViewModel_Factory(checkIsMeUseCaseProvider, getProfileUseCaseProvider);
  }

  /**
   * The ids come first and the use cases follow, the same order in which they reach the
   * PredictedViewModel constructor.
   */
  public static PredictedViewModel newInstance(long matchId, long userId, long tournamentId,
      CheckIsMeUseCase checkIsMeUseCase, GetProfileUseCase getProfileUseCase) {
    return new PredictedViewModel(matchId, userId, tournamentId, checkIsMeUseCase, getProfileUseCase);
  }
}
