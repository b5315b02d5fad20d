/*
 * Five prediction image kinds as plain constants, with no values.
 */
package by.meldazo.olimpbattle.enumes

enum class PredictionImageType {
    WIN_DRAW_WIN,
    LESS_MORE,
    LESS_MORE_EQUALS,
    YES_NO,
    YES_YES,
}
