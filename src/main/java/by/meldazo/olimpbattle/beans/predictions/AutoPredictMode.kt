package by.meldazo.olimpbattle.beans.predictions

/** The auto-predict mode sent with a prediction (autopredict_mode). */
enum class AutoPredictMode {
}
