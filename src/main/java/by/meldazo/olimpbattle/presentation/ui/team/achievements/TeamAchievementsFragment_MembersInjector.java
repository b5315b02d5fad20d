/*
 * Fills TeamAchievementsFragment's factory field for the dependency-injection framework.
 * injectMembers asks the provider for a value on each call and hands it to the static
 * injectFactory, which assigns the field directly. create builds the injector around a provider.
 */
package by.meldazo.olimpbattle.presentation.ui.team.achievements;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TeamAchievementsFragment_MembersInjector implements MembersInjector<TeamAchievementsFragment> {
  private final Provider<TeamAchievementsViewModel.Factory> factoryProvider;

  public TeamAchievementsFragment_MembersInjector(Provider<TeamAchievementsViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TeamAchievementsFragment> create(Provider<TeamAchievementsViewModel.Factory> factoryProvider) {
    return new TeamAchievementsFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(TeamAchievementsFragment instance) {
    // Each call takes a value from the provider; whether it is shared or new depends on the
    // provider.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(TeamAchievementsFragment instance, TeamAchievementsViewModel.Factory factory) {
    // Plain field assignment, which is why factory must be visible here rather than private.
    instance.factory = factory;
  }

}
