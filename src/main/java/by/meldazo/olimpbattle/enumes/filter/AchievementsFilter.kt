package by.meldazo.olimpbattle.enumes.filter

/** Which of a team's tournaments its awards list shows: all, or those it finished first, second or third in. */
enum class AchievementsFilter {
    ALL,
    FIRST,
    SECOND,
    THIRD,
}
