package by.meldazo.olimpbattle.enumes.filter

/** A choice of the date order filter of a saved filter. */
enum class DateFilter {
    ALL,
}
