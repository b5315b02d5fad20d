/*
 * Lets the worker factory build AlertNotificationsWorker, supplying the context and parameters
 * when the worker is created.
 */
package com.ixdezo.notiifications.workmanagers;

import androidx.hilt.work.WorkerAssistedFactory;
import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface AlertNotificationsWorker_AssistedFactory extends WorkerAssistedFactory<AlertNotificationsWorker> {
}
