/*
 * Loads a fan club's played rounds in a tournament, picks the latest round that has an auction,
 * and loads and maps that auction for WildcardAndTeamIpoPaidPromotionDialog. initWildcard must run
 * first: it sets auctionId, which refresh, buyPromotion and the bid-change filter all read.
 * refresh chains on the previous load, so the newest selection wins. progressLiveData carries
 * one-shot Loading, Success and Error events, and every operation here posts to it.
 */
package by.valrerex.presentation.ui.paid_promotion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import by.valrerex.domain.models.paid_promotion.PlayedRound
import by.valrerex.domain.models.socket.AuctionBidsChange
import by.valrerex.domain.usecases.promotion.GetPlayedRoundsUseCase
import by.valrerex.domain.usecases.promotion.GetPlayersPaidPromotionsByIdUseCase
import by.valrerex.domain.usecases.promotion.GetTeamIpoFiltersUseCase
import by.valrerex.domain.usecases.socket.GetAuctionBidsStreamUseCase
import by.valrerex.domain.usecases.tournaments.CreatePromotionRequestUseCase
import by.valrerex.presentation.viewstate.paid_promotion.FilterItemViewState
import by.valrerex.presentation.viewstate.paid_promotion.FilterablePaidPromotionViewStateMapper
import by.valrerex.presentation.viewstate.paid_promotion.PlayersPaidPromotionViewState
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result
import com.ixdezo.common.utils.Event
import com.ixdezo.common.utils.postEvent
import com.ixdezo.model.toSimpleUser
import com.ixdezo.profile.usecases.GetProfileUseCase
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * A fan club's wildcard auction in a tournament: the rounds played to choose
 * from, and the chosen round's auction as the players' auction shows it (bids by status, free
 * places, a bid at the next price). Written from its factory and WildcardAndTeamIpoPaidPromotionDialog.
 */
class WildcardAndTeamIpoPaidPromotionViewModel @Inject constructor(
    private val getPlayersPaidPromotionsByIdUseCase: GetPlayersPaidPromotionsByIdUseCase,
    private val getPlayedRoundsUseCase: GetPlayedRoundsUseCase,
    private val createPromotionRequestUseCase: CreatePromotionRequestUseCase,
    // The team IPO's auction and rounds: nothing here opens the dialog for the team IPO.
    @Suppress("unused") getTeamIpoPromotionUseCase: GetPlayersPaidPromotionsByIdUseCase,
    @Suppress("unused") getTeamIpoFiltersUseCase: GetTeamIpoFiltersUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val playersPaidPromotionViewStateMapper: FilterablePaidPromotionViewStateMapper,
    getAuctionBidsStreamUseCase: GetAuctionBidsStreamUseCase,
    private val errorHandler: ErrorHandler,
) : ViewModel() {

    /**
     * Each operation posts Loading, then Success or Error. A bid posts Loading twice: once itself
     * and once from the reload.
     */
    private val _progressLiveData = MutableLiveData<Event<Result<Unit>>>()
    val progressLiveData: LiveData<Event<Result<Unit>>>
        get() = _progressLiveData

    private val _promotionsLiveData = MutableLiveData<PlayersPaidPromotionViewState>()
    val promotionsLiveData: LiveData<PlayersPaidPromotionViewState>
        get() = _promotionsLiveData

    /** The rounds to choose from, the shown one's auction id with them. */
    private val _filtersLiveData = MutableLiveData<Pair<List<FilterItemViewState>, Long>>()
    val filtersLiveData: LiveData<Pair<List<FilterItemViewState>, Long>>
        get() = _filtersLiveData

    /**
     * Stays -1 until a round with an auction is chosen; refresh loads nothing while it is
     * negative.
     */
    private var auctionId: Long = -1
    /**
     * The outer job of the latest refresh. The next refresh cancels it and waits for it to end
     * before loading.
     */
    private var request: Job? = null

    /** Bid changes of the shown auction only. */
    val socketLiveData: LiveData<AuctionBidsChange> = getAuctionBidsStreamUseCase()
        .filter { it.auctionId == auctionId }
        .asLiveData(viewModelScope.coroutineContext)

    /** A fan club's wildcards in a tournament: its played rounds, the latest with an auction shown. */
    fun initWildcard(tournamentId: Long, fanClubId: Long) = loadRounds { getPlayedRoundsUseCase(tournamentId, fanClubId) }

    /**
     * Maps each round to a filter item and shows the last one that has an auction: rounds with
     * auction ids 5, null and 9 select 9. If no round has one, auctionId keeps its value (-1 on
     * first load), and refresh returns without loading.
     */
    private fun loadRounds(rounds: suspend () -> List<PlayedRound>) {
        viewModelScope.launch {
            try {
                _progressLiveData.postEvent(Result.Loading)
                val filters = rounds().map { FilterItemViewState(id = it.id, auctionId = it.auctionId, name = it.name) }
                filters.lastOrNull { it.auctionId != null }?.auctionId?.let { auctionId = it }
                // postValue hands the pair over asynchronously, but refresh reads auctionId
                // directly, so the load does not wait for the filters to reach the view.
                _filtersLiveData.postValue(filters to auctionId)
                refresh()
            } catch (t: Exception) {
                Timber.e(t)
                _progressLiveData.postEvent(Result.Error(errorHandler(t)))
            }
        }
    }

    /** Shows another round's auction. */
    fun selectAuction(auctionId: Long) {
        this.auctionId = auctionId
        // setValue must run on the main thread. Only the selected id changes; the round list
        // stays. Before the rounds arrive, there is nothing to update.
        _filtersLiveData.value?.let { _filtersLiveData.value = it.first to auctionId }
        refresh()
    }

    /**
     * Returns the outer job, which first cancels and joins the previous one. Cancelling a parent
     * also cancels its inner load, so a stale load cannot post after a newer one.
     */
    fun refresh() = request.let { previous -> viewModelScope.launch {
        // Only the newest load may post its state.
        previous?.cancelAndJoin()
        // Checked after the previous load is cancelled, so a negative id still stops older work.
        if (auctionId < 0) return@launch
        launch {
            try {
                _progressLiveData.postEvent(Result.Loading)
                // The profile's user goes to the mapper twice: whole as user, and by its id as
                // participantId.
                val user = getProfileUseCase().user.toSimpleUser()
                val res = getPlayersPaidPromotionsByIdUseCase(auctionId)
                _promotionsLiveData.postValue(
                    playersPaidPromotionViewStateMapper(
                        FilterablePaidPromotionViewStateMapper.FilterablePromotions(
                            playersPaidPromotions = res,
                            user = user,
                            participantId = user.id
                        )
                    )
                )
                _progressLiveData.postEvent(Result.Success(Unit))
            } catch (e: CancellationException) {
                throw e
            } catch (t: Exception) {
                Timber.e(t)
                _progressLiveData.postEvent(Result.Error(errorHandler(t)))
            }
        }
    }.also { request = it } }

    /**
     * Sends a bid for the shown auction at price, then reloads it. A failing request posts Error
     * and skips the reload.
     */
    fun buyPromotion(price: Int) {
        viewModelScope.launch {
            try {
                _progressLiveData.postEvent(Result.Loading)
                createPromotionRequestUseCase(auctionId = auctionId, price = price)
                refresh()
            } catch (t: Exception) {
                Timber.e(t)
                _progressLiveData.postEvent(Result.Error(errorHandler(t)))
            }
        }
    }
}
