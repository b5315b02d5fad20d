package by.valrerex.remote.datasource

import by.valrerex.data.datasource.MediaDataSource
import com.ixdezo.common.errors.ErrorHandler
import okhttp3.OkHttpClient

/** Built by DataModule.ProvidesModule from the plain client; nothing calls it yet. */
class MediaDataSourceImpl(
    private val okHttpClient: OkHttpClient,
    private val errorHandler: ErrorHandler,
) : MediaDataSource
