/*
 * Adapts CalendarViewModel_Factory to the CalendarViewModel.Factory interface. create() passes the
 * tournament, fan club id and event id straight to the delegate's get(), which adds the injected
 * dependencies. The static methods wrap one new adapter in an InstanceFactory, so Dagger hands out
 * that same factory object as a provider.
 */
package by.meldazo.olimpbattle.view.model.tournaments.fan;

import by.meldazo.olimpbattle.beans.tournament.TournamentBean;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CalendarViewModel_Factory_Impl implements CalendarViewModel.Factory {
  private final CalendarViewModel_Factory delegateFactory;

  CalendarViewModel_Factory_Impl(CalendarViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CalendarViewModel create(TournamentBean tournament, long fanClubId, long eventId) {
    return delegateFactory.get(tournament, fanClubId, eventId);
  }

  public static Provider<CalendarViewModel.Factory> create(
      CalendarViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CalendarViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CalendarViewModel.Factory> createFactoryProvider(
      CalendarViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CalendarViewModel_Factory_Impl(delegateFactory));
  }
}
