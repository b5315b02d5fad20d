package by.meldazo.olimpbattle.beans.tournament.fan

/** The top players of a fan club round. */
class FanClubTopBean
