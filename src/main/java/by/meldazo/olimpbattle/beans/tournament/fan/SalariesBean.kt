package by.meldazo.olimpbattle.beans.tournament.fan

/** A page of fan club salaries. */
class SalariesBean
