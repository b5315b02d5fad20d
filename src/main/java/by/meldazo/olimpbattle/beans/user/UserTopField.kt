package by.meldazo.olimpbattle.beans.user

/**
 * The statistic a user stands out with in a team's best players.
 */
enum class UserTopField {
    ASSISTS,
    GOALS,
    MATCHES,
    COINS,
    STATS_POINTS,
    REBOUNDS,
    ATP,
    WTA,
}
