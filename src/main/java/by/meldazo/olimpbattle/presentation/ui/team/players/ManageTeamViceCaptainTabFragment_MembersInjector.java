/*
 * Hands a ManageTeamViceCaptainTabViewModel.Factory to a ManageTeamViceCaptainTabFragment. create
 * wraps a provider, and injectMembers takes a factory from it and stores it in the fragment's
 * factory field through the static injectFactory.
 */
package by.meldazo.olimpbattle.presentation.ui.team.players;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ManageTeamViceCaptainTabFragment_MembersInjector implements MembersInjector<ManageTeamViceCaptainTabFragment> {
  private final Provider<ManageTeamViceCaptainTabViewModel.Factory> factoryProvider;

  public ManageTeamViceCaptainTabFragment_MembersInjector(Provider<ManageTeamViceCaptainTabViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ManageTeamViceCaptainTabFragment> create(Provider<ManageTeamViceCaptainTabViewModel.Factory> factoryProvider) {
    return new ManageTeamViceCaptainTabFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ManageTeamViceCaptainTabFragment instance) {
    // The provider is asked again on every injection, not once per injector.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ManageTeamViceCaptainTabFragment instance, ManageTeamViceCaptainTabViewModel.Factory factory) {
    instance.factory = factory;
  }

}
