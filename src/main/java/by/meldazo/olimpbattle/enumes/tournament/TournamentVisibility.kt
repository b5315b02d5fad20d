package by.meldazo.olimpbattle.enumes.tournament

/** Who may see a created tournament, by the number the server takes (visibility). */
enum class TournamentVisibility(val value: Int)
