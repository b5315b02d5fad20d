/*
 * Binds the worker's assisted factory into the application-wide graph, so WorkManager, going
 * through Hilt, can create the worker with its injected dependencies.
 */
package com.ixdezo.maintenance.worker;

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
 * Puts ServerStatusCheckerWorker's assisted factory into HiltWorkerFactory's map, under the worker's class name.
 */
@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ServerStatusCheckerWorker.class
)
public interface ServerStatusCheckerWorker_HiltModule {
  /**
   * The string key must equal the worker's fully qualified class name, because HiltWorkerFactory
   * looks factories up by the class name WorkManager passes; a renamed or moved worker would not
   * be matched.
   */
  @Binds
  @IntoMap
  @StringKey("com.ixdezo.maintenance.worker.ServerStatusCheckerWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(ServerStatusCheckerWorker_AssistedFactory factory);
}
