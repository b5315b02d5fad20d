/*
 * Saves an edited profile name: saveName passes it to the update use case, reloads the profile and
 * publishes Loading, then Success or Error, on profileLiveData. init only stores starting values
 * in the public fields.
 */
package by.valrerex.presentation.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import by.valrerex.domain.errors.ErrorHandler

import com.ixdezo.common.result.Result
import com.ixdezo.profile.models.Profile
import com.ixdezo.profile.usecases.GetProfileUseCase
import com.ixdezo.profile.usecases.UpdateProfileUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

class ProfileSettingsNameDetailsViewModel @Inject constructor(
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val errorHandler: ErrorHandler
) : ViewModel() {

    private val _profileLiveData: MutableLiveData<Result<Profile>> by lazy {
        MutableLiveData()
    }
    val profileLiveData: LiveData<Result<Profile>> = _profileLiveData

    var firstName: String = ""
    var lastName: String = ""

    /**
     * Uses only its own parameters, which shadow the firstName and lastName fields; those fields
     * are not read here.
     */
    fun saveName(
        firstName: String,
        lastName: String
    ) {
        viewModelScope.launch {
            try {
                // Posted values reach the main thread later, so if Success or Error follows before
                // dispatch, observers see only that last value.
                _profileLiveData.postValue(Result.Loading)
                updateProfileUseCase.invoke(profileName = profileName(firstName, lastName))
                // A failure in either the update or this reload lands in the catch block.
                _profileLiveData.postValue(Result.Success(getProfileUseCase.invoke()))
            } catch (ex: Exception) {
                _profileLiveData.postValue(Result.Error(errorHandler.invoke(ex)))
                Timber.e(ex)
            }
        }
    }

    fun init(
        firstName: String,
        lastName: String
    ) {
        this.firstName = firstName
        this.lastName = lastName
    }

}
