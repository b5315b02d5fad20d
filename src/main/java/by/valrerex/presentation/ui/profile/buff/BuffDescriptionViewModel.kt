/*
 * A view model for a buff description screen tied to one currency. On creation it loads the
 * profile, picks a matching buff and publishes it as UI state. activateBuff and postBuffs run use
 * cases in viewModelScope and report progress and failures through resultLiveData. A successful
 * activation also posts Dismiss to buffsLiveData. Instances come from the assisted Factory, which
 * providesFactory wraps so that the currency and name arrive with the view model.
 */
package by.valrerex.presentation.ui.profile.buff

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import by.valrerex.presentation.viewstate.finance.CurrencyViewStateMapper
import by.valrerex.presentation.viewstate.profile.BalanceViewState

import com.ixdezo.buffs.usecases.ActivateBuffUseCase
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result
import com.ixdezo.profile.usecases.GetProfileUseCase
import com.ixdezo.profile.usecases.finance.PostShutteredBuffsUseCase
import com.ixdezo.usecases.profile.RefreshProfileUseCase

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.launch

import timber.log.Timber

class BuffDescriptionViewModel @AssistedInject constructor(
    private val postShutteredBuffsUseCase: PostShutteredBuffsUseCase,
    private val currencyViewStateMapper: CurrencyViewStateMapper,
    private val getProfileUseCase: GetProfileUseCase,
    private val buffDescriptionViewStateMapper: BuffDescriptionViewStateMapper,
    private val refreshProfileUseCase: RefreshProfileUseCase,
    private val activateBuffUseCase: ActivateBuffUseCase,
    private val errorHandler: ErrorHandler,
    @Assisted("currency") private val currency: BalanceViewState.Currency,
    @Assisted("name") private val name: String
) : ViewModel() {

    /**
     * Both actions post Loading first. Only postBuffs posts Success; activateBuff marks completion
     * by posting Dismiss to buffsLiveData instead.
     */
    private val _resultLiveData = MutableLiveData<Result<Unit>>()
    val resultLiveData: LiveData<Result<Unit>> get() = _resultLiveData

    private val _buffsLiveData = MutableLiveData<UiState>()
    val buffsLiveData: LiveData<UiState> get() = _buffsLiveData

    /**
     * Emits Unit at the start of every postBuffs call, before the loading state.
     */
    private val _blockButtonLiveData = MutableLiveData<Unit>()
    val blockButtonLiveData: LiveData<Unit> get() = _blockButtonLiveData

    init {
        viewModelScope.launch {
            val profile = getProfileUseCase()
            // Pick the first available buff that holds a balance in this view model's currency
            _buffsLiveData.postValue(
                buffDescriptionViewStateMapper(
                    profile.personalBuffsStatus.availableBuffs.firstOrNull { buff ->
                        buff.buffsList.any {
                            // If no available buff matches, firstOrNull yields null and the mapper
                            // receives null.
                            it.currency == currency.buffCurrency
                        }
                    }
                )
            )
        }
    }

    fun activateBuff() {
        viewModelScope.launch {
            // Activation runs before the profile refresh, and Dismiss comes last. If either call
            // throws, Dismiss is skipped and the error goes to resultLiveData after logging.
            kotlin.runCatching {
                _resultLiveData.postValue(Result.Loading)
                activateBuffUseCase(currency.buffCurrency)
                refreshProfileUseCase()
                _buffsLiveData.postValue(UiState.Dismiss)
            }.onFailure {
                Timber.e(it)
                _resultLiveData.postValue(Result.Error(errorHandler(it)))
            }
        }
    }

    /**
     * The currency parameter shadows the one given at creation, so this call uses the argument. It
     * is mapped to the use case's currency type.
     */
    fun postBuffs(amount: Int, currency: BalanceViewState.Currency) {
        viewModelScope.launch {
            try {
                _blockButtonLiveData.postValue(Unit)
                _resultLiveData.postValue(Result.Loading)
                postShutteredBuffsUseCase(
                    amount = amount,
                    currency = currencyViewStateMapper.mapTo(currency),
                )
                _resultLiveData.postValue(Result.Success(Unit))
            } catch (e: Exception) {
                // Only Exception is caught here, whereas activateBuff catches any Throwable
                // through runCatching.
                _resultLiveData.postValue(Result.Error(errorHandler(e)))
                Timber.e(e)
            }
        }
    }

    companion object {
        fun providesFactory(
            assistedFactory: Factory,
            currency: BalanceViewState.Currency,
            name: String,
        ): ViewModelProvider.Factory {
            // Ignores modelClass and always builds a BuffDescriptionViewModel, which is then cast
            // to T.
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(
                    modelClass: Class<T>,
                ): T {
                    return assistedFactory.create(
                        currency = currency,
                        name = name,
                    ) as T
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("currency") currency: BalanceViewState.Currency,
            @Assisted("name") name: String,
        ): BuffDescriptionViewModel
    }

    /**
     * Buff carries the mapped buff for display. Dismiss is posted only after a successful
     * activation and refresh.
     */
    sealed class UiState {
        data class Buff(
            val isAvailableToActivate: Boolean,
            val hasBuff: Boolean,
            val additionalInfo: CharSequence,
        ) : UiState()
        data object Dismiss : UiState()
    }
}
