/*
 * Names the kinds of buff target, each paired with its string value.
 */
package by.valrerex.domain.models.tournaments

enum class AvailableBuffTargetType(val value: String) {
    PERSONAL("PERSONAL"),
    OTHER_USER("OTHER_USER"),
    UNKNOWN(""),
}
