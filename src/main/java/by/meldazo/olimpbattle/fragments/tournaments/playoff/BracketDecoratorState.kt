package by.meldazo.olimpbattle.fragments.tournaments.playoff

/**
 * Snapshot of the bracket decorator's visibility levels and body flag.
 */
data class BracketDecoratorState(
    val bodyVisibility: Float,
    val arrowVisibility: Float,
    val showBody: Boolean
)
