/*
 * Sheet state: a team name, empty by default, and a nullable avatar.
 */
package com.ixdezo.team.ui.modal

data class CreateTeamSheetUiState(
    val name: String = "",
    val avatar: String? = null,
)
