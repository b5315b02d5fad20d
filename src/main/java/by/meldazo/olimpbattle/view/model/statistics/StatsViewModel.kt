/*
 * Combines a match's stats with its details into a single Result for the UI. `init` stores the
 * match, and `loadStats` zips the repository's stats and match streams. Any Error result becomes a
 * stream error, so observers receive Loading first and then either Success(stats to match) or
 * Error.
 */
package by.meldazo.olimpbattle.view.model.statistics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import by.meldazo.olimpbattle.beans.events.Match
import by.meldazo.olimpbattle.beans.events.MatchBean
import by.meldazo.olimpbattle.beans.statistics.StatsBean
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.score.MyScoreRepository

import com.ixdezo.common.result.Result

import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import timber.log.Timber

class StatsViewModel @Inject constructor(
        private val repository: MyScoreRepository
) : BaseViewModel() {

    private val _statsLiveData = MutableLiveData<Result<Pair<List<StatsBean>, MatchBean>>>()
    val statsLiveData: LiveData<Result<Pair<List<StatsBean>, MatchBean>>> = _statsLiveData

    private var match: Match? = null

    fun init(match: Match) {
        this.match = match
        loadStats()
    }

    private fun loadStats() {
        match?.let { match ->
            val observable =
                    Observable.zip(repository.getStats(match.id), repository.getMatchById(match.id)) { stats, match ->
                        if (stats is Result.Error) throw stats.exception
                        if (match is Result.Error) throw match.exception

                        // These casts depend on the Error cases having already been thrown above.
                        return@zip Result.Success(
                                (stats as Result.Success).data to
                                        (match as Result.Success).data
                        )
                    }
                            .doOnSubscribe { _statsLiveData.postValue(Result.Loading) }

            add(
                    observable.subscribeBy(
                            onNext = {
                                _statsLiveData.postValue(it)
                            },
                            onError = {
                                _statsLiveData.postValue(Result.Error(it))
                                Timber.e(it)
                            }
                    )
            )
            // The refresh is requested after subscribing, just as in the statistics view model.
            refresh()
        }
    }

    fun refresh() {
        repository.refresh()
    }
}
