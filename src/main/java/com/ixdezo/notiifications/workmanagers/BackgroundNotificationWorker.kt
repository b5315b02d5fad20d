package com.ixdezo.notiifications.workmanagers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * A data-only push: it shows nothing. No file of this version names what such a push refreshes, so
 * the work ends at once.
 */
internal class BackgroundNotificationWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
) : Worker(context, workerParams) {

    override fun doWork(): Result = Result.success()
}
