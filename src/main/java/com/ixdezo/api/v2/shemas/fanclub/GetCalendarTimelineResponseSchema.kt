package com.ixdezo.api.v2.shemas.fanclub

import com.ixdezo.api.v1.model.user.SimpleUserResponse
import com.ixdezo.api.v2.shemas.CurrencyTypeWithGroupSchema
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * One entry of GET v2/tournaments/calendars/{calendarId}/timeline: type "EVENT", "EVENT_RESULT"
 * (event_data: the score then) or "BUFF" (buff_data: a buff used on one of the contestants).
 */
@JsonClass(generateAdapter = true)
data class GetCalendarTimelineResponseSchema(
    @Json(name = "date") val date: Date,
    @Json(name = "type") val type: String,
    @Json(name = "buff_data") val buffData: TimelineBuffDataSchema?,
    @Json(name = "event_data") val eventData: TimelineEventDataSchema?,
)

/** penalty_status: "CONTESTANT_1_SCORED", "CONTESTANT_1_MISSED", "CONTESTANT_2_...". */
@JsonClass(generateAdapter = true)
data class TimelineEventDataSchema(
    @Json(name = "event_score") val eventScore: String?,
    @Json(name = "calendar_score") val calendarScore: String?,
    @Json(name = "penalty_status") val penaltyStatus: String?,
)

/** status: null while in force, else "DESTROYED", "REFUNDED" or "ERROR". */
@JsonClass(generateAdapter = true)
data class TimelineBuffDataSchema(
    @Json(name = "contestant_id") val contestantId: Int,
    @Json(name = "currency") val currency: CurrencyTypeWithGroupSchema?,
    @Json(name = "status") val status: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "creator") val creator: SimpleUserResponse?,
    @Json(name = "additional_info") val additionalInfo: TimelineBuffAdditionalInfoSchema?,
    @Json(name = "target_users") val targetUsers: List<TimelineBuffTargetUserSchema>?,
)

/** The buffs of either contestant that this buff refunded or destroyed. */
@JsonClass(generateAdapter = true)
data class TimelineBuffAdditionalInfoSchema(
    @Json(name = "refunded_buffs") val refundedBuffs: List<ContestantBuffResponse>?,
    @Json(name = "destroyed_buffs") val destroyedBuffs: List<ContestantBuffResponse>?,
)

@JsonClass(generateAdapter = true)
data class ContestantBuffResponse(
    @Json(name = "contestant_id") val contestantId: Int,
    @Json(name = "currency") val currency: CurrencyTypeWithGroupSchema,
)

/** label_type: "INJURY", "OFFSIDE", "RED_CARD", "FORWARD", their "_CANCEL" forms or "NO_LABEL". */
@JsonClass(generateAdapter = true)
data class TimelineBuffTargetUserSchema(
    @Json(name = "contestant_id") val contestantId: Int,
    @Json(name = "user") val user: SimpleUserResponse,
    @Json(name = "label_type") val labelType: String?,
    @Json(name = "additional_info") val additionalInfo: TimelineScoreChangeSchema?,
)

@JsonClass(generateAdapter = true)
data class TimelineScoreChangeSchema(
    @Json(name = "old_score") val oldScore: String?,
    @Json(name = "new_score") val newScore: String?,
)
