package by.meldazo.olimpbattle.enumes.tournament

/**
 * Who may see a created tournament, by the number the server takes (visibility): everyone, or
 * only the players invited (the create screen's public and private choices; no file gives the
 * numbers).
 */
enum class TournamentVisibility(val value: Int) {
    PUBLIC(1),
    PRIVATE(2),
}
