/*
 * Exposes FanClubChangeMatchViewModel_Factory through the FanClubChangeMatchViewModel.Factory
 * interface, so callers pass only the screen's Arguments and the delegate adds the ErrorHandler.
 * create(Arguments) forwards to get(). The two static methods differ only in the provider type
 * they return. Each wraps a fresh adapter in an InstanceFactory that returns that one instance.
 */
package by.meldazo.olimpbattle.view.model.tournaments.fan;

import by.meldazo.olimpbattle.fragments.tournaments.fan.FanClubChangeMatchFragment;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FanClubChangeMatchViewModel_Factory_Impl implements FanClubChangeMatchViewModel.Factory {
  private final FanClubChangeMatchViewModel_Factory delegateFactory;

  FanClubChangeMatchViewModel_Factory_Impl(FanClubChangeMatchViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FanClubChangeMatchViewModel create(FanClubChangeMatchFragment.Arguments args) {
    return delegateFactory.get(args);
  }

  public static Provider<FanClubChangeMatchViewModel.Factory> create(
      FanClubChangeMatchViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FanClubChangeMatchViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<FanClubChangeMatchViewModel.Factory> createFactoryProvider(
      FanClubChangeMatchViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FanClubChangeMatchViewModel_Factory_Impl(delegateFactory));
  }
}
