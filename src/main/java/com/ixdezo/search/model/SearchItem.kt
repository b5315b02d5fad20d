package com.ixdezo.search.model

import com.ixdezo.model.Sport
import com.ixdezo.model.TournamentMode

/** One result of the search: a team, a tournament or a user, each with its id, name and image. */
sealed class SearchItem {

    abstract val contestant: Contestant

    data class Contestant(
        val id: Long,
        val name: String,
        val img: String?,
    )

    /** [joined]: the team's players. */
    data class Team(
        override val contestant: Contestant,
        val joined: Int,
    ) : SearchItem()

    data class Tournament(
        override val contestant: Contestant,
        val sport: Sport,
        val type: TournamentMode,
        val tournamentStatus: TournamentStatus,
    ) : SearchItem()

    data class User(
        override val contestant: Contestant,
        val teamName: String?,
    ) : SearchItem()
}

fun SearchItem.toType(): SearchType = when (this) {
    is SearchItem.Team -> SearchType.TEAM
    is SearchItem.Tournament -> SearchType.TOURNAMENT
    is SearchItem.User -> SearchType.USER
}
