/*
 * Runs a search on the IO dispatcher. It turns the SearchType into the service's path segment,
 * fetches one page from the offset, and maps each result using the type that was asked for.
 */
package com.ixdezo.search.repository

import com.ixdezo.di.dispatcher.AppDispatchers
import com.ixdezo.di.dispatcher.Dispatcher
import com.ixdezo.network.ServiceCreator
import com.ixdezo.search.api.SearchService
import com.ixdezo.search.mapper.SearchResultResponseToSearchItemMapper
import com.ixdezo.search.model.SearchItem
import com.ixdezo.search.model.SearchType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class SearchRepositoryImpl @Inject constructor(
    private val mapper: SearchResultResponseToSearchItemMapper,
    serviceCreator: ServiceCreator,
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) : SearchRepository {

    /**
     * Created on the first search and reused for all later ones.
     */
    private val service by lazy { serviceCreator.create(SearchService::class) }

    override suspend fun search(type: SearchType, search: String, offset: Int, limit: Int): List<SearchItem> =
        withContext(ioDispatcher) {
            // Path segments for the service's {type}: for example, TOURNAMENT requests
            // v2/search/tournaments.
            val path = when (type) {
                SearchType.TEAM -> "teams"
                SearchType.TOURNAMENT -> "tournaments"
                SearchType.USER -> "users"
            }
            // The requested type, not the response's fields, decides which SearchItem subtype each
            // result becomes.
            service.search(path, search, offset, limit).map { mapper(type, it) }
        }
}
