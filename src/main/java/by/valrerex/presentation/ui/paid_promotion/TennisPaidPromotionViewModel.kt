/*
 * Loads the paid promotion offers for one auction and lets the user buy one, exposing results
 * through LiveData. init stores the auction id and calls refresh, which cancels any earlier load,
 * fetches the profile and promotions, maps them to a view state and records the auction end date.
 * buyPromotion sends a purchase and then reloads through refresh. Both paths report progress on
 * the same progress stream as Loading, then Success or Error. Bid changes from the socket stream
 * are filtered by the stored auction id, and a timer flag is kept for the screen to read back.
 */
package by.valrerex.presentation.ui.paid_promotion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import by.valrerex.domain.models.socket.AuctionBidsChange
import by.valrerex.domain.usecases.promotion.GetPlayersPaidPromotionsByIdUseCase
import by.valrerex.domain.usecases.socket.GetAuctionBidsStreamUseCase
import by.valrerex.domain.usecases.tournaments.CreatePromotionRequestUseCase
import by.valrerex.presentation.viewstate.paid_promotion.FilterablePaidPromotionViewStateMapper
import by.valrerex.presentation.viewstate.paid_promotion.PlayersPaidPromotionViewState
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result
import com.ixdezo.common.utils.Event
import com.ixdezo.common.utils.postEvent
import com.ixdezo.model.toSimpleUser
import com.ixdezo.profile.usecases.GetProfileUseCase
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import timber.log.Timber

class TennisPaidPromotionViewModel @Inject constructor(
    private val getPlayersPaidPromotionsByIdUseCase: GetPlayersPaidPromotionsByIdUseCase,
    private val createPromotionRequestUseCase: CreatePromotionRequestUseCase,
    private val playersPaidPromotionViewStateMapper: FilterablePaidPromotionViewStateMapper,
    private val getAuctionBidsStreamUseCase: GetAuctionBidsStreamUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val errorHandler: ErrorHandler,
) : ViewModel() {

    private val _progressLiveData = MutableLiveData<Event<Result<Unit>>>()
    val progressLiveData: LiveData<Event<Result<Unit>>>
        get() = _progressLiveData

    private val _promotionsLiveData = MutableLiveData<PlayersPaidPromotionViewState>()
    val promotionsLiveData: LiveData<PlayersPaidPromotionViewState>
        get() = _promotionsLiveData

    /**
     * Stays null until a load succeeds, and a later failed load keeps the previous date.
     */
    private var _auctionEndDate: Date? = null

    /**
     * Zero until init runs. The socket filter reads this field on each emission, so it follows the
     * id set by the latest init call.
     */
    private var auctionId: Long = 0

    /**
     * Holds the most recent load job so that the next refresh can cancel it.
     */
    private var request: Job? = null

    // Only bid changes for the currently shown auction
    val socketLiveData: LiveData<AuctionBidsChange> = getAuctionBidsStreamUseCase()
        .filter { it.auctionId == auctionId }
        .asLiveData(viewModelScope.coroutineContext)

    fun init(auctionId: Long) {
        this.auctionId = auctionId
        refresh()
    }

    /**
     * Returns the outer coroutine, while the load itself runs in the separate lazy job.
     */
    fun refresh() = viewModelScope.launch {
            // Cancel the previous load before starting a new one
            val previous = request
            // The joined cancel below means only this newest load can post state, so a slower
            // older response never overwrites a newer one.
            val next = viewModelScope.launch(start = CoroutineStart.LAZY) {
                try {
                    _progressLiveData.postEvent(Result.Loading)
                    val user = getProfileUseCase().user.toSimpleUser()
                    val currentUserId = user.id
                    val res = getPlayersPaidPromotionsByIdUseCase(auctionId)
                    val vs = playersPaidPromotionViewStateMapper(
                        FilterablePaidPromotionViewStateMapper.FilterablePromotions(
                            playersPaidPromotions = res,
                            user = user,
                            participantId = currentUserId
                        )
                    )
                    _auctionEndDate = vs.auctionEndDate
                    _promotionsLiveData.postValue(vs)
                    _progressLiveData.postEvent(Result.Success(Unit))
                } catch (e: CancellationException) {
                    // Rethrown so that a cancelled load does not post an Error.
                    throw e
                } catch (t: Exception) {
                    Timber.e(t)
                    _progressLiveData.postEvent(Result.Error(errorHandler(t)))
                }
            }
            // Stored before the join, so a refresh that arrives during the wait cancels this job
            // rather than the older one.
            request = next
            previous?.cancelAndJoin()
            next.start()
        }

    fun buyPromotion(price: Int) {
        viewModelScope.launch {
            try {
                _progressLiveData.postEvent(Result.Loading)
                createPromotionRequestUseCase(auctionId = auctionId, price = price)
                // refresh posts its own Loading and then the final Success or Error, so a purchase
                // reports Success only through the reload.
                refresh()
            } catch (t: Exception) {
                Timber.e(t)
                _progressLiveData.postEvent(Result.Error(errorHandler(t)))
            }
        }
    }

    /**
     * True until setTimerStatus changes it, and only checkIfHasTimer reads it back.
     */
    private var _hasTimer = true

    fun setTimerStatus(hasTimer: Boolean) {
        _hasTimer = hasTimer
    }

    fun checkIfHasTimer() = _hasTimer
    fun getAuctionDate() = _auctionEndDate
}
