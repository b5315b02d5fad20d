/*
 * Holds one match's fan club team statistics and whether they show in short or detailed form.
 * Loading starts at construction: the repository call posts Loading, then either Success paired
 * with a short flag or Error. A forever observer on the information mode re-posts any loaded
 * Success with the new flag, so toggling needs no reload. Instances come from the assisted
 * Factory, wrapped by providesFactory for ViewModelProvider.
 */
package by.meldazo.olimpbattle.view.model.tournaments.fan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubMatchStatisticBean
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubTeamStatBean
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.tournament.OldTournamentsRepository
import com.ixdezo.common.result.Result
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class FanClubTeamStatTabViewModel @AssistedInject constructor(
        @Assisted private val event: FanClubMatchStatisticBean,
        @Assisted private val fanclubId: Long
) : BaseViewModel() {

    private val _information: MutableLiveData<Information> by lazy { MutableLiveData<Information>() }
    val information: LiveData<Information>
        get() = _information

    enum class Information { GONE, SHORT, DETAIL }

    private val _statLiveData = MutableLiveData<Result<Pair<FanClubTeamStatBean, Boolean>>>()

    val statLiveData: LiveData<Result<Pair<FanClubTeamStatBean, Boolean>>>
        get() = _statLiveData

    @AssistedFactory
    interface Factory {
        fun create(event: FanClubMatchStatisticBean, fanclubId: Long): FanClubTeamStatTabViewModel
    }

    fun shortOrDetailInformation() {
        // Flips between SHORT and DETAIL; from GONE or null the mode stays GONE, so hidden
        // statistics cannot be toggled back.
        _information.value = when (information.value) {
            Information.SHORT -> Information.DETAIL
            Information.DETAIL -> Information.SHORT
            else -> Information.GONE
        }
    }

    private fun loadStats() {

        // Drops earlier subscriptions so an older request cannot post its result after a newer
        // refresh.
        if (disposable.size() > 0) disposable.clear()

        OldTournamentsRepository.getFanClubTeamStats(fanclubId, event.calendarId)
                .doOnSubscribe { _statLiveData.postValue(Result.Loading) }
                .subscribeBy(
                        onError = { _statLiveData.postValue(Result.Error(it)); Timber.e(it) },
                        onSuccess = { it: FanClubTeamStatBean ->
                            if (it.statistics == null) {
                                // postValue is applied later, so isShort below still reads the
                                // previous mode.
                                _information.postValue(Information.GONE)
                            }
                            _statLiveData.postValue(Result.Success(it to isShort(_information.value)))
                        }

                ).also { add(it) }

    }

    fun refresh() {
        loadStats()
    }

    init {
        loadStats()
        // Set after loadStats; observeForever then delivers this current value to the new observer
        // at once.
        _information.value = Information.SHORT
        // Re-emit already loaded stats with the new short/detail flag
        information.observeForever {
            statLiveData.value?.let { first ->
                if (first is Result.Success) {
                    _statLiveData.value = Result.Success(first.data.first to isShort(it))
                }
            }
        }
    }

    companion object {
        fun providesFactory(
                assistedFactory: Factory,
                event: FanClubMatchStatisticBean,
                fanclubId: Long
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // Ignores modelClass and always returns this ViewModel cast to T.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(
                        event, fanclubId
                ) as T
            }
        }
    }

    /**
     * Only DETAIL counts as detailed: null, GONE and SHORT all give true.
     */
    fun isShort(information: Information?) = information != Information.DETAIL


}
