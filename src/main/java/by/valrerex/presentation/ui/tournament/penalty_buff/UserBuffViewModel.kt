/*
 * Loads one available buff of a tournament calendar, lets the user pick a target player, and
 * activates the buff, reporting progress through uiStateLiveData. The init block finds the buff by
 * name, stores it in state, and posts either the list of possible target users or an empty state.
 * check() reads that stored buff, so it does nothing until loading has succeeded. Depending on the
 * buff currency, check() activates the buff with or without a target user, or hands off to a
 * prediction step. Failures become Error, ServerError or CoeffChanged states.
 */
package by.valrerex.presentation.ui.tournament.penalty_buff

import android.os.Parcelable

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import by.valrerex.domain.errors.CoeffChangeBuffException
import by.valrerex.domain.usecases.tournaments.ActivateBuffUseCase
import by.valrerex.presentation.viewstate.common.PriceViewState
import by.valrerex.presentation.viewstate.common.PriceViewStateMapper
import by.valrerex.presentation.viewstate.profile.SimpleUserViewState

import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.errors.exception.BofpException
import com.ixdezo.legacy.strings.R
import com.ixdezo.model.balance.BuffCurrency
import com.ixdezo.profile.usecases.GetProfileFlowUseCase
import com.example.buff_timeline.model.BaseTimelineBuff.AvailableTimelineBuff
import com.example.buff_timeline.usecases.GetAvailableBuffsUseCase

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

class UserBuffViewModel @Inject constructor(
    private val getProfileUseCase: GetProfileFlowUseCase,
    private val getAvailableBuffsUseCase: GetAvailableBuffsUseCase,
    private val priceViewStateMapper: PriceViewStateMapper,
    private val activateBuffUseCase: ActivateBuffUseCase,
    private val errorHandler: ErrorHandler,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Read from saved state and falls back to -1 when missing; both loading and activation use
     * this id.
     */
    private var calendarId: Long = savedStateHandle.get<Long>("UseBuffDialog.KEY_CALENDAR_ID") ?: -1L
    /**
     * init picks the first available buff whose name equals this value.
     */
    private val buffName: String = savedStateHandle.get<String>("UseBuffDialog.KEY_BUFF_NAME") ?: ""
    /**
     * Set only after init finds the buff; check() returns early while this is null, so taps before
     * loading finishes are ignored.
     */
    private var state: AvailableTimelineBuff? = null
    /**
     * Kept so that check() can refuse to start a second activation while one is still running.
     */
    private var checkJob: Job? = null

    private val _uiStateLiveData: MutableLiveData<UiState> = MutableLiveData()
    val uiStateLiveData: LiveData<UiState> get() = _uiStateLiveData
    private val _buffLiveData: MutableLiveData<AvailableTimelineBuff> = MutableLiveData()
    val buffLiveData: LiveData<AvailableTimelineBuff> get() = _buffLiveData

    init {
        viewModelScope.launch {
            _uiStateLiveData.postValue(UiState.Loading)
            kotlin.runCatching {
                // first() throws when no available buff has the name; runCatching turns that into
                // UiState.Error.
                val buff = getAvailableBuffsUseCase(calendarId)
                    .filterIsInstance<AvailableTimelineBuff>()
                    .first { it.name == buffName }

                state = buff
                _buffLiveData.postValue(buff)

                // Used only to flag the current user's row; if no profile is emitted, no row is
                // flagged.
                val userId = getProfileUseCase().firstOrNull()?.user?.id

                // The listed currencies are exactly the six that check() treats as needing a
                // target user, so isValidState is false when such a buff has nobody to target and
                // true otherwise.
                if (buff.possibleTargetUsers.isEmpty()) {
                    _uiStateLiveData.postValue(
                        UiState.Empty(
                            buff.currency.type !in listOf(
                                BuffCurrency.TreatmentBuffToken,
                                BuffCurrency.RedCardCancelBuffToken,
                                BuffCurrency.NoGoalsBuffToken,
                                BuffCurrency.AdditionalGoalBuffToken,
                                BuffCurrency.ChangeScoreBuffToken,
                                BuffCurrency.PredictionAfterStartBuffToken
                            )
                        )
                    )
                } else {
                    _uiStateLiveData.postValue(
                        UiState.Users(
                            users = buff.possibleTargetUsers.map { user ->
                                BuffUserItem.ViewState(
                                    SimpleUserViewState(user.id, user.profileName, user.photo),
                                    userId != null && user.id == userId
                                )
                            },
                            textRes = when (buff.currency.type) {
                                BuffCurrency.TreatmentBuffToken -> R.string.treatment_buff_token_list_title
                                BuffCurrency.RedCardCancelBuffToken -> R.string.red_card_cancel_buff_token_list_title
                                BuffCurrency.ChangeScoreBuffToken,
                                BuffCurrency.AdditionalGoalBuffToken -> R.string.players_with_predictions_list_title
                                BuffCurrency.NoGoalsBuffToken -> R.string.opponent_players_list_title
                                BuffCurrency.PredictionAfterStartBuffToken -> R.string.prediction_after_start_buff_token_list_title
                                else -> R.string.available_players_list_title
                            },
                        )
                    )
                }
            }.onFailure {
                _uiStateLiveData.postValue(UiState.Error)
            }
        }
    }

    fun check(item: BuffUserItem.ViewState? = null) {
        // A finished or cancelled job no longer counts as active, so the next tap can start a new
        // activation.
        if (checkJob?.isActive == true) {
            return
        }

        val buff = state ?: return

        checkJob = viewModelScope.launch {
            kotlin.runCatching {
                _uiStateLiveData.postValue(UiState.Loading)

                // Buffs in the first group are activated on the chosen user, those in the second
                // only open the prediction step, and all others are activated without a user.
                when (buff.currency.type) {
                    BuffCurrency.TreatmentBuffToken,
                    BuffCurrency.RedCardCancelBuffToken,
                    BuffCurrency.NoGoalsBuffToken,
                    BuffCurrency.AdditionalGoalBuffToken -> {
                        // error() throws, so a missing user goes through onFailure and
                        // errorHandler like any failed activation.
                        item ?: error("user required")
                        activateBuffUseCase(calendarId, buff.currency.type, item.user.id)
                    }
                    BuffCurrency.ChangeScoreBuffToken,
                    BuffCurrency.PredictionAfterStartBuffToken -> {
                        item ?: error("user required")
                        _uiStateLiveData.postValue(UiState.MakePrediction(item.user.id, buff.currency.type))
                        // Leaves the block early so Success is not posted after MakePrediction.
                        return@runCatching
                    }
                    else -> {
                        activateBuffUseCase(calendarId, buff.currency.type)
                    }
                }

                _uiStateLiveData.postValue(UiState.Success)
            }.onFailure {
                // errorHandler converts the raw throwable to a BofpException; only a
                // CoeffChangeBuffException gets special handling.
                val error = errorHandler(it)
                if (error is CoeffChangeBuffException) {
                    // The selected item is carried along so the same target can be resubmitted at
                    // the new price.
                    _uiStateLiveData.postValue(
                        UiState.CoeffChanged(
                            message = error.message,
                            newPrice = priceViewStateMapper.mapFrom(error.newPrice),
                            item = item
                        )
                    )
                } else {
                    _uiStateLiveData.postValue(UiState.ServerError(error))
                }
            }
        }
    }

    sealed class UiState {
        data object Loading : UiState()
        data class Users(
            val users: List<BuffUserItem.ViewState>,
            @StringRes val textRes: Int,
        ) : UiState()

        /**
         * isValidState carries the flag computed in init for an empty target list.
         */
        data class Empty(val isValidState: Boolean) : UiState()
        data object Error : UiState()
        data class ServerError(val exception: BofpException) : UiState()
        data object Success : UiState()
        data class CoeffChanged(
            val message: String,
            val newPrice: PriceViewState,
            val item: BuffUserItem.ViewState?
        ) : UiState()

        /**
         * Parcelable, so the user id and currency can be written into a Bundle for the prediction
         * step.
         */
        @Parcelize
        data class MakePrediction(
            val userId: Int,
            val buff: BuffCurrency
        ) : UiState(), Parcelable
    }
}
