package by.meldazo.olimpbattle.beans.tournament.fan

/** One fan club salary. */
class SalaryBean
