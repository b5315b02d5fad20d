/*
 * Adapts TeamAchievementsViewModel_Factory to the TeamAchievementsViewModel.Factory interface,
 * with create(teamId) forwarding to the delegate's get.
 */
package by.meldazo.olimpbattle.presentation.ui.team.achievements;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TeamAchievementsViewModel_Factory_Impl implements TeamAchievementsViewModel.Factory {
  private final TeamAchievementsViewModel_Factory delegateFactory;

  TeamAchievementsViewModel_Factory_Impl(TeamAchievementsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TeamAchievementsViewModel create(long teamId) {
    return delegateFactory.get(teamId);
  }

  /**
   * Both static methods wrap one new adapter in InstanceFactory, so the returned provider hands
   * out that same adapter on every call. They differ only in the declared Provider type.
   */
  public static Provider<TeamAchievementsViewModel.Factory> create(TeamAchievementsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TeamAchievementsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<TeamAchievementsViewModel.Factory> createFactoryProvider(
      TeamAchievementsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TeamAchievementsViewModel_Factory_Impl(delegateFactory));
  }
}
