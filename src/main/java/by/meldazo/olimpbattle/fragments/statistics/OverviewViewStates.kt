package by.meldazo.olimpbattle.fragments.statistics

import by.meldazo.olimpbattle.beans.statistics.PenaltyStatus
import by.meldazo.olimpbattle.beans.statistics.Type

/** The overview tab's rows: the events of each period and the period's own header row. */
sealed interface BaseViewState

/** The overview's rows, and whether the match is live or played ([OverviewViewModel]'s reading). */
data class OverviewListState(val isFinished: Boolean, val viewState: List<BaseViewState>)

/** Which team's side of the timeline a row stands on: home left, away right. */
enum class Position { LEFT, RIGHT }

/** A period's section header: its minutes (length and injury time) and the goals scored in it. */
sealed class Header {
    abstract val time: Int?
    abstract val additionalTime: Int?
    abstract val score: Pair<Int, Int>?
}

data class TimeHeader(
    override val time: Int?,
    override val additionalTime: Int?,
    override val score: Pair<Int, Int>?,
    val number: Int,
) : Header()

data class AdditionalTimeHeader(
    override val time: Int?,
    override val additionalTime: Int?,
    override val score: Pair<Int, Int>?,
    val number: Int,
) : Header()

data class ExtraPeriodTimeHeader(
    override val time: Int?,
    override val additionalTime: Int?,
    override val score: Pair<Int, Int>?,
    val number: Int,
) : Header()

/** The penalty shoot-out's header; its score is the kicks scored. */
data class PenaltyHeader(
    override val time: Int?,
    override val additionalTime: Int?,
    override val score: Pair<Int, Int>?,
) : Header()

/** The row after a period's events; [hasItems] false when the period had none. */
data class OverviewHeaderViewState(val header: Header, val hasItems: Boolean) : BaseViewState

data class OverviewItemViewState(
    val header: Header,
    val minute: Int?,
    val additionalMinute: Int?,
    val position: Position,
    val event: Event,
) : BaseViewState

/** A shoot-out kick: its taker, scored or missed. */
data class PenaltyViewState(
    val header: Header,
    val position: Position,
    val playerName: String?,
    val status: PenaltyStatus?,
    val type: Type,
) : BaseViewState

/** What happened at an event: one player's card or goal, or a substitution of two. */
sealed interface Event

sealed class OnePlayerEvent : Event {
    abstract val player: String
}

sealed class TwoPlayersEvent : Event {
    abstract val player1: String
    abstract val player2: String
}

data class Goal(override val player: String) : OnePlayerEvent()
data class AutoGoal(override val player: String) : OnePlayerEvent()
data class YellowCard(override val player: String) : OnePlayerEvent()
data class RedCard(override val player: String) : OnePlayerEvent()
data class SecondCard(override val player: String) : OnePlayerEvent()
data class NoPenaltyGoal(override val player: String) : OnePlayerEvent()
data class ScoreChangeAndOwnGoal(override val player: String) : OnePlayerEvent()
data class ScoreChangeAndPenalty(override val player: String) : OnePlayerEvent()
data class PenaltyMissed(override val player: String) : OnePlayerEvent()
data class Change(override val player1: String, override val player2: String) : TwoPlayersEvent()
