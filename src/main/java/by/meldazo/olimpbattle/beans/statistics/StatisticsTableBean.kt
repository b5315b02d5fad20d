package by.meldazo.olimpbattle.beans.statistics

/**
 * A row of the competition's table (total, home or away). The tab that reads it waits in pending/ with its view model, so no built line reads a
 * field and none is declared.
 */
class StatisticsTableBean
