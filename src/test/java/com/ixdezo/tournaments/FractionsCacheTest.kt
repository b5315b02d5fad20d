/*
 * Fills a FractionsCache with one list, then runs an update whose block throws. runCatching
 * absorbs the failure whether or not updateList rethrows it, and getCachedList must still return
 * the earlier list.
 */
package com.ixdezo.tournaments

import com.ixdezo.model.Sport
import com.ixdezo.tournaments.cache.FractionsCache
import com.ixdezo.tournaments.model.FractionsInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class FractionsCacheTest {

    @Test
    fun failedLoadKeepsTheCachedFractions() = runBlocking {
        val cache = FractionsCache()
        val cached = listOf(FractionsInfo(Sport.entries.first(), emptyList(), emptyList()))
        cache.updateList { cached }

        runCatching { cache.updateList { error("offline") } }

        assertEquals(cached, cache.getCachedList())
    }
}
