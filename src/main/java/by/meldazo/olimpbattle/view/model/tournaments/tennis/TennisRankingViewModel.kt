/*
 * Exposes a paged tennis ranking of users, switchable between an overall rating list and one
 * tournament's competition rating. A SearchDataSource factory loads each page from one of two
 * repositories, chosen by the mutable isOverall flag. Each loaded page also posts the rating's
 * update date and the current user. The mapper turns users into list items, and refresh or
 * setOverall invalidate the current data source so that the next load rebuilds the list.
 */
package by.meldazo.olimpbattle.view.model.tournaments.tennis

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import by.meldazo.olimpbattle.beans.user.UserBean
import by.meldazo.olimpbattle.domain.datasource.SearchDataSource
import by.meldazo.olimpbattle.domain.repository.career.CareerRepository
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.tournament.OldTournamentsRepository
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.meldazo.olimpbattle.ui.items.tournaments.TennisRankingItem

import com.ixdezo.common.result.Result
import com.ixdezo.usecases.profile.CheckIsMeUseCase

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.util.Date

class TennisRankingViewModel @AssistedInject constructor(
    @Assisted("tournamentId") private val tournamentId: Long,
    @Assisted("competitionId") competitionId: Long,
    private val careerRepository: CareerRepository,
    private val checkIsMeUseCase: CheckIsMeUseCase
) : BaseViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(@Assisted("tournamentId") tournamentId: Long, @Assisted("competitionId") competitionId: Long): TennisRankingViewModel
    }

    // Competition 239 uses rating type 2, every other competition type 1
    private val type = if (competitionId == 239L) 2 else 1
    private val _meLiveData = MutableLiveData<UserBean>()
    private val _titleLiveData = MutableLiveData<TitleArguments>()
    val titleLiveData: LiveData<TitleArguments> = _titleLiveData

    /**
     * Both the loader and the mapper read this flag at load time, so a change only affects pages
     * loaded after the next invalidation.
     */
    private var isOverall = true
    /**
     * This must be initialized before the init block below, which reads sourceFactory while
     * building players.
     */
    private val sourceFactory = initSourceFactory();
    val mapper: (List<UserBean>) -> List<BaseListItem> = { list: List<UserBean> -> list.map { TennisRankingItem(it, isOverall) } }
    val meLiveData: LiveData<UserBean>
        get() = _meLiveData

    var players: LiveData<PagedList<BaseListItem>>
    val refreshStateLiveData: LiveData<Result<Unit>>

    init {
        // Placeholders are off, so the list only grows as 30-item pages arrive.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(30)
            .build()

        players = LivePagedListBuilder(sourceFactory.mapByPage { mapper(it) }, config).build()
        // switchMap follows each new data source the factory creates, so the state still reflects
        // the latest load after an invalidation.
        refreshStateLiveData = sourceFactory.dataSourceLiveData.switchMap {
            it.initialStateLiveData
        }
    }

    private fun initSourceFactory(): SearchDataSource.Factory<UserBean> {
        // Both branches post the title and the current user on every successful page load, then
        // pass on only the users.
        return SearchDataSource.Factory<UserBean>(disposable) { page, loadSize, query ->
            if (isOverall) {
                careerRepository.getUserAtpWtaRating(type, page, loadSize)
                    .doOnSuccess {
                        _titleLiveData.postValue(TitleArguments(it.updatedAt, type))
                        _meLiveData.postValue(it.me)
                    }.map { it.all }
            } else {
                OldTournamentsRepository.getUserCompetitionRating(tournamentId, page, loadSize)
                    .doOnSuccess {
                        _titleLiveData.postValue(TitleArguments(it.updatedAt, type))
                        _meLiveData.postValue(it.me)
                    }.map { it.all }
            }
        }
    }

    fun refresh() {
        // Before any data source exists, the value is null and nothing happens.
        sourceFactory.dataSourceLiveData.value?.invalidate()
    }

    fun setOverall(isOverall: Boolean) {
        this.isOverall = isOverall
        refresh()
    }

    data class TitleArguments(
        val updatedAt: Date?,
        val gender: Int?
    )

    companion object {
        /**
         * This wraps the assisted factory so that ViewModelProvider can build the model with both
         * ids.
         */
        fun providesFactory(assistedFactory: Factory, tournamentId: Long, competitionId: Long): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(
                        tournamentId,
                        competitionId
                    ) as T
                }
            }
        }
    }

    /**
     * The id is narrowed to Int before it reaches the use case.
     */
    suspend fun isMe(id: Long) = checkIsMeUseCase.invoke(id.toInt())
}
