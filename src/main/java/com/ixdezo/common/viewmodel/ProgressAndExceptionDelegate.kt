package com.ixdezo.common.viewmodel

import com.ixdezo.common.errors.exception.BofpException
import kotlinx.coroutines.flow.StateFlow

/**
 * Progress and error state a ViewModel exposes to its screen by delegating to
 * [ProgressAndExceptionDelegateImpl].
 */
interface ProgressAndExceptionDelegate {
    val progressState: StateFlow<ProgressState>
    val errorState: StateFlow<BofpException?>

    /** Clears the shown error, e.g. when its dialog is dismissed. */
    fun skipError()
}
