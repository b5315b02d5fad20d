/*
 * Loads a team's players through TeamRepository.getTeamViceCaptains and turns them into (selected,
 * user) pairs, where a player counts as selected when their role is VICE_CAPTAIN. The list, the
 * selection count and the maximum count from the response are exposed as LiveData. init, refresh
 * and search all run the same load, and only search passes filter text. selectedUsers is filled
 * from each response and then toggled by selectUser.
 */
package by.meldazo.olimpbattle.presentation.ui.team.players

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import by.meldazo.olimpbattle.beans.user.UserBean
import by.meldazo.olimpbattle.enumes.Role
import by.meldazo.olimpbattle.live.data.SingleLiveEvent
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.TeamRepository

import com.ixdezo.common.result.Result

import io.reactivex.rxkotlin.subscribeBy

class TeamViceCaptainViewModel(
    private val team: Long
) : BaseViewModel() {

    private val _maxCount = MutableLiveData<Int>()

    private val _userLiveData = MutableLiveData<Result<List<Pair<Boolean, UserBean>>>>()
    private val _selectedItemsCount = MutableLiveData<Int>()
    /**
     * Cleared and rebuilt on every successful load, so any toggles made through selectUser are
     * lost after refresh or search.
     */
    private val selectedUsers = mutableListOf<UserBean>()
    val selectedItemsCount: LiveData<Int>
        get() = _selectedItemsCount
    private val _progressLiveData = SingleLiveEvent<Result<Int>>()
    val progressLiveData: LiveData<Result<Int>>
        get() = _progressLiveData

    val userList: LiveData<Result<List<Pair<Boolean, UserBean>>>>
        get() = _userLiveData

    val maxCount: LiveData<Int>
        get() = _maxCount

    init {
        loadFromNetwork()
    }

    fun refresh() {
        loadFromNetwork()
    }

    fun search(searchText: String) {
        loadFromNetwork(searchText)
    }


    /**
     * Loading is posted on subscribe, then the max count, the mapped pairs and the selection
     * count, and finally Success or Error; the subscription is passed to add.
     */
    private fun loadFromNetwork(searchString: String? = null) {
        add(
            TeamRepository.getTeamViceCaptains(team, searchString)
                .doOnSubscribe { _userLiveData.postValue(Result.Loading) }
                .doOnSuccess {
                    _maxCount.postValue(it.maxCount)
                }
                .map {
                    // Clearing first keeps only the latest response's vice captains: for example,
                    // 3 players with 2 of them VICE_CAPTAIN give a selection count of 2.
                    selectedUsers.clear()
                    it.players
                        .map { pair ->
                            if (pair.role == Role.VICE_CAPTAIN) {
                                selectedUsers.add(pair)
                                true to pair
                            } else false to pair
                        }
                }
                .doOnSuccess {
                    _selectedItemsCount.postValue(selectedUsers.size)
                }
                .subscribeBy(
                    onError = { _userLiveData.postValue(Result.Error(it)) },
                    onSuccess = { _userLiveData.postValue(Result.Success(it)) }
                )
        )
    }

    /**
     * Toggles membership by UserBean equality; setValue is used here, so unlike the postValue
     * calls it must run on the main thread.
     */
    fun selectUser(userBean: UserBean) {
        if (selectedUsers.contains(userBean))
            selectedUsers.remove(userBean)
        else
            selectedUsers.add(userBean)
        _selectedItemsCount.value = selectedUsers.size
    }


    class Factory(
        private val team: Long
    ) : ViewModelProvider.Factory {

        /**
         * Returns this view model for any requested modelClass, passing along the team id that the
         * constructor needs.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return TeamViceCaptainViewModel(team) as T
        }
    }
}
