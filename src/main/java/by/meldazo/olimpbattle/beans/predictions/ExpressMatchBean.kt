package by.meldazo.olimpbattle.beans.predictions

/** An event of an express tournament to bet on (GET tournaments/{id}/express/events). */
class ExpressMatchBean
