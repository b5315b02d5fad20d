/*
 * Closed set of winner rules: single winner, percent range with intensity, or listed places.
 */
package by.meldazo.olimpbattle.repository.tournament

sealed class RulesParams {

    object SingleWinner : RulesParams()

    class WinRange(val percent: Int, val intensity: Float) : RulesParams()

    class Custom(val winningPlaces: List<Int>) : RulesParams()

}
