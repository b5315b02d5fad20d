/*
 * Shows a given match at once and then keeps it updated from the repository. `init` stores the
 * match and calls `loadStatistics`, which publishes the match as a success, subscribes to the
 * repository's stream for that id and then asks the repository to refresh.
 */
package by.meldazo.olimpbattle.view.model.statistics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import by.meldazo.olimpbattle.beans.events.Match
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.score.MyScoreRepository

import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result

import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import timber.log.Timber

class StatisticsViewModel @Inject constructor(
        private val repository: MyScoreRepository,
        private val errorHandler: ErrorHandler
) : BaseViewModel() {

    private val _matchLiveData = MutableLiveData<Result<Match>>()
    val matchLiveData: LiveData<Result<Match>> = _matchLiveData

    private var match: Match? = null

    fun init(match: Match) {
        this.match = match
        loadStatistics()
    }

    private fun loadStatistics() {
        match?.let { match ->
            _matchLiveData.value = Result.Success(match)
            val observable = repository.getMatchById(match.id)
                .doOnSubscribe {
                    _matchLiveData.postValue(Result.Loading)
                }

            add(
                observable.subscribeBy(
                    onNext = { _matchLiveData.postValue(it) },
                    onError = {
                        _matchLiveData.postValue(Result.Error(it))
                        Timber.e(it)
                    }
                )
            )
            // The refresh is requested only after the subscription is set up.
            refresh()
        }
    }

    fun refresh() {
        repository.refresh()
    }
}
