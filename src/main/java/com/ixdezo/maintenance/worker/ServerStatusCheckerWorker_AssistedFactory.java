/*
 * Declares the Dagger assisted factory that Hilt's worker factory uses to build
 * ServerStatusCheckerWorker.
 */
package com.ixdezo.maintenance.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ServerStatusCheckerWorker_AssistedFactory extends WorkerAssistedFactory<ServerStatusCheckerWorker> {
}
