package by.meldazo.olimpbattle.beans.predictions

/** One penalty prediction sent with POST/PUT tournaments/{id}/events/{eventId}/predictions. */
class MakePenaltyPredictionBean
