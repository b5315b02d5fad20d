/*
 * Banner data for a mission cup; rewards may be null, distinct from empty.
 */
package com.ixdezo.missions.model

import com.ixdezo.model.Price

import java.util.Date

data class MissionCupBanner(
    val id: Long,
    val intervalType: MissionsCup.IntervalType,
    val name: String,
    val expirationDate: Date,
    val rewards: List<Price>?
)
