/*
 * Implements the view model's assisted Factory by forwarding create's three ids, in the same
 * order, to the delegate factory's get. Both static creators wrap one new instance in an
 * InstanceFactory, so the provider they return hands out that same factory object every time. The
 * two creators differ only in the Provider type they declare.
 */
package by.meldazo.olimpbattle.presentation.ui.predictions;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PredictedViewModel_Factory_Impl implements PredictedViewModel.Factory {
  private final PredictedViewModel_Factory delegateFactory;

  PredictedViewModel_Factory_Impl(PredictedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PredictedViewModel create(long matchId, long userId, long tournamentId) {
    return delegateFactory.get(matchId, userId, tournamentId);
  }

  public static Provider<PredictedViewModel.Factory> create(
      PredictedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PredictedViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PredictedViewModel.Factory> createFactoryProvider(
      PredictedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PredictedViewModel_Factory_Impl(delegateFactory));
  }
}
