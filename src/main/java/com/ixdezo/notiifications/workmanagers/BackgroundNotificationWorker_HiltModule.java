/*
 * Installed in the singleton component, so this binding stays for the application's lifetime and
 * the app-wide worker factory can reach it.
 */
package com.ixdezo.notiifications.workmanagers;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts BackgroundNotificationWorker's assisted factory into HiltWorkerFactory's map, under the worker's class name.
 */
@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = BackgroundNotificationWorker.class
)
public interface BackgroundNotificationWorker_HiltModule {
  /**
   * Moving or renaming the worker class without changing this key leaves the lookup by class name
   * with no factory for it.
   */
  @Binds
  @IntoMap
  @StringKey("com.ixdezo.notiifications.workmanagers.BackgroundNotificationWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(BackgroundNotificationWorker_AssistedFactory factory);
}
