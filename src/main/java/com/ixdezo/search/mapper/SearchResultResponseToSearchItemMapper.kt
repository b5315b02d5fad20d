/*
 * Turns one search response into the SearchItem subtype for the type that was searched for. Id,
 * name and image go into a shared Contestant, and only the fields that type uses are read.
 */
package com.ixdezo.search.mapper

import com.ixdezo.mapping.IntToSportMapper
import com.ixdezo.model.TournamentMode
import com.ixdezo.search.api.SearchResultResponse
import com.ixdezo.search.model.SearchItem
import com.ixdezo.search.model.SearchType
import com.ixdezo.search.model.TournamentStatus
import javax.inject.Inject

/** A result of the search, as the type that was searched for gives it. */
class SearchResultResponseToSearchItemMapper @Inject constructor(
    private val intToSportMapper: IntToSportMapper,
) {

    operator fun invoke(type: SearchType, from: SearchResultResponse): SearchItem {
        val contestant = SearchItem.Contestant(from.id, from.name, from.img)
        return when (type) {
            // A missing players_count gives 0 joined players.
            SearchType.TEAM -> SearchItem.Team(contestant, from.playersCount ?: 0)
            SearchType.USER -> SearchItem.User(contestant, from.teamName)
            // A missing sport_id is mapped as 0. Any mode other than NATIONAL or FAN, null
            // included, gives BigFive. Only an explicit is_active of false marks a tournament
            // Finished, so null counts as Active.
            SearchType.TOURNAMENT -> SearchItem.Tournament(
                contestant = contestant,
                sport = intToSportMapper(from.sportId ?: 0),
                type = when (from.mode) {
                    "NATIONAL" -> TournamentMode.National
                    "FAN" -> TournamentMode.Fan
                    else -> TournamentMode.BigFive
                },
                tournamentStatus = if (from.isActive == false) TournamentStatus.Finished else TournamentStatus.Active,
            )
        }
    }
}
