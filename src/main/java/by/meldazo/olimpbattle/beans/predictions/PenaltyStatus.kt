package by.meldazo.olimpbattle.beans.predictions

/** The result of a predicted penalty kick, sent by name. */
enum class PenaltyStatus {
    GOAL,
    MISS,
}
