/*
 * Forwards the tournamentId given to HallOfFameViewModel.Factory.create() to
 * HallOfFameViewModel_Factory.get(), which adds the injected dependencies. Both static methods
 * return one new adapter wrapped in an InstanceFactory. One is typed as a javax.inject provider,
 * the other as a dagger.internal provider.
 */
package by.meldazo.olimpbattle.view.model.tournaments.fan;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class HallOfFameViewModel_Factory_Impl implements HallOfFameViewModel.Factory {
  private final HallOfFameViewModel_Factory delegateFactory;

  HallOfFameViewModel_Factory_Impl(HallOfFameViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HallOfFameViewModel create(long tournamentId) {
    return delegateFactory.get(tournamentId);
  }

  public static Provider<HallOfFameViewModel.Factory> create(
      HallOfFameViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HallOfFameViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<HallOfFameViewModel.Factory> createFactoryProvider(
      HallOfFameViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HallOfFameViewModel_Factory_Impl(delegateFactory));
  }
}
