package by.meldazo.olimpbattle.enumes.filter

/** A choice of the time span filter of a saved filter. */
enum class TimeFilter {
    ALL,
}
