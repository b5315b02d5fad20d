/*
 * Loads one user's career matches for one sport through a use case and gives them to the UI
 * through LiveData, filtered by competition name. init stores the user and sport, and it must run
 * first, because loading does nothing while either is null. Each load drops the earlier request,
 * reports progress as Loading and then Success or Error, caches the matches and rebuilds the
 * distinct competition choices. A filter observer re-filters the cached matches whenever the
 * selected competition changes.
 */
package by.meldazo.olimpbattle.presentation.ui.career.matches

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import by.meldazo.olimpbattle.beans.career.CareerMatchBean
import by.meldazo.olimpbattle.domain.usecases.career.GetCareerMatchesUseCase
import by.meldazo.olimpbattle.live.data.SingleLiveEvent
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import com.ixdezo.common.result.Result
import com.ixdezo.model.Sport
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import javax.inject.Inject

class CareerMatchesViewModel @Inject constructor(
    private val getCareerMatchesUseCase: GetCareerMatchesUseCase
) : BaseViewModel() {

    /**
     * Both stay null until init; loadValuesFromNetwork skips the request while either is null.
     */
    private var sport: Sport? = null
    private var userId: Long? = null

    private val _careerMatchesLiveData by lazy { MutableLiveData<List<CareerMatchBean>>() }
    val careerMatchesLiveData: LiveData<List<CareerMatchBean>>
        get() = _careerMatchesLiveData

    private val _progressLiveData by lazy { MutableLiveData<Result<Unit>>() }
    val progressLiveData: LiveData<Result<Unit>>
        get() = _progressLiveData

    private val _loadLiveData by lazy { SingleLiveEvent<Result<Unit>>() }
    val loadLiveData: LiveData<Result<Unit>>
        get() = _loadLiveData

    /**
     * The last unfiltered result, kept so a filter change can re-filter without a new request.
     */
    private var matches = listOf<CareerMatchBean>()
    private var competitions = listOf<String>()

    /**
     * first is the selected competition name and second holds all choices; null means no
     * competition filter is offered.
     */
    private val _filterLiveData by lazy { MutableLiveData<Pair<String, List<String>>>() }
    val filterLiveData: LiveData<Pair<String, List<String>>>
        get() = _filterLiveData

    fun init(userId: Long, sport: Sport) {
        this.userId = userId
        this.sport = sport
        loadMatches()
    }

    fun loadMatches() {
        loadValuesFromNetwork()
        _filterLiveData.value = null
        // The list is re-filtered only once one has been published, so a filter value that comes
        // before any data changes nothing.
        filterLiveData.observeForever {
            if (_careerMatchesLiveData.value != null)
                _careerMatchesLiveData.value =
                    filtrate(filter = it?.first ?: "", matches = matches)
        }
    }

    fun refresh() {
        loadValuesFromNetwork()
    }

    /**
     * position indexes the current choices, and an out-of-range one selects the empty string,
     * which filtrate treats as no filter: position 5 with three choices shows all matches.
     */
    fun setFilter(position: Int) {
        val list = filterLiveData.value?.second ?: listOf()
        _filterLiveData.value = Pair(list.getOrNull(position) ?: "", list)
    }

    private fun loadValuesFromNetwork() {
        val userId = userId
        val sport = sport

        if (userId != null && sport != null) {
            // Clearing disposes any request still running, and its doOnDispose then posts Success,
            // so progress does not stay at Loading.
            disposable.clear()
            disposable += getCareerMatchesUseCase.invoke(userId, sport)
                .doOnSubscribe { _progressLiveData.postValue(Result.Loading) }
                .doOnDispose { _progressLiveData.postValue(Result.Success(Unit)) }
                .subscribeBy(
                    onError = {
                        _progressLiveData.postValue(Result.Error(it))
                        Timber.e(it)
                    },
                    onSuccess = { matchesValue ->
                        matches = matchesValue
                        competitions = matchesValue.map { it.competitionName ?: "" }.distinct()
                        // The competition filter is only offered when there is more than one competition
                        val filterValue = if (competitions.size > 1)
                            Pair(
                                _filterLiveData.value?.first ?: competitions.first(),
                                _filterLiveData.value?.second ?: competitions
                            )
                        else
                            null
                        if (_filterLiveData.value?.second != filterValue?.second) {
                            // The filter is posted only when the choice list differs, so a refresh
                            // that keeps an existing filter leaves the selection as it was.
                            _filterLiveData.postValue(filterValue)
                        }
                        _careerMatchesLiveData.postValue(
                            filtrate(filter = filterValue?.first ?: "", matches = matches)
                        )

                        _progressLiveData.postValue(Result.Success(Unit))
                    }
                )
        }

    }


    /**
     * An empty filter returns the list as given; any other filter keeps only matches whose
     * competitionName equals it exactly.
     */
    private fun filtrate(filter: String, matches: List<CareerMatchBean>): List<CareerMatchBean> {
        return if (filter.isNotEmpty()) {
            matches.filter { it.competitionName == filter }
        } else {
            matches
        }
    }


}
