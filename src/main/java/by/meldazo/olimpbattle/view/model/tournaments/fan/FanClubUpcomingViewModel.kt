/*
 * Pages a fan club's upcoming matches for a list and exposes the loading state of the paging
 * source. The data source factory asks the repository for each offset/limit window of the club's
 * upcoming matches. Each page of beans is mapped to list items. The two state streams follow
 * whichever data source the factory created most recently.
 */
package by.meldazo.olimpbattle.view.model.tournaments.fan

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import by.meldazo.olimpbattle.beans.tournament.fan.FanClubBean
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubMatchStatisticBean
import by.meldazo.olimpbattle.domain.datasource.SearchDataSource
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.tournament.fan.statistic.FanStatisticRepository
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.meldazo.olimpbattle.ui.items.tournaments.fan.FanClubUpcomingStatisticItem

import com.ixdezo.common.result.Result

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class FanClubUpcomingViewModel @AssistedInject constructor(
    @Assisted private val fanClub: FanClubBean,
    private val repository: FanStatisticRepository) : BaseViewModel() {

    /**
     * Dagger assisted factory: the fan club is passed in at creation time, while the repository
     * comes from the dependency graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(fanClub: FanClubBean): FanClubUpcomingViewModel
    }

    companion object {
        /**
         * Adapts the assisted factory to ViewModelProvider so the provider builds this view model
         * for the given fan club; modelClass is not consulted, and the result is cast to the
         * requested T.
         */
        fun providesFactory(
            assistedFactory: Factory,
            fanClub: FanClubBean
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(fanClub) as T
            }
        }
    }

    // The search query argument is ignored: upcoming matches are only paged
    private val sourceFactory = SearchDataSource.Factory<FanClubMatchStatisticBean>(disposable, repository.getUpdateObservable()) { offset, limit, _ ->
        return@Factory repository.getUpcoming(fanClub.id, offset, limit)
    }

    val upcomingEvents: LiveData<PagedList<BaseListItem>>

    /**
     * switchMap moves to the newest data source each time the factory emits one, so state from a
     * replaced source stops reaching observers; lazy delays this wiring until first access.
     */
    val networkStateLiveData: LiveData<Result<Unit>> by lazy {
        sourceFactory.dataSourceLiveData.switchMap { it.networkStateLiveData }
    }
    val refreshStateLiveData: LiveData<Result<Unit>> by lazy {
        sourceFactory.dataSourceLiveData.switchMap { it.initialStateLiveData }
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block sees
     * sourceFactory already built; placed above it, the block would read the property before it is
     * set.
     */
    init {
        // Pages of 30 with placeholders disabled, so the list grows only as pages arrive instead
        // of reserving rows for the full count.
        upcomingEvents = LivePagedListBuilder(
            sourceFactory.mapByPage<BaseListItem> { list -> list.map { FanClubUpcomingStatisticItem(it) } },
            PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(30)
                .build())
            .build()
    }

    /**
     * Delegates to the repository, whose update observable was handed to the data source factory.
     */
    fun refresh() = repository.refresh()
}
