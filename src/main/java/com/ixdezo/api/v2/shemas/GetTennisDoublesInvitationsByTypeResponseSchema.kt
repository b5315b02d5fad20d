package com.ixdezo.api.v2.shemas

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/** The user's doubles invitations of one type (its JSON names are the adapter's). */
@JsonClass(generateAdapter = true)
data class GetTennisDoublesInvitationsByTypeResponseSchema(
    @Json(name = "is_looking_for_pair") val isLookingForPair: Boolean,
    @Json(name = "invitations_sent") val invitationsSent: Invitations,
    @Json(name = "invitations_received") val invitationsReceived: Invitations,
)

/** One side's invitations and how many the server allows (JSON names from its adapter). */
@JsonClass(generateAdapter = true)
data class Invitations(
    @Json(name = "max_allowed") val maxAllowed: Int,
    @Json(name = "invitations") val invitations: List<InvitationsWithUser>,
)

/** One invitation and its other player (no adapter gives these names: they follow the callers' models). */
data class InvitationsWithUser(
    @Json(name = "id") val id: Int,
    @Json(name = "user") val user: DoublesUser,
    @Json(name = "created_at") val createdAt: Date,
)

/** A doubles invitation's or double's other player. */
data class DoublesUser(
    @Json(name = "id") val id: Int,
    @Json(name = "photo") val photo: String?,
    @Json(name = "profile_name") val profileName: String,
)

/** One of the user's doubles: its type ("ATP", "WTA", "MIXED") and partner. */
data class ProfileTennisDoubleResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "type") val type: String,
    @Json(name = "partner") val partner: DoublesUser,
)

/** An invitation sent to [userId] for a double of [type]. */
data class SendTennisDoublesInvitationRequest(
    @Json(name = "type") val type: String,
    @Json(name = "user_id") val userId: Int,
)

/** Whether the user looks for a pair of [type]. */
data class UpdateLookingForPairRequest(
    @Json(name = "type") val type: String,
    @Json(name = "is_looking_for_pair") val isLookingForPair: Boolean,
)
