/*
 * Describes a missions cup with its status, interval, progress counts, expiry and rewards; nested
 * enums and reward types hold the parts.
 */
package com.ixdezo.missions.model

import com.ixdezo.model.Price
import java.util.Date

data class MissionsCup(
    val id: Long,
    val status: CupStatus,
    val intervalType: IntervalType,
    val cup: Cup,
    val name: String,
    val expirationDate: Date,
    val missionsAmountToOpen: Int,
    val completedMissionsAmount: Int,
    val totalMissionsAmount: Int,
    val completionPercent: Int,
    val rewards: Reward?
) {
    enum class CupStatus(val value: String) {
        ACTIVE("ACTIVE"),
        COMPLETED("COMPLETED"),
        /**
         * OTHER is the only status whose value is empty; the others repeat their own names.
         */
        OTHER("")
    }

    enum class IntervalType(val value: String) {
        DAILY("DAILY"),
        WEEKLY("WEEKLY"),
        MONTHLY("MONTHLY"),
        OTHER("")
    }

    /**
     * Each reward list is nullable, so received, guaranteed and random rewards may each be absent.
     */
    data class Reward(
        val received: List<Price>?,
        val guaranteed: List<Price>?,
        val random: List<Random>?
    )

    data class Random(val group: Int, val rewards: List<PossibleItems>)
}
