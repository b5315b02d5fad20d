package by.meldazo.olimpbattle.beans.tournament.fan

/** Player statistics of a fan club. */
class FanClubPlayerStatisticBean
