/*
 * Holds a user record for JSON. Only id is non-nullable, and only profileName has a default, so
 * its key may be absent.
 */
package com.ixdezo.api.v1.model.user

import com.ixdezo.api.v2.shemas.UserBalanceSchema
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserResponse(
    @Json(name = "id")
    val id: Int,
    @Json(name = "profile_name")
    var profileName: String? = null,
    @Json(name = "photo")
    val photo: String?,
    @Json(name = "team_balances")
    val teamBalances: List<UserBalanceSchema>?,
    @Json(name = "balances")
    val balances: List<UserBalanceSchema>?,
    @Json(name = "gender")
    val gender: Int?
)
