/*
 * Implements the assisted Factory by forwarding the three runtime arguments to a delegate that
 * supplies every injected dependency. The static methods wrap one such factory as a provider that
 * hands out that same instance each time.
 */
package by.meldazo.olimpbattle.presentation.ui.transfer;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ChangeFanclubViewModel_Factory_Impl implements ChangeFanclubViewModel.Factory {
  private final ChangeFanclubViewModel_Factory delegateFactory;

  ChangeFanclubViewModel_Factory_Impl(ChangeFanclubViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChangeFanclubViewModel create(ChangeFanclubViewModel.ChangeFanclubType type, long fanclubId,
      String leagueName) {
    // Type, fan club and league go in as given; the delegate adds the use cases.
    return delegateFactory.get(type, fanclubId, leagueName);
  }

  public static Provider<ChangeFanclubViewModel.Factory> create(
      ChangeFanclubViewModel_Factory delegateFactory) {
    // InstanceFactory always returns this one factory, so every injection gets the same object.
    return InstanceFactory.create(new ChangeFanclubViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ChangeFanclubViewModel.Factory> createFactoryProvider(
      ChangeFanclubViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChangeFanclubViewModel_Factory_Impl(delegateFactory));
  }
}
