package com.ixdezo.common.result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * The state of a load: still running, finished with data, or failed.
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Throwable) : Result<Nothing>()
    data object Loading : Result<Nothing>()
}

val Result<*>?.isLoading: Boolean
    @JvmName("isLoadingProperty")
    get() = this is Result.Loading

fun Result<*>?.isLoading(): Boolean = this is Result.Loading

/**
 * Starts with Loading, wraps each value in Success and ends with Error if the flow fails.
 */
fun <T> Flow<T>.asResult(): Flow<Result<T>> =
    map<T, Result<T>> { Result.Success(it) }
        .onStart { emit(Result.Loading) }
        .catch { emit(Result.Error(it)) }
