/*
 * Holds the state for a tournaments screen and exposes it to the UI as LiveData: banners, a chosen
 * tournament, a ladder id, penalty modes and the current filter. Each emission of the translation
 * stream triggers a banner refresh, and the banner stream maps whatever the use case emits and
 * pushes it to the UI. The tournament, ladder and penalty loads all report through one shared
 * progress LiveData, so when they overlap the latest post replaces the earlier state. Filter
 * changes and refreshes go straight to the list repository, whose filter stream feeds
 * filterLiveData.
 */
package by.meldazo.olimpbattle.view.model.tournaments

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import by.valrerex.domain.usecases.socket.GetBofpTranslationStreamUseCase
import by.valrerex.presentation.viewstate.banner.BannerViewState
import by.valrerex.presentation.viewstate.banner.BannersViewStateMapper
import by.valrerex.presentation.viewstate.penalty.PenaltyModeViewState
import by.valrerex.presentation.viewstate.penalty.PenaltyViewStateMapper
import by.meldazo.olimpbattle.beans.filter.FilterBean
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.tournament.OldTournamentsRepository
import by.meldazo.olimpbattle.repository.tournament.TournamentListRepository

import com.ixdezo.banners.usecases.GetBannersUseCase
import com.ixdezo.banners.usecases.RefreshBannersUseCase
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result
import com.ixdezo.common.utils.Event
import com.ixdezo.ladder.usecases.GetLadderStatusResponseUseCase
import com.ixdezo.penalty_loot.usecases.GetPenaltiesResponseSchemaUseCase

import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

import timber.log.Timber

class TournamentsViewModel @Inject constructor(
    private val repository: TournamentListRepository,
    private val getBannersUseCase: GetBannersUseCase,
    private val refreshBannersUseCase: RefreshBannersUseCase,
    private val tournamentBannerViewStateMapper: BannersViewStateMapper,
    private val getBofpTranslationsStreamUseCase: GetBofpTranslationStreamUseCase,
    private val getLadderStatusResponseUseCase: GetLadderStatusResponseUseCase,
    private val getPenaltiesUseCase: GetPenaltiesResponseSchemaUseCase,
    private val penaltyViewStateMapper: PenaltyViewStateMapper,
    private val errorHandler: ErrorHandler
) : BaseViewModel() {
    private val _bannerLiveData = MutableLiveData<List<BannerViewState>>()
    val bannerLiveData: LiveData<List<BannerViewState>> = _bannerLiveData

    private val _tournamentLiveData = MutableLiveData<Event<TournamentBean>>()
    val tournamentLiveData: LiveData<Event<TournamentBean>> = _tournamentLiveData

    /**
     * Written by getTournament, loadLadder and loadPenalty alike; observers see only whichever
     * post came last.
     */
    private val _progressLiveData = MutableLiveData<Result<Unit>>()
    val progressLiveData: LiveData<Result<Unit>> = _progressLiveData

    private val _ladderLiveData = MutableLiveData<Event<Long>>()
    val ladderLiveData: LiveData<Event<Long>> = _ladderLiveData

    private val _profilePenaltyLiveData = MutableLiveData<Event<List<PenaltyModeViewState>>>()
    val profilePenaltyLiveData: LiveData<Event<List<PenaltyModeViewState>>> = _profilePenaltyLiveData

    /**
     * The repository's filter observable becomes a Flowable that keeps only the newest value under
     * backpressure, then a LiveData that subscribes while it has active observers.
     */
    val filterLiveData: LiveData<FilterBean> = LiveDataReactiveStreams.fromPublisher(
        repository.getFilterObservable()
            .toFlowable(BackpressureStrategy.LATEST)
    )

    init {
        viewModelScope.launch {
            // collectLatest cancels the block for an older emission when a new one arrives, but
            // loadBanners only launches a coroutine and returns, so each emission still starts its
            // own refresh.
            getBofpTranslationsStreamUseCase().collectLatest { loadBanners() }
        }
        viewModelScope.launch {
            // Refreshed banners reach the UI through this collection, not through loadBanners;
            // postValue is used so emissions need not arrive on the main thread.
            getBannersUseCase()
                .map(tournamentBannerViewStateMapper::invoke)
                .collect { _bannerLiveData.postValue(it) }
        }
    }

    fun setFilter(filter: FilterBean) {
        repository.setFilter(filter)
    }

    fun getTournament(tournamentId: Long?) {
        add(
            OldTournamentsRepository.getTournamentById(tournamentId ?: -1)
                .doOnSubscribe { _progressLiveData.postValue(Result.Loading) }
                .subscribeBy(
                    onError = {
                        _progressLiveData.postValue(Result.Error(errorHandler(it)))
                        Timber.e(it)
                    },
                    onNext = { tournament ->
                        _tournamentLiveData.postValue(Event(tournament))
                        _progressLiveData.postValue(Result.Success(Unit))
                    }
                )
        )
    }

    fun loadBanners() {
        viewModelScope.launch {
            try {
                // A failed refresh is only logged; progress and banner state stay unchanged.
                refreshBannersUseCase()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun loadLadder() {
        viewModelScope.launch {
            _progressLiveData.postValue(Result.Loading)
            try {
                val ladderStatus = getLadderStatusResponseUseCase()
                // Only the ladderId from the status response is forwarded.
                _ladderLiveData.postValue(Event(ladderStatus.ladderId))
                _progressLiveData.postValue(Result.Success(Unit))
            } catch (e: Exception) {
                _progressLiveData.postValue(Result.Error(errorHandler(e)))
                Timber.e(e)
            }
        }
    }

    fun loadPenalty() {
        viewModelScope.launch {
            _progressLiveData.postValue(Result.Loading)
            // runCatching wraps both the fetch and the mapping, so a mapper failure takes the same
            // path as a network failure.
            runCatching {
                val penalties = penaltyViewStateMapper(getPenaltiesUseCase())
                _profilePenaltyLiveData.postValue(Event(penalties))
                _progressLiveData.postValue(Result.Success(Unit))
            }
                .onFailure {
                    Timber.e(it)
                    _progressLiveData.postValue(Result.Error(errorHandler(it)))
                    // An empty list is posted on failure, so observers of the penalty LiveData get
                    // an Event on both success and failure.
                    _profilePenaltyLiveData.postValue(Event(listOf()))
                }
        }
    }

    fun refresh() {
        repository.refresh()
    }
}
