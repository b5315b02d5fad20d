package by.valrerex.data.repository

import by.valrerex.data.datasource.RatingsDataSource
import by.valrerex.domain.repository.RatingRepository

/** Built by RepositoryModule.ProvideModule over the remote ratings; nothing calls it yet. */
class RatingRepositoryImpl(
    private val remoteRatingSource: RatingsDataSource,
) : RatingRepository
