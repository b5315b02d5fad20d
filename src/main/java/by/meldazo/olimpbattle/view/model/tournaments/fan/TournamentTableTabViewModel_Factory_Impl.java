/*
 * Adapts TournamentTableTabViewModel_Factory to TournamentTableTabViewModel.Factory, the interface
 * that TournamentTableTabViewModel.provideFactory calls with a tournament id. create(long)
 * forwards the id to the delegate's get(). The static methods wrap a new adapter in an
 * InstanceFactory that hands out that single instance.
 */
package by.meldazo.olimpbattle.view.model.tournaments.fan;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TournamentTableTabViewModel_Factory_Impl implements TournamentTableTabViewModel.Factory {
  private final TournamentTableTabViewModel_Factory delegateFactory;

  TournamentTableTabViewModel_Factory_Impl(TournamentTableTabViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TournamentTableTabViewModel create(long tournamentId) {
    return delegateFactory.get(tournamentId);
  }

  public static Provider<TournamentTableTabViewModel.Factory> create(
      TournamentTableTabViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TournamentTableTabViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<TournamentTableTabViewModel.Factory> createFactoryProvider(
      TournamentTableTabViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TournamentTableTabViewModel_Factory_Impl(delegateFactory));
  }
}
