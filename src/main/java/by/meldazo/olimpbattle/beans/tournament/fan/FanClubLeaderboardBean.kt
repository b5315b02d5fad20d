package by.meldazo.olimpbattle.beans.tournament.fan

/** A fan tournament leaderboard page. */
class FanClubLeaderboardBean
