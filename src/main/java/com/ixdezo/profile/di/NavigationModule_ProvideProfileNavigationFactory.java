/*
 * Hands out ProfileNavigation, both through get and through the static provideProfileNavigation,
 * by passing an activity to NavigationModule. Nothing is cached, so each get reads the activity
 * from its provider again.
 */
package com.ixdezo.profile.di;

import android.app.Activity;

import com.ixdezo.profile.ProfileNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the profile's navigation over the component's activity; a new one on every get().
 */
public final class NavigationModule_ProvideProfileNavigationFactory implements Factory<ProfileNavigation> {
  private final Provider<Activity> activityProvider;

  public NavigationModule_ProvideProfileNavigationFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ProfileNavigation get() {
    return provideProfileNavigation(activityProvider.get());
  }

  public static NavigationModule_ProvideProfileNavigationFactory create(
      Provider<Activity> activityProvider) {
    return new NavigationModule_ProvideProfileNavigationFactory(activityProvider);
  }

  public static ProfileNavigation provideProfileNavigation(Activity activity) {
    // Throws if the module's method returns null, so callers of a @Provides result never receive
    // null.
    return Preconditions.checkNotNullFromProvides(NavigationModule.INSTANCE.provideProfileNavigation(activity));
  }
}
