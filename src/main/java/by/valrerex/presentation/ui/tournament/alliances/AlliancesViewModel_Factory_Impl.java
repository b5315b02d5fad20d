/*
 * Implements AlliancesViewModel.Factory by passing the two runtime ids to
 * AlliancesViewModel_Factory.get, and wraps a new instance in InstanceFactory for either Provider
 * type.
 */
package by.valrerex.presentation.ui.tournament.alliances;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AlliancesViewModel_Factory_Impl implements AlliancesViewModel.Factory {
  private final AlliancesViewModel_Factory delegateFactory;

  AlliancesViewModel_Factory_Impl(AlliancesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AlliancesViewModel create(long competitionId, long subSeasonId) {
    // Only the two ids come from the caller; every other dependency comes from delegateFactory.
    return delegateFactory.get(competitionId, subSeasonId);
  }

  /**
   * Each call makes a new Impl; this returns a javax Provider.
   */
  public static Provider<AlliancesViewModel.Factory> create(AlliancesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AlliancesViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as above, but typed as dagger.internal.Provider.
   */
  public static dagger.internal.Provider<AlliancesViewModel.Factory> createFactoryProvider(
      AlliancesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AlliancesViewModel_Factory_Impl(delegateFactory));
  }
}
