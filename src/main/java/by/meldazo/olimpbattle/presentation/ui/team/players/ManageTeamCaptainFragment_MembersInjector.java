/*
 * Hands a ManageTeamCaptainViewModel.Factory to a ManageTeamCaptainFragment. The instance from
 * create holds a provider, and injectMembers takes a factory from it and writes it into the
 * fragment's factory field through injectFactory.
 */
package by.meldazo.olimpbattle.presentation.ui.team.players;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ManageTeamCaptainFragment_MembersInjector implements MembersInjector<ManageTeamCaptainFragment> {
  private final Provider<ManageTeamCaptainViewModel.Factory> factoryProvider;

  public ManageTeamCaptainFragment_MembersInjector(Provider<ManageTeamCaptainViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ManageTeamCaptainFragment> create(Provider<ManageTeamCaptainViewModel.Factory> factoryProvider) {
    return new ManageTeamCaptainFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ManageTeamCaptainFragment instance) {
    // get runs on each call, so each fragment gets whatever the provider returns at that moment.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ManageTeamCaptainFragment instance, ManageTeamCaptainViewModel.Factory factory) {
    instance.factory = factory;
  }

}
