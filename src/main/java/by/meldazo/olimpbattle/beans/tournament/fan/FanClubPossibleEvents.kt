package by.meldazo.olimpbattle.beans.tournament.fan

/** The matches a fan club calendar entry may change to. */
class FanClubPossibleEvents
