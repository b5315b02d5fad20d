/*
 * Fills the teamLifecycleObserver field of an already created TeamFragment. injectMembers()
 * fetches an observer from the held provider and passes it to the static
 * injectTeamLifecycleObserver(), which assigns the field.
 */
package com.ixdezo.team.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamFragment_MembersInjector implements MembersInjector<TeamFragment> {
  private final Provider<TeamLifecycleObserver> teamLifecycleObserverProvider;

  public TeamFragment_MembersInjector(
      Provider<TeamLifecycleObserver> teamLifecycleObserverProvider) {
    this.teamLifecycleObserverProvider = teamLifecycleObserverProvider;
  }

  public static MembersInjector<TeamFragment> create(
      Provider<TeamLifecycleObserver> teamLifecycleObserverProvider) {
    return new TeamFragment_MembersInjector(teamLifecycleObserverProvider);
  }

  @Override
  public void injectMembers(TeamFragment instance) {
    injectTeamLifecycleObserver(instance, teamLifecycleObserverProvider.get());
  }

  public static void injectTeamLifecycleObserver(TeamFragment instance,
      TeamLifecycleObserver teamLifecycleObserver) {
    // The field is written directly, so it cannot be private. Each injectMembers() call replaces
    // any observer already set.
    instance.teamLifecycleObserver = teamLifecycleObserver;
  }
}
