package by.meldazo.olimpbattle.beans.fastbet

import by.meldazo.olimpbattle.beans.events.MatchBean

/**
 * A match of a competition as the betting lists page it: the same match the tournaments' events
 * are (league, live state, clubs, score, date, sport, stream), so one bean serves both.
 */
typealias CompetitionEventBean = MatchBean
