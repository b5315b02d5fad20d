package by.meldazo.olimpbattle.beans.predictions

/** The role of the user in a penalty prediction, sent by name. */
enum class PenaltyRole {
    GOALKEEPER,
    PENALTY_TAKER,
    SERIES_PENALTY_TAKER,
}
