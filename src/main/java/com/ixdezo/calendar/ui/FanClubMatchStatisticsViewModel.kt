/*
 * Loads a match's statistics and buff slots and exposes them as StateFlows for the statistics
 * screen. refresh runs at creation and on every filter change. It cancels any running load,
 * fetches the statistics and then the buffs, maps the buffs for the banner, and publishes the
 * match, the event args and finally the new state. A failed load keeps the previous data and sets
 * error until dismissError clears it. buffTimelineRoute and the fragment's title read the match
 * from the last successful load.
 */
package com.ixdezo.calendar.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixdezo.calendar.mapper.buff.BuffsViewStateMapper
import com.ixdezo.calendar.model.CalendarMatch
import com.ixdezo.calendar.model.buff.BuffItemEventArgs
import com.ixdezo.calendar.ui.state.CalendarState
import com.ixdezo.calendar.ui.state.FilterType
import com.ixdezo.calendar.usecases.GetCalendarBuffsUseCase
import com.ixdezo.calendar.usecases.GetCalendarStatisticsUseCase
import com.ixdezo.model.EventStatus
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.usecases.profile.GetProfileUserInfoUseCase
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * A match's fan-club statistics (LegacyRoute.FanClubMatchStatisticsFragment): the match, its
 * statistics with the header switch's marks ([filter]) and its buffs banner.
 */
class FanClubMatchStatisticsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getStatistics: GetCalendarStatisticsUseCase,
    private val getBuffs: GetCalendarBuffsUseCase,
    private val buffsViewStateMapper: BuffsViewStateMapper,
    private val getProfileUserInfo: GetProfileUserInfoUseCase,
) : ViewModel() {

    /**
     * Required: construction throws if the saved state holds no calendarId, while tournamentId may
     * be absent.
     */
    val calendarId: Long = checkNotNull(savedStateHandle[KEY_CALENDAR_ID])
    val tournamentId: Long? = savedStateHandle[KEY_TOURNAMENT_ID]

    /**
     * Starts as loading so the screen shows progress before the first result.
     */
    private val _state = MutableStateFlow(CalendarState(isLoading = true))
    val state: StateFlow<CalendarState> = _state.asStateFlow()

    private val _filter = MutableStateFlow(FilterType.Result)
    val filter: StateFlow<FilterType> = _filter.asStateFlow()

    /**
     * Null until a load succeeds; each later success replaces it.
     */
    private val _match = MutableStateFlow<CalendarMatch?>(null)
    val match: StateFlow<CalendarMatch?> = _match.asStateFlow()

    /** The loaded match's buff timeline, which both statistics screens open from their buffs banner. */
    fun buffTimelineRoute(availableBuffs: Int?): LegacyRoute.BuffTimelineFragment? {
        val match = _match.value ?: return null
        // The count passes through as given, and a null count also turns on the placeholder; for
        // example, 3 shows the count and null shows the placeholder.
        return LegacyRoute.BuffTimelineFragment(
            calendarId = calendarId,
            yourAvailableBuffsCount = availableBuffs,
            team1 = match.team1,
            team2 = match.team2,
            club1 = match.club1,
            club2 = match.club2,
            trophyCount1 = match.trophyCount1,
            trophyCount2 = match.trophyCount2,
            date = match.date,
            isLive = match.isLive,
            showBuffsPlaceholder = availableBuffs == null,
        )
    }

    /**
     * Set on each successful load from the loaded match; the fragment draws its content only once
     * this is non-null.
     */
    private val _args = MutableStateFlow<BuffItemEventArgs?>(null)
    val args: StateFlow<BuffItemEventArgs?> = _args.asStateFlow()

    private var loadJob: Job? = null

    init {
        refresh()
    }

    fun refresh() {
        // Cancelling the previous load keeps an older, slower request from overwriting the newer
        // one's results.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Earlier data stays visible while the new load runs.
            _state.update { it.copy(isLoading = true, error = null) }
            // runCatching also catches CancellationException; the failure branch skips it, so a
            // cancelled load leaves the state to the load that replaced it.
            runCatching {
                // Statistics and buffs are fetched one after the other; if either throws, nothing
                // below is published.
                val statistics = getStatistics(calendarId, tournamentId, _filter.value)
                val buffs = getBuffs(calendarId)
                val match = statistics.match
                // A null or zero free count makes buffs unavailable, while a count of 2 makes them
                // available.
                val buffState = buffsViewStateMapper.invoke(
                    eventDate = match.date,
                    isComplete = match.status == EventStatus.Complete,
                    entity = buffs,
                    isBuffAvailable = (buffs.yourAvailableBuffsCount ?: 0) > 0,
                )
                _match.value = match
                // myUserId is -1 when no profile is available.
                _args.value = BuffItemEventArgs(
                    eventDate = match.date,
                    eventStatus = match.status,
                    sport = match.sport,
                    tournamentMode = match.tournamentMode,
                    calculationPhase = match.calculationPhase,
                    topSalary = match.topSalary,
                    topFixationDate = match.topFixationDate,
                    contestantId1 = match.club1.id.toLong(),
                    contestantId2 = match.club2.id.toLong(),
                    yourFanclubId = match.yourFanclubId,
                    myUserId = getProfileUserInfo()?.id?.toLong() ?: -1L,
                    showBanner = true,
                    isShowLiveBanner = match.isLive,
                )
                // A fresh state replaces the old one, so isLoading and error take CalendarState's
                // defaults.
                CalendarState(data = statistics.stats, buff = buffState)
            }.onSuccess { _state.value = it }
                .onFailure { e -> if (e !is CancellationException) _state.update { it.copy(isLoading = false, error = e) } }
        }
    }

    /** The header's switch: every player side shows the results or the predicted score. */
    fun setFilter(filterType: FilterType) {
        // Selecting the current filter again triggers no reload.
        if (_filter.value == filterType) return
        _filter.value = filterType
        // The filter is applied while mapping the response, so a change needs a full reload.
        refresh()
    }

    /**
     * Clears only the error; the data stays and nothing is reloaded.
     */
    fun dismissError() = _state.update { it.copy(error = null) }

    companion object {
        /**
         * FanClubMatchStatisticsFragment.getArgs writes these same keys.
         */
        const val KEY_CALENDAR_ID = "calendarId"
        const val KEY_TOURNAMENT_ID = "tournamentId"
    }
}
