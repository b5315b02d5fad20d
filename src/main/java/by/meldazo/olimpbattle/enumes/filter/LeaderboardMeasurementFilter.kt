package by.meldazo.olimpbattle.enumes.filter

/** A choice of the leaderboard measure filter of a saved filter. */
enum class LeaderboardMeasurementFilter {
    ALL,
}
