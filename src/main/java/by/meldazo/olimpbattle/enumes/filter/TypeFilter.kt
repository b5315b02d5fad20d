package by.meldazo.olimpbattle.enumes.filter

/**
 * A choice of the tournament type filter; [id] is the value the tournament lists take as query, null for
 * no filter (ALL).
 */
enum class TypeFilter(val id: Int?) {
    ALL(null),
}
