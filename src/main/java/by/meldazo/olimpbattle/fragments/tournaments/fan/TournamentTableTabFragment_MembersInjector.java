/*
 * Injects a TournamentTableTabFragment with a TournamentTableTabViewModel.Factory and a
 * FanclubColumnMapper. The injector keeps both providers from create(). In injectMembers it takes
 * one value from each and writes it into the fragment's assistedFactory and fanclubMapper fields
 * through the static setters.
 */
package by.meldazo.olimpbattle.fragments.tournaments.fan;

import by.meldazo.olimpbattle.mapper.FanclubColumnMapper;
import by.meldazo.olimpbattle.view.model.tournaments.fan.TournamentTableTabViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TournamentTableTabFragment_MembersInjector implements MembersInjector<TournamentTableTabFragment> {
  /**
   * Supplies the view model's factory type instead of a view model, so the fragment receives a way
   * to create one.
   */
  private final Provider<TournamentTableTabViewModel.Factory> assistedFactoryProvider;

  private final Provider<FanclubColumnMapper> fanclubMapperProvider;

  public TournamentTableTabFragment_MembersInjector(
      Provider<TournamentTableTabViewModel.Factory> assistedFactoryProvider,
      Provider<FanclubColumnMapper> fanclubMapperProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
    this.fanclubMapperProvider = fanclubMapperProvider;
  }

  public static MembersInjector<TournamentTableTabFragment> create(
      Provider<TournamentTableTabViewModel.Factory> assistedFactoryProvider,
      Provider<FanclubColumnMapper> fanclubMapperProvider) {
    return new TournamentTableTabFragment_MembersInjector(assistedFactoryProvider, fanclubMapperProvider);
  }

  @Override
  public void injectMembers(TournamentTableTabFragment instance) {
    // The factory is set before the column mapper. Each call fetches new values and overwrites
    // earlier ones; if the first provider throws, the mapper stays unset.
    injectAssistedFactory(instance, assistedFactoryProvider.get());
    injectFanclubMapper(instance, fanclubMapperProvider.get());
  }

  /**
   * Direct field write with no null check; the field must be reachable from this package.
   */
  public static void injectAssistedFactory(TournamentTableTabFragment instance,
      TournamentTableTabViewModel.Factory assistedFactory) {
    instance.assistedFactory = assistedFactory;
  }

  /**
   * Same direct assignment for the column mapper; a null from the provider is stored as is.
   */
  public static void injectFanclubMapper(TournamentTableTabFragment instance,
      FanclubColumnMapper fanclubMapper) {
    instance.fanclubMapper = fanclubMapper;
  }
}
