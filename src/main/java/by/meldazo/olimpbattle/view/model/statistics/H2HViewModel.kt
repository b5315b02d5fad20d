/*
 * Loads head-to-head data for a match and publishes every Result from the repository on
 * h2hLiveData. init stores the match, subscribes, and only then calls refresh, so the subscription
 * is already in place. Errors are posted as Result.Error and logged.
 */
package by.meldazo.olimpbattle.view.model.statistics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import by.meldazo.olimpbattle.beans.events.Match
import by.meldazo.olimpbattle.beans.statistics.H2HBean
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.score.MyScoreRepository
import com.ixdezo.common.result.Result
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

class H2HViewModel @Inject constructor(
    private val repository: MyScoreRepository
) : BaseViewModel() {

    private var matchBean: Match? = null
    /**
     * offset and limit never change here, so only the first five entries from offset 0 are
     * requested.
     */
    private var offset = 0
    private var limit = 5

    private val _h2hLiveData = MutableLiveData<Result<H2HBean>>()
    val h2hLiveData: LiveData<Result<H2HBean>>
        get() = _h2hLiveData

    fun init(match: Match) {
        matchBean = match
        loadH2H()
    }

    private fun loadH2H() {
        matchBean?.let {
            // The last two arguments are passed as null. Loading is posted on subscription, and
            // each emitted item is forwarded unchanged, whatever its Result type.
            add(repository.getH2H(it.id, limit, offset, null, null)
                .doOnSubscribe { _h2hLiveData.postValue(Result.Loading) }
                .subscribeBy(
                    onError = {
                        _h2hLiveData.postValue(Result.Error(it))
                        Timber.e(it)
                    },
                    onNext = {
                        _h2hLiveData.postValue(it)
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
