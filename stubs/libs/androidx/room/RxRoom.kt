/*
 * Stand-in for androidx.room.RxRoom of room-rxjava2, which the registry doesn't serve in the
 * build's Room version (2.6.1): the one call the first commit's DAOs make.
 */
package androidx.room

import io.reactivex.Single
import java.util.concurrent.Callable

object RxRoom {
    /** Runs the query on subscription; a null result is an error, as in Room. */
    @JvmStatic
    fun <T : Any> createSingle(callable: Callable<out T>): Single<T> =
        Single.fromCallable { callable.call() ?: throw EmptyResultSetException("Query returned empty result set") }
}

class EmptyResultSetException(message: String) : RuntimeException(message)
