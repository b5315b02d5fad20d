/*
 * Backs a screen that lists a team's players other than the captain and lets one be picked for
 * transfer. The list loads once on creation and again whenever the team bus emits for this team
 * id. refresh() emits on that bus instead of loading directly, so the reload runs through the init
 * subscription. A transfer reports Loading, then Error or Success on its own progress stream,
 * separate from the user list. All subscriptions are added to the inherited disposable.
 */
package by.meldazo.olimpbattle.presentation.ui.team.players

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.meldazo.olimpbattle.domain.entity.User
import by.meldazo.olimpbattle.domain.events.teams.TeamsBus
import by.meldazo.olimpbattle.domain.usecases.teams.GetTeamPlayersWithoutCaptainUseCase
import by.meldazo.olimpbattle.domain.usecases.teams.ManageTeamPlayersUseCase
import by.meldazo.olimpbattle.live.data.SingleLiveEvent
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import com.ixdezo.common.result.Result
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class ManageTeamCaptainViewModel @AssistedInject constructor(
    @Assisted private val teamId: Long,
    private val getTeamPlayersWithoutCaptainUseCase: GetTeamPlayersWithoutCaptainUseCase,
    private val manageTeamPlayersUseCase: ManageTeamPlayersUseCase,
    private val bus: TeamsBus
) : BaseViewModel() {

    private val _progressLiveData = SingleLiveEvent<Result<Unit>>()
    private val _usersLiveData = MutableLiveData<Result<List<User>>>()

    val progressLiveData: LiveData<Result<Unit>>
        get() = _progressLiveData

    val usersLiveData: LiveData<Result<List<User>>>
        get() = _usersLiveData

    init {
        // Reload the players whenever an event for this team is sent on the bus
        disposable += bus.listen(teamId).subscribeBy(
            onError = { Timber.e(it) },
            onNext = { loadFromNetwork() }
        )
        // The bus subscription only reacts to emissions, so the first load is started here.
        loadFromNetwork()
    }

    fun refresh() {
        // No request is made here; the emission triggers loadFromNetwork() via the listener set up
        // in init.
        bus.sendEvent(teamId)
    }

    fun transferPlayerInTeam(playerId: Long) {
        // postValue is used because the callbacks may arrive off the main thread; LiveData accepts
        // it from any thread.
        disposable += manageTeamPlayersUseCase
            .invoke(playerId, ManageTeamPlayersUseCase.Action.TRANSFER, teamId)
            .doOnSubscribe { _progressLiveData.postValue(Result.Loading) }
            .subscribeBy(
                onError = { _progressLiveData.postValue(Result.Error(it)) },
                onComplete = { _progressLiveData.postValue(Result.Success(Unit)) }
            )
    }

    private fun loadFromNetwork() {
        // Every returned user is changed in place to TeamStatus.TRANSFER before the list is
        // posted.
        disposable += getTeamPlayersWithoutCaptainUseCase.invoke(teamId)
            .map { it.users.map { user -> user.teamStatus = User.TeamStatus.TRANSFER; user } }
            .doOnSubscribe { _usersLiveData.postValue(Result.Loading) }
            .subscribeBy(
                onError = { _usersLiveData.postValue(Result.Error(it)) },
                onSuccess = { _usersLiveData.postValue(Result.Success(it)) }
            )
    }

    @AssistedFactory
    interface Factory {
        fun create(teamId: Long): ManageTeamCaptainViewModel
    }

    companion object {

        fun providesFactory(
            assistedFactory: Factory,
            teamId: Long
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                /**
                 * modelClass is ignored; whatever type is requested, a ManageTeamCaptainViewModel
                 * for the captured teamId is returned under an unchecked cast.
                 */
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return assistedFactory.create(teamId) as T
                }
            }
        }
    }
}
