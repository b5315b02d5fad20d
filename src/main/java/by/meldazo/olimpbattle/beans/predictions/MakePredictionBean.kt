package by.meldazo.olimpbattle.beans.predictions

/** One prediction sent with POST/PUT tournaments/{id}/events/{eventId}/predictions. */
class MakePredictionBean
