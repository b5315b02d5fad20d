/*
 * A view model that pages through users or teams to invite into a tournament, lets the user toggle
 * selections, and sends the invitations. A search data source loads pages from the old tournaments
 * repository and pairs each bean with whether it is currently selected. The caller's mapper then
 * turns those pairs into list items. The selection list is shared state: the page loader reads it,
 * while select and invite write and read it. With no tournament id, invite stores the selected ids
 * and creates a tournament; otherwise it invites into the existing one.
 */
package by.meldazo.olimpbattle.view.model.tournaments.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import by.meldazo.olimpbattle.beans.teams.TeamBean
import by.meldazo.olimpbattle.beans.user.UserBean
import by.meldazo.olimpbattle.domain.datasource.SearchDataSource
import by.meldazo.olimpbattle.live.data.SingleLiveEvent
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.tournament.NewTournamentRepository
import by.meldazo.olimpbattle.repository.tournament.OldTournamentsRepository
import by.meldazo.olimpbattle.ui.items.BaseListItem

import com.ixdezo.common.result.Result

import io.reactivex.rxkotlin.subscribeBy

class InviteTournamentViewModel(
    private val tournamentId: Long?,
    type: Type,
    mapper: (players: List<Pair<Boolean, Any>>) -> List<BaseListItem>
) :
    BaseViewModel() {

    enum class Type {
        TEAMS, PLAYERS
    }

    class Factory(
        private val tournamentId: Long?,
        private val type: Type,
        private val mapper: (players: List<Pair<Boolean, Any>>) -> List<BaseListItem>
    ) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            InviteTournamentViewModel(tournamentId, type, mapper) as T
    }

    /**
     * Selected beans; contains and remove depend on the beans' equality, and the page loader reads
     * this list to flag rows.
     */
    private val selectedItems = mutableListOf<Any>()

    private val _inviteTournamentLiveData = SingleLiveEvent<Result<Unit>>()

    private val _selectedCountLiveData by lazy {
        MutableLiveData<Int>()
    }

    private val _inviteButtonLiveData = MutableLiveData<Boolean>()

    val inviteButtonLiveData: LiveData<Boolean> = _inviteButtonLiveData

    /**
     * Seeds the count with 0 so observers get a value before any selection; selectedItems must
     * already be initialised above.
     */
    init {
        _selectedCountLiveData.value = selectedItems.size
    }

    /**
     * Each load queries players or teams for the given offset, limit and query, then tags every
     * bean with its current selection state.
     */
    private val sourceFactory = SearchDataSource.Factory<Pair<Boolean, Any>>(
        disposables = disposable
    ) { offset, limit, query ->
        val request = when (type) {

            Type.PLAYERS -> OldTournamentsRepository.getUsersToTournament(
                tournamentId,
                offset,
                limit,
                query
            )
            Type.TEAMS -> OldTournamentsRepository
                .getTeamsToTournament(tournamentId, offset, limit, query)
        }
        request.map {
            it.map { bean ->
                selectedItems.contains(bean) to bean
            }
        }
    }

    /**
     * Pages of 30 with no placeholders; the mapper runs on each page of pairs.
     */
    val inviteList: LiveData<PagedList<BaseListItem>> = LivePagedListBuilder(
        sourceFactory.mapByPage { users ->
            mapper.invoke(users)
        },
        PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(30)
            .build()
    ).build()

    /**
     * switchMap follows the current data source, so after invalidation observers move to the new
     * source's states.
     */
    val networkStateLiveData = sourceFactory.dataSourceLiveData.switchMap {
        it.networkStateLiveData
    }

    val refreshStateLiveData = sourceFactory.dataSourceLiveData.switchMap {
        it.initialStateLiveData
    }

    val inviteTournamentLiveData: LiveData<Result<Unit>>
        get() = _inviteTournamentLiveData

    val selectedCountLiveData: LiveData<Int>
        get() = _selectedCountLiveData

    /**
     * A new source reloads the list, which re-reads the selection flags.
     */
    fun refresh() {
        sourceFactory.dataSourceLiveData.value?.invalidate()
    }

    fun search(searchText: String) = sourceFactory.search(searchText)

    /**
     * Toggles membership: a second call with an equal bean removes it, and null changes nothing,
     * not even the count.
     */
    fun select(bean: Any?) {
        bean ?: return
        if (selectedItems.contains(bean))
            selectedItems.remove(bean)
        else
            selectedItems.add(bean)
        _selectedCountLiveData.value = selectedItems.size
    }

    fun invite() {
        // items that are neither teams nor users map to 0 and are dropped
        val ids = selectedItems.map {
            when (it) {
                is TeamBean -> it.id
                is UserBean -> it.id
                else -> 0L

            }
        }.filter { it != 0L }
        val request = when (tournamentId) {
            // The ids are stored before the create request is built.
            null -> {
                // creating tournament
                NewTournamentRepository.setSelectedInvitations(ids)
                NewTournamentRepository.createTournament()
            }
            else -> OldTournamentsRepository.invitePlayersToTournament(tournamentId, ids)
        }
        // The subscription joins the base disposables; the button state goes true on subscribe and
        // back to false only on error.
        add(
            request
                .doOnSubscribe {
                    _inviteButtonLiveData.postValue(true)
                    _inviteTournamentLiveData.postValue(Result.Loading)
                }
                .subscribeBy(
                    onComplete = {
                        _inviteTournamentLiveData.postValue(Result.Success(Unit))
                    },
                    onError = { t ->
                        _inviteButtonLiveData.postValue(false)
                        _inviteTournamentLiveData.postValue(Result.Error(t))
                    }
                )
        )
    }
}
