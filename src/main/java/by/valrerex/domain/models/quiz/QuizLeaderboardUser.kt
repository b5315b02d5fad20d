package by.valrerex.domain.models.quiz

/** A player's row on the quiz leaderboard. */
data class QuizLeaderboardUser(
    val userId: Long,
    val place: Int,
    val name: String?,
    val teamName: String?,
    val img: String?,
    val rightAnswers: Int,
    val points: Int,
)
