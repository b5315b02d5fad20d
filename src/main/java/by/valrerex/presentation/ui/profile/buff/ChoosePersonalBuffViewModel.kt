/*
 * Lists the personal buffs the user may activate, mapped from the personalBuffsStatus of each
 * profile the profile flow emits. activate reports Loading at once, then activates the buff and
 * refreshes the profile inside one coroutine. The outcome is posted as Success or as an Error
 * passed through the error handler.
 */
package by.valrerex.presentation.ui.profile.buff

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import by.valrerex.presentation.viewstate.finance.CurrencyViewStateMapper
import by.valrerex.presentation.viewstate.profile.buff.ProfileAvailableBuffViewState
import by.valrerex.presentation.viewstate.profile.buff.ProfileAvailableBuffViewStateMapper

import com.ixdezo.buffs.usecases.ActivateBuffUseCase
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result
import com.ixdezo.model.balance.BuffCurrency
import com.ixdezo.profile.usecases.GetProfileFlowUseCase
import com.ixdezo.usecases.profile.RefreshProfileUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The personal buffs the user may activate (LegacyRoute.ChoosePersonalBuff), from the profile's
 * buff status; activating one refreshes the profile, and the dialog closes on success.
 */
class ChoosePersonalBuffViewModel @Inject constructor(
    getProfileFlowUseCase: GetProfileFlowUseCase,
    private val activateBuffUseCase: ActivateBuffUseCase,
    private val currencyViewStateMapper: CurrencyViewStateMapper,
    private val profileAvailableBuffViewStateMapper: ProfileAvailableBuffViewStateMapper,
    private val refreshProfileUseCase: RefreshProfileUseCase,
    savedStateHandle: SavedStateHandle,
    private val errorHandler: ErrorHandler,
) : ViewModel() {

    /**
     * Runs in the view model's coroutine context, and a fresh list is mapped for every profile
     * emission.
     */
    val buffsLiveData: LiveData<List<ProfileAvailableBuffViewState>> = getProfileFlowUseCase()
        .map { profileAvailableBuffViewStateMapper(it.personalBuffsStatus) }
        .asLiveData(viewModelScope.coroutineContext)

    private val _progressLiveData = MutableLiveData<Result<Unit>>()
    val progressLiveData: LiveData<Result<Unit>> = _progressLiveData

    fun activate(buff: ProfileAvailableBuffViewState) {
        // Set synchronously on the calling thread, before the coroutine starts.
        _progressLiveData.value = Result.Loading
        viewModelScope.launch {
            runCatching {
                // The buff's currency is mapped back and cast to BuffCurrency. If the cast fails,
                // runCatching turns it into an Error, as a failed activation would be.
                activateBuffUseCase(currencyViewStateMapper.mapTo(buff.buff) as BuffCurrency)
                // Runs only after activation returns, so the profile flow, and with it the list,
                // reflects the new state.
                refreshProfileUseCase()
            }
                .onSuccess { _progressLiveData.postValue(Result.Success(Unit)) }
                .onFailure { _progressLiveData.postValue(Result.Error(errorHandler(it))) }
        }
    }
}
