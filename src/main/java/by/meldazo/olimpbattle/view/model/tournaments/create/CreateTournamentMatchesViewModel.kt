/*
 * Backs the review step for matches already chosen for a new tournament. The chosen list comes
 * from the repository as LiveData. A tap marks a match as unselected in a local list instead of
 * removing it. The count shown is the chosen size minus the unselected ones. updateSavedMatches
 * saves the remaining matches, loads stakes and reports that load through stakesStatusLiveData.
 */
package by.meldazo.olimpbattle.view.model.tournaments.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import by.meldazo.olimpbattle.beans.events.MatchBean
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.tournament.NewTournamentRepository

import com.ixdezo.common.result.Result

import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class CreateTournamentMatchesViewModel : BaseViewModel() {
    val selectedCountLiveData: LiveData<Int> = MutableLiveData()
    private val _stakesStatusLiveData = MutableLiveData<Result<Unit>>()
    val stakesStatusLiveData: LiveData<Result<Unit>> get() = _stakesStatusLiveData
    private val unSelectedMatches = mutableListOf<MatchBean>()

    val matchesLiveData =
        LiveDataReactiveStreams.fromPublisher(
            NewTournamentRepository.chosenMatchesSubject.toFlowable(
                BackpressureStrategy.LATEST
            ).doOnNext {
                (selectedCountLiveData as MutableLiveData).postValue(it.size - unSelectedMatches.size)
            }
        )

    val needUpdate =
        LiveDataReactiveStreams.fromPublisher(NewTournamentRepository.needUpdate.toFlowable(BackpressureStrategy.LATEST))

    fun updateSavedMatches() {
        // If no list has arrived yet, nothing is saved or loaded, but the unselected list is still
        // cleared below.
        matchesLiveData.value?.toMutableList()?.apply {
            removeAll(unSelectedMatches)
            NewTournamentRepository.updateSavedMatches(this)
            // Loading is posted on subscribe, then Error or Success. The subscription is tied to
            // the base disposable.
            NewTournamentRepository.stakes
                .doOnSubscribe { _stakesStatusLiveData.postValue(Result.Loading) }
                .subscribeBy(onError = { _stakesStatusLiveData.postValue(Result.Error(it)) },
                    onSuccess = { _stakesStatusLiveData.postValue(Result.Success(Unit)) })
                .addTo(disposable)
        }
        unSelectedMatches.clear()
    }

    fun selectMatch(match: MatchBean) {
        if (!unSelectedMatches.contains(match))
            unSelectedMatches.add(match)
        else
            unSelectedMatches.remove(match)
        // Recounts from the current list, so only unselected matches that are in it lower the
        // count. The trimmed list then goes to checkNeedUpdate.
        matchesLiveData.value?.toMutableList()?.apply {
            removeAll(unSelectedMatches)
            (selectedCountLiveData as MutableLiveData).value = size
            NewTournamentRepository.checkNeedUpdate(this)
        }
    }

    fun isSelected(match: MatchBean) = !unSelectedMatches.contains(match)
    fun skipSelectedMatches() = NewTournamentRepository.skipSelectedMatches()

    class Factory :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CreateTournamentMatchesViewModel() as T
        }
    }
}
