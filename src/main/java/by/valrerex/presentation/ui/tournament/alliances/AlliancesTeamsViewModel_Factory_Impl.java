/*
 * Adapts AlliancesTeamsViewModel_Factory to the AlliancesTeamsViewModel.Factory interface, so the
 * fragment can request a view model by fraction and tournament id. Both static methods wrap a new
 * adapter in InstanceFactory, which hands back that same adapter on every get.
 */
package by.valrerex.presentation.ui.tournament.alliances;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AlliancesTeamsViewModel_Factory_Impl implements AlliancesTeamsViewModel.Factory {
  private final AlliancesTeamsViewModel_Factory delegateFactory;

  AlliancesTeamsViewModel_Factory_Impl(AlliancesTeamsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AlliancesTeamsViewModel create(long fractionId, long tournamentId) {
    return delegateFactory.get(fractionId, tournamentId);
  }

  public static Provider<AlliancesTeamsViewModel.Factory> create(
      AlliancesTeamsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AlliancesTeamsViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Builds the same kind of wrapper as create above; only the declared provider type differs.
   */
  public static dagger.internal.Provider<AlliancesTeamsViewModel.Factory> createFactoryProvider(
      AlliancesTeamsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AlliancesTeamsViewModel_Factory_Impl(delegateFactory));
  }
}
