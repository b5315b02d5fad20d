package com.ixdezo.search.repository

import com.ixdezo.search.model.SearchItem
import com.ixdezo.search.model.SearchType

interface SearchRepository {
    /** The results of [type] whose names match [search], [limit] of them from [offset]. */
    suspend fun search(type: SearchType, search: String, offset: Int, limit: Int): List<SearchItem>
}
