/*
 * Loads the stakes available to a new tournament and passes the edits to the rules straight
 * through to NewTournamentRepository. refresh runs once at construction and can be called again.
 * Each run publishes Loading, then either Success with the list or Error with the throwable. The
 * other methods keep no state here and return the repository's answers directly.
 */
package by.meldazo.olimpbattle.view.model.tournaments.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.meldazo.olimpbattle.beans.tournament.StakeBean
import by.meldazo.olimpbattle.beans.tournament.StakeCodeBean
import by.meldazo.olimpbattle.enumes.Sport
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.tournament.NewTournamentRepository
import com.ixdezo.common.result.Result
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class CreateTournamentPredictionRulesViewModel : BaseViewModel() {
    private val _stakeLiveData by lazy { MutableLiveData<Result<List<StakeBean>>>() }
    val stakeLiveData: LiveData<Result<List<StakeBean>>>
        get() = _stakeLiveData

    init {
        refresh()
    }

    fun refresh() {
        // Every state is set with postValue, so results can be delivered from any thread. The
        // returned subscription is handed to the base class through add.
        NewTournamentRepository.getStakes()
            .doOnSubscribe { _stakeLiveData.postValue(Result.Loading) }
            .subscribeBy(
                onError = {
                    _stakeLiveData.postValue(Result.Error(it))
                    Timber.e(it)
                },
                onSuccess = {
                    _stakeLiveData.postValue(Result.Success(it))
                }
            )
            .apply { add(this) }
    }

    fun invalidateStakes(valuesCount: Int) {
        NewTournamentRepository.invalidateStakes(valuesCount)
    }

    fun getStakeValueCount(): Int {
        return NewTournamentRepository.getStakeValuesCount()
    }

    fun getCodeByPosition(position: Int, sport: Sport): StakeCodeBean? {
        return NewTournamentRepository.getCodeByPosition(position, sport)
    }

    /**
     * Returns whatever validateStakes returns and does nothing else.
     */
    fun validateAndSave() = NewTournamentRepository.validateStakes()

    class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            CreateTournamentPredictionRulesViewModel() as T
    }
}
