/*
 * Sets the checkIsMeUseCase field on a PlayoffPredictionsFragment that already exists, drawing the
 * value from the stored Provider on every injectMembers call.
 */
package by.meldazo.olimpbattle.fragments.predictions;

import com.ixdezo.usecases.profile.CheckIsMeUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayoffPredictionsFragment_MembersInjector implements MembersInjector<PlayoffPredictionsFragment> {
  private final Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider;

  public PlayoffPredictionsFragment_MembersInjector(
      Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider) {
    this.checkIsMeUseCaseProvider = checkIsMeUseCaseProvider;
  }

  public static MembersInjector<PlayoffPredictionsFragment> create(
      Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider) {
    return new PlayoffPredictionsFragment_MembersInjector(checkIsMeUseCaseProvider);
  }

  @Override
  public void injectMembers(PlayoffPredictionsFragment instance) {
    // Each call fetches the value from the provider again, so injecting the same fragment twice
    // may replace the field with a different object.
    injectCheckIsMeUseCase(instance, checkIsMeUseCaseProvider.get());
  }

  public static void injectCheckIsMeUseCase(PlayoffPredictionsFragment instance,
      CheckIsMeUseCase checkIsMeUseCase) {
    // Direct field write: the field must be non-private and reachable from this package for this
    // to compile.
    instance.checkIsMeUseCase = checkIsMeUseCase;
  }
}
