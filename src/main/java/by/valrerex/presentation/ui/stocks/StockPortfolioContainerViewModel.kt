/*
 * Reads the user profile on each call to init and publishes whether its isStocksTests group flag
 * is set, wrapped in an Event. Any failure is logged and published on the same stream as an Error
 * built by errorHandler.
 */
package by.valrerex.presentation.ui.stocks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result
import com.ixdezo.common.utils.Event
import com.ixdezo.profile.usecases.GetProfileUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

class StockPortfolioContainerViewModel @Inject constructor(
    private val getProfileUseCase: GetProfileUseCase,
    private val errorHandler: ErrorHandler
) : ViewModel() {
    private val _stockGroupLiveData by lazy { MutableLiveData<Event<Result<Boolean>>>() }
    val stockGroupLiveData: LiveData<Event<Result<Boolean>>>
        get() = _stockGroupLiveData

    fun init() {
        viewModelScope.launch {
            try {
                // No Loading value is posted first, so observers receive nothing until the profile
                // call finishes or fails.
                _stockGroupLiveData.postValue(
                    Event(Result.Success(getProfileUseCase().user.groups.isStocksTests))
                )
            } catch (ex: Exception) {
                Timber.e(ex)
                _stockGroupLiveData.postValue(
                    Event(Result.Error(errorHandler(ex)))
                )
            }
        }
    }
}
