/*
 * Turns FanClubPlayersViewModel_Factory into the FanClubPlayersViewModel.Factory interface.
 * create() passes the type, fan club id, tournament and filter to the delegate in the same order.
 * fanClubId is a boxed Long, so a null id reaches the delegate unchanged. Both static methods wrap
 * a new adapter in an InstanceFactory, whose get() returns that same adapter every time.
 */
package by.meldazo.olimpbattle.view.model.tournaments.fan;

import by.meldazo.olimpbattle.beans.tournament.TournamentBean;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FanClubPlayersViewModel_Factory_Impl implements FanClubPlayersViewModel.Factory {
  private final FanClubPlayersViewModel_Factory delegateFactory;

  FanClubPlayersViewModel_Factory_Impl(FanClubPlayersViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FanClubPlayersViewModel create(FanClubPlayersViewModel.Type type, Long fanClubId,
      TournamentBean tournamentBean, FanClubPlayersViewModel.Filter filter) {
    return delegateFactory.get(type, fanClubId, tournamentBean, filter);
  }

  public static Provider<FanClubPlayersViewModel.Factory> create(
      FanClubPlayersViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FanClubPlayersViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<FanClubPlayersViewModel.Factory> createFactoryProvider(
      FanClubPlayersViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FanClubPlayersViewModel_Factory_Impl(delegateFactory));
  }
}
