package by.meldazo.olimpbattle.beans.tournament.fan

/** Team statistics of a fan club match. */
class FanClubTeamStatBean
