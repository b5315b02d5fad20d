/*
 * Pairs a simple user view state with that user's score as text.
 */
package by.valrerex.presentation.viewstate.tournament

import by.valrerex.presentation.viewstate.profile.SimpleUserViewState

data class BuffTimeLineAdditionalUsersViewState(
    val user: SimpleUserViewState,
    val score: String
)
