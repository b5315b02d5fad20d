/*
 * Adapts the delegate factory to the MatchesCompetitionsViewModel.Factory interface that callers
 * inject, passing the competition and sport id straight through to it. Each static method wraps
 * one new adapter in an InstanceFactory, a provider that returns that same adapter on every get;
 * the two differ only in the provider type they declare.
 */
package by.meldazo.olimpbattle.view.model.betting;

import by.meldazo.olimpbattle.beans.fastbet.CompetitionBean;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MatchesCompetitionsViewModel_Factory_Impl implements MatchesCompetitionsViewModel.Factory {
  private final MatchesCompetitionsViewModel_Factory delegateFactory;

  MatchesCompetitionsViewModel_Factory_Impl(MatchesCompetitionsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MatchesCompetitionsViewModel create(CompetitionBean competitionBean, int sportId) {
    return delegateFactory.get(competitionBean, sportId);
  }

  public static Provider<MatchesCompetitionsViewModel.Factory> create(
      MatchesCompetitionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MatchesCompetitionsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MatchesCompetitionsViewModel.Factory> createFactoryProvider(
      MatchesCompetitionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MatchesCompetitionsViewModel_Factory_Impl(delegateFactory));
  }
}
