/*
 * Adapts ManageTeamCaptainViewModel_Factory to the ManageTeamCaptainViewModel.Factory interface
 * that the captain fragment is given. create(teamId) forwards to the delegate's get. Both static
 * methods wrap one Impl in an InstanceFactory, so every lookup through that provider returns the
 * same Impl.
 */
package by.meldazo.olimpbattle.presentation.ui.team.players;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ManageTeamCaptainViewModel_Factory_Impl implements ManageTeamCaptainViewModel.Factory {
  private final ManageTeamCaptainViewModel_Factory delegateFactory;

  ManageTeamCaptainViewModel_Factory_Impl(ManageTeamCaptainViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ManageTeamCaptainViewModel create(long teamId) {
    return delegateFactory.get(teamId);
  }

  public static Provider<ManageTeamCaptainViewModel.Factory> create(ManageTeamCaptainViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ManageTeamCaptainViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ManageTeamCaptainViewModel.Factory> createFactoryProvider(
      ManageTeamCaptainViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ManageTeamCaptainViewModel_Factory_Impl(delegateFactory));
  }
}
