package by.valrerex.presentation.ui.paid_promotion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import by.valrerex.domain.models.paid_promotion.PaidPromotions
import by.valrerex.domain.models.socket.AuctionBidsChange
import by.valrerex.domain.usecases.promotion.GetPaidPromotionByIdUseCase
import by.valrerex.domain.usecases.socket.GetAuctionBidsStreamUseCase
import by.valrerex.domain.usecases.tournaments.CreatePromotionRequestUseCase
import by.valrerex.presentation.viewstate.common.PriceViewStateMapper
import by.valrerex.presentation.viewstate.paid_promotion.CompetitionAndPromotionRequests
import by.valrerex.presentation.viewstate.paid_promotion.PaidPromotionViewState
import by.valrerex.presentation.viewstate.paid_promotion.PaidPromotionViewStateMapper
import by.valrerex.presentation.viewstate.paid_promotion.PaidPromotionsViewState
import by.valrerex.presentation.viewstate.team.CheckTeamBalanceViewState
import by.valrerex.presentation.viewstate.team.CheckTeamBalanceViewStateMapper
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result
import com.ixdezo.common.utils.Event
import com.ixdezo.common.utils.postEvent
import com.ixdezo.profile.usecases.GetProfileUseCase
import com.ixdezo.team.model.id
import com.ixdezo.team.usecase.GetMyTeamUseCase
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * A teams' auction: its leagues' bids, the user's team and its place, and the filter's other
 * auctions. Written from its factory (TeamPaidPromotionViewModel_Factory) and TeamPaidPromotionDialog;
 * the auction's id and type come with the dialog's arguments. A team's bid is paid from the team's
 * wallet: checked first, confirmed, then sent; one the wallet can't cover asks for its refill.
 */
class TeamPaidPromotionViewModel @Inject constructor(
    private val getPromotionRequestsUseCase: GetPaidPromotionByIdUseCase,
    private val promotionRequestsViewStateMapper: PaidPromotionViewStateMapper,
    private val getProfileUseCase: GetProfileUseCase,
    private val getMyTeamUseCase: GetMyTeamUseCase,
    private val checkTeamBalanceViewStateMapper: CheckTeamBalanceViewStateMapper,
    private val createPromotionTicketUseCase: CreatePromotionRequestUseCase,
    getAuctionBidsStreamUseCase: GetAuctionBidsStreamUseCase,
    @Suppress("unused") priceViewStateMapper: PriceViewStateMapper,
    savedStateHandle: SavedStateHandle,
    private val errorHandler: ErrorHandler,
) : ViewModel() {

    /** The shown auction: the dialog's, then the one picked in the filter. */
    private var auctionId: Long = savedStateHandle[TeamPaidPromotionDialog.AUCTION_ID] ?: -1L
    private val auctionType: String? = savedStateHandle[TeamPaidPromotionDialog.AUCTION_TYPE]

    private var promotions: PaidPromotions? = null
    private var request: Job? = null

    private val _progressLiveData = MutableLiveData<Event<Result<Unit>>>()
    val progressLiveData: LiveData<Event<Result<Unit>>>
        get() = _progressLiveData

    private val _promotionsLiveData = MutableLiveData<PaidPromotionsViewState>()
    val promotionsLiveData: LiveData<PaidPromotionsViewState>
        get() = _promotionsLiveData

    private val _checkBalanceLiveData = MutableLiveData<Event<CheckTeamBalanceViewState>>()
    val checkBalanceLiveData: LiveData<Event<CheckTeamBalanceViewState>>
        get() = _checkBalanceLiveData

    /** Bid changes of the shown auction only. */
    val socketLiveData: LiveData<AuctionBidsChange> = getAuctionBidsStreamUseCase()
        .filter { it.auctionId == auctionId }
        .asLiveData(viewModelScope.coroutineContext)

    init {
        refresh()
    }

    /** Shows another auction of the filter. */
    fun selectAuction(auctionId: Long) {
        this.auctionId = auctionId
        refresh()
    }

    fun refresh() = request.let { previous -> viewModelScope.launch {
        // Only the newest load may post its state.
        previous?.cancelAndJoin()
        launch {
            try {
                _progressLiveData.postEvent(Result.Loading)
                val myTeamId = getMyTeamUseCase()?.id
                val res = getPromotionRequestsUseCase(auctionId)
                promotions = res
                _promotionsLiveData.postValue(
                    promotionRequestsViewStateMapper(CompetitionAndPromotionRequests(res, auctionId, auctionType, myTeamId))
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

    /** A league's bid button: the team's wallet against the league's next price. */
    fun checkTeamBalance(viewState: PaidPromotionViewState) {
        viewModelScope.launch {
            try {
                val promotion = promotions?.auctions?.firstOrNull { it.leagueNumber == viewState.leagueNumber } ?: return@launch
                val team = getMyTeamUseCase(true) ?: return@launch
                checkTeamBalanceViewStateMapper(team, getProfileUseCase(), promotion)?.let {
                    _checkBalanceLiveData.postEvent(it)
                }
            } catch (t: Exception) {
                Timber.e(t)
                _progressLiveData.postEvent(Result.Error(errorHandler(t)))
            }
        }
    }

    /** A confirmed bid for [league] at [price]; the auction is reloaded after it. */
    fun buyPromotion(price: Int, league: Int) {
        viewModelScope.launch {
            try {
                _progressLiveData.postEvent(Result.Loading)
                createPromotionTicketUseCase(auctionId = auctionId, price = price, league = league)
                refresh()
            } catch (t: Exception) {
                Timber.e(t)
                _progressLiveData.postEvent(Result.Error(errorHandler(t)))
            }
        }
    }
}
