/*
 * Loads the penalty modes once, when the view model is created, and exposes them to the mode
 * dialog. The use case's response goes through PenaltyViewStateMapper into a list of
 * PenaltyModeViewState. Progress moves from Loading to Success after the list is set, or to Error
 * with the handled exception.
 */
package by.valrerex.presentation.ui.penalty

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import by.valrerex.presentation.viewstate.penalty.PenaltyModeViewState
import by.valrerex.presentation.viewstate.penalty.PenaltyViewStateMapper
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result
import com.ixdezo.penalty_loot.usecases.GetPenaltiesResponseSchemaUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The penalty loot's game modes (PenaltyModeSelectorFragment; its HiltModules name this view model,
 * which has no source here: written as the tournaments list loads the same modes).
 */
class PenaltyModeSelectorViewModel @Inject constructor(
    private val getPenaltiesUseCase: GetPenaltiesResponseSchemaUseCase,
    private val penaltyViewStateMapper: PenaltyViewStateMapper,
    private val errorHandler: ErrorHandler,
) : ViewModel() {

    private val _modesLiveData = MutableLiveData<List<PenaltyModeViewState>>()
    val modesLiveData: LiveData<List<PenaltyModeViewState>>
        get() = _modesLiveData

    private val _progressLiveData = MutableLiveData<Result<Unit>>()
    val progressLiveData: LiveData<Result<Unit>>
        get() = _progressLiveData

    /**
     * This runs in viewModelScope, so the load is cancelled when the view model is cleared. It is
     * not repeated on configuration changes, because the same instance survives them.
     */
    init {
        viewModelScope.launch {
            _progressLiveData.value = Result.Loading
            runCatching { penaltyViewStateMapper(getPenaltiesUseCase()) }
                .onSuccess {
                    // The modes are set before Success, so an observer that sees Success already
                    // has the list.
                    _modesLiveData.value = it
                    _progressLiveData.value = Result.Success(Unit)
                }
                .onFailure {
                    Timber.w(it)
                    _progressLiveData.value = Result.Error(errorHandler(it))
                }
        }
    }
}
