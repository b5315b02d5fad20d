/*
 * Loads a fan club calendar entry with its tournament by id and reports progress to observers
 * through navigateLiveData. loadFanclubCalendar posts Loading when the use case is subscribed,
 * then Success with the loaded value or Error built by errorHandler. The subscription is added to
 * the base class's disposable.
 */
package by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings

import androidx.lifecycle.LiveData
import by.meldazo.olimpbattle.domain.entity.fanclub.FanClubCalendarWithTournament
import by.meldazo.olimpbattle.domain.usecases.fanclub.GetFanClubCalendarWithTournamentUseCase
import by.meldazo.olimpbattle.live.data.SingleLiveEvent
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class LocStageDetailsViewModel @Inject constructor(
    private val getFanClubCalendarWithTournamentUseCase: GetFanClubCalendarWithTournamentUseCase,
    private val errorHandler: ErrorHandler
) : BaseViewModel() {
    /**
     * Created lazily on first access; callers only see it as read-only LiveData through
     * navigateLiveData.
     */
    private val navigateLiveSource: SingleLiveEvent<Result<FanClubCalendarWithTournament>> by lazy {
        SingleLiveEvent<Result<FanClubCalendarWithTournament>>()
    }

    val navigateLiveData: LiveData<Result<FanClubCalendarWithTournament>>
        get() = navigateLiveSource

    fun loadFanclubCalendar(calendarId: Long) {
        // Each call starts a new subscription without cancelling earlier ones, so several calls
        // can each post results. postValue allows the callbacks to run off the main thread.
        disposable += getFanClubCalendarWithTournamentUseCase.invoke(calendarId)
            .doOnSubscribe { navigateLiveSource.postValue(Result.Loading) }
            .subscribeBy(
                onSuccess = {
                    navigateLiveSource.postValue(Result.Success(it))
                },
                onError = {
                    navigateLiveSource.postValue(Result.Error(errorHandler.invoke(it)))
                }
            )
    }
}
