/*
 * Dagger members injector for FanClubPlayersFragment. It holds a provider of the view model's
 * assisted factory, and injectMembers takes one factory from it and stores it in the fragment's
 * assistedFactory field. The static injectAssistedFactory performs only that field write and
 * accepts a factory from any source.
 */
package by.meldazo.olimpbattle.fragments.tournaments.fan;

import by.meldazo.olimpbattle.view.model.tournaments.fan.FanClubPlayersViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FanClubPlayersFragment_MembersInjector implements MembersInjector<FanClubPlayersFragment> {
  private final Provider<FanClubPlayersViewModel.Factory> assistedFactoryProvider;

  public FanClubPlayersFragment_MembersInjector(
      Provider<FanClubPlayersViewModel.Factory> assistedFactoryProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
  }

  public static MembersInjector<FanClubPlayersFragment> create(
      Provider<FanClubPlayersViewModel.Factory> assistedFactoryProvider) {
    return new FanClubPlayersFragment_MembersInjector(assistedFactoryProvider);
  }

  @Override
  public void injectMembers(FanClubPlayersFragment instance) {
    // Calls get on each injection. Whether the factory is shared depends on the provider's
    // binding.
    injectAssistedFactory(instance, assistedFactoryProvider.get());
  }

  public static void injectAssistedFactory(FanClubPlayersFragment instance,
      FanClubPlayersViewModel.Factory assistedFactory) {
    instance.assistedFactory = assistedFactory;
  }
}
