/*
 * Maps a fraction schema to the domain Fraction. It also defines two helpers, the colour lookup
 * and the tournament conversion, and OldFractionResponseMapper reuses the tournament conversion.
 */
package by.valrerex.remote.mapper.tournament

import by.valrerex.domain.models.tournaments.Fraction
import com.ixdezo.api.v2.shemas.fraction.FractionResponseSchema
import com.ixdezo.api.v2.shemas.fraction.FractionTournamentSchema
import com.ixdezo.mapping.Mapper
import com.ixdezo.model.fraction.FractionColor
import javax.inject.Inject

/** A fraction with its leagues; an unknown colour name gives none. */
class FractionResponseMapper @Inject constructor() : Mapper<FractionResponseSchema, Fraction> {

    override fun invoke(from: FractionResponseSchema) = Fraction(
        id = from.id,
        name = from.name,
        img = from.img,
        color = from.color.toFractionColor(),
        tournaments = from.tournaments.map { it.toTournament() },
    )
}

/**
 * Compares the string with each FractionColor's value, not its enum name, and takes the first
 * match. A null receiver matches only an entry whose value equals null.
 */
internal fun String?.toFractionColor(): FractionColor? = FractionColor.entries.firstOrNull { it.value == this }

/**
 * Keeps the contestants in the schema's order, copying team id, name, image and position into each
 * one.
 */
internal fun FractionTournamentSchema.toTournament() = Fraction.Tournament(
    id = id,
    league = league,
    contestants = contestants.map { Fraction.Contestant(it.teamId, it.name, it.img, it.position) },
)
