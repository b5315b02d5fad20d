package com.ixdezo.api.v2.shemas.tournament

import com.squareup.moshi.Json

/** The user a tournament comment is sent to (POST v2/tournaments/{id}/comments/{commentId}/send-to-chats). */
data class SendTournamentCommentToUsersChatsBodySchema(
    @Json(name = "user_id") val userId: Int,
)

/** What joining a doubles tennis tournament costs the user and the teammate. */
data class GetDoubleTennisTournamentCostResponseSchema(
    @Json(name = "cost_for_user") val costForUser: Int,
    @Json(name = "cost_for_teammate") val costForTeammate: Int,
)
