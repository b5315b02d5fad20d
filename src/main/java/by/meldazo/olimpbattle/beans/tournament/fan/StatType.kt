package by.meldazo.olimpbattle.beans.tournament.fan

/**
 * Which of a fan club match's player statistics a list shows: the penalty series' takers and
 * keepers, the players who may play, or the top ten.
 */
enum class StatType {
    PENALTIES,
    MAY_PLAY,
    TOP_10,
}
