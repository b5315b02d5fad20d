package by.meldazo.olimpbattle.beans.statistics

/**
 * A match's timeline (its overview tab). The tab that reads it waits in pending/ with its view model, so no built line reads a
 * field and none is declared.
 */
class TimeLinesBean
