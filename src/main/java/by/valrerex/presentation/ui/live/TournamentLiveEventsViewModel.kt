/*
 * Holds the live events of one tournament and decides whether tapping an event may lead to
 * navigation. At creation it loads the profile once and records whether the user is a super admin
 * or has admin view. loadLiveEventsByTournament fetches events, maps them to view states and
 * reports progress on a separate stream, and refresh repeats it with the stored id. getUserGroups
 * emits navigation only after that flag has been set to true.
 */
package by.valrerex.presentation.ui.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import by.valrerex.domain.usecases.tournaments.GetLiveEventsUseCase
import by.valrerex.presentation.viewstate.tournament.LiveEventsViewState
import by.valrerex.presentation.viewstate.tournament.LiveEventsViewStateMapper
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result
import com.ixdezo.common.utils.Event
import com.ixdezo.profile.usecases.GetProfileUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class TournamentLiveEventsViewModel @Inject constructor(
    private val getTournamentLiveEventsUseCase: GetLiveEventsUseCase,
    private val viewStateMapper: LiveEventsViewStateMapper,
    private val getProfileUseCase: GetProfileUseCase,
    private val errorHandler: ErrorHandler
) : ViewModel() {
    
    /**
     * Last id given to loadLiveEventsByTournament; calling refresh before any load requests id 0.
     */
    private var tournamentId = 0L
    private val _progressLiveData = MutableLiveData<Result<Unit>>()
    val progressLiveData: LiveData<Result<Unit>> get() = _progressLiveData
    private val _liveEventsLiveData = MutableLiveData<Result<List<LiveEventsViewState>>>()
    val liveEventsLiveData: LiveData<Result<List<LiveEventsViewState>>> get() = _liveEventsLiveData
    /**
     * Admin flag. It stays null until the profile call finishes and is false when that call fails.
     */
    private val _groupsLiveData = MutableLiveData<Boolean>()
    private val _navigationLiveData = MutableLiveData<Event<Result<Long>>>()
    val navigationLiveData: LiveData<Event<Result<Long>>> get() = _navigationLiveData

    init {
        viewModelScope.launch {
            try {
                // Missing groups count as no admin rights.
                _groupsLiveData.value = getProfileUseCase().user.groups.let {
                    (it?.isSuperAdmin == true) || it?.isAdminView == true
                }
            } catch (error:Exception) {
                _groupsLiveData.value = false
                Timber.e(errorHandler(error))
            }
        }
    }
    
    fun loadLiveEventsByTournament(
        tournamentId: Long
    ) {
        this.tournamentId = tournamentId
        viewModelScope.launch {
            // Progress goes Loading, then Success after the list is posted. On failure only
            // progressLiveData gets the error, and liveEventsLiveData keeps its previous list.
            _progressLiveData.postValue(Result.Loading)
            try {
                val liveEventsLiveData = getTournamentLiveEventsUseCase(tournamentId)
                _liveEventsLiveData.postValue(Result.Success(viewStateMapper(liveEventsLiveData)))
                _progressLiveData.postValue(Result.Success(Unit))
            } catch (error: Exception) {
                _progressLiveData.postValue(Result.Error(errorHandler(error)))
            }
        }
    }
    
    /**
     * If the user has no admin rights, or the profile has not loaded yet, nothing is posted and
     * the tap is ignored.
     */
    fun getUserGroups(eventId: Long) {
        if (_groupsLiveData.value == true) {
            _navigationLiveData.postValue(Event(Result.Success(eventId)))
        }
    }
    
    fun refresh() {
        loadLiveEventsByTournament(tournamentId)
    }
}
