/*
 * Loads the quiz stats for QuizStatsFragment into a LiveData of Result. The first load starts in
 * init, and loadStats can be called again to reload. Each load first publishes Loading. It then
 * publishes Success, with the use case's fields copied into QuizStatsViewState, or Error, with the
 * exception logged and then mapped by errorHandler.
 */
package by.valrerex.presentation.ui.quiz

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import by.valrerex.domain.usecases.quiz.GetQuizStatsUseCase
import by.valrerex.presentation.viewstate.quiz.QuizStatsViewState
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/** The quiz's start screen: the running quiz, if any, and the player's points. */
class QuizStatsViewModel @Inject constructor(
    private val getQuizStatsUseCase: GetQuizStatsUseCase,
    private val errorHandler: ErrorHandler,
) : ViewModel() {

    /**
     * LiveData keeps the last Result, so the observer of a recreated view gets it at once without
     * a new load.
     */
    private val _statsLiveData = MutableLiveData<Result<QuizStatsViewState>>()
    val statsLiveData: LiveData<Result<QuizStatsViewState>> get() = _statsLiveData

    /**
     * The load starts at creation, so the first observer sees Loading or a result without having
     * to ask for one.
     */
    init {
        loadStats()
    }

    /**
     * Each call launches its own coroutine and earlier ones are not cancelled, so with overlapping
     * calls the last one to finish sets the value.
     */
    fun loadStats() {
        viewModelScope.launch {
            // Setting value directly needs the main thread, which viewModelScope's main dispatcher
            // provides.
            _statsLiveData.value = Result.Loading
            _statsLiveData.value = try {
                val stats = getQuizStatsUseCase()
                Result.Success(
                    QuizStatsViewState(stats.quizId, stats.name, stats.endDate, stats.weekPoints, stats.totalPoints)
                )
            } catch (e: Exception) {
                Timber.e(e)
                // The message of the exception returned by errorHandler is what the fragment shows
                // in its toast.
                Result.Error(errorHandler(e))
            }
        }
    }
}
