package by.valrerex.presentation.viewstate.news

/**
 * A news link into a tournament's table, filtered to a conference or a division
 * (News.TournamentTableType's value) and, where the news names one, a fan club.
 */
data class NewsToTournamentTableArgs(
    val tournamentId: Long,
    val tableType: Int,
    val fanclubId: Long?,
)
