/*
 * Models a mission cup as either active or completed in a sealed hierarchy, so a when over it can
 * be exhaustive. Each subclass overrides the shared properties and passes them to the base
 * constructor.
 */
package com.ixdezo.missions.model

import java.util.Date

sealed class BaseMissionCup(open val expirationDate: Date, open val percent: Int, open val cup: Cup, open val id: Long,
                            open val name: String, open val rewards: MissionsCup.Reward?,
                            open val trophyRes: Int) {

    /**
     * Only the active state carries progress counts, the interval flag and the timer colour.
     */
    data class Active(
        val status: MissionsCup.CupStatus,
        val intervalType: MissionsCup.IntervalType,
        override val expirationDate: Date,
        val missionsAmountToOpen: Int,
        val completedMissionsAmount: Int,
        val totalMissionsAmount: Int,
        val hasInterval: Boolean,
        val missionsTitle: CharSequence,
        override val id: Long,
        override val name: String,
        override val percent: Int,
        override val cup: Cup,
        override val rewards: MissionsCup.Reward?,
        override val trophyRes: Int,
        val timerColor: Int
    ) : BaseMissionCup(expirationDate, percent, cup, id, name, rewards, trophyRes)

    data class Completed(
        override val expirationDate: Date,
        val intervalType: MissionsCup.IntervalType,
        val missionsTitle: CharSequence,
        override val name: String,
        override val id: Long,
        override val cup: Cup,
        override val rewards: MissionsCup.Reward?,
        override val trophyRes: Int
    ) : BaseMissionCup(expirationDate, 100, cup, id, name, rewards, trophyRes)
}
