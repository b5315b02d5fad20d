package by.meldazo.olimpbattle.view.model.tournaments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.tournament.OldTournamentsRepository
import by.valrerex.domain.models.tournaments.TournamentSeries
import by.valrerex.domain.models.tournaments.TournamentSeriesType
import by.valrerex.domain.usecases.tournaments.DeleteTournamentUseCase
import by.valrerex.domain.usecases.tournaments.GetDoubleTennisCostUseCase
import by.valrerex.domain.usecases.tournaments.GetTournamentSeriesUseCase
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result
import com.ixdezo.common.utils.Event
import com.ixdezo.mapping.IntToSportMapper
import com.ixdezo.profile.usecases.GetProfileFlowUseCase
import com.ixdezo.tournaments.usecase.GetFractionsFilterUseCase
import com.ixdezo.tournaments.usecase.GetTournamentFractionsUseCase
import com.ixdezo.tournaments.usecase.LeaveFanclubUseCase
import com.ixdezo.tournaments.usecase.LeaveTournamentUseCase
import com.ixdezo.usecases.profile.CheckIsMeUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The tournament screen: the tournament it was opened with (or loads by id), its series, whether the user created
 * it (and so may delete it), and the delete itself.
 */
class TournamentViewModel @Inject constructor(
    private val getTournamentSeriesUseCase: GetTournamentSeriesUseCase,
    private val getProfileFlowUseCase: GetProfileFlowUseCase,
    private val deleteTournamentUseCase: DeleteTournamentUseCase,
    private val checkIsMeUseCase: CheckIsMeUseCase,
    private val getDoubleTennisCostUseCase: GetDoubleTennisCostUseCase,
    private val getTournamentFractionsUseCase: GetTournamentFractionsUseCase,
    private val getFractionsFilterUseCase: GetFractionsFilterUseCase,
    private val leaveTournamentUseCase: LeaveTournamentUseCase,
    private val leaveFanclubUseCase: LeaveFanclubUseCase,
    private val sportMapper: IntToSportMapper,
    private val errorHandler: ErrorHandler,
) : BaseViewModel() {

    private val _tournamentLiveData = MutableLiveData<TournamentBean>()
    val tournamentLiveData: LiveData<TournamentBean> get() = _tournamentLiveData

    private val _seriesLiveData = MutableLiveData<List<TournamentSeries>>()
    val seriesLiveData: LiveData<List<TournamentSeries>> get() = _seriesLiveData

    private val _isCreatorLiveData = MutableLiveData(false)
    val isCreatorLiveData: LiveData<Boolean> get() = _isCreatorLiveData

    private val _progressLiveData = MutableLiveData<Result<Unit>>()
    val progressLiveData: LiveData<Result<Unit>> get() = _progressLiveData

    /** One-shot: the tournament was deleted and the screen closes. */
    private val _deletedLiveData = MutableLiveData<Event<Long>>()
    val deletedLiveData: LiveData<Event<Long>> get() = _deletedLiveData

    /** Sets the tournament once; a configuration change keeps the one already set. */
    fun setTournament(tournament: TournamentBean) {
        if (_tournamentLiveData.value != null) return
        _tournamentLiveData.value = tournament
        viewModelScope.launch {
            _isCreatorLiveData.value = runCatching { checkIsMeUseCase(tournament.creatorId.toInt()) }
                .getOrDefault(false)
        }
        loadSeries()
    }

    /** Loads the tournament by its id (a route that names only the id), then sets it. */
    fun loadTournament(tournamentId: Long) {
        if (_tournamentLiveData.value != null) return
        _progressLiveData.value = Result.Loading
        add(
            OldTournamentsRepository.getTournamentById(tournamentId)
                .firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { _progressLiveData.value = Result.Error(errorHandler(it)) },
                    onSuccess = {
                        _progressLiveData.value = Result.Success(Unit)
                        setTournament(it)
                    },
                )
        )
    }

    /**
     * Loads the tournament's series again. The series are an extra of the screen: a failure leaves
     * them empty and goes to the error handler only, as the tournament table's series do.
     */
    fun loadSeries() {
        val tournament = _tournamentLiveData.value ?: return
        viewModelScope.launch {
            _seriesLiveData.value = try {
                getTournamentSeriesUseCase(tournament.id, TournamentSeriesType.QUICK).series
            } catch (e: Exception) {
                errorHandler(e)
                emptyList()
            }
        }
    }

    /** Deletes the tournament; the screen closes once the server has deleted it. */
    fun deleteTournament() {
        val tournament = _tournamentLiveData.value ?: return
        _progressLiveData.value = Result.Loading
        viewModelScope.launch {
            try {
                if (deleteTournamentUseCase(tournament.id)) {
                    _deletedLiveData.value = Event(tournament.id)
                }
                _progressLiveData.value = Result.Success(Unit)
            } catch (e: Exception) {
                _progressLiveData.value = Result.Error(errorHandler(e))
            }
        }
    }
}
