/*
 * Immutable value holder bundling a list of TournamentRules with rule type, royalty and optional
 * text.
 */
package com.ixdezo.tournaments.model.rules

data class TournamentRulesInfo(
    val rulesType: Int,
    val royalty: Int,
    val text: String?,
    val rulesWin: Int?,
    val rules: List<TournamentRules>
)
