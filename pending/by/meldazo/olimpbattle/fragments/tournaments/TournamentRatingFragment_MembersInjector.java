/*
 * Fills the checkIsMeUseCase field of a TournamentRatingFragment that already exists, taking the
 * value from a Provider each time injectMembers runs.
 */
package by.meldazo.olimpbattle.fragments.tournaments;

import com.ixdezo.usecases.profile.CheckIsMeUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TournamentRatingFragment_MembersInjector implements MembersInjector<TournamentRatingFragment> {
  private final Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider;

  public TournamentRatingFragment_MembersInjector(
      Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider) {
    this.checkIsMeUseCaseProvider = checkIsMeUseCaseProvider;
  }

  public static MembersInjector<TournamentRatingFragment> create(
      Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider) {
    return new TournamentRatingFragment_MembersInjector(checkIsMeUseCaseProvider);
  }

  @Override
  public void injectMembers(TournamentRatingFragment instance) {
    // Until this runs, the fragment's checkIsMeUseCase field keeps whatever it held before, so it
    // has to happen before fragment code reads that field.
    injectCheckIsMeUseCase(instance, checkIsMeUseCaseProvider.get());
  }

  public static void injectCheckIsMeUseCase(TournamentRatingFragment instance,
      CheckIsMeUseCase checkIsMeUseCase) {
    // Writes the field directly, so the field must be visible to this package. The static form
    // lets callers inject a value they already hold.
    instance.checkIsMeUseCase = checkIsMeUseCase;
  }
}
