/*
 * Loads a competition's alliance filter through the use case, turns it into menu rows and a cached
 * list of Filer entries, and publishes the entry for the given sub-season as the selection.
 * setFilter relies on that cache, so it is only usable after loadFilter has filled it. Errors in
 * the loading coroutine are logged and posted to progressLiveData as an error result.
 */
package by.valrerex.presentation.ui.tournament.alliances

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import by.valrerex.domain.usecases.tournaments.alliances.GetFractionsFilterUseCase
import by.valrerex.presentation.common.views.TopExpandableListView
import by.valrerex.presentation.viewstate.tournament.alliances.AllianceFilterMapper
import by.valrerex.presentation.viewstate.tournament.alliances.AlliancesFilterViewStateMapper
import by.valrerex.presentation.viewstate.tournament.alliances.BaseAllianceViewState.Filer

import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import timber.log.Timber

class AlliancesContainerViewModel @Inject constructor(
    private val getAlliancesFilterUseCase: GetFractionsFilterUseCase,
    private val filterViewStateMapper: AlliancesFilterViewStateMapper,
    private val filterMapper: AllianceFilterMapper,
    internal val errorHandler: ErrorHandler,
) : ViewModel() {

    private val _filterValues: MutableLiveData<List<TopExpandableListView.MenuViewState>> by lazy {
        MutableLiveData()
    }

    val filterValues: LiveData<List<TopExpandableListView.MenuViewState>> get() = _filterValues

    private val _selectedFilter: MutableLiveData<Filer> by lazy { MutableLiveData() }
    val selectedFilter: LiveData<Filer> get() = _selectedFilter

    internal val _progressLiveData: MutableLiveData<Result<Unit>> by lazy {
        MutableLiveData()
    }
    val progressLiveData: LiveData<Result<Unit>> get() = _progressLiveData

    /**
     * Mapped entries kept for setFilter, which reads them by the position it is given and rebuilds
     * the menu from them.
     */
    private val filter: MutableList<Filer> = mutableListOf()

    fun loadFilter(competitionId: Long, subSeasonId: Long) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val filter = getAlliancesFilterUseCase(competitionId)
            // An empty result leaves the menu, the cache and the selection unchanged.
            if (filter.isNotEmpty()) {
                val mapped = filterViewStateMapper(filter)
                _filterValues.postValue(
                    filterMapper.mapFilterToMenuViewState(
                        filter,
                        subSeasonId
                    )
                )
                this@AlliancesContainerViewModel.filter.clear()
                this@AlliancesContainerViewModel.filter.addAll(mapped)
                // first throws if no entry matches subSeasonId. The handler then reports it, after
                // the menu and the cached list were both replaced, so a pick from the menu still
                // finds its entry.
                _selectedFilter.postValue(
                    mapped.first {
                        it.subSeason.id == subSeasonId
                    }
                )
            }
        }
    }

    /**
     * A position outside the cached list throws here on the caller's thread and does not reach the
     * coroutine handler. With three entries and position 1, the second entry is selected and only
     * the rows sharing its sub-season id are marked.
     */
    fun setFilter(position: Int) {
        val filer = filter[position]
        _selectedFilter.postValue(filer)
        _filterValues.postValue(filter.map {
            TopExpandableListView.MenuViewState(
                it.subSeason.name ?: "",
                it.subSeason.id == filer.subSeason.id
            )
        })
    }

    // Current selection without observing the LiveData
    fun getSelectedFilter(): Filer? = _selectedFilter.value

    /**
     * This is set while the object is built, before any call to loadFilter can use it.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, e ->
        Timber.w(e)
        _progressLiveData.postValue(Result.Error(errorHandler(e)))
    }
}
