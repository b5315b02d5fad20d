package by.valrerex.data.datasource

/**
 * The remote ratings that RepositoryModule's RatingRepositoryImpl takes. Its implementation,
 * RatingsDataSourceImpl, waits in pending/ (no screen of this version asks for a rating), so it
 * declares no member yet.
 */
interface RatingsDataSource
