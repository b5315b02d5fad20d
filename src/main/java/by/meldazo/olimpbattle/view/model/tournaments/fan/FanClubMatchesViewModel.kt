/*
 * Exposes one fan club's match statistics as a paged list, loaded page by page from the statistic
 * repository by the club's id and wrapped into list items. The paged list and both state streams
 * are built on the same data source factory, which also receives the repository's update
 * observable. Refreshing is delegated to the repository. A companion factory passes the assisted
 * fan club bean in when the view model is created.
 */
package by.meldazo.olimpbattle.view.model.tournaments.fan

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import by.meldazo.olimpbattle.beans.tournament.fan.FanClubBean
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubMatchStatisticBean
import by.meldazo.olimpbattle.domain.datasource.SearchDataSource
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.tournament.fan.statistic.FanStatisticRepository
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.meldazo.olimpbattle.ui.items.tournaments.fan.FanClubMatchStatisticItem

import com.ixdezo.common.result.Result

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class FanClubMatchesViewModel @AssistedInject constructor(@Assisted private val fanClubBean: FanClubBean, private val repository: FanStatisticRepository):
    BaseViewModel() {

    private val sourceFactory: SearchDataSource.Factory<FanClubMatchStatisticBean> =
        SearchDataSource.Factory(disposable, repository.getUpdateObservable() ) { page, pageSize, _ ->
            repository.getMatches(fanClubBean.id, page, pageSize)
        }

    val matches: LiveData<PagedList<BaseListItem>> = LivePagedListBuilder (
        sourceFactory.mapByPage<BaseListItem> { it.map { FanClubMatchStatisticItem(it) }
        },
        PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(30).build()
    )
        .build()

    val networkStateLiveData: LiveData<Result<Unit>> by lazy {
        // switchMap re-subscribes whenever the factory publishes a new data source, so observers
        // follow the current one.
        sourceFactory.dataSourceLiveData.switchMap { it.networkStateLiveData }
    }

    val refreshStateLiveData: LiveData<Result<Unit>> by lazy {
        sourceFactory.dataSourceLiveData.switchMap { it.initialStateLiveData }
    }

    fun refresh(){
        repository.refresh()
    }

    companion object{
        fun providesFactory(
            assistedFactory: Factory,
            fanClubBean: FanClubBean
        ) : ViewModelProvider.Factory{
            return object : ViewModelProvider.Factory {
                override fun <T: ViewModel> create(modelClass: Class<T>): T {
                    // Whatever modelClass is requested, this returns the view model created for
                    // the bound fan club.
                    return assistedFactory.create(fanClubBean) as T
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(fanClubBean: FanClubBean): FanClubMatchesViewModel
    }


}
