package com.ixdezo.ui.comon.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.ixdezo.common.errors.exception.BofpException

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.withContext

/**
 * Sample implementation of [PagingSource] using positional offsets
 *
 * @param context a [CoroutineContext] for IO from appropriate dispatcher module
 * @param onFailure custom way to convert exceptions thrown during data loading for use with Paging,
 * [BofpException] by default
 * @param call a suspending function that accepts the position and size to be loaded, returning a
 * list of items that meet the requirement
 * @param T item type
 */
internal class PositionalPagingSource<T : Any>(
    private val context: CoroutineContext = EmptyCoroutineContext,
    @Suppress("MemberVisibilityCanBePrivate")
    internal val onFailure: (Exception) -> BofpException = { BofpException(it.message) },
    internal val call: suspend (position: Int, loadSize: Int) -> List<T>,
) : PagingSource<Int, T>() {

    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        return state.anchorPosition
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        return withContext(context) {
            val loadSize = params.loadSize

            // With placeholders, the initial load returns no items, only loadSize placeholders and
            // nextKey 0. The first real items then arrive through an Append at offset 0.
            if (params.key == null && params.placeholdersEnabled) {
                return@withContext LoadResult.Page<Int, T>(
                    data = emptyList(),
                    prevKey = null,
                    nextKey = 0,
                    itemsAfter = loadSize,
                )
            }

            try {
                // Keys are item offsets. A refresh always restarts at offset 0.
                val key = when (params) {
                    is LoadParams.Refresh<*> -> 0
                    is LoadParams.Prepend<*> -> params.key
                    is LoadParams.Append<*> -> params.key
                }

                val data = call(key, loadSize)
                // For example, key 40 and loadSize 20 give the next offset, 60.
                var nextKey: Int? = key + loadSize

                // a page shorter than requested means there is nothing more to load
                if (data.size < loadSize) {
                    nextKey = null
                }

                // prevKey is always null, so paging only moves forward. itemsAfter reserves one
                // page of placeholders while another page may follow, and none once the end is
                // reached.
                LoadResult.Page(
                    data = data,
                    prevKey = null,
                    nextKey = nextKey,
                    itemsAfter = if (params.placeholdersEnabled && nextKey != null) loadSize else 0,
                )
            } catch (e: Exception) {
                // Any exception from call becomes an error result via onFailure, instead of
                // propagating.
                LoadResult.Error(onFailure(e))
            }
        }
    }
}
