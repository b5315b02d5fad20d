package by.valrerex.domain.models.tournaments

/**
 * What a tournament's competition id says about it. The first commit names no competition id
 * except 239 (the rating type switch of the tennis ranking), so only the ids in these sets are
 * recognised.
 */
object CompetitionExt {
    private val ATP = setOf<Long>()
    private val WTA = setOf(239L)
    private val DOUBLES = setOf<Long>()
    private val BOFP = setOf<Long>()
    private val BOFP_NEW = setOf<Long>()

    fun isAtp(competitionId: Long?): Boolean = competitionId in ATP

    fun isWta(competitionId: Long?): Boolean = competitionId in WTA

    fun isDoubles(competitionId: Long?): Boolean = competitionId in DOUBLES

    fun isTennisCompetition(competitionId: Long?): Boolean =
        isAtp(competitionId) || isWta(competitionId) || isDoubles(competitionId)

    fun isBofpCompetition(competitionId: Long?): Boolean = competitionId in BOFP || isBofpNew(competitionId)

    fun isBofpNew(competitionId: Long?): Boolean = competitionId in BOFP_NEW
}
