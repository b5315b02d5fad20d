package by.meldazo.olimpbattle.beans.filter

/**
 * One choice of a list filter (a sport, a league): its name, given as text or as a string
 * resource, whether it is shown and chosen, and its place in the list.
 */
interface Filter {
    val name: String?
    val nameId: Int
    var isVisible: Boolean
    var isSelected: Boolean
    var order: Int
}
