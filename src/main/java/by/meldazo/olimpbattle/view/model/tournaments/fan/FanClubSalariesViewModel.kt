/*
 * Loads a fan club's salary list for the chosen season and search text and exposes the result, the
 * active season filter, and the signed-in user's own entry as LiveData. Season changes arrive from
 * setSeasonFilter or from RxBus events and land in the season LiveData, whose forever observer
 * calls refresh. search also calls refresh, but only when the text changes. refresh cancels any
 * earlier request, numbers the rows, and posts Loading, then Success or Error. The fan club id
 * comes in through assisted injection.
 */
package by.meldazo.olimpbattle.view.model.tournaments.fan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import by.valrerex.presentation.common.views.filters.SeasonFilterValue
import by.meldazo.olimpbattle.beans.tournament.fan.SalaryBean
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.tournament.fan.statistic.FanStatisticRepository
import by.meldazo.olimpbattle.rxbus.RxBus

import com.ixdezo.common.result.Result
import com.ixdezo.profile.usecases.GetProfileUseCase
import com.ixdezo.usecases.profile.CheckIsMeUseCase

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import kotlinx.coroutines.runBlocking

import timber.log.Timber

class FanClubSalariesViewModel @AssistedInject constructor(
    @Assisted private val fanClubId: Long,
    private val repository: FanStatisticRepository,
    internal val getProfileUseCase: GetProfileUseCase,
    private val checkIsMeUseCase: CheckIsMeUseCase,
) : BaseViewModel() {

    companion object {
        fun providesFactory(
            assistedFactory: Factory,
            fanClubId: Long,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // Every create call hands the same fanClubId to the assisted factory, whatever class
            // is requested.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(fanClubId) as T
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(@Assisted fanClubId: Long): FanClubSalariesViewModel
    }

    /**
     * Set only by refresh, which posts Loading on subscribe, then Success or Error.
     */
    private val _salaryLiveData = MutableLiveData<Result<List<SalaryBean>>>()
    val salaryLiveData: LiveData<Result<List<SalaryBean>>>
        get() = _salaryLiveData

    private val _seasonFilterLiveData: MutableLiveData<FanClubPlayersViewModel.SeasonFilter> by lazy {
        MutableLiveData<FanClubPlayersViewModel.SeasonFilter>()
    }
    val seasonFilterLiveData: LiveData<FanClubPlayersViewModel.SeasonFilter>
        get() = _seasonFilterLiveData

    /**
     * Holds null after an error or when the user's id is not in the list.
     */
    private val _meLiveData = MutableLiveData<SalaryBean?>()
    val meLiveData: LiveData<SalaryBean?> get() = _meLiveData

    /**
     * Sent to the repository as is; it stays null until the first search, and assigning it
     * directly does not trigger a reload.
     */
    var searchString: String? = null

    private var salaryRequest: Disposable? = null

    init {
        // This value is set before observeForever is registered, and observeForever delivers an
        // existing value at once, so the first load starts during construction.
        _seasonFilterLiveData.value = FanClubPlayersViewModel.SeasonFilter.CURRENT
        // The equality check skips events that repeat the current filter, so they cause no extra
        // reload.
        add(RxBus.listen(FanClubPlayersViewModel.SeasonFilter::class.java).subscribeBy(
                onNext = {
                    if (seasonFilterLiveData.value != it)
                        _seasonFilterLiveData.postValue(it)
                },
                onError = Timber::e
        ))
        seasonFilterLiveData.observeForever {
            refresh()
        }
    }

    fun setSeasonFilter(type: SeasonFilterValue.Type) {
        val filter = mapSeasonFilterByType(type)
        if (filter != _seasonFilterLiveData.value) {
            _seasonFilterLiveData.value = filter
        }
    }

    fun refresh() {
        val extendedInfo = (seasonFilterLiveData.value?.extendedInfo)
        // Disposing the previous request first stops a slower, stale response from overwriting
        // newer results.
        salaryRequest?.dispose()
        // On success the profile's user id is fetched by blocking, and the last row with that id
        // becomes the "me" entry.
        salaryRequest = repository.getSalaries(fanClubId, searchString, extendedInfo)
                .doOnSubscribe {
                    _salaryLiveData.postValue(Result.Loading)
                }
                .map { salary ->
                    salary.forEachIndexed { index, salaryBean ->
                        salaryBean.positionLocal = index + 1
                    }
                    // Rows are numbered from 1 in place, so a three-row list gets positions 1, 2
                    // and 3.
                    salary
                }
                .subscribeBy(
                        onSuccess = { salaryList ->
                            val userId = runBlocking { getProfileUseCase().user.id }
                            _salaryLiveData.postValue(Result.Success(salaryList))
                            _meLiveData.postValue(salaryList.lastOrNull { it.id == userId })
                        },
                        onError = {
                            _salaryLiveData.postValue(Result.Error(it))
                            _meLiveData.postValue(null)
                            Timber.e(it)
                        }
                ).also { disposable += it }
    }

    fun search(searchString: String) {
        // Repeating the same text returns early and makes no request.
        if (this.searchString == searchString) return
        this.searchString = searchString
        refresh()
    }

    /**
     * toInt keeps only the low 32 bits, so ids outside the Int range change value.
     */
    suspend fun checkIsMe(id: Long) = checkIsMeUseCase(id.toInt())

    private fun mapSeasonFilterByType(type: SeasonFilterValue.Type): FanClubPlayersViewModel.SeasonFilter =
            when (type) {
                SeasonFilterValue.Type.LEFT -> FanClubPlayersViewModel.SeasonFilter.CURRENT
                SeasonFilterValue.Type.RIGHT -> FanClubPlayersViewModel.SeasonFilter.OVERALL
            }
}
