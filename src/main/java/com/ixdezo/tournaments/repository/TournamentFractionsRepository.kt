/*
 * Contract for fraction data: a suspend read of fractions info, a non-suspending load trigger, and
 * a per-competition filter stream.
 */
package com.ixdezo.tournaments.repository

import com.ixdezo.tournaments.model.FractionsInfo
import com.ixdezo.tournaments.model.filter.FractionsFilter
import kotlinx.coroutines.flow.Flow

interface TournamentFractionsRepository {

    suspend fun getFractionsInfo(): List<FractionsInfo>

    fun loadFractions()

    fun getFractionsFilter(competitionId: Long): Flow<List<FractionsFilter>>
}
