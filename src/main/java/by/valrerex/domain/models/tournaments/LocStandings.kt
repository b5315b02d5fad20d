package by.valrerex.domain.models.tournaments

import com.ixdezo.model.fraction.FractionColor

/** The standings of a league-of-clubs tournament's phase, best first. */
data class LocStandings(val standings: List<LocPlayoffDetails.Contestant>) {

    /** A play-off's final: its pairs while they are played, then its contestants by place. */
    data class Final(
        val img: String?,
        val pairs: List<Standing>?,
        val contestants: List<Contestant>?,
        val rewards: List<Int>?
    )

    /** A pair of a play-off stage: its number (group), its two contestants, its match calendar. */
    data class Standing(
        val group: Int,
        val calendarId: Long?,
        val contestant1: Contestant?,
        val contestant2: Contestant?,
        val isFinalStage: Boolean
    )

    /** A fan club (or player) of a pair or a place; no name yet while the slot is undecided. */
    data class Contestant(
        val id: Long?,
        val name: String?,
        val img: String?,
        val group: Int?,
        val calendarId: Long?,
        val isWinner: Boolean?,
        val reward: Int?,
        val details: String?,
        val fraction: Fraction?,
        val columns: List<Column>
    )

    /** A match's score for one side, and whether the match is being played. */
    data class Column(val value: Int?, val isLive: Boolean?)

    /** The alliance a contestant plays for, by its colour. */
    data class Fraction(val color: FractionColor?)
}
