/*
 * Fills the workerFactory and activityLifecycleCallbacksSet fields of an Application object that
 * already exists. The constructor and create only store the two providers, and nothing is fetched
 * until injectMembers runs. That call resolves the worker factory and assigns it first, then
 * resolves and assigns the callbacks set. The two static inject methods write one field each, so
 * they also accept values obtained without a provider.
 */
package com.ixdezo.app;

import android.app.Application.ActivityLifecycleCallbacks;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class Application_MembersInjector implements MembersInjector<Application> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<Set<ActivityLifecycleCallbacks>> activityLifecycleCallbacksSetProvider;

  public Application_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<Set<ActivityLifecycleCallbacks>> activityLifecycleCallbacksSetProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
    this.activityLifecycleCallbacksSetProvider = activityLifecycleCallbacksSetProvider;
  }

  public static MembersInjector<Application> create(
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<Set<ActivityLifecycleCallbacks>> activityLifecycleCallbacksSetProvider) {
    return new Application_MembersInjector(workerFactoryProvider, activityLifecycleCallbacksSetProvider);
  }

  @Override
  public void injectMembers(Application instance) {
    // Each injectMembers call asks the providers again. Whether the same objects come back depends
    // on how they are bound.
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectActivityLifecycleCallbacksSet(instance, activityLifecycleCallbacksSetProvider.get());
  }

  public static void injectWorkerFactory(Application instance,
      HiltWorkerFactory workerFactory) {
    // This is a direct field write from the same package, so the field must not be private in
    // Application.
    instance.workerFactory = workerFactory;
  }

  public static void injectActivityLifecycleCallbacksSet(Application instance,
      Set<ActivityLifecycleCallbacks> activityLifecycleCallbacksSet) {
    instance.activityLifecycleCallbacksSet = activityLifecycleCallbacksSet;
  }
}
