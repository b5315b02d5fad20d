/*
 * Loads one team's achievements and exposes the result as LiveData for a screen. The team id
 * reaches the view model through an assisted factory, which a ViewModelProvider.Factory wraps so
 * that the lifecycle library can construct it. Creating the view model starts the first load, and
 * refresh repeats it, posting Loading, then Success or Error.
 */
package by.meldazo.olimpbattle.presentation.ui.team.achievements

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.meldazo.olimpbattle.domain.entity.teams.TeamAchievements
import by.meldazo.olimpbattle.domain.usecases.teams.GetTeamAchievementsUseCase
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import com.ixdezo.common.result.Result
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class TeamAchievementsViewModel @AssistedInject constructor(
    @Assisted private val teamId: Long,
    private val getTeamAchievementsUseCase: GetTeamAchievementsUseCase
) : BaseViewModel() {
    // statics
    @AssistedFactory
    interface Factory {
        fun create(teamId: Long): TeamAchievementsViewModel
    }

    companion object {
        fun providesFactory(
            assistedFactory: Factory,
            teamId: Long
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The cast is unchecked: whatever class is requested, this factory returns a
                    // TeamAchievementsViewModel bound to the captured teamId.
                    return assistedFactory.create(teamId) as T
                }
            }
        }
    }
    // statics


    // properties
    private val _teamDetailsLiveData by lazy { MutableLiveData<Result<TeamAchievements>>() }
    val teamDetailsLiveData: LiveData<Result<TeamAchievements>>
        get() = _teamDetailsLiveData
    // properties


    // constructor
    init {
        // Loading starts as soon as the view model is created, so the screen need not call refresh
        // first.
        refresh()
    }
    // constructor


    // methods
    fun refresh() {
        // Each call starts a new request and posts Loading again. Because postValue is used,
        // results may arrive from any thread.
        getTeamAchievementsUseCase(teamId)
            .doOnSubscribe { _teamDetailsLiveData.postValue(Result.Loading) }
            .subscribeBy(
                onError = { _teamDetailsLiveData.postValue(Result.Error(it)); Timber.e(it) },
                onSuccess = {
                    _teamDetailsLiveData.postValue(Result.Success(it))
                }
            ).add()
    }
    // methods
}
