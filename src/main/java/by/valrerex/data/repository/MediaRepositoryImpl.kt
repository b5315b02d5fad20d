package by.valrerex.data.repository

import by.valrerex.data.datasource.FileDataSource
import by.valrerex.data.datasource.MediaDataSource
import by.valrerex.domain.repository.MediaRepository

/** Built by RepositoryModule.ProvideModule; nothing calls it yet. */
class MediaRepositoryImpl(
    private val mediaDataSource: MediaDataSource,
    private val fileDataSource: FileDataSource,
) : MediaRepository
