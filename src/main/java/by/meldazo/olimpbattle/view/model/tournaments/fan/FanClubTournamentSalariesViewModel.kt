/*
 * Shows a paged, searchable list of salaries for one tournament and exposes the current user's own
 * salary entry. A search data source factory calls the repository for each page, and every
 * successful page posts the user's entry to meLiveData and passes its full list on. That list is
 * mapped to list items and assembled into PagedLists. Network and initial-load states follow
 * whichever data source the factory currently holds, so they survive refresh or search.
 */
package by.meldazo.olimpbattle.view.model.tournaments.fan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import by.meldazo.olimpbattle.beans.tournament.fan.SalaryBean
import by.meldazo.olimpbattle.domain.datasource.SearchDataSource
import by.meldazo.olimpbattle.enumes.tournament.TournamentMode
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.tournament.fan.statistic.FanStatisticRepository
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.meldazo.olimpbattle.ui.items.tournaments.fan.FanClubSalaryItem
import by.meldazo.olimpbattle.ui.items.tournaments.fan.SalaryType
import com.ixdezo.common.result.Result
import com.ixdezo.usecases.profile.CheckIsMeUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class FanClubTournamentSalariesViewModel @AssistedInject constructor(
    @Assisted private val tournamentId: Long,
    @Assisted private val tournamentMode: TournamentMode,
    private val repository: FanStatisticRepository,
    private val checkIsMeUseCase: CheckIsMeUseCase
) : BaseViewModel() {

    /**
     * Filled only as a side effect of page loads, so it stays empty until a page succeeds and then
     * holds the entry from the latest page.
     */
    private val _meLiveData = MutableLiveData<SalaryBean>()

    /**
     * Lazy because sourceFactory is declared below, and an eager read would happen before it is
     * assigned.
     */
    val networkStateLiveData: LiveData<Result<Unit>> by lazy {
        sourceFactory.dataSourceLiveData.switchMap { it.networkStateLiveData }
    }
    val refreshStateLiveData: LiveData<Result<Unit>> by lazy {
        sourceFactory.dataSourceLiveData.switchMap { it.initialStateLiveData }
    }

    private val sourceFactory = SearchDataSource.Factory(disposable) { page, count, query ->
        repository.getSalariesForTournament(tournamentId, page, count, query)
            // Each loaded page also carries the current user's own salary entry
            .doOnSuccess { _meLiveData.postValue(it.me) }
            .map { it.all }
    }

    /**
     * Each item wraps a bean together with the tournament mode and the TOURNAMENT salary type.
     */
    var salaries: LiveData<PagedList<BaseListItem>>

    init {
        val mapper: (List<SalaryBean>) -> List<BaseListItem> = {
            it.map { value ->
                FanClubSalaryItem(
                    value,
                    tournamentMode,
                    SalaryType.TOURNAMENT
                )
            }
        }

        // Placeholders are off, so the list grows as pages of 30 arrive.
        salaries = LivePagedListBuilder(
            sourceFactory.mapByPage(mapper),
            PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(30)
                .build()
        ).build()
    }

    val meLiveData: LiveData<SalaryBean>
        get() = _meLiveData

    fun refresh() {
        // Invalidating makes the factory build a fresh source that reloads from the start; before
        // any source exists this does nothing.
        sourceFactory.dataSourceLiveData.value?.invalidate()
    }

    fun search(searchText: String) {
        sourceFactory.search(searchText)
    }

    suspend fun checkIsMe(userId: Long): Boolean {
        // toInt keeps only the low 32 bits of the id.
        return checkIsMeUseCase.invoke(userId.toInt())
    }

    @AssistedFactory
    interface Factory {
        fun create(
            tournamentId: Long,
            tournamentMode: TournamentMode
        ): FanClubTournamentSalariesViewModel
    }

    companion object {
        fun providesFactory(
            assistedFactory: Factory,
            tournamentId: Long,
            tournamentMode: TournamentMode
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // create ignores modelClass and returns this view model whatever type was requested.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory.create(tournamentId, tournamentMode) as T
        }
    }
}
