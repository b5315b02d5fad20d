/*
 * Holds the badge counts for a profile: a required count of completed orders, plus three optional
 * nested groups for unread news, unread chat messages and unviewed activities. Each class asks
 * Moshi to generate its adapter, and the @Json names give the exact JSON keys.
 */
package com.ixdezo.api.v1.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The property activities is read from and written to the key unviewedActivities, so here the
 * Kotlin name differs from the JSON key.
 */
@JsonClass(generateAdapter = true)
data class ProfileBadgeResponse(
    @Json(name = "unreadNews")
    val unreadNews: UnreadNewsResponse?,

    @Json(name = "completedOrdersNotifications")
    val completedOrdersNotifications: Int,

    @Json(name = "unreadChatsMessages")
    val unreadChatsMessages: UnreadChatsMessagesResponse?,

    @Json(name = "unviewedActivities")
    val activities: ActivitiesResponse?
) {
    /**
     * All fields in the nested classes are non-null Ints or Booleans with no defaults.
     */
    @JsonClass(generateAdapter = true)
    data class UnreadNewsResponse(
        @Json(name = "my")
        val my: Int,

        @Json(name = "friends")
        val friends: Int,

        @Json(name = "bofp")
        val bofp: Int
    )

    @JsonClass(generateAdapter = true)
    data class UnreadChatsMessagesResponse(
        @Json(name = "personal")
        val personal: Int,

        @Json(name = "supportActive")
        val supportActive: Int,

        @Json(name = "supportCompleted")
        val supportCompleted: Int
    )

    @JsonClass(generateAdapter = true)
    data class ActivitiesResponse(
        @Json(name = "isQuizAvailable")
        val isQuizAvailable: Boolean,

        @Json(name = "isFreePenaltyAvailable")
        val isFreePenaltyAvailable: Boolean,

        @Json(name = "ladderTicketsToPredictAmount")
        val ladderTicketsToPredictAmount: Int
    )
}
