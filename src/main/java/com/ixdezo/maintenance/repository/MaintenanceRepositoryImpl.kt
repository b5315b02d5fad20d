/*
 * Starts the server status check in the background by handing WorkManager, under the application
 * context, one ServerStatusCheckerWorker one-time request with no constraints or input data.
 */
package com.ixdezo.maintenance.repository

import android.content.Context
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.ixdezo.maintenance.worker.ServerStatusCheckerWorker
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

internal class MaintenanceRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : MaintenanceRepository {

    override fun startMaintenanceCheckerWorker() {
        val workRequest = OneTimeWorkRequestBuilder<ServerStatusCheckerWorker>()
            .build()

        // This is a plain enqueue, not unique work, so every call adds another independent
        // request.
        WorkManager
            .getInstance(context)
            .enqueue(workRequest)
    }
}
