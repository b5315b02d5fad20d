/*
 * Runs a buff timeline screen for one calendar. It loads the available buffs and the calendar
 * timeline at the same time into one state flow, and reloads whenever the calendar update stream
 * emits. It also lets the screen toggle a buff's expanded state, or check currency before
 * navigating. Each method reads the current state and emits a copy, so the fields it does not
 * touch are kept. The chosen buff is sent on a separate shared flow, and only after the currency
 * check passes.
 */
package com.example.buff_timeline

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixdezo.buffs.usecases.GetCalendarBuffUpdateUseCase
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.model.balance.CommonCurrencyGroup
import com.example.buff_timeline.model.BaseTimelineBuff
import com.example.buff_timeline.model.TimelineArguments
import com.example.buff_timeline.model.TimelineState
import com.example.buff_timeline.usecases.CheckHasCurrencyUseCase
import com.example.buff_timeline.usecases.GetAvailableBuffsUseCase
import com.example.buff_timeline.usecases.GetCalendarTimelineUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class BuffTimelineViewModel @Inject constructor(
    private val getCalendarTimelineUseCase: GetCalendarTimelineUseCase,
    private val getAvailableBuffsUseCase: GetAvailableBuffsUseCase,
    private val checkHasCurrencyUseCase: CheckHasCurrencyUseCase,
    private val getCalendarBuffUpdateUseCase: GetCalendarBuffUpdateUseCase,
    private val errorHandler: ErrorHandler,
    savedStateHandle: SavedStateHandle
): ViewModel() {

    /**
     * Holds the running check launch, so a second tap while it is active is ignored.
     */
    private var checkJob: Job? = null

    /**
     * Construction fails with IllegalArgumentException when the saved state has no arguments under
     * this key.
     */
    private val args = requireNotNull<TimelineArguments>(
        savedStateHandle["BuffTimelineFragment.KEY_ARGS"]
    ) { "BuffTimelineViewModel arguments is empty" }

    private val _timelineState = MutableStateFlow(TimelineState())

    val timelineState: StateFlow<TimelineState>
        get() = _timelineState.asStateFlow()

    /**
     * There is no replay or buffer, so a buff emitted while nothing collects is lost.
     */
    private val _navigateFlow = MutableSharedFlow<BaseTimelineBuff.AvailableTimelineBuff>()

    val navigateFlow: SharedFlow<BaseTimelineBuff.AvailableTimelineBuff>
        get() = _navigateFlow.asSharedFlow()

    /**
     * Handles failures from refresh and from the update collector: it clears loading and stores
     * the error as mapped by errorHandler. tryEmit on a state flow always succeeds.
     */
    private val coroutineExceptionHandler = object : AbstractCoroutineContextElement(
        CoroutineExceptionHandler
    ), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            _timelineState.tryEmit(
                _timelineState.value.copy(
                    isLoading = false,
                    exception = errorHandler.invoke(exception)
                )
            )
        }
    }

    /**
     * Each update launches its own refresh job in viewModelScope, so when collectLatest cancels
     * its block, a refresh already started keeps running.
     */
    init {
        viewModelScope.launch(coroutineExceptionHandler) {
            getCalendarBuffUpdateUseCase(args.calendarId).collectLatest {
               refresh()
            }
        }
        refresh()
    }

    /**
     * Both use cases run as child coroutines. If either throws, the launch fails, the handler
     * records the error and Loaded is never built. The Job is returned so callers can wait on it
     * or cancel it.
     */
    fun refresh(): Job = viewModelScope.launch(coroutineExceptionHandler) {
        _timelineState.emit(_timelineState.value.copy(isLoading = true))
        val buffs = async { getAvailableBuffsUseCase(args.calendarId) }
        val timeline = async { getCalendarTimelineUseCase(args) }

        _timelineState.emit(_timelineState.value.copy(
            data = TimelineState.Loaded(
                timeLine = timeline.await(),
                buffs = buffs.await()
            ),
            isLoading = false
        ))
    }

    /**
     * Clears the loading flag, the stored exception and the navigation error together.
     */
    fun skipError() = viewModelScope.launch {
        _timelineState.emit(
            _timelineState.value.copy(
                isLoading = false,
                exception = null,
                hasNavigationError = false
            )
        )
    }

    fun check(item: BaseTimelineBuff.AvailableTimelineBuff) {
        if (checkJob?.isActive == true) {
            return
        }

        checkJob = viewModelScope.launch {
            // Failures here are stored as thrown and do not pass through errorHandler or the
            // coroutine handler.
            runCatching {
                _timelineState.emit(_timelineState.value.copy(isLoading = true))

                // Asks whether at least one unit of the item's currency is held.
                val hasEnough = checkHasCurrencyUseCase(
                    listOf(CommonCurrencyGroup.Buff(1, item.currency))
                )

                // When the currency is short, the screen gets hasNavigationError and no navigation
                // is emitted.
                if (!hasEnough) {
                    _timelineState.emit(
                        _timelineState.value.copy(
                            isLoading = false,
                            hasNavigationError = true
                        )
                    )
                } else {
                    // Loading is cleared before the buff is sent.
                    _timelineState.emit(_timelineState.value.copy(isLoading = false))
                    _navigateFlow.emit(item)
                }
            }.getOrElse { error ->
                _timelineState.emit(
                    _timelineState.value.copy(
                        isLoading = false,
                        exception = error
                    )
                )
            }
        }
    }

    fun expand(item: BaseTimelineBuff.AvailableTimelineBuff) {
        viewModelScope.launch {
            val data = _timelineState.value.data
            // Before the first load finishes, data is null and expand does nothing.
            if (data != null) {
                // Matching is by currency. For example, with item currency A, the buffs
                // [non-available, Available(A, false), Available(B)] become [same, Available(A,
                // true), Available(B)]. Every branch returns non-null, so no buff is dropped.
                val availableBuffs = data.buffs.mapNotNull {
                    it.takeIf { it !is BaseTimelineBuff.AvailableTimelineBuff }
                        ?: (it as BaseTimelineBuff.AvailableTimelineBuff).takeIf { it.currency != item.currency }
                            ?: (it as BaseTimelineBuff.AvailableTimelineBuff).copy(
                                expandedState = !it.expandedState
                            )
                }

                // Only the buff list changes; the loading flag and the exception stay as they are.
                _timelineState.emit(
                    _timelineState.value.copy(
                        data = TimelineState.Loaded(
                            timeLine = data.timeLine,
                            buffs = availableBuffs
                        )
                    )
                )
            }
        }
    }
}
