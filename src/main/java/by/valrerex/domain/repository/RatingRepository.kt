package by.valrerex.domain.repository

/** Provided by RepositoryModule; nothing in this version calls it yet, so it declares no member. */
interface RatingRepository
