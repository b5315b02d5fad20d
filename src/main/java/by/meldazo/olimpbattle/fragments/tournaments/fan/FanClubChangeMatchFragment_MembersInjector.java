/*
 * Dagger members injector for FanClubChangeMatchFragment. It holds a provider of the view model's
 * assisted factory, and injectMembers takes one factory from that provider and writes it into the
 * fragment's assistedFactory field. The static injectAssistedFactory does only the field write, so
 * it also accepts a factory obtained some other way.
 */
package by.meldazo.olimpbattle.fragments.tournaments.fan;

import by.meldazo.olimpbattle.view.model.tournaments.fan.FanClubChangeMatchViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FanClubChangeMatchFragment_MembersInjector implements MembersInjector<FanClubChangeMatchFragment> {
  private final Provider<FanClubChangeMatchViewModel.Factory> assistedFactoryProvider;

  public FanClubChangeMatchFragment_MembersInjector(
      Provider<FanClubChangeMatchViewModel.Factory> assistedFactoryProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
  }

  public static MembersInjector<FanClubChangeMatchFragment> create(
      Provider<FanClubChangeMatchViewModel.Factory> assistedFactoryProvider) {
    return new FanClubChangeMatchFragment_MembersInjector(assistedFactoryProvider);
  }

  @Override
  public void injectMembers(FanClubChangeMatchFragment instance) {
    // Calls get on each injection. Whether that returns a shared or a new factory depends on the
    // provider's binding.
    injectAssistedFactory(instance, assistedFactoryProvider.get());
  }

  public static void injectAssistedFactory(FanClubChangeMatchFragment instance,
      FanClubChangeMatchViewModel.Factory assistedFactory) {
    instance.assistedFactory = assistedFactory;
  }
}
