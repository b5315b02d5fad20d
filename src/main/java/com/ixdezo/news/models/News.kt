/*
 * Models one news feed item: its text is split into segments that may each carry a style and a
 * link target, beside an image, an optional action with an interaction status, a content target
 * and date fields. Spans and images both point at a Replacement, the shared sealed set of link
 * targets.
 */
package com.ixdezo.news.models

import java.util.Date

data class News(
    val id: Long,
    val text: List<TextWithSpan>,
    val img: Image,
    val action: Action?,
    val content: Content,
    val createdAt: Date,
    val dateTitleType: DateTitleType,
    val startDate: Date?,
    val teamName: String?
) {

    enum class DateTitleType {
        Today, Yesterday, Week, LastWeek, Early
    }

    /**
     * A null span means the segment carries no style, tag or replacement.
     */
    data class TextWithSpan(
        val text: String,
        val span: Spans?
    )

    data class Spans(
        val isBold: Boolean,
        val color: Color,
        val tag: String,
        val replacement: Replacement
    ) {
        enum class Color { BLACK, RED, GREEN, DARK_RED, YELLOW, BLUE }
    }

    data class Image(
        val imgUrl: String?,
        val type: Replacement
    ) {
        /**
         * Only the URL is printed, so a null imgUrl gives the text "null".
         */
        override fun toString(): String {
            return "$imgUrl"
        }
    }

    /**
     * Each subclass fixes isClickable in its constructor: ParamValue passes false and every other
     * subclass passes true.
     */
    sealed class Replacement(val isClickable: Boolean) {
        /**
         * ParamValue is a plain class, so two instances compare equal only by identity.
         */
        class ParamValue: Replacement(false)
        data class TournamentTable(val id: Int): Replacement(true)
        data class TournamentStanding(val id: Int): Replacement(true)
        data class Team(val id: Int): Replacement(true)
        data class Tournament(val id: Int): Replacement(true)
        data class Fanclub(val id: Int): Replacement(true)
        data class User(val id: Int, val isCelebrity: Boolean): Replacement(true)
        data class Url(val url: String): Replacement(true)
        data class Calendar(val id: Int): Replacement(true)
    }

    data class Content(
        val id: Int?,
        val type: Type
    ) {
        enum class Type {
            USER,
            TEAM,
            TOURNAMENT,
            TOURNAMENT_LEADERBOARD,
            TOURNAMENT_STANDING,
            TOURNAMENT_TEAM_CALENDAR,
            EXPRESS_PREDICTIONS,
            CALENDAR_MATCH,
            TOURNAMENT_TABLE,
            NO_ACTION
        }
    }

    /**
     * The subclasses are plain classes, so equality is by identity, and status stays read-only
     * after construction.
     */
    sealed class Action(val status: Status) {
        class FollowUnFollow(val userId: Int, status: Status): Action(status)
        class JoinInTeamRequest(val userId: Int, val teamId: Int, status: Status): Action(status)
        class InviteInTournament(val tournamentId: Int, status: Status): Action(status)
        class InvitationInTeam(val teamId: Int, status: Status): Action(status)
        class PredictTournament(val tournamentId: Int, status: Status): Action(status)

        enum class Status { NotInteracted, Accepted, Declined, Interacted, Expired }
    }
}
