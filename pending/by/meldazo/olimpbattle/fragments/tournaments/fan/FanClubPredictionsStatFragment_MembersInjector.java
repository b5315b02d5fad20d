/*
 * Field injector for FanClubPredictionsStatFragment. It keeps providers for an event-status mapper
 * and a tournament-mode mapper. In injectMembers it takes one value from each and writes it
 * straight into the fragment's fields. FanClubPredictionsStatFragment_Factory calls the same
 * static setters, so both paths set the fields in the same way.
 */
package by.meldazo.olimpbattle.fragments.tournaments.fan;

import com.ixdezo.mapping.IntToEventStatusMapper;
import com.ixdezo.mapping.IntToTournamentModeMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FanClubPredictionsStatFragment_MembersInjector implements MembersInjector<FanClubPredictionsStatFragment> {
  /**
   * Read only inside injectMembers, never at construction, so building the injector does not
   * create any mapper.
   */
  private final Provider<IntToEventStatusMapper> intToEventStatusMapperProvider;

  private final Provider<IntToTournamentModeMapper> intToTournamentModeMapperProvider;

  public FanClubPredictionsStatFragment_MembersInjector(
      Provider<IntToEventStatusMapper> intToEventStatusMapperProvider,
      Provider<IntToTournamentModeMapper> intToTournamentModeMapperProvider) {
    this.intToEventStatusMapperProvider = intToEventStatusMapperProvider;
    this.intToTournamentModeMapperProvider = intToTournamentModeMapperProvider;
  }

  public static MembersInjector<FanClubPredictionsStatFragment> create(
      Provider<IntToEventStatusMapper> intToEventStatusMapperProvider,
      Provider<IntToTournamentModeMapper> intToTournamentModeMapperProvider) {
    return new FanClubPredictionsStatFragment_MembersInjector(intToEventStatusMapperProvider, intToTournamentModeMapperProvider);
  }

  @Override
  public void injectMembers(FanClubPredictionsStatFragment instance) {
    // Each call pulls fresh values from the providers, so injecting the same fragment twice
    // replaces the earlier mappers.
    injectIntToEventStatusMapper(instance, intToEventStatusMapperProvider.get());
    injectIntToTournamentModeMapper(instance, intToTournamentModeMapperProvider.get());
  }

  /**
   * Writes the field directly, so the target field must be non-private and reachable from this
   * package. The mapper is not checked for null.
   */
  public static void injectIntToEventStatusMapper(FanClubPredictionsStatFragment instance,
      IntToEventStatusMapper intToEventStatusMapper) {
    instance.intToEventStatusMapper = intToEventStatusMapper;
  }

  /**
   * Same direct assignment for the tournament-mode mapper; any value already in the field is
   * overwritten.
   */
  public static void injectIntToTournamentModeMapper(FanClubPredictionsStatFragment instance,
      IntToTournamentModeMapper intToTournamentModeMapper) {
    instance.intToTournamentModeMapper = intToTournamentModeMapper;
  }
}
