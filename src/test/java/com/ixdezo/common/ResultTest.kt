/*
 * Checks that asResult turns a flow into Result values. Loading comes first, then one Success for
 * each emitted value, and a failing upstream ends the sequence with an Error that holds the thrown
 * exception.
 */
package com.ixdezo.common

import com.ixdezo.common.result.Result
import com.ixdezo.common.result.asResult
import com.ixdezo.common.result.isLoading
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ResultTest {

    @Test
    fun asResultStartsWithLoadingThenWrapsEachValue() = runBlocking {
        val results = flow { emit(1); emit(2) }.asResult().toList()

        assertEquals(listOf(Result.Loading, Result.Success(1), Result.Success(2)), results)
        assertTrue(results.first().isLoading)
    }

    @Test
    fun asResultEndsWithErrorWhenTheFlowFails() = runBlocking {
        val failure = IllegalStateException("boom")
        // toList completes without throwing here, so the failure after Success(1) arrives as a
        // value in the list rather than being rethrown to the test.
        val results = flow<Int> { emit(1); throw failure }.asResult().toList()

        assertEquals(listOf(Result.Loading, Result.Success(1), Result.Error(failure)), results)
    }
}
