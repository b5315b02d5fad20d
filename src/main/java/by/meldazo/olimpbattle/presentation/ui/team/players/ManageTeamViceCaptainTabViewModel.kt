/*
 * Backs a tab where a team's vice captains are picked from its players other than the captain. On
 * creation and on every bus event for this team, it loads the players, preselects those already
 * marked vice captain, keeps that set as the baseline and publishes the list as a Loading, Success
 * or Error result. Toggling users updates the selection count and whether the selection differs
 * from the baseline. Saving sends the selected ids and reports progress as a one-shot event.
 * refresh never reloads directly: it emits on the bus, and the listener set up in init does the
 * reload.
 */
package by.meldazo.olimpbattle.presentation.ui.team.players

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import by.meldazo.olimpbattle.domain.entity.User
import by.meldazo.olimpbattle.domain.entity.isViceCaptain
import by.meldazo.olimpbattle.domain.events.teams.TeamsBus
import by.meldazo.olimpbattle.domain.usecases.teams.GetTeamPlayersWithoutCaptainUseCase
import by.meldazo.olimpbattle.domain.usecases.teams.UpdateTeamViceCaptainUseCase
import by.meldazo.olimpbattle.live.data.SingleLiveEvent
import by.meldazo.olimpbattle.presentation.base.BaseViewModel

import com.ixdezo.common.result.Result

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

/**
 * teamId comes in at creation through the assisted factory; the use cases and bus are injected.
 */
class ManageTeamViceCaptainTabViewModel @AssistedInject constructor(
    @Assisted private val teamId: Long,
    private val getTeamPlayersWithoutCaptainUseCase: GetTeamPlayersWithoutCaptainUseCase,
    private val updateTeamViceCaptainUseCase: UpdateTeamViceCaptainUseCase,
    private val bus: TeamsBus
) :
    BaseViewModel() {


    @AssistedFactory
    interface Factory {
        fun create(teamId: Long): ManageTeamViceCaptainTabViewModel
    }

    companion object {
        /**
         * Lets a ViewModelProvider build this view model with a team id; create ignores modelClass
         * and casts unchecked, so it only fits requests for this class.
         */
        fun providesFactory(
            assistedFactory: Factory,
            teamId: Long
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(teamId) as T
                }
            }
        }
    }

    private val _selectedItemsCount: MutableLiveData<Int> = MutableLiveData()
    val selectedItemsCount: LiveData<Int> = _selectedItemsCount

    private val _changeSelectedLiveData = MutableLiveData<Boolean>()
    val changeSelectedLiveData: LiveData<Boolean> = _changeSelectedLiveData

    /**
     * Carries the count field of the loaded result, published before the users are mapped.
     */
    private val _maxCount = MutableLiveData<Int>()
    val maxCount: LiveData<Int> = _maxCount

    private val _progressLiveData: SingleLiveEvent<Result<Unit>> = SingleLiveEvent()
    val progressLiveData: LiveData<Result<Unit>> = _progressLiveData

    private val _userLiveData: MutableLiveData<Result<List<Pair<Boolean, User>>>> = MutableLiveData()
    val userList: LiveData<Result<List<Pair<Boolean, User>>>> = _userLiveData

    /**
     * Current selection in toggle order; initUsers is the vice captain set from the latest load
     * and is compared against it.
     */
    private val selectedUsers: MutableList<User> = mutableListOf()
    private var initUsers : HashSet<User> = hashSetOf()

    /**
     * The listener subscribes before the first load, so an event sent from then on triggers
     * another load.
     */
    init {
        disposable += bus.listen(teamId)
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = { loadFromNetwork() }
            )

        loadFromNetwork()
    }

    fun refresh() {
        bus.sendEvent(teamId)
    }

    fun selectUser(user: User) {
        // Toggling relies on User equality: selecting the same user twice leaves the selection
        // unchanged.
        if (selectedUsers.contains(user)) {
            selectedUsers.remove(user)
        } else {
            selectedUsers.add(user)
        }
        // Uses setValue, so selectUser must run on the main thread.
        _selectedItemsCount.value = selectedUsers.size
        // Compares as sets, so order is ignored: with baseline {A}, selecting B gives true, and
        // deselecting B gives false again.
        _changeSelectedLiveData.postValue(initUsers != selectedUsers.toHashSet())
    }


    fun setViceCaptains() {
        // Ids are sent in selection order; the change flag goes false when the request starts and
        // back to true only on error.
        disposable += updateTeamViceCaptainUseCase(teamId, selectedUsers.map { it.id })
            .doOnSubscribe {
                _changeSelectedLiveData.postValue(false)
                _progressLiveData.postValue(Result.Loading)
            }
            .subscribeBy(
                onError = {
                    _progressLiveData.postValue(Result.Error(it))
                    _changeSelectedLiveData.postValue(true)
                },
                onComplete = { _progressLiveData.postValue(Result.Success(Unit)) }

            )
    }

    private fun loadFromNetwork() {
        disposable += getTeamPlayersWithoutCaptainUseCase(teamId)
            .doOnSubscribe {
                _userLiveData.postValue(Result.Loading)
            }
            .doOnSuccess {
                _maxCount.postValue(it.count)
            }
            .map { users -> users.users.map { if (it.isViceCaptain) true to it else false to it } }
            .doOnSuccess { userList ->

                selectedUsers.clear()
                // Replaces the selection with the users flagged on the server and resets the
                // baseline and change flag to match.
                selectedUsers.addAll(userList.filter { it.first }.map { it.second })
                initUsers = selectedUsers.toHashSet()
                _changeSelectedLiveData.postValue(false)
                _selectedItemsCount.postValue(selectedUsers.size)
            }
            .subscribeBy(
                onError = { _userLiveData.postValue(Result.Error(it)) },
                onSuccess = { _userLiveData.postValue(Result.Success(it)) }
            )
    }

}
