/*
 * Holds a list of FractionsInfo in memory that a caller-supplied suspend loader replaces in full
 * and readers get back as a copy. One mutex serialises updates and reads, so a read waits for any
 * load still running.
 */
package com.ixdezo.tournaments.cache

import com.ixdezo.tournaments.model.FractionsInfo
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class FractionsCache @Inject constructor() {

    private val _fractionsCache = mutableListOf<FractionsInfo>()

    private val lock = Mutex()

    suspend fun updateList(loader: suspend () -> List<FractionsInfo>) {
        lock.withLock {
            // The loader runs inside the lock and before the clear, so if it throws, the previous
            // list stays intact.
            val fractionsInfoList = loader.invoke()
            _fractionsCache.clear()
            _fractionsCache.addAll(fractionsInfoList)
        }
    }

    suspend fun getCachedList(): List<FractionsInfo> {
        lock.withLock {
            return _fractionsCache.toList()
        }
    }

}
