/*
 * Adapts the ChangeLeagueViewModel.Factory interface to ChangeLeagueViewModel_Factory. Callers
 * pass fanclubId and tournamentId when they create the view model, and the delegate fills in the
 * injected dependencies.
 */
package by.meldazo.olimpbattle.presentation.ui.transfer;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ChangeLeagueViewModel_Factory_Impl implements ChangeLeagueViewModel.Factory {
  private final ChangeLeagueViewModel_Factory delegateFactory;

  ChangeLeagueViewModel_Factory_Impl(ChangeLeagueViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChangeLeagueViewModel create(long fanclubId, long tournamentId) {
    return delegateFactory.get(fanclubId, tournamentId);
  }

  public static Provider<ChangeLeagueViewModel.Factory> create(
      ChangeLeagueViewModel_Factory delegateFactory) {
    // Wraps a single adapter in an InstanceFactory, so every get() on the returned Provider yields
    // that same adapter.
    return InstanceFactory.create(new ChangeLeagueViewModel_Factory_Impl(delegateFactory));
  }
}
