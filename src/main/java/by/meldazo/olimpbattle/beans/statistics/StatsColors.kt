package by.meldazo.olimpbattle.beans.statistics

/** The colours of a statistic's bars (MyScoreStatisticsView). */
enum class StatsColors { RED, GREEN, YELLOW }
