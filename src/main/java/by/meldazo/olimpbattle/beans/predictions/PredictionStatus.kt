package by.meldazo.olimpbattle.beans.predictions

/** The outcome of a prediction, sent by name. */
enum class PredictionStatus {
    WIN,
    LOSE,
    NOT_PROCESSED,
}
