/*
 * Builds a paged list of a match's scorers for the UI and exposes the loading state of its pages.
 * init stores the match and creates a SearchDataSource factory whose page loader asks the
 * repository for scorers. A LivePagedListBuilder then turns each loaded page into list items. The
 * two state LiveData read the factory lazily, so init must run before they or bombardiers are
 * first read, or the lateinit access throws.
 */
package by.meldazo.olimpbattle.view.model.statistics

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import by.meldazo.olimpbattle.beans.events.Match
import by.meldazo.olimpbattle.beans.statistics.BombardierPlayerBean
import by.meldazo.olimpbattle.domain.datasource.SearchDataSource
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.score.MyScoreRepository
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.meldazo.olimpbattle.ui.items.statistics.BombardierStatisticItem
import com.ixdezo.common.result.Result
import javax.inject.Inject

class BombardiersViewModel @Inject constructor(
    private val repository: MyScoreRepository
) : BaseViewModel() {

    lateinit var bombardiers: LiveData<PagedList<BaseListItem>>

    private var matchBean: Match? = null
    private lateinit var sourceFactory: SearchDataSource.Factory<BombardierPlayerBean>

    /**
     * switchMap follows whichever data source the factory currently emits, so the state always
     * comes from the live source; the lazy value stays bound to the factory present at first
     * access.
     */
    val networkStateLiveData: LiveData<Result<Unit>> by lazy {
        sourceFactory.dataSourceLiveData.switchMap { it.networkStateLiveData }
    }

    val refreshStateLiveData: LiveData<Result<Unit>> by lazy {
        sourceFactory.dataSourceLiveData.switchMap { it.initialStateLiveData }
    }

    fun init(match: Match) {
        matchBean = match
        loadBombardiers()
    }

    private fun loadBombardiers() {
        matchBean?.let {
            sourceFactory = SearchDataSource.Factory(
                disposable,
                repository.getUpdObservable(),
                { limit: Int, offset: Int, _ ->
                    repository.getEventsScorers(it.id, offset, limit)
                }
            )

            val listMapperBuilder: (List<BombardierPlayerBean>) -> List<BaseListItem> =
                { list -> list.map { BombardierStatisticItem(it) } }
            // Pages hold 30 items and placeholders are off, so the list only contains items
            // already loaded.
            val config = PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(30)
                .build()
            bombardiers = LivePagedListBuilder(
                sourceFactory.mapByPage { page -> listMapperBuilder(page) },
                config
            ).build()
        }

    }

    fun refresh() {
        repository.refresh()
    }
}
