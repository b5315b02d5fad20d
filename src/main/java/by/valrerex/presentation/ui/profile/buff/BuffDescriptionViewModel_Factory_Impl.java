/*
 * Adapts BuffDescriptionViewModel_Factory to the BuffDescriptionViewModel.Factory interface:
 * create forwards currency and buffId to the delegate's get, which resolves the injected
 * dependencies and builds the ViewModel. Both static methods wrap one new adapter in an
 * InstanceFactory, whose get returns that same adapter each time. They differ only in the Provider
 * type they return.
 */
package by.valrerex.presentation.ui.profile.buff;

import by.valrerex.presentation.viewstate.profile.BalanceViewState;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BuffDescriptionViewModel_Factory_Impl implements BuffDescriptionViewModel.Factory {
  private final BuffDescriptionViewModel_Factory delegateFactory;

  /**
   * The constructor is package-private, so code outside this package obtains adapters through the
   * static methods.
   */
  BuffDescriptionViewModel_Factory_Impl(BuffDescriptionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BuffDescriptionViewModel create(BalanceViewState.Currency currency, String buffId) {
    return delegateFactory.get(currency, buffId);
  }

  public static Provider<BuffDescriptionViewModel.Factory> create(
      BuffDescriptionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BuffDescriptionViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BuffDescriptionViewModel.Factory> createFactoryProvider(
      BuffDescriptionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BuffDescriptionViewModel_Factory_Impl(delegateFactory));
  }
}
