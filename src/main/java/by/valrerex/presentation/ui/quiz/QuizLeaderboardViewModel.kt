/*
 * Loads the quiz leaderboard on creation and publishes it as a Result, then finds the player's
 * row: the first list entry the is-me check accepts, otherwise a separate request. A failure to
 * load the list becomes an Error. A failure to find the player's row is only logged and leaves
 * meLiveData without a new value.
 */
package by.valrerex.presentation.ui.quiz

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import by.valrerex.domain.usecases.quiz.GetMeQuizLeaderboardUseCase
import by.valrerex.domain.usecases.quiz.GetQuizLeaderboardUseCase
import by.valrerex.presentation.viewstate.quiz.QuizLeaderboardItemViewState
import by.valrerex.presentation.viewstate.quiz.QuizLeaderboardViewStateMapper
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result
import com.ixdezo.usecases.profile.CheckIsMeUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The quiz leaderboard and the player's own row: taken from the list when the player is on it,
 * else asked for separately.
 */
class QuizLeaderboardViewModel @Inject constructor(
    private val getQuizLeaderboardUseCase: GetQuizLeaderboardUseCase,
    private val getMeQuizLeaderboardUseCase: GetMeQuizLeaderboardUseCase,
    private val quizLeaderboardViewStateMapper: QuizLeaderboardViewStateMapper,
    private val isMeUseCase: CheckIsMeUseCase,
    private val errorHandler: ErrorHandler,
) : ViewModel() {

    private val _leaderboardLiveData = MutableLiveData<Result<List<QuizLeaderboardItemViewState>>>()
    val leaderboardLiveData: LiveData<Result<List<QuizLeaderboardItemViewState>>> get() = _leaderboardLiveData

    private val _meLiveData = MutableLiveData<QuizLeaderboardItemViewState>()
    val meLiveData: LiveData<QuizLeaderboardItemViewState> get() = _meLiveData

    init {
        // Runs when the view model is created, so loading starts before any observer attaches;
        // reloading needs another load call.
        load()
    }

    fun load() {
        viewModelScope.launch {
            // Set before the request, so observers show progress until it ends.
            _leaderboardLiveData.value = Result.Loading
            try {
                val users = getQuizLeaderboardUseCase()
                // Published before the player's row is looked up, so the list still shows if that
                // lookup fails.
                _leaderboardLiveData.value = Result.Success(users.map(quizLeaderboardViewStateMapper::invoke))
                try {
                    // For example, if the list holds users 7, 12 and 30 and the check accepts 12,
                    // that entry is used with no request; if none match,
                    // getMeQuizLeaderboardUseCase supplies the row.
                    val me = users.firstOrNull { isMeUseCase(it.userId.toInt()) } ?: getMeQuizLeaderboardUseCase()
                    _meLiveData.value = quizLeaderboardViewStateMapper(me)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            } catch (e: Exception) {
                Timber.e(e)
                // errorHandler turns the caught exception into the error that the Error result
                // carries.
                _leaderboardLiveData.value = Result.Error(errorHandler(e))
            }
        }
    }
}
