package by.valrerex.presentation.ui.team

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import by.valrerex.data.datasource.TeamDataSource
import by.valrerex.domain.models.team.TeamLog
import by.valrerex.domain.models.team.TeamLogType
import by.valrerex.presentation.viewstate.team.TeamLogBaseViewState
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * A team's change log (TeamLogDialog; its HiltModules name this view model, which has no source
 * here): the entries page by page from the team's changelog, each day headed by its date, narrowed
 * to the types of the filters chosen.
 */
class TeamLogViewModel @Inject constructor(
    private val teamDataSource: TeamDataSource,
    private val errorHandler: ErrorHandler,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val teamId: Int = savedStateHandle.get<Int>(TeamLogDialog.KEY_TEAM_ID) ?: 0

    private val _logLiveData = MutableLiveData<Result<List<TeamLogBaseViewState>>>()
    val logLiveData: LiveData<Result<List<TeamLogBaseViewState>>>
        get() = _logLiveData

    private val entries = mutableListOf<TeamLog>()
    private var filters: List<TeamLogType> = emptyList()
    private var isLastPage = false
    private var loading: Job? = null

    init {
        loadMore()
    }

    /** Starts over with the entries of [types] only; none means every type. */
    fun setFilters(types: List<TeamLogType>) {
        filters = types
        entries.clear()
        isLastPage = false
        loading?.cancel()
        loading = null
        loadMore()
    }

    /** The next page, unless one is loading or the last one came. */
    fun loadMore() {
        if (isLastPage || loading?.isActive == true) return
        loading = viewModelScope.launch {
            if (entries.isEmpty()) _logLiveData.value = Result.Loading
            runCatching {
                teamDataSource.getTeamLogs(teamId, entries.size, PAGE_SIZE, filters.map { it.value }.ifEmpty { null })
            }.onSuccess { page ->
                isLastPage = page.size < PAGE_SIZE
                entries += page
                _logLiveData.value = Result.Success(withDays(entries))
            }.onFailure {
                if (it is CancellationException) throw it
                Timber.w(it)
                _logLiveData.value = Result.Error(errorHandler(it))
            }
        }
    }

    /** The entries whose type this version knows, each new day headed by a separator. */
    private fun withDays(log: List<TeamLog>): List<TeamLogBaseViewState> {
        val dayFormat = SimpleDateFormat(DAY_FORMAT, Locale.getDefault())
        val calendar = Calendar.getInstance()
        var lastDay: Int? = null
        return log.flatMap { entry ->
            val type = TeamLogType.of(entry.type) ?: return@flatMap emptyList()
            calendar.time = entry.createdAt
            val day = calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR)
            listOfNotNull(
                if (day != lastDay) TeamLogBaseViewState.TeamLogDateSeparator(dayFormat.format(entry.createdAt)) else null,
                TeamLogBaseViewState.TeamLogViewState(entry.id, type, entry.info, entry.user, entry.createdAt),
            ).also { lastDay = day }
        }
    }

    private companion object {
        const val PAGE_SIZE = 30
        const val DAY_FORMAT = "d MMMM yyyy"
    }
}
