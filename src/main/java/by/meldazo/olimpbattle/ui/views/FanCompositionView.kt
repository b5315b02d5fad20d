package by.meldazo.olimpbattle.ui.views

/**
 * Vertical spacing is 4 on each side. No horizontal spacing is added.
 */
private const val MARGIN_TOP = 4

private const val MARGIN_BOTTOM = 4

private const val MARGIN_START = 0

private const val MARGIN_END = 0
