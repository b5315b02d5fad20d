package by.meldazo.olimpbattle.presentation.base.navigation

/** A destination that a screen asks its host to open: what goes in, and what comes back. */
interface Route<IN, OUT> {
    var input: IN
    var output: OUT
}
