/*
 * Turns a list of domain fraction infos into UI states, one per entry whose sport has a known icon
 * and title. Other sports are dropped. The cups row and the rating row are both taken from the
 * first cup tournament only, and each row needs its own ids to be present.
 */
package com.ixdezo.profile_menu.fractions

import com.ixdezo.core.resources.figma.R
import com.ixdezo.core.resources.strings.R as StringsR
import com.ixdezo.mapping.Mapper
import com.ixdezo.model.Sport
import com.ixdezo.tournaments.model.CupTournament
import com.ixdezo.tournaments.model.Fraction
import com.ixdezo.tournaments.model.FractionsInfo

import javax.inject.Inject

@Suppress("MagicNumber")
internal class FractionUiStateMapper @Inject constructor() : Mapper<List<FractionsInfo>, List<FractionsUiState>> {
	
	/**
	 * mapNotNull keeps the input order and skips unsupported sports, so three inputs with one
	 * unsupported sport give two states.
	 */
	override fun invoke(from: List<FractionsInfo>): List<FractionsUiState> =
		from.mapNotNull { info -> mapFractionsInfo(info) }
	
	@Suppress("MagicNumber")
	private fun mapFractionsInfo(from: FractionsInfo): FractionsUiState? {
		// Only Soccer, Hockey and Basketball map to an icon and a title. Every other sport yields
		// nulls, which makes this function return null.
		val (iconId, textId) = when (from.sport) {
			Sport.Soccer -> R.drawable.sports_soccer_ball to StringsR.string.menu_alliances_soccer
			Sport.Hockey -> R.drawable.sports_hockey_assist to StringsR.string.menu_alliances_hockey
			Sport.Basketball -> R.drawable.sports_basketball_ball to StringsR.string.menu_alliances_basketball
			else -> null to null
		}
		if (iconId == null || textId == null) return null
		return FractionsUiState(
			iconId = iconId,
			textId = textId,
			fractions = from.fractions.map(::mapFraction),
			cupTournament = mapCupTournament(from.cupTournaments),
			cupRating = mapCupRating(from.cupTournaments),
			false,
		)
	}
	
	private fun mapFraction(from: Fraction): FractionsUiState.Fraction =
		FractionsUiState.Fraction(
			name = from.name,
			img = from.img,
			tournamentId = from.tournamentId,
		)
	
	/**
	 * Any cups after the first are ignored. An empty list, or a first cup without tournamentId,
	 * means no cups row.
	 */
	private fun mapCupTournament(from: List<CupTournament>): FractionsUiState.CupTournament? {
		val cup = from.firstOrNull() ?: return null
		return cup.tournamentId?.let { FractionsUiState.CupTournament(tournamentId = it) }
	}
	
	/**
	 * Both competitionId and subSeasonId must be set. For example, a first cup with a
	 * competitionId but a null subSeasonId gives no rating, even if it still gives a cups row.
	 */
	private fun mapCupRating(from: List<CupTournament>): FractionsUiState.CupRating? {
		val rating = from.firstOrNull() ?: return null
		val competitionId = rating.competitionId ?: return null
		val subSeasonId = rating.subSeasonId ?: return null
		return FractionsUiState.CupRating(
			competitionId = competitionId,
			subSeasonId = subSeasonId,
		)
	}
}
