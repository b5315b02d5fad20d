package by.meldazo.olimpbattle.beans.common

/** The answer to a prediction request. */
class SuccessBean
