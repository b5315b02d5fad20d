package by.meldazo.olimpbattle.beans.statistics

/**
 * A team's lineup in a match (its lineups tab). The tab that reads it waits in pending/ with its view model, so no built line reads a
 * field and none is declared.
 */
class LineupsBean
