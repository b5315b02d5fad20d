/*
 * Wires the notifications feature into the singleton graph. The token repository interface
 * resolves to its implementation, the push token callback joins the set of activity lifecycle
 * callbacks, and the nested object supplies the system NotificationManager once the alert channel
 * has been created.
 */
package com.ixdezo.notiifications.di

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.ixdezo.notiifications.callbacks.PushTokenLifecycleCallback
import com.ixdezo.notiifications.repository.FirebaseTokenRepository
import com.ixdezo.notiifications.repository.FirebaseTokenRepositoryImpl
import com.ixdezo.notifications.R
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
internal interface NotificationsModule {

    @Binds
    fun bindFirebaseTokenRepository(impl: FirebaseTokenRepositoryImpl): FirebaseTokenRepository

    @Binds
    @IntoSet
    fun bindPushTokenLifecycleCallback(impl: PushTokenLifecycleCallback): Application.ActivityLifecycleCallbacks

    @Module
    @InstallIn(SingletonComponent::class)
    object ProvidesModule {

        /**
         * The system's notification manager, with the channel that alert pushes are posted to
         * (from Android 8.0 a notification shows only on a channel that exists).
         */
        @Provides
        fun provideNotificationManager(@ApplicationContext context: Context): NotificationManager {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // With no scope, this runs on each injection; the id stays the same, so the
                // existing channel is reused rather than duplicated.
                manager.createNotificationChannel(
                    NotificationChannel(
                        ALL_NOTIFICATIONS_CHANNEL,
                        context.getString(R.string.notifications_channel_all),
                        NotificationManager.IMPORTANCE_DEFAULT,
                    )
                )
            }
            return manager
        }

        /**
         * Changing this id makes a new channel and leaves the old one in the system settings.
         */
        const val ALL_NOTIFICATIONS_CHANNEL = "ALL_NOTIFICATIONS_CHANNEL"
    }
}
