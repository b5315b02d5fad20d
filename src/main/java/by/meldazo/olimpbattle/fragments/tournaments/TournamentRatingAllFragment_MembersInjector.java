/*
 * Assigns the checkIsMeUseCase field of an existing TournamentRatingAllFragment from a stored
 * Provider whenever injectMembers is called.
 */
package by.meldazo.olimpbattle.fragments.tournaments;

import com.ixdezo.usecases.profile.CheckIsMeUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TournamentRatingAllFragment_MembersInjector implements MembersInjector<TournamentRatingAllFragment> {
  private final Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider;

  public TournamentRatingAllFragment_MembersInjector(
      Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider) {
    this.checkIsMeUseCaseProvider = checkIsMeUseCaseProvider;
  }

  public static MembersInjector<TournamentRatingAllFragment> create(
      Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider) {
    return new TournamentRatingAllFragment_MembersInjector(checkIsMeUseCaseProvider);
  }

  @Override
  public void injectMembers(TournamentRatingAllFragment instance) {
    // The field is not set at construction, so this call has to run before the fragment relies on
    // checkIsMeUseCase.
    injectCheckIsMeUseCase(instance, checkIsMeUseCaseProvider.get());
  }

  public static void injectCheckIsMeUseCase(TournamentRatingAllFragment instance,
      CheckIsMeUseCase checkIsMeUseCase) {
    // Static, so code that already holds a CheckIsMeUseCase can set the field without a provider.
    instance.checkIsMeUseCase = checkIsMeUseCase;
  }
}
