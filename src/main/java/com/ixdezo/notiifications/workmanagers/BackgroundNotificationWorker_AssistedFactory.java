/*
 * Lets the worker factory build BackgroundNotificationWorker, supplying the context and parameters
 * when the worker is created.
 */
package com.ixdezo.notiifications.workmanagers;

import androidx.hilt.work.WorkerAssistedFactory;
import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface BackgroundNotificationWorker_AssistedFactory extends WorkerAssistedFactory<BackgroundNotificationWorker> {
}
