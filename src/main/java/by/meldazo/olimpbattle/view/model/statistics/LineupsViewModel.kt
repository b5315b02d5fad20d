/*
 * Loads the lineups of a match and exposes them as a Result LiveData. init stores the match,
 * subscribes to the repository stream and then calls refresh. Errors become Result.Error and are
 * logged with Timber.
 */
package by.meldazo.olimpbattle.view.model.statistics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import by.meldazo.olimpbattle.beans.events.Match
import by.meldazo.olimpbattle.beans.statistics.LineupsBean
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.score.MyScoreRepository
import com.ixdezo.common.result.Result
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

class LineupsViewModel @Inject constructor(
    private val repository: MyScoreRepository
) : BaseViewModel() {

    private var matchBean: Match? = null
    private val _lineupsLiveData = MutableLiveData<Result<List<LineupsBean>>>()
    val lineupsLiveData: LiveData<Result<List<LineupsBean>>>
        get() = _lineupsLiveData

    /**
     * match is non-null, so init always starts a load; calling it again adds a second
     * subscription.
     */
    fun init(match: Match) {
        matchBean = match
        loadLineups()
    }

    private fun loadLineups() {
        matchBean?.let {
            // Loading is posted when the subscription starts; unlike FormViewModel, every emitted
            // Result is forwarded as it comes.
            add(repository.getLineups(it.id)
                .doOnSubscribe { _lineupsLiveData.postValue(Result.Loading) }
                .subscribeBy(
                    onError = {
                        _lineupsLiveData.postValue(Result.Error(it))
                        Timber.e(it)
                    },
                    onNext = {
                        _lineupsLiveData.postValue(it)
                    }
                )
            )

            refresh()
        }
    }

    fun refresh() {
        repository.refresh()
    }
}
