/*
 * Loads a tournament's fan-club milestones from OldTournamentsRepository as an Rx stream and
 * publishes the progress as LiveData holding Loading, Error or Success results. The first load
 * starts as soon as the view model is constructed, and refresh repeats the same request. The
 * tournament id is supplied at runtime through the assisted factory, which the companion wraps as
 * a ViewModelProvider.Factory. A suspending helper also reports whether a user id belongs to the
 * current user.
 */
package by.meldazo.olimpbattle.view.model.tournaments.fan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import by.meldazo.olimpbattle.beans.tournament.fan.MilestonesBean
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.tournament.OldTournamentsRepository

import com.ixdezo.common.result.Result
import com.ixdezo.usecases.profile.CheckIsMeUseCase

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.rxkotlin.subscribeBy

import kotlinx.coroutines.withContext

import timber.log.Timber

class HallOfFameViewModel @AssistedInject constructor(
    @Assisted private val tournamentId: Long,
    private val checkIsMeUseCase: CheckIsMeUseCase
) : BaseViewModel() {

    private val _milestonesLiveData by lazy { MutableLiveData<Result<MilestonesBean>>() }
    val milestonesLiveData: LiveData<Result<MilestonesBean>>
        get() = _milestonesLiveData

    init {
        loadFromNetwork()
    }

    fun refresh() {
        loadFromNetwork()
    }

    suspend fun checkIsMe(userId: Int): Boolean {
        // Running inside viewModelScope's context ties the check's cancellation to the view
        // model's lifetime.
        return withContext(viewModelScope.coroutineContext) {
            checkIsMeUseCase(userId)
        }
    }

    private fun loadFromNetwork() {
        // Clearing earlier subscriptions first stops an older request from posting its result
        // after a newer one.
        disposable.clear()
        // postValue is used because the subscribe and result callbacks may run off the main
        // thread.
        add(
            OldTournamentsRepository.getFanclubMilestones(tournamentId)
                .doOnSubscribe { _milestonesLiveData.postValue(Result.Loading) }
                .subscribeBy(
                    onError = { exception: Throwable ->
                        _milestonesLiveData.postValue(Result.Error(exception))
                        Timber.e(exception)
                    },
                    onSuccess = { milestones: MilestonesBean ->
                        _milestonesLiveData.postValue(Result.Success(milestones))
                    }
                )
        )
    }

    companion object {
        fun providesFactory(
            assistedFactory: Factory,
            tournamentId: Long
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // modelClass is not consulted; the factory always builds a view model bound to
                    // the captured tournamentId.
                    return assistedFactory.create(tournamentId) as T
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * Only the tournament id is passed by the caller; Dagger supplies CheckIsMeUseCase.
         */
        fun create(tournamentId: Long): HallOfFameViewModel
    }
}
