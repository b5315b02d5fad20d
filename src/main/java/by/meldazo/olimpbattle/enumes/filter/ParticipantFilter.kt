package by.meldazo.olimpbattle.enumes.filter

/** A choice of the participant filter of a saved filter. */
enum class ParticipantFilter {
    ALL,
}
