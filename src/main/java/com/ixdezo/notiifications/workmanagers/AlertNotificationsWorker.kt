/*
 * Builds and posts one notification from the work input data. The mapper turns inputData into
 * notification fields, which fill a NotificationCompat builder on a fixed channel.
 * setPendingIntent attaches a tap intent that the intent factory builds from the click strategy,
 * and an optional timeout is applied. The notification manager then posts it under the mapped id.
 * A mapping failure is logged, and the job still reports success.
 */
package com.ixdezo.notiifications.workmanagers

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.ixdezo.common.logs.Logger
import com.ixdezo.notifications.R
import com.ixdezo.notiifications.factory.NotificationIntentFactory
import com.ixdezo.notiifications.mapper.NotificationMapper
import com.ixdezo.notiifications.model.ClickStrategyData
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

internal class AlertNotificationsWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted workerParams: WorkerParameters,
    private val notificationMapper: NotificationMapper,
    private val intentFactory: NotificationIntentFactory,
    private val notificationManager: NotificationManager,
    private val logger: Logger
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        createNotification()
        return Result.success()
    }

    private fun createNotification() {
        // Only the mapping step is guarded here; exceptions from building or posting the
        // notification propagate out of doWork.
        val notificationResult = runCatching {
            notificationMapper.invoke(inputData)
        }

        if (notificationResult.isSuccess) {
            val notificationData = notificationResult.getOrThrow()
            val notification =
                NotificationCompat.Builder(applicationContext, "ALL_NOTIFICATIONS_CHANNEL")
                    .setContentTitle(notificationData.title)
                    .setContentText(notificationData.message)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(notificationData.message))
                    .setAutoCancel(true)
                    .setSmallIcon(R.drawable.ic_notification)
                    .run {
                        setPendingIntent(this, notificationData.clickStrategy)
                    }.run {
                        // Without a timeout the builder passes through unchanged.
                        // NotificationCompat applies setTimeoutAfter, in milliseconds, only on API
                        // 26 and above.
                        notificationData.timeout?.let {
                            setTimeoutAfter(it)
                        } ?: run {
                            this
                        }
                    }
                    .build()
            // Posting with an id that is already shown replaces that notification instead of
            // adding another.
            notificationManager.notify(notificationData.id.toInt(), notification)
        }
        notificationResult.exceptionOrNull()?.let {
            logger.e(it)
        }
    }

    private fun setPendingIntent(
        builder: NotificationCompat.Builder,
        clickStrategy: ClickStrategyData
    ): NotificationCompat.Builder {
        // FLAG_IMMUTABLE is only available from API 23, so older versions use FLAG_UPDATE_CURRENT
        // alone.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // Every alert uses request code 0, so a matching earlier PendingIntent is reused and its
        // extras are updated rather than a new one being created.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext, 0, intentFactory.createIntent(clickStrategy), flag
        )
        return builder.setContentIntent(pendingIntent)
    }
}
