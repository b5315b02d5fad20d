/*
 * Builds FanClubPredictionsStatFragment instances for Dagger. get() makes a bare fragment through
 * newInstance() and then sets its two mapper fields through the static setters of
 * FanClubPredictionsStatFragment_MembersInjector. Each get() asks both providers again, so whether
 * fragments share mappers depends on how the providers are scoped.
 */
package by.meldazo.olimpbattle.fragments.tournaments.fan;

import com.ixdezo.mapping.IntToEventStatusMapper;
import com.ixdezo.mapping.IntToTournamentModeMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FanClubPredictionsStatFragment_Factory implements Factory<FanClubPredictionsStatFragment> {
  /**
   * Providers are kept instead of values so that each get() fetches mappers on demand.
   */
  private final Provider<IntToEventStatusMapper> intToEventStatusMapperProvider;

  private final Provider<IntToTournamentModeMapper> intToTournamentModeMapperProvider;

  public FanClubPredictionsStatFragment_Factory(
      Provider<IntToEventStatusMapper> intToEventStatusMapperProvider,
      Provider<IntToTournamentModeMapper> intToTournamentModeMapperProvider) {
    this.intToEventStatusMapperProvider = intToEventStatusMapperProvider;
    this.intToTournamentModeMapperProvider = intToTournamentModeMapperProvider;
  }

  @Override
  public FanClubPredictionsStatFragment get() {
    // The fields are set after construction, so the fragment's constructor cannot rely on either
    // mapper. The event-status mapper is assigned first, and if its provider throws, the
    // tournament-mode mapper is never set.
    FanClubPredictionsStatFragment instance = newInstance();
    FanClubPredictionsStatFragment_MembersInjector.injectIntToEventStatusMapper(instance, intToEventStatusMapperProvider.get());
    FanClubPredictionsStatFragment_MembersInjector.injectIntToTournamentModeMapper(instance, intToTournamentModeMapperProvider.get());
    return instance;
  }

  public static FanClubPredictionsStatFragment_Factory create(
      Provider<IntToEventStatusMapper> intToEventStatusMapperProvider,
      Provider<IntToTournamentModeMapper> intToTournamentModeMapperProvider) {
    return new FanClubPredictionsStatFragment_Factory(intToEventStatusMapperProvider, intToTournamentModeMapperProvider);
  }

  /**
   * Uses the no-argument constructor only; the returned fragment has both mapper fields unset
   * until the setters run.
   */
  public static FanClubPredictionsStatFragment newInstance() {
    return new FanClubPredictionsStatFragment();
  }
}
