package by.meldazo.olimpbattle.beans.tournament.fan

/** Details of a fan club. */
class FanClubDetailsBean
