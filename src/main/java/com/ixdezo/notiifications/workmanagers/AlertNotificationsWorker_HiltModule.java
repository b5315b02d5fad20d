/*
 * Installed in the singleton component, so the binding lives as long as the application and the
 * app-wide worker factory can see it.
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
 * Puts AlertNotificationsWorker's assisted factory into HiltWorkerFactory's map, under the worker's class name.
 */
@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = AlertNotificationsWorker.class
)
public interface AlertNotificationsWorker_HiltModule {
  /**
   * The key must match the worker class name that WorkManager is given, or the lookup finds no
   * factory for this worker.
   */
  @Binds
  @IntoMap
  @StringKey("com.ixdezo.notiifications.workmanagers.AlertNotificationsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(AlertNotificationsWorker_AssistedFactory factory);
}
