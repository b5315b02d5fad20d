package com.ixdezo.team.repository.cache

import com.ixdezo.team.model.Team
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update

/** The team pages loaded in this session, by team id. */
@Singleton
class TeamCache @Inject constructor() {

    private val teams = MutableStateFlow<Map<Int, Team>>(emptyMap())

    operator fun get(teamId: Int): Team? = teams.value[teamId]

    fun put(team: Team) = teams.update { it + (team.team.id to team) }

    /** The team's page each time it changes; nothing until it is first loaded. */
    fun stream(teamId: Int): Flow<Team> = teams.mapNotNull { it[teamId] }

    fun clear() = teams.update { emptyMap() }
}
