/*
 * Supplies NotificationManager to the dependency graph by calling
 * ProvidesModule.provideNotificationManager with the Context from its provider. Nothing is cached,
 * so each get() repeats the manager lookup and the channel call.
 */
package com.ixdezo.notiifications.di;

import android.app.NotificationManager;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationsModule_ProvidesModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  private final Provider<Context> contextProvider;

  public NotificationsModule_ProvidesModule_ProvideNotificationManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    return provideNotificationManager(contextProvider.get());
  }

  public static NotificationsModule_ProvidesModule_ProvideNotificationManagerFactory create(
      Provider<Context> contextProvider) {
    return new NotificationsModule_ProvidesModule_ProvideNotificationManagerFactory(contextProvider);
  }

  public static NotificationManager provideNotificationManager(Context context) {
    // Throws a NullPointerException if the provide method returns null, so consumers never receive
    // a null manager.
    return Preconditions.checkNotNullFromProvides(NotificationsModule.ProvidesModule.INSTANCE.provideNotificationManager(context));
  }
}
