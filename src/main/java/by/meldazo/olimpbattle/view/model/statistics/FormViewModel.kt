/*
 * Loads the form list for a match and publishes it as a Result LiveData. init stores the match,
 * subscribes to the repository stream and then calls refresh, so the subscription already exists
 * when refresh runs. Errors are posted as Result.Error and logged with Timber.
 */
package by.meldazo.olimpbattle.view.model.statistics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import by.meldazo.olimpbattle.beans.events.Match
import by.meldazo.olimpbattle.beans.statistics.FormBean
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.score.MyScoreRepository
import com.ixdezo.common.result.Result
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

class FormViewModel @Inject constructor(
    private val repository: MyScoreRepository
) : BaseViewModel() {

    private var matchBean: Match? = null
    private val _formLiveData = MutableLiveData<Result<List<FormBean>>>()
    val formLiveData: LiveData<Result<List<FormBean>>>
        get() = _formLiveData

    var selection = 0
    /**
     * Holds the data of the last successful result and stays empty until one arrives.
     */
    var list: List<FormBean> = emptyList()

    fun init(match: Match) {
        matchBean = match
        loadForm()
    }

    private fun loadForm() {
        matchBean?.let {
            // doOnSubscribe posts Loading before any item arrives; add registers the subscription
            // with BaseViewModel.
            add(repository.getForm(it.id)
                .doOnSubscribe { _formLiveData.postValue(Result.Loading) }
                .subscribeBy(
                    onError = {
                        _formLiveData.postValue(Result.Error(it))
                        Timber.e(it)
                    },
                    onNext = {
                        if (it is Result.Success) {
                            list = it.data
                            _formLiveData.postValue(it)
                        }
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
