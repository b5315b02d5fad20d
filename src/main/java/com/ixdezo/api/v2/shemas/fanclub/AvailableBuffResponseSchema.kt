package com.ixdezo.api.v2.shemas.fanclub

import com.ixdezo.api.v1.model.user.SimpleUserResponse
import com.ixdezo.api.v2.shemas.CurrencyTypeWithGroupSchema
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * One buff the user can use on a match (GET v2/tournaments/calendars/{calendarId}/available-buffs),
 * with its activation window and the users it may target.
 */
@JsonClass(generateAdapter = true)
data class AvailableBuffResponseSchema(
    @Json(name = "currency") val currency: CurrencyTypeWithGroupSchema,
    @Json(name = "name") val name: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "can_activate") val canActivate: Boolean,
    @Json(name = "cant_activate_reason") val cantActivateReason: String?,
    @Json(name = "possible_target_users") val possibleTargetUsers: List<SimpleUserResponse>,
    @Json(name = "activation_start_date") val activationStartDate: Date,
    @Json(name = "activation_end_date") val activationEndDate: Date,
)

/** A buff's price and window; target_type "PERSONAL" or "OTHER_USER". */
@JsonClass(generateAdapter = true)
data class BuffDetailsSchema(
    @Json(name = "currency") val currency: CurrencyTypeWithGroupSchema?,
    @Json(name = "amount") val amount: Long,
    @Json(name = "target_type") val targetType: String?,
    @Json(name = "start_date") val startDate: Date?,
    @Json(name = "end_date") val endDate: Date?,
)
