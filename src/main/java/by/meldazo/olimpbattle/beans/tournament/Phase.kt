package by.meldazo.olimpbattle.beans.tournament

/** A phase of a complex tournament by the number the server gives it (phase). */
enum class Phase(val position: Int) {
    NONE(0),
    QUALIFICATION(1),
    PLAY_OFF(2),
}
