/*
 * Supplies a league tab with the player ratings of one team inside a tournament. On creation it
 * subscribes to the repository's tournament stream, replaces the assisted tournament with each
 * emission and posts it to tournamentLiveData. It then loads the ratings straight away. Each
 * ratings load posts Loading when it subscribes, then Success or Error. Before reloading, refresh
 * and search ask the repository to refresh the tournament. Subscriptions are handed to add from
 * BaseViewModel. Instances come from providesFactory, which forwards the assisted arguments to the
 * Dagger Factory.
 */
package by.meldazo.olimpbattle.view.model.tournaments.league

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import by.meldazo.olimpbattle.beans.rating.RatingsBean
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.tournament.league.LeagueRepository

import com.ixdezo.common.result.Result
import com.ixdezo.usecases.profile.CheckIsMeUseCase

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.rxkotlin.subscribeBy

import kotlin.Triple

import timber.log.Timber

class LeaguePlayersTabViewModel @AssistedInject constructor(
    @Assisted var tournament: TournamentBean,
    @Assisted private val teamId: Long,
    @Assisted var selection: Triple<Int, Int, Int?>?,
    private val repository: LeagueRepository,
    private val checkIsMeUseCase: CheckIsMeUseCase
) : BaseViewModel() {

    private val _ratingsLiveData = MutableLiveData<Result<RatingsBean>>()
    val ratingsLiveData: LiveData<Result<RatingsBean>> = _ratingsLiveData

    private val _tournamentLiveData = MutableLiveData<TournamentBean>()
    val tournamentLiveData: LiveData<TournamentBean> = _tournamentLiveData

    /**
     * This stays null until search is called, and every later load then sends it as a filter.
     */
    private var searchString: String? = null

    init {
        add(repository.getTournament(tournament.id).subscribeBy(
            onError = { Timber.e(it) },
            onNext = {
                this.tournament = it
                _tournamentLiveData.postValue(it)
            }))
        update()
    }

    /**
     * The query reads tournament, searchString and selection at call time, so callers must set
     * them before calling this.
     */
    private fun update() {
        add(repository.getTournamentTeamUserRating(
            tournament.id,
            teamId,
            searchString,
            selection?.first,
            selection?.second,
            selection?.third
        )
            .doOnSubscribe { _ratingsLiveData.postValue(Result.Loading) }
            .subscribeBy(onError = {
                Timber.e(it); _ratingsLiveData.postValue(Result.Error(it))
            },
                onSuccess = {
                    _ratingsLiveData.postValue(Result.Success(it))
                }))
    }

    fun refresh() {
        repository.refreshTournament(tournament.id)
        update()
    }

    fun search(searchString: String?) {
        // This is stored before update runs so that the new request uses it.
        this.searchString = searchString
        repository.refreshTournament(tournament.id)
        update()
    }

    /**
     * The id is narrowed with toInt before the check, so a value outside the Int range wraps.
     */
    suspend fun isMe(id: Long) = checkIsMeUseCase(id.toInt())

    companion object {
        fun providesFactory(
            assistedFactory: Factory,
            tournament: TournamentBean,
            teamId: Long,
            selection: Triple<Int, Int, Int?>?
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                /**
                 * This ignores modelClass and casts the assisted instance to T without a check.
                 */
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(tournament, teamId, selection) as T
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            tournament: TournamentBean,
            teamId: Long,
            selection: Triple<Int, Int, Int?>?
        ): LeaguePlayersTabViewModel
    }
}
