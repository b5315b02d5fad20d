/*
 * Groups current-versus-expected counters for matches played, goals and assists, each a nested
 * Details.
 */
package java.com.ixdezo.challenges.model

data class LevelStats (
    val matchesPlayed: Details,
    val goals: Details,
    val assists: Details,
) {
    data class Details(
        val current: Int,
        val expected: Int
    )
}
