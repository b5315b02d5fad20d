/*
 * Models each kind of row a buff timeline can show as one sealed hierarchy, so a `when` over a
 * BuffTimelineViewState must cover every subclass or use an else branch. The data subclasses
 * compare equal when their fields match.
 */
package by.valrerex.presentation.viewstate.tournament

import by.valrerex.presentation.viewstate.profile.BalanceViewState
import by.valrerex.presentation.viewstate.team.SimpleTeamViewState

sealed class BuffTimelineViewState {
    data class EventScoreChanged(val text: CharSequence) : BuffTimelineViewState()

    /**
     * Object with no fields, so every empty state is the same instance.
     */
    object Empty : BuffTimelineViewState()

    /**
     * targetUser, creatorUser and additionalInfo may be null, and additionalUsers may be an empty
     * list.
     */
    data class Item(
        val isLeft: Boolean,
        val currency: BalanceViewState.Currency,
        val name: String,
        val targetUser: String?,
        val creatorUser: String?,
        val additionalInfo: String?,
        val additionalUsers: List<BuffTimeLineAdditionalUsersViewState>
    ) : BuffTimelineViewState()

    data class CalendarScoreChanged(
        val team1: SimpleTeamViewState,
        val team2: SimpleTeamViewState,
        val trophyCount1: Int,
        val trophyCount2: Int,
        val text: String
    ) : BuffTimelineViewState()

    /**
     * Same teams and trophy counts as CalendarScoreChanged, but score is nullable here.
     */
    data class Teams(
        val team1: SimpleTeamViewState,
        val team2: SimpleTeamViewState,
        val trophyCount1: Int,
        val trophyCount2: Int,
        val score: String?
    ) : BuffTimelineViewState()

    data class Separator(val text: String) : BuffTimelineViewState()

    data class HeaderDecorator(val text: String) : BuffTimelineViewState()
}
