package by.meldazo.olimpbattle.beans.tournament.fan

/** The legend of a fan tournament leaderboard. */
class FanClubLeaderboardLegendBean
