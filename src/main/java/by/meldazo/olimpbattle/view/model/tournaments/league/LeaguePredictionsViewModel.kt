/*
 * Holds the state for a screen showing one user's predictions in a league tournament. On creation
 * it subscribes to the repository's tournament stream, then loads the prediction list filtered by
 * the optional selection triple and the current search text. Both refresh and search ask the
 * repository to refresh the tournament before reloading the predictions. Fan club statistics load
 * separately, pairing a calendar entry with a tournament and posting loading, success or error
 * states. Each subscription is passed to add from BaseViewModel.
 */
package by.meldazo.olimpbattle.view.model.tournaments.league

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import by.meldazo.olimpbattle.beans.predictions.PredictedMatchBean
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubMatchStatisticBean
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.tournament.OldTournamentsRepository
import by.meldazo.olimpbattle.repository.tournament.league.LeagueRepository

import com.ixdezo.common.result.Result
import com.ixdezo.common.utils.Event

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

class LeaguePredictionsViewModel @AssistedInject constructor(
    @Assisted var tournament: TournamentBean,
    @Assisted private val userId: Long,
    @Assisted var selection: Triple<Int, Int, Int>?,
    private val repository: LeagueRepository
) :
    BaseViewModel() {
    /**
     * Null means no text filter; the value is kept so that refresh reloads with the last search
     * applied.
     */
    private var searchString: String? = null

    private val _predictionsLiveData: MutableLiveData<Result<List<PredictedMatchBean>>> =
        MutableLiveData()
    private val _tournamentLiveData: MutableLiveData<TournamentBean> = MutableLiveData()
    private val _fanClubLiveData: MutableLiveData<Event<Result<Pair<FanClubMatchStatisticBean, TournamentBean>>>> =
        MutableLiveData()
    val fanClubLiveData: LiveData<Event<Result<Pair<FanClubMatchStatisticBean, TournamentBean>>>> get() = _fanClubLiveData

    val predictionsLiveData: LiveData<Result<List<PredictedMatchBean>>>
        get() = _predictionsLiveData
    val tournamentLiveData: LiveData<TournamentBean>
        get() = _tournamentLiveData

    init {
        // Each emission overwrites the tournament field, so later update, refresh and search calls
        // use the id of the latest bean.
        add(repository.getTournament(tournament.id).subscribeBy(onNext = {
            tournament = it
            _tournamentLiveData.postValue(it)
        }, onError = { Timber.e(it) }))
        update()
    }

    private fun update() {
        // Each part of selection is sent as its own argument, so a null selection sends three
        // nulls; postValue lets the result arrive from a background thread.
        add(repository.getUserPredictions(
            tournament.id,
            userId,
            selection?.first,
            selection?.second,
            selection?.third,
            search = searchString
        ).subscribeBy(
            onSuccess = {
                _predictionsLiveData.postValue(Result.Success(it))
            },
            onError = {
                Timber.e(it)
                _predictionsLiveData.postValue(Result.Error(it))
            }
        ))
    }

    /**
     * Reloads predictions with the current selection and search text unchanged.
     */
    fun refresh() {
        repository.refreshTournament(tournament.id)
        update()
    }

    fun loadFunClubStatistic(calendarId: Long?, teamTournamentId: Long?) {

        // zip emits only after both requests succeed, and an error from either one is posted as
        // the result; a null id is sent as 0L.
        add(
            Single.zip(
                OldTournamentsRepository.getFanClubCalendarById(calendarId ?: 0L),
                OldTournamentsRepository.getTournamentSingleById(teamTournamentId ?: 0L),
                { calendar, team -> calendar to team })
                .doOnSubscribe {
                    // Loading is posted as soon as the subscription starts, before either request
                    // completes.
                    _fanClubLiveData.postValue(Event(Result.Loading))
                }
                .subscribeBy(
                    onSuccess = {
                        _fanClubLiveData.postValue(Event(Result.Success(it)))
                    },
                    onError = {
                        _fanClubLiveData.postValue(Event(Result.Error(it)))
                        Timber.e(it)
                    })
        )


    }

    /**
     * Storing the text before update makes this and every later reload filter by it; passing null
     * removes the filter.
     */
    fun search(searchString: String?) {
        this.searchString = searchString
        repository.refreshTournament(tournament.id)
        update()
    }


    @AssistedFactory
    interface Factory {
        fun create(
            tournament: TournamentBean,
            userId: Long,
            selection: Triple<Int, Int, Int>?
        ): LeaguePredictionsViewModel
    }

    companion object {
        fun providesFactory(
            assistedFactory: Factory,
            tournament: TournamentBean,
            userId: Long,
            selection: Triple<Int, Int, Int>?
        ): ViewModelProvider.Factory {
            // Every create call builds a new view model from the arguments captured by
            // providesFactory, whatever modelClass is requested.
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(tournament, userId, selection) as T
                }
            }
        }
    }
}
