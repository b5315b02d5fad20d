package com.ixdezo.maintenance.worker

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.ixdezo.maintenance.model.ServerMaintenanceViewState
import com.ixdezo.maintenance.ui.MaintenanceFragment
import com.ixdezo.navigation.GoToAuthorization
import com.ixdezo.network.server.BofpServerStatusCheckerImpl
import com.ixdezo.network.server.ServerManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Asks the selected server whether it is working. Under maintenance, its first run sends the
 * maintenance broadcast (the open screens close and the app starts again on the maintenance
 * screen), and the work is retried with WorkManager's back-off until the server answers again;
 * then the app starts afresh (MaintenanceFragment.KEY_RESTART), and the user is let on.
 */
internal class ServerStatusCheckerWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val serverStatusChecker: BofpServerStatusCheckerImpl,
    private val serverManager: ServerManager,
    private val goToAuthorization: GoToAuthorization,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        if (serverStatusChecker.isServerWorking(serverManager.server.host)) {
            // a run after a retry: the maintenance screen is up, and the server is back
            if (runAttemptCount > 0) {
                goToAuthorization(applicationContext, bundleOf(MaintenanceFragment.KEY_RESTART to true))
            }
            return Result.success()
        }
        if (runAttemptCount == 0) {
            val args = MaintenanceFragment.getArguments(
                ServerMaintenanceViewState(img = null, telegramUrl = null, completionDate = null)
            )
            LocalBroadcastManager.getInstance(applicationContext)
                .sendBroadcast(Intent(ACTION_SERVER_MAINTENANCE).putExtras(args))
        }
        return Result.retry()
    }

    companion object {
        /** The broadcast on which the open activities close and the maintenance screen opens. */
        const val ACTION_SERVER_MAINTENANCE = "com.ixdezo.app.ServerMaintenanceBroadcastReceiver"
    }
}
