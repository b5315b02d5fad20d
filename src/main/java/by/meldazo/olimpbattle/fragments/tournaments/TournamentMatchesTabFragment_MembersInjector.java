/*
 * Injects a GetProfileUseCase and an AutoPredictUseCase into the fields of a
 * TournamentMatchesTabFragment that is already constructed. Each injectMembers call reads both
 * stored Providers and passes the values to static setters, which assign the fields directly.
 */
package by.meldazo.olimpbattle.fragments.tournaments;

import by.valrerex.domain.usecases.tournaments.AutoPredictUseCase;

import com.ixdezo.profile.usecases.GetProfileUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TournamentMatchesTabFragment_MembersInjector implements MembersInjector<TournamentMatchesTabFragment> {
  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<AutoPredictUseCase> autoPredictUseCaseProvider;

  public TournamentMatchesTabFragment_MembersInjector(
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<AutoPredictUseCase> autoPredictUseCaseProvider) {
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.autoPredictUseCaseProvider = autoPredictUseCaseProvider;
  }

  public static MembersInjector<TournamentMatchesTabFragment> create(
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<AutoPredictUseCase> autoPredictUseCaseProvider) {
    return new TournamentMatchesTabFragment_MembersInjector(getProfileUseCaseProvider, autoPredictUseCaseProvider);
  }

  @Override
  public void injectMembers(TournamentMatchesTabFragment instance) {
    // The profile use case is set first. If the auto-predict provider then throws, the fragment is
    // left with only getProfileUseCase replaced.
    injectGetProfileUseCase(instance, getProfileUseCaseProvider.get());
    injectAutoPredictUseCase(instance, autoPredictUseCaseProvider.get());
  }

  public static void injectGetProfileUseCase(TournamentMatchesTabFragment instance,
      GetProfileUseCase getProfileUseCase) {
    instance.getProfileUseCase = getProfileUseCase;
  }

  /**
   * Plain field assignment with no null check; a later call overwrites the earlier value.
   */
  public static void injectAutoPredictUseCase(TournamentMatchesTabFragment instance,
      AutoPredictUseCase autoPredictUseCase) {
    instance.autoPredictUseCase = autoPredictUseCase;
  }
}
