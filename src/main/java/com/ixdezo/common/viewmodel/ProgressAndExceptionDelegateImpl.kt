/*
 * Keeps a screen's progress and error in MutableStateFlows and exposes them read-only. The owner
 * changes them through setProgress and setError, which callers holding only the interface cannot
 * reach.
 */
package com.ixdezo.common.viewmodel

import com.ixdezo.common.errors.exception.BofpException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

class ProgressAndExceptionDelegateImpl @Inject constructor() : ProgressAndExceptionDelegate {

    private val _progressState = MutableStateFlow(ProgressState.None)
    override val progressState: StateFlow<ProgressState> = _progressState.asStateFlow()

    private val _errorState = MutableStateFlow<BofpException?>(null)
    override val errorState: StateFlow<BofpException?> = _errorState.asStateFlow()

    fun setProgress(state: ProgressState) {
        _progressState.value = state
    }

    fun setError(exception: BofpException?) {
        _errorState.value = exception
    }

    /**
     * Clearing sets the error to null. Because these are StateFlows, setting a value equal to the
     * current one emits nothing.
     */
    override fun skipError() = setError(null)
}
