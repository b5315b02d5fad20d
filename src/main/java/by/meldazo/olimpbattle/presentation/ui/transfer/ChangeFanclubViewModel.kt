/*
 * Loads the fan clubs of one league as soon as it is built and moves the player's fan club to a
 * chosen one. Both operations run on the io scheduler and deliver to the main thread. Both report
 * through one progress stream: Loading, then Success or Error. The list is published before its
 * Success; a finished move publishes Success and then a one-shot moved event. The type, fan club
 * and league come from the assisted factory at creation; the rest is injected.
 */
package by.meldazo.olimpbattle.presentation.ui.transfer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import by.meldazo.olimpbattle.domain.usecases.transfer.GetFanclubByLeagueNameUseCase
import by.meldazo.olimpbattle.domain.usecases.transfer.MakeLoanUseCase
import by.meldazo.olimpbattle.domain.usecases.transfer.MakeTransferUseCase
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.valrerex.domain.models.transfer.TransferFanclub
import com.ixdezo.common.result.Result
import com.ixdezo.common.utils.Event
import com.ixdezo.profile.usecases.GetProfileBalanceFlowUseCase
import com.ixdezo.profile.usecases.GetProfileFlowUseCase
import com.ixdezo.profile.usecases.GetProfileUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * The fan clubs of one league that the player's fan club [fanclubId] may move to, by transfer or
 * by loan ([type]), and the move itself; the server refuses one the player's coins can't pay.
 */
class ChangeFanclubViewModel @AssistedInject constructor(
    @Assisted private val type: ChangeFanclubType,
    @Assisted private val fanclubId: Long,
    @Assisted private val leagueName: String,
    private val getFanclubByLeagueNameUseCase: GetFanclubByLeagueNameUseCase,
    private val makeTransferUseCase: MakeTransferUseCase,
    private val makeLoanUseCase: MakeLoanUseCase,
    private val getProfileBalanceFlowUseCase: GetProfileBalanceFlowUseCase,
    private val getProfileFlowUseCase: GetProfileFlowUseCase,
    private val getProfileUseCase: GetProfileUseCase,
) : BaseViewModel() {

    enum class ChangeFanclubType { TRANSFER, LOAN }

    @AssistedFactory
    interface Factory {
        fun create(type: ChangeFanclubType, fanclubId: Long, leagueName: String): ChangeFanclubViewModel
    }

    private val _fanclubsLiveData = MutableLiveData<List<TransferFanclub>>()
    val fanclubsLiveData: LiveData<List<TransferFanclub>> get() = _fanclubsLiveData

    private val _progressLiveData = MutableLiveData<Result<Unit>>()
    val progressLiveData: LiveData<Result<Unit>> get() = _progressLiveData

    /** One-shot: the player moved to this fan club. */
    private val _movedLiveData = MutableLiveData<Event<TransferFanclub>>()
    val movedLiveData: LiveData<Event<TransferFanclub>> get() = _movedLiveData

    /**
     * Loading is set during construction, so the first observer already sees progress.
     */
    init {
        loadFanclubs()
    }

    /**
     * Public, so a caller can reload after an error with the same league and type.
     */
    fun loadFanclubs() {
        _progressLiveData.value = Result.Loading
        add(
            getFanclubByLeagueNameUseCase(fanclubId, leagueName, type == ChangeFanclubType.LOAN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { _progressLiveData.value = Result.Error(it) },
                    onSuccess = {
                        _fanclubsLiveData.value = it.filter { fanclub -> fanclub.id != fanclubId }
                        _progressLiveData.value = Result.Success(Unit)
                    },
                )
        )
    }

    /** Moves to [fanclub]; a refused move leaves the player where they are and shows the error. */
    fun move(fanclub: TransferFanclub) {
        // The use case follows the type fixed at creation, with the player's club as source and
        // the chosen club as target.
        val move = when (type) {
            ChangeFanclubType.TRANSFER -> makeTransferUseCase(fanclubId, fanclub.id)
            ChangeFanclubType.LOAN -> makeLoanUseCase(fanclubId, fanclub.id)
        }
        _progressLiveData.value = Result.Loading
        add(
            move.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { _progressLiveData.value = Result.Error(it) },
                    onComplete = {
                        _progressLiveData.value = Result.Success(Unit)
                        _movedLiveData.value = Event(fanclub)
                    },
                )
        )
    }
}
