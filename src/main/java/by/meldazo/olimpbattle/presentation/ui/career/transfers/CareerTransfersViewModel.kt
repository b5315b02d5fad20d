/*
 * Loads a user's career transfers for one sport through the use case and publishes them as
 * LiveData, together with a loading state and a one-shot event for the most recent transfer. init
 * stores the user id and sport and then starts a load, and refresh repeats the load with the
 * stored values. Each load clears earlier subscriptions before subscribing, so only the newest
 * request stays live. Progress becomes Loading on subscribe, and then Success or Error when the
 * request ends.
 */
package by.meldazo.olimpbattle.presentation.ui.career.transfers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import by.meldazo.olimpbattle.beans.career.CareerTransferBean
import by.meldazo.olimpbattle.domain.usecases.career.GetCareerTransfersUseCase
import by.meldazo.olimpbattle.presentation.base.BaseViewModel

import com.ixdezo.common.result.Result
import com.ixdezo.common.utils.Event
import com.ixdezo.common.utils.postEvent
import com.ixdezo.model.Sport

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import timber.log.Timber

class CareerTransfersViewModel @Inject constructor(
    private val getCareerTransfersUseCase: GetCareerTransfersUseCase
) : BaseViewModel() {

    /**
     * Both stay null until init runs; while either is null, loads are skipped, so calling refresh
     * before init does nothing.
     */
    private var userId: Long? = null
    private var sport: Sport? = null

    private val _careerTransfersLiveData: MutableLiveData<List<CareerTransferBean>> by lazy { MutableLiveData<List<CareerTransferBean>>() }
    private val _lastTransferItem: MutableLiveData<Event<CareerTransferBean?>> by lazy { MutableLiveData<Event<CareerTransferBean?>>() }
    private val _progressLiveData = MutableLiveData<Result<Unit>>()

    val careerTransfersLiveData: LiveData<List<CareerTransferBean>>
        get() = _careerTransfersLiveData

    val lastTransferItem: LiveData<Event<CareerTransferBean?>>
        get() = _lastTransferItem

    val progressLiveData: LiveData<Result<Unit>>
        get() = _progressLiveData

    fun init(userId: Long, sport: Sport) {
        this.userId = userId
        this.sport = sport
        loadTransfers()
    }

    private fun loadTransfers() {
        loadValuesFromNetwork()
    }

    fun refresh() {
        loadValuesFromNetwork()
    }

    private fun loadValuesFromNetwork() {
        // Copied into locals so the null check smart-casts them; the mutable properties themselves
        // cannot be smart-cast.
        val userId = this.userId
        val sport = this.sport
        if (userId != null && sport != null) {
            // Clearing disposes a request that is still running, which fires its doOnDispose and
            // posts Success just before the new request posts Loading.
            disposable.clear()
            disposable += getCareerTransfersUseCase.invoke(
                userId,
                sport
            ).doOnSubscribe { _progressLiveData.postValue(Result.Loading) }.doOnDispose {
                // Ends the loading state when a request is cancelled before it finishes, so the UI
                // is not left showing Loading.
                _progressLiveData.postValue(
                    Result.Success(
                        Unit
                    )
                )
            }.subscribeBy(
                onError = {
                    _progressLiveData.postValue(Result.Error(it))
                    Timber.e(it)
                },
                onSuccess = {
                    val lastItem = it.firstOrNull()
                    if (lastItem?.type == CareerTransferBean.TransferType.LEAVE) {
                        // The first list element counts as the latest transfer. If its type is
                        // LEAVE, that element is posted as the event; for an empty list or a first
                        // element of any other type, null is posted.
                        _lastTransferItem.postEvent(lastItem)
                    } else {
                        _lastTransferItem.postEvent(null)
                    }
                    _careerTransfersLiveData.postValue(it)
                    _progressLiveData.postValue(Result.Success(Unit))
                }
            )
        }
    }
}
