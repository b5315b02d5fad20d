/*
 * Loads the stake screen's data once, at creation. It fetches the full penalty response, picks the
 * mode whose id matches the fragment's argument, then fetches the profile's balance. Both values
 * are set inside one runCatching block, so a failure in either step ends in a single Error.
 * Progress goes from Loading to Success or Error.
 */
package by.valrerex.presentation.ui.penalty

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result
import com.ixdezo.penalty_loot.model.Penalty
import com.ixdezo.penalty_loot.usecases.GetPenaltiesResponseSchemaUseCase
import com.ixdezo.profile.models.getBalance
import com.ixdezo.profile.usecases.GetProfileUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * A penalty mode's stakes (PenaltyPrizeSelectorFragment; its HiltModules name this view model,
 * which has no source here): the mode of the fragment's argument (none: the only one there is),
 * with the player's coins.
 */
class PenaltyPrizeSelectorViewModel @Inject constructor(
    private val getPenaltiesUseCase: GetPenaltiesResponseSchemaUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val errorHandler: ErrorHandler,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * SavedStateHandle holds the fragment's arguments. This is null when the key is missing or was
     * stored as null.
     */
    private val modeId: Long? = savedStateHandle.get<Long>(PenaltyPrizeSelectorFragment.KEY_MODE_ID)

    private val _modeLiveData = MutableLiveData<Penalty.Penalties>()
    val modeLiveData: LiveData<Penalty.Penalties>
        get() = _modeLiveData

    private val _balanceLiveData = MutableLiveData<Long>()
    val balanceLiveData: LiveData<Long>
        get() = _balanceLiveData

    private val _progressLiveData = MutableLiveData<Result<Unit>>()
    val progressLiveData: LiveData<Result<Unit>>
        get() = _progressLiveData

    init {
        viewModelScope.launch {
            _progressLiveData.value = Result.Loading
            runCatching {
                val modes = getPenaltiesUseCase().penalties
                // With no matching id, the first mode is used. first() throws on an empty list,
                // and that ends in onFailure as an Error. If the mode is set and the profile call
                // then fails, the mode stays shown alongside the Error.
                _modeLiveData.value = modes.firstOrNull { it.id == modeId } ?: modes.first()
                _balanceLiveData.value = getProfileUseCase().getBalance()
            }.onSuccess {
                _progressLiveData.value = Result.Success(Unit)
            }.onFailure {
                Timber.w(it)
                _progressLiveData.value = Result.Error(errorHandler(it))
            }
        }
    }
}
