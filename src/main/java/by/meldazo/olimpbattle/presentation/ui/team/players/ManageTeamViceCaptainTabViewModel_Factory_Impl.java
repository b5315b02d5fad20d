/*
 * Adapts ManageTeamViceCaptainTabViewModel_Factory to the
 * ManageTeamViceCaptainTabViewModel.Factory interface that the tab fragment is given.
 * create(teamId) forwards to the delegate's get. Both static methods wrap a single Impl in an
 * InstanceFactory, so every get on that provider returns the same Impl.
 */
package by.meldazo.olimpbattle.presentation.ui.team.players;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ManageTeamViceCaptainTabViewModel_Factory_Impl implements ManageTeamViceCaptainTabViewModel.Factory {
  private final ManageTeamViceCaptainTabViewModel_Factory delegateFactory;

  ManageTeamViceCaptainTabViewModel_Factory_Impl(ManageTeamViceCaptainTabViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ManageTeamViceCaptainTabViewModel create(long teamId) {
    return delegateFactory.get(teamId);
  }

  public static Provider<ManageTeamViceCaptainTabViewModel.Factory> create(ManageTeamViceCaptainTabViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ManageTeamViceCaptainTabViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ManageTeamViceCaptainTabViewModel.Factory> createFactoryProvider(
      ManageTeamViceCaptainTabViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ManageTeamViceCaptainTabViewModel_Factory_Impl(delegateFactory));
  }
}
