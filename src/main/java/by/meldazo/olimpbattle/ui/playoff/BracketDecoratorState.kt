/*
 * Immutable snapshot of how to draw a bracket decoration: two float visibility levels plus on/off
 * flags for the body, arrow, participant half-brackets and lines per side.
 */
package by.meldazo.olimpbattle.ui.playoff

data class BracketDecoratorState(
    val bodyVisibility: Float,
    val arrowVisibility: Float,
    val showBody: Boolean,
    val showArrow: Boolean,
    val showParticipantsHalfBracketLeft: Boolean,
    val showParticipantsHalfBracketRight: Boolean,
    val showParticipantLineLeft: Boolean,
    val showParticipantLineRight: Boolean,
    val showTopHalfBrackets: Boolean
)
