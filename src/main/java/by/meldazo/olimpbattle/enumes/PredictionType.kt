/*
 * Five prediction kinds as plain constants, with no server value.
 */
package by.meldazo.olimpbattle.enumes

enum class PredictionType {
    SCORE,
    SIMPLE_SCORE,
    TWO_ACTIONS,
    THREE_ACTIONS,
    MULTIPLE,
}
