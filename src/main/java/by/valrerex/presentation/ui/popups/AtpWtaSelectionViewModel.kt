/*
 * Holds the ATP/WTA choice as a Gender, starting at None, and saves it to the profile on confirm.
 * setGender only records the pick. confirmGender sends it through UpdateProfileUseCase and reports
 * Loading, then Success or Error, on progressLiveData.
 */
package by.valrerex.presentation.ui.popups

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result
import com.ixdezo.model.Gender
import com.ixdezo.profile.usecases.UpdateProfileUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The ATP/WTA choice: the picked tour is the profile's gender, sent on confirm. */
class AtpWtaSelectionViewModel @Inject constructor(
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val errorHandler: ErrorHandler,
) : ViewModel() {

    private val _genderLiveData = MutableLiveData(Gender.None)
    val genderLiveData: LiveData<Gender> get() = _genderLiveData

    private val _progressLiveData = MutableLiveData<Result<Unit>>()
    val progressLiveData: LiveData<Result<Unit>> get() = _progressLiveData

    fun setGender(gender: Gender) {
        _genderLiveData.value = gender
    }

    /** The tournament only tells the caller which list to refresh; the choice is the profile's. */
    fun confirmGender(tournamentId: Long) {
        // While the choice is still None, nothing is sent and no progress is posted, so a confirm
        // without a pick has no effect.
        val gender = _genderLiveData.value?.takeIf { it != Gender.None } ?: return
        viewModelScope.launch {
            _progressLiveData.value = Result.Loading
            // The try expression's value becomes the new progress, so Success or Error replaces
            // Loading in one assignment.
            _progressLiveData.value = try {
                updateProfileUseCase(gender = gender)
                Result.Success(Unit)
            } catch (e: Exception) {
                Result.Error(errorHandler(e))
            }
        }
    }
}
