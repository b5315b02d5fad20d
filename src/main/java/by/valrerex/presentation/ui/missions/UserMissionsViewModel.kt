/*
 * Loads one cup's missions from MissionsRepository in viewModelScope and publishes each step
 * through missionsLiveData: Loading first, then Success with the list or Error carrying what
 * errorHandler makes of the exception. Because the state lives here, it outlasts the dialog's view
 * being recreated.
 */
package by.valrerex.presentation.ui.missions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import by.valrerex.domain.models.missions.UserMissions
import by.valrerex.domain.repository.MissionsRepository
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

/** A missions cup's missions for the player (UserMissionsDialog), from the remote missions. */
class UserMissionsViewModel @Inject constructor(
    private val missionsRepository: MissionsRepository,
    private val errorHandler: ErrorHandler,
) : ViewModel() {

    private val _missionsLiveData = MutableLiveData<Result<List<UserMissions>>>()
    val missionsLiveData: LiveData<Result<List<UserMissions>>> get() = _missionsLiveData

    fun loadMissions(cupId: Long) {
        viewModelScope.launch {
            // Set inside the coroutine before the repository call, so observers see Loading while
            // the call runs.
            _missionsLiveData.value = Result.Loading
            _missionsLiveData.value = try {
                Result.Success(missionsRepository.getUserMissions(cupId))
            } catch (e: Exception) {
                Result.Error(errorHandler(e))
            }
        }
    }
}
