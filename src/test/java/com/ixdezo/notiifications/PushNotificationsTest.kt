package com.ixdezo.notiifications

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.work.Data
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.RemoteMessage
import com.ixdezo.notiifications.mapper.NotificationMapper
import com.ixdezo.notiifications.services.MessagingService
import com.ixdezo.standin.pushTokens
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Push notifications as the app gets them from Firebase: an alert push handed to the messaging
 * service is posted as a notification, and a new push token reaches the server for the signed-in
 * account.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PushNotificationsTest : ScreenTestKit() {

    /** Firebase as its provider starts it on a device (Robolectric creates no providers). */
    @Before
    fun startFirebase() {
        FirebaseApp.initializeApp(context)
    }

    private fun service() = Robolectric.buildService(MessagingService::class.java).create().get()

    @Test
    fun alertPushShowsItsNotification() {
        signIn()
        launch()
        service().onMessageReceived(
            RemoteMessage(Bundle().apply {
                putString("pushType", "alert")
                putString("id", "7")
                putString("title", "Tournament starts")
                putString("message", "Your tournament starts in 10 minutes")
                putString("clickStrategy", "tournament")
                putString("tournamentId", "3")
            })
        )
        val manager = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        waitUntil { manager.allNotifications.isNotEmpty() }
        val notification = manager.getNotification(7)
        assertEquals("Tournament starts", shadowOf(notification).contentTitle)
        assertEquals("Your tournament starts in 10 minutes", shadowOf(notification).contentText)
        assertEquals("ALL_NOTIFICATIONS_CHANNEL", notification.channelId)
        // a tap opens the app with the push's click strategy and arguments
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals("tournament", tap.getStringExtra("pushClickStrategy"))
        assertEquals("3", tap.getStringExtra("tournamentId"))
        shot("push_notification_app")
    }

    @Test
    fun newTokenReachesServerForSignedInAccount() {
        signIn()
        launch()
        service().onNewToken("token-1")
        waitUntil { player.pushTokens().any { it.second == "token-1" } }
    }

    @Test
    fun pushWithoutTitleOrMessageCantBeShown() {
        val mapper = NotificationMapper()
        val message = Data.Builder().putString("pushType", "alert").putString("title", "Hi").build()
        assertTrue(runCatching { mapper(message) }.isFailure)
        // without an id, the same push maps to the same notification, which replaces itself
        val full = Data.Builder().putString("title", "Hi").putString("message", "There").build()
        assertEquals(mapper(full).id, mapper(full).id)
        assertEquals(null, mapper(full).timeout)
        assertEquals(5000L, mapper(Data.Builder().putAll(full).putString("timeout", "5000").build()).timeout)
    }
}
