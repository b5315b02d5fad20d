/*
 * Names the four results that a ladder coupon outcome can end with.
 */
package by.valrerex.domain.models.ladder

enum class OutcomeStatus {
    WIN, LOSE, NOT_PLAYED, CANCELLED
}
