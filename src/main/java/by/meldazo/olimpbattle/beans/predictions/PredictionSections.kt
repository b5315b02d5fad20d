package by.meldazo.olimpbattle.beans.predictions

/** The section of the prediction screen a prediction belongs to, sent by name. */
enum class PredictionSections {
    TOP,
    ADDITIONAL_TOP,
    OVERTIME,
    PENALTY,
}
