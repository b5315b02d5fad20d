package com.ixdezo.calendar.model

import com.ixdezo.calendar.ui.state.FilterType
import com.ixdezo.model.UserGroups

/**
 * One side of a player row: the user (id -1: nobody), which of the statistics the header's switch
 * shows ([filterType]), the match's results and the user's predicted score.
 */
data class CalendarFanclubsStatisticUser(
    val user: User,
    val filterType: FilterType,
    val resultStats: List<CalendarFanclubsStatisticUserField>,
    val predictionsStats: List<CalendarFanclubsStatisticUserField>,
    private val predicted: Boolean,
) {
    data class User(val id: Int, val photo: String?, val profileName: String, val groups: UserGroups)

    fun isPredicted() = predicted
}

/** One mark of a player's match (a goal, a card, a role, the score, ...) with its value. */
data class CalendarFanclubsStatisticUserField(
    val label: Label,
    val value: String?,
    val color: Color?,
    val isBuffed: Boolean,
) {
    enum class Label {
        Score, Goals, Assists, Offside, Card, Forward, Injury, PenaltySeries, PenaltyStatus, GoalkeeperStatus,
        PenaltyTakerRole, PotentialPenaltyTakerRole, GoalkeeperRole, PotentialGoalkeeperRole,
    }

    enum class Color { Red, Green, Yellow, Orange, Unknown }
}

/** Marks whose icon takes the theme's tint (the rest have colours of their own: cards, saves, misses). */
fun CalendarFanclubsStatisticUserField.Label.isSetColor(): Boolean = this in tinted

/** A count of goals, assists or offsides above one shows over the icon. */
fun CalendarFanclubsStatisticUserField.Label.isTopCounter(value: String?): Boolean =
    this in counted && (value?.toIntOrNull() ?: 0) > 1

/** A potential role's place in the queue shows under the icon, which is dimmed. */
fun CalendarFanclubsStatisticUserField.Label.isBottomCounter(value: String?): Boolean =
    this in potential && value?.toIntOrNull() != null

private val counted = setOf(
    CalendarFanclubsStatisticUserField.Label.Goals,
    CalendarFanclubsStatisticUserField.Label.Assists,
    CalendarFanclubsStatisticUserField.Label.Offside,
)
private val potential = setOf(
    CalendarFanclubsStatisticUserField.Label.PotentialPenaltyTakerRole,
    CalendarFanclubsStatisticUserField.Label.PotentialGoalkeeperRole,
)
private val tinted = counted + potential + setOf(
    CalendarFanclubsStatisticUserField.Label.Forward,
    CalendarFanclubsStatisticUserField.Label.PenaltyTakerRole,
    CalendarFanclubsStatisticUserField.Label.GoalkeeperRole,
)
