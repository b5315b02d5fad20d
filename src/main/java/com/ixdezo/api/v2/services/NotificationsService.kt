package com.ixdezo.api.v2.services

import com.ixdezo.api.v2.shemas.notifications.UserNotificationsResponseSchema
import retrofit2.http.GET

/**
 * The user's unread notifications: GET v2/notifications -> {"rewards": [{"amount", "currency":
 * {"type", "group"}}], "challenges": [...]}.
 */
interface NotificationsService {

    @GET(SERVICE_PREFIX)
    suspend fun getNotifications(): UserNotificationsResponseSchema

    companion object {
        private const val SERVICE_PREFIX = "v2/notifications"
    }
}
