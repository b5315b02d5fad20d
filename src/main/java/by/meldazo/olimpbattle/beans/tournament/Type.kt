package by.meldazo.olimpbattle.beans.tournament

/** The qualification type of a tournament (qualification_type), sent by name. */
enum class Type {
}
