/*
 * Copies a profile badge response into the ProfileBadge model, field by field.
 */
package com.ixdezo.mapping

import com.ixdezo.api.v1.model.profile.ProfileBadgeResponse
import com.ixdezo.model.ProfileBadge
import javax.inject.Inject

class ProfileBadgeMapper @Inject constructor() : Mapper<ProfileBadgeResponse, ProfileBadge> {
    /**
     * Each nested block that is null in the response stays null in the model instead of becoming
     * zero counters, while completedOrdersNotifications is copied as it is.
     */
    override fun invoke(from: ProfileBadgeResponse): ProfileBadge =
        ProfileBadge(
            unreadNews = from.unreadNews?.let { ProfileBadge.UnreadNews(it.my, it.friends, it.bofp) },
            completedOrdersNotifications = from.completedOrdersNotifications,
            unreadChatsMessages = from.unreadChatsMessages?.let {
                ProfileBadge.UnreadChatsMessages(it.personal, it.supportActive, it.supportCompleted)
            },
            activities = from.activities?.let {
                ProfileBadge.Activities(it.isQuizAvailable, it.isFreePenaltyAvailable, it.ladderTicketsToPredictAmount)
            },
        )
}
