package by.meldazo.olimpbattle.presentation.ui.predictions

import kotlinx.coroutines.rx2.await
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import by.meldazo.olimpbattle.beans.events.MatchBean
import by.meldazo.olimpbattle.data.mapper.PenaltyRoleMapper
import by.meldazo.olimpbattle.domain.usecases.event.GetEventByIdUseCase
import by.meldazo.olimpbattle.domain.usecases.prediction.GetPredictionsByTournamentUseCase
import by.meldazo.olimpbattle.domain.usecases.prediction.GetPredictionsUseCase
import by.meldazo.olimpbattle.domain.usecases.prediction.MakePredictionUseCase
import by.meldazo.olimpbattle.mapper.PenaltyChoiceMapper
import by.meldazo.olimpbattle.presentation.ui.predictions.score.CoeffScoresToScoreDialogStateMapper
import by.meldazo.olimpbattle.presentation.ui.predictions.score.ScoreDialogState
import by.valrerex.domain.models.prediction.Bet
import by.valrerex.domain.models.prediction.Prediction
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result
import com.ixdezo.common.utils.Event
import com.ixdezo.profile.models.balance
import com.ixdezo.profile.usecases.GetProfileFlowUseCase
import com.ixdezo.profile.usecases.GetProfileUseCase
import com.ixdezo.team.usecase.GetMyTeamStreamUseCase
import com.ixdezo.team.usecase.GetMyTeamUseCase
import com.ixdezo.usecases.profile.RefreshProfileUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Making predictions on a tournament's match: the match, its questions with the player's answers
 * so far, and the coins the player may bet. The predictions go to the server once each question
 * has a choice and the bets stay within the player's coins; a match predicted before is changed.
 */
@HiltViewModel
class MakePredictionsViewModel @Inject constructor(
    private val refreshProfileUseCase: RefreshProfileUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    getProfileFlowUseCase: GetProfileFlowUseCase,
    private val getMyTeamStreamUseCase: GetMyTeamStreamUseCase,
    private val getMyTeamUseCase: GetMyTeamUseCase,
    private val getEventByIdUseCase: GetEventByIdUseCase,
    private val getPredictionsUseCase: GetPredictionsUseCase,
    private val getPredictionsByTournamentUseCase: GetPredictionsByTournamentUseCase,
    private val coeffScoresToScoreDialogStateMapper: CoeffScoresToScoreDialogStateMapper,
    private val makePredictionUseCase: MakePredictionUseCase,
    private val choiceMapper: PenaltyChoiceMapper,
    private val penaltyRoleMapper: PenaltyRoleMapper,
    private val errorHandler: ErrorHandler,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val eventId: Long = savedStateHandle[MakePredictionsFragment.EVENT_ID] ?: 0L
    val tournamentId: Long = savedStateHandle[MakePredictionsFragment.TOURNAMENT_ID] ?: 0L

    private val _matchLiveData = MutableLiveData<MatchBean>()
    val matchLiveData: LiveData<MatchBean> get() = _matchLiveData

    private val _predictionsLiveData = MutableLiveData<Result<List<Pair<Prediction, Bet>>>>()
    val predictionsLiveData: LiveData<Result<List<Pair<Prediction, Bet>>>> get() = _predictionsLiveData

    /** The player's coins, as the profile gives them. */
    private var balance = 0L

    /** The player's id once the predictions are made, to show them. */
    private val _madeLiveData = MutableLiveData<Event<Long>>()
    val madeLiveData: LiveData<Event<Long>> get() = _madeLiveData

    private val _errorLiveData = MutableLiveData<Event<Throwable>>()
    val errorLiveData: LiveData<Event<Throwable>> get() = _errorLiveData

    private var bets: List<Bet> = emptyList()
    private var predicted = false
    private var making = false

    init {
        viewModelScope.launch { getProfileFlowUseCase().collect { balance = it.balance } }
        load()
    }

    fun load() {
        viewModelScope.launch {
            _predictionsLiveData.value = Result.Loading
            try {
                balance = getProfileUseCase().balance
                _matchLiveData.value = getEventByIdUseCase(eventId)
                val predictions = getPredictionsUseCase(tournamentId, eventId)
                bets = predictions.map { it.second }
                predicted = getPredictionsByTournamentUseCase(tournamentId, eventId, getProfileUseCase().user.id.toLong()).await().isPredicted
                _predictionsLiveData.value = Result.Success(predictions)
            } catch (e: Exception) {
                _predictionsLiveData.value = Result.Error(errorHandler(e))
            }
        }
    }

    /** Whether the bets, a question's new bet already in place, stay within the player's coins. */
    fun canBet(): Boolean = bets.sumOf { it.bet } <= balance

    fun scoreDialogState(prediction: Prediction.SimpleScoreWithInfo): ScoreDialogState =
        coeffScoresToScoreDialogStateMapper(prediction.coefficientsScore)

    /** Sends the predictions once every question has a valid choice; the first invalid one's status otherwise. */
    fun makePredictions(): Bet.ValidateStatus {
        bets.firstOrNull { it.validateStatus != Bet.ValidateStatus.VALID }?.let { return it.validateStatus }
        if (making) return Bet.ValidateStatus.VALID
        making = true
        viewModelScope.launch {
            try {
                makePredictionUseCase(tournamentId, eventId, bets, edit = predicted)
                predicted = true
                refreshProfileUseCase()
                _madeLiveData.value = Event(getProfileUseCase().user.id.toLong())
            } catch (e: Exception) {
                _errorLiveData.value = Event(errorHandler(e))
            } finally {
                making = false
            }
        }
        return Bet.ValidateStatus.VALID
    }

    /** The team's coins when a prediction leaves them below zero (MainRoutes.NegativeTeamBalanceDialog's result). */
    data class TeamBalance(val balance: Long)
}
