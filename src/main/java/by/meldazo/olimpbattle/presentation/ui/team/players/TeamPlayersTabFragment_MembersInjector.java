/*
 * Hands a TeamPlayersTabViewModel.Factory to a TeamPlayersTabFragment. create wraps a provider,
 * and injectMembers takes a factory from it on each call and writes it into the fragment's factory
 * field through injectFactory.
 */
package by.meldazo.olimpbattle.presentation.ui.team.players;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TeamPlayersTabFragment_MembersInjector implements MembersInjector<TeamPlayersTabFragment> {
  private final Provider<TeamPlayersTabViewModel.Factory> factoryProvider;

  public TeamPlayersTabFragment_MembersInjector(Provider<TeamPlayersTabViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TeamPlayersTabFragment> create(Provider<TeamPlayersTabViewModel.Factory> factoryProvider) {
    return new TeamPlayersTabFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(TeamPlayersTabFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(TeamPlayersTabFragment instance, TeamPlayersTabViewModel.Factory factory) {
    instance.factory = factory;
  }

}
