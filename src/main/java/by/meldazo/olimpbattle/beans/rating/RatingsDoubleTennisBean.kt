package by.meldazo.olimpbattle.beans.rating

/** A page of a doubles tennis tournament rating. */
class RatingsDoubleTennisBean
