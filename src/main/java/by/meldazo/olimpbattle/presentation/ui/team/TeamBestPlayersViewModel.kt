/*
 * Fetches a team's best-player lists and exposes them as LiveData results (Loading, then Success
 * or Error). init stores the team id and starts the fetch, and refresh repeats it for the stored
 * id. checkIsMe gives its answer synchronously.
 */
package by.meldazo.olimpbattle.presentation.ui.team

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import by.meldazo.olimpbattle.beans.teams.TeamSportPlayersBean
import by.meldazo.olimpbattle.domain.usecases.teams.GetTeamDetailsUseCase
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result
import com.ixdezo.usecases.profile.CheckIsMeUseCase
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class TeamBestPlayersViewModel @Inject constructor(
    private val getTeamDetailsUseCase: GetTeamDetailsUseCase,
    private val errorHandler: ErrorHandler,
    private val checkIsMeUseCase: CheckIsMeUseCase,
) : BaseViewModel() {
    private val _teamDetailsLiveData: MutableLiveData<Result<List<TeamSportPlayersBean>>> by lazy { MutableLiveData<Result<List<TeamSportPlayersBean>>>() }
    val teamDetailsLiveData: LiveData<Result<List<TeamSportPlayersBean>>>
        get() = _teamDetailsLiveData
    /**
     * Remains -1 until init runs, so calling refresh first requests team -1.
     */
    private var teamId: Long = -1

    fun init(teamId: Long) {
        this.teamId = teamId
        refresh()
    }

    fun refresh() {
        // postValue works from any thread, but if Loading and Success are both posted before the
        // main thread runs, observers see only Success.
        add(getTeamDetailsUseCase.invoke(teamId)
                .doOnSubscribe { _teamDetailsLiveData.postValue(Result.Loading) }
                .subscribeBy(
                        onSuccess = {
                            _teamDetailsLiveData.postValue(Result.Success(it))
                        },
                        onError = {
                            _teamDetailsLiveData.postValue(Result.Error(errorHandler(it)))
                            Timber.e(it)
                        }
                )
        )
    }

    /**
     * runBlocking blocks the calling thread until the use case returns, and toInt narrows the id
     * first.
     */
    fun checkIsMe(userId: Long) = runBlocking { checkIsMeUseCase(userId.toInt()) }
}
