package com.ixdezo.ui.material.delegates

import com.ixdezo.common.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * A view model's list: [refresh] loads it again in [coroutineScope] (a load still running is
 * dropped), and [state] holds Loading, then the rows or the error.
 */
class ViewModelDelegate<T>(
    private val coroutineScope: CoroutineScope,
    private val refresh: suspend (force: Boolean, searchText: String?) -> Result<List<T>>,
) {

    private val _state = MutableStateFlow<Result<List<T>>>(Result.Loading)
    val state: StateFlow<Result<List<T>>>
        get() = _state

    private var job: Job? = null

    init {
        refresh()
    }

    fun refresh(force: Boolean = true, searchText: String? = null) {
        job?.cancel()
        job = coroutineScope.launch {
            _state.value = Result.Loading
            _state.value = refresh.invoke(force, searchText)
        }
    }
}
