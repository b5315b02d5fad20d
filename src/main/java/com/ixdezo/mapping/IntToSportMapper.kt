package com.ixdezo.mapping

import com.ixdezo.model.Sport
import javax.inject.Inject

/**
 * Server sport id to [Sport]; an id the app does not know counts as all sports.
 */
class IntToSportMapper @Inject constructor() : Mapper<Int, Sport> {
    override fun invoke(from: Int): Sport = Sport.entries.firstOrNull { it.id == from } ?: Sport.All
}
