package by.meldazo.olimpbattle.beans.rating

/** A page of a tournament rating. */
class RatingsBean
