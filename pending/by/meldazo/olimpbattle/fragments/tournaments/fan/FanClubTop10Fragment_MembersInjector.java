/*
 * Fills the typeMapper and sportMapper fields of a FanClubTop10Fragment. injectMembers gets one
 * TournamentTypeMapper and one SportMapper from the stored providers and passes them to static
 * setters, which assign the fields directly.
 */
package by.meldazo.olimpbattle.fragments.tournaments.fan;

import by.meldazo.olimpbattle.data.mapper.SportMapper;
import by.meldazo.olimpbattle.data.mapper.TournamentTypeMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FanClubTop10Fragment_MembersInjector implements MembersInjector<FanClubTop10Fragment> {
  private final Provider<TournamentTypeMapper> typeMapperProvider;

  private final Provider<SportMapper> sportMapperProvider;

  public FanClubTop10Fragment_MembersInjector(Provider<TournamentTypeMapper> typeMapperProvider,
      Provider<SportMapper> sportMapperProvider) {
    this.typeMapperProvider = typeMapperProvider;
    this.sportMapperProvider = sportMapperProvider;
  }

  public static MembersInjector<FanClubTop10Fragment> create(
      Provider<TournamentTypeMapper> typeMapperProvider, Provider<SportMapper> sportMapperProvider) {
    return new FanClubTop10Fragment_MembersInjector(typeMapperProvider, sportMapperProvider);
  }

  @Override
  public void injectMembers(FanClubTop10Fragment instance) {
    // The type mapper is set before the sport mapper; if the first provider throws, the sport
    // mapper field stays as it was.
    injectTypeMapper(instance, typeMapperProvider.get());
    injectSportMapper(instance, sportMapperProvider.get());
  }

  /**
   * Plain assignment with no check, replacing any earlier value; the field must be reachable from
   * this package.
   */
  public static void injectTypeMapper(FanClubTop10Fragment instance,
      TournamentTypeMapper typeMapper) {
    instance.typeMapper = typeMapper;
  }

  /**
   * Likewise for the sport mapper; a null from the provider is stored as is.
   */
  public static void injectSportMapper(FanClubTop10Fragment instance, SportMapper sportMapper) {
    instance.sportMapper = sportMapper;
  }
}
