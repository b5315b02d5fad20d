package by.meldazo.olimpbattle.beans.predictions

/** The role of the user in a penalty prediction, sent by name. */
enum class PenaltyRole {
    GOALKEEPER,
    PENALTY_TAKER,
    SERIES_PENALTY_TAKER;

    /** The name the server sends for the role. */
    val serverName: String get() = name
}
