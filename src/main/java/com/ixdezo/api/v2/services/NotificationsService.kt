package com.ixdezo.api.v2.services

import com.ixdezo.api.v2.shemas.notifications.UserNotificationsResponseSchema
import retrofit2.http.GET

/**
 * GET v2/notifications -> UserNotificationsResponseSchema: rewards and challenge levels the user
 * has not seen yet.
 */
interface NotificationsService {

    @GET("v2/notifications")
    suspend fun getNotifications(): UserNotificationsResponseSchema
}
