/*
 * Receives Firebase push messages and token refreshes. New tokens go to the token repository. Each
 * incoming message is routed by its pushType data field to a one-time WorkManager job, either
 * alert or background, whose input is a copy of the message's string data. Messages with any other
 * pushType, or none, are dropped.
 */
package com.ixdezo.notiifications.services

import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.ixdezo.common.logs.Logger
import com.ixdezo.notiifications.repository.FirebaseTokenRepository
import com.ixdezo.notiifications.workmanagers.AlertNotificationsWorker
import com.ixdezo.notiifications.workmanagers.BackgroundNotificationWorker
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class MessagingService : Hilt_MessagingService() {
    @Inject
    lateinit var firebaseTokenRepository: FirebaseTokenRepository

    @Inject
    lateinit var logger: Logger

    override fun onNewToken(newToken: String) {
        // The token can arrive before injection has happened
        if (this::firebaseTokenRepository.isInitialized) {
            firebaseTokenRepository.updateFirebaseToken(newToken)
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        when (message.data[PushType]) {
            PushTypeAlert -> {
                runAlertWork(createInputData(message.data))
            }
            PushTypeBackground -> {
                runBackgroundWork(createInputData(message.data))
            }
        }
    }

    private fun runAlertWork(data: Data) {
        val workRequest = OneTimeWorkRequestBuilder<AlertNotificationsWorker>()
            .setInputData(data)
            .build()
        // Each message enqueues a separate request with no unique name, so duplicate deliveries
        // produce duplicate jobs.
        WorkManager.getInstance(this).enqueue(workRequest)
    }

    private fun runBackgroundWork(data: Data) {
        val workRequest = OneTimeWorkRequestBuilder<BackgroundNotificationWorker>()
            .setInputData(data)
            .build()
        WorkManager.getInstance(this).enqueue(workRequest)
    }

    /**
     * Copies every key-value pair as a string entry, which the worker reads back as inputData. An
     * empty map gives empty Data.
     */
    private fun createInputData(data: Map<String, String>): Data {
        val builder = Data.Builder()
        data.entries.forEach { (key, value) ->
            builder.putString(key, value)
        }
        return builder.build()
    }

    companion object {
        private const val TAG = "PushNotifications"

        /**
         * This key in the message data selects the worker. Its value must match one of the two
         * constants below exactly, including case.
         */
        private const val PushType = "pushType"
        private const val PushTypeAlert = "alert"
        private const val PushTypeBackground = "background"
    }
}
