package by.meldazo.olimpbattle.ui.decorator.fan

/**
 * Marker values: every non-zero state is negative, and POSITION_NONE is zero.
 */
private const val POSITION_BOTTOM = -3

private const val POSITION_SCROLLED = -2

private const val POSITION_TOP = -1

private const val POSITION_NONE = 0
