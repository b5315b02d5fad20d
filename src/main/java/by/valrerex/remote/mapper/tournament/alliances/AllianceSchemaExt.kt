/*
 * Shared conversions from fraction schemas to BaseAlliance parts, used by the alliance rating,
 * teams rating and teams points mappers.
 */
package by.valrerex.remote.mapper.tournament.alliances

import by.valrerex.domain.models.tournaments.alliances.BaseAlliance
import com.ixdezo.api.v2.shemas.fraction.FractionColumnSchema
import com.ixdezo.api.v2.shemas.fraction.FractionShortSchema
import com.ixdezo.api.v2.shemas.fraction.FractionTeamSchema
import com.ixdezo.model.fraction.FractionColor

/**
 * The colour is matched by each FractionColor's value, and an unmatched one gives a null colour.
 */
internal fun FractionShortSchema.toFraction() =
    BaseAlliance.Fraction(id, name, img, FractionColor.entries.firstOrNull { it.value == color })

/**
 * A missing photo becomes an empty string.
 */
internal fun FractionTeamSchema.toTeam() = BaseAlliance.Team(id, name, photo.orEmpty())

/**
 * Keeps the columns in order.
 */
internal fun List<FractionColumnSchema>.toColumns() = map { BaseAlliance.Column(it.name, it.value) }
