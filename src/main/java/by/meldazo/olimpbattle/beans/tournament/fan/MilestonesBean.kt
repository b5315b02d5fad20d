package by.meldazo.olimpbattle.beans.tournament.fan

/** The milestones (hall of fame) of a fan tournament. */
class MilestonesBean
