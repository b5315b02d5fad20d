package by.valrerex.domain.models.tournaments

import com.ixdezo.model.fraction.FractionColor

/** A fraction (alliance) of a competition with its league tournaments and their teams. */
data class Fraction(
    val id: Long,
    val name: String,
    val img: String?,
    val color: FractionColor?,
    val tournaments: List<Tournament>,
) {
    data class Tournament(
        val id: Long,
        val league: Int?,
        val contestants: List<Contestant>,
    )

    /** A team of a fraction's league, with its place there. */
    data class Contestant(
        val teamId: Int,
        val name: String,
        val img: String?,
        val position: Int,
    )
}
