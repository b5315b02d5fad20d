package by.meldazo.olimpbattle.beans.predictions

/** The corner a penalty prediction picks, sent by name. */
enum class PenaltyChoice {
}
