/*
 * Immutable row models for a match timeline: score changes, separators, a teams header, buff
 * events, a header decorator and an empty placeholder. Because the hierarchy is sealed, a `when`
 * over BaseTimeLine can be exhaustive without an else branch. Team and PenaltyStatus are shared by
 * the score rows.
 */
package com.example.buff_timeline.model

import androidx.annotation.StringRes
import com.ixdezo.model.SimpleUser
import com.ixdezo.model.balance.BuffBalance
import com.ixdezo.model.balance.BuffCurrency
import java.util.Date

sealed class BaseTimeLine {
    data class ScoreChanged(
        val team1: SimpleTeam,
        val team2: SimpleTeam,
        val eventDate: Date,
        val argsDate: Date,
        val score: String,
        val penaltyStatus: PenaltyStatus?,
        val isFirst: Boolean,
        val isLast: Boolean
    ) : BaseTimeLine()

    data class EventScoreChanged(
        val eventDate: Date,
        val argsDate: Date,
        val club1: SimpleTeam,
        val club2: SimpleTeam,
        val score: String,
    ) : BaseTimeLine()

    /**
     * Carries two pairs of sides, club1/club2 and team1/team2, and a separate score string for
     * each pair (score and teamScore).
     */
    data class EventScoreChangedAdvanced(
        val eventDate: Date,
        val argsDate: Date,
        val club1: SimpleTeam,
        val club2: SimpleTeam,
        val team1: SimpleTeam,
        val team2: SimpleTeam,
        val score: String,
        val teamScore: String,
        val penaltyStatus: PenaltyStatus?,
        val isFirst: Boolean,
        val isLast: Boolean
    ) : BaseTimeLine()

    data class Separator(
        @StringRes val textRes: Int,
        val hasSeparatorLine: Boolean,
        val hasTopLine: Boolean
    ) :
        BaseTimeLine()

    data class Teams(
        val team1: SimpleTeam,
        val team2: SimpleTeam,
        val team1TrophyCount: Int,
        val team2TrophyCount: Int,
        val score: String?
    ) :
        BaseTimeLine()

    /**
     * Refunded, destroyed and targeted data are each split into a list for the buff's own side and
     * a list for the opposite side.
     */
    data class Buff(
        val date: Date,
        val argsDate: Date,
        val buffStatus: BuffStatus,
        val isLeft: Boolean,
        val buff: BuffBalance,
        val name: String,
        val creatorUser: SimpleUser?,
        val refundedBuffsBuffSide: List<BuffCurrency>,
        val refundedBuffsOppositeSide: List<BuffCurrency>,
        val destroyedBuffsBuffSide: List<BuffCurrency>,
        val destroyedBuffsOppositeSide: List<BuffCurrency>,
        val targetUsersBuffSide: List<BuffTargetUser>,
        val targetUsersOppositeSide: List<BuffTargetUser>,
        val hasTopLine: Boolean,
        val isLastItem: Boolean
    ) : BaseTimeLine() {

        enum class BuffStatus {
            Refunded, Destroyed, Error, Another;

            /**
             * Returns true for Refunded, Destroyed and Error, so Another is the only non-special
             * status.
             */
            fun isSpecialStatus(): Boolean {
                return this == Refunded || this == Destroyed || this == Error
            }
        }
    }

    data object HeaderDecorator : BaseTimeLine()

    data object Empty : BaseTimeLine()

    enum class Team {
        First, Second
    }

    /**
     * Each outcome maps to a side, so Contestant1Scored and Contestant1Missed both resolve to
     * Team.First.
     */
    enum class PenaltyStatus(val team: Team) {
        Contestant1Scored(Team.First),
        Contestant2Scored(Team.Second),
        Contestant1Missed(Team.First),
        Contestant2Missed(Team.Second)
    }
}
