package by.meldazo.olimpbattle.domain.entity

/** The period a team's leaderboard counts points over; the offset counts periods back from now. */
enum class DateType(val value: String) {
    WEEK("week"),
    MONTH("month"),
    YEAR("year"),
}
