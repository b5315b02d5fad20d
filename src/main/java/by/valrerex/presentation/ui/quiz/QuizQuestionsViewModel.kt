/*
 * Drives a timed quiz screen: it loads the questions for one quiz id and shows them one at a time
 * as view states on a shared flow, with each timer moving from PRE_START to ACTIVE. Each answer is
 * sent, the result is shown as SUCCESS or FAILED, and after a pause the quiz moves to the next
 * question or fetches the completion stats. LiveData fields carry the progress, the finish result,
 * the question types, the skip and reset flags, and one-shot events. init must run first, because
 * it fills questions and currentQuizViewState, which the other methods read. Moving on can be
 * triggered by the automatic path in sendAnswer or by nextQuestion. Flags guarded by synchronized
 * on this view model decide which of the two wins, and the mutex lets pauseQuiz hold back the
 * automatic path until continueQuiz releases it.
 */
package by.valrerex.presentation.ui.quiz

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import by.valrerex.domain.errors.QuizTimeoutException
import by.valrerex.domain.models.quiz.QuestionType
import by.valrerex.domain.models.quiz.QuizQuestion
import by.valrerex.domain.usecases.quiz.CheckResetQuizUseCase
import by.valrerex.domain.usecases.quiz.GetQuizQuestionsUseCase
import by.valrerex.domain.usecases.quiz.QuizCompleteUseCase
import by.valrerex.domain.usecases.quiz.ResetQuizUseCase
import by.valrerex.domain.usecases.quiz.SendQuizQuestionAnswerUseCase
import by.valrerex.presentation.common.views.CircularTimer
import by.valrerex.presentation.viewstate.quiz.QuizCompleteViewState
import by.valrerex.presentation.viewstate.quiz.QuizCompleteViewStateMapper
import by.valrerex.presentation.viewstate.quiz.QuizQuestionViewState
import by.valrerex.presentation.viewstate.quiz.QuizQuestionViewStateMapper

import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.errors.exception.BofpException
import com.ixdezo.common.result.Result
import com.ixdezo.common.utils.Event

import java.io.FileNotFoundException
import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import timber.log.Timber

class QuizQuestionsViewModel @Inject constructor(
    private val getQuizQuestionsUseCase: GetQuizQuestionsUseCase,
    private val quizQuestionViewStateMapper: QuizQuestionViewStateMapper,
    private val sendQuizQuestionAnswerUseCase: SendQuizQuestionAnswerUseCase,
    private val checkResetQuizUseCase: CheckResetQuizUseCase,
    private val resetQuizUseCase: ResetQuizUseCase,
    private val quizCompleteUseCase: QuizCompleteUseCase,
    private val quizCompleteViewStateMapper: QuizCompleteViewStateMapper,
    private val errorHandler: ErrorHandler,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {
    //region Quiz live data
    private val _progressLiveData = MutableLiveData<Result<Unit>>()
    /**
     * Receives Loading before each network step, then Success or an Error mapped by errorHandler.
     */
    val progressLiveData: LiveData<Result<Unit>> get() = _progressLiveData

    /**
     * Receives the completion stats from finish, or an Error if loading questions or completing
     * the quiz fails.
     */
    private val _finishLiveData = MutableLiveData<Result<QuizCompleteViewState>>()
    val finishLiveData: LiveData<Result<QuizCompleteViewState>> get() = _finishLiveData

    /**
     * This flow has no replay and no buffer, so emit waits until every current collector has taken
     * the value. If nothing is collecting at that moment, the state is dropped.
     */
    private val _currentQuestionFlow = MutableSharedFlow<QuizQuestionViewState>()
    val currentQuestionFlow: SharedFlow<QuizQuestionViewState> get() = _currentQuestionFlow.asSharedFlow()

    /**
     * Holds the last state the quiz logic builds on. init must set it before
     * emitQuestionPauseState, sendAnswer, nextQuestion or exitQuiz read it, or Kotlin throws for
     * an uninitialized lateinit.
     */
    private lateinit var currentQuizViewState: QuizQuestionViewState
    private val questions: MutableList<QuizQuestion> = mutableListOf()

    /**
     * Lists each question's type in quiz order, posted once the questions load.
     */
    private val _initStateLiveData = MutableLiveData<List<QuestionType>>()
    val initStateLiveData: LiveData<List<QuestionType>> get() = _initStateLiveData

    /**
     * Becomes true once an answer result is shown (or a BofpException marks the question failed),
     * and false again before the next question or after the automatic move.
     */
    private val _isSkippableLiveData = MutableLiveData(false)
    val isSkippableLiveData: LiveData<Boolean> get() = _isSkippableLiveData

    /**
     * Has no initial value. checkResetQuiz posts false when the check itself fails.
     */
    private val _isResettableLiveData = MutableLiveData<Boolean>()

    val isResettableLiveData: LiveData<Boolean> get() = _isResettableLiveData

    /**
     * Fires after resetQuiz whether the reset succeeded or failed.
     */
    private val _closeDialogLiveData = MutableLiveData<Event<Unit>>()
    val closeDialogLiveData: LiveData<Event<Unit>> get() = _closeDialogLiveData

    /**
     * Fires when loading in init throws FileNotFoundException, which is kept apart from other
     * errors.
     */
    private val _imageErrorLiveData = MutableLiveData<Event<Unit>>()
    val imageErrorLiveData: LiveData<Event<Unit>> get() = _imageErrorLiveData

    //endregion

    private var position = 0
    /**
     * Sum of earnedPoints from every answer that sendAnswer sent successfully.
     */
    private var totalPoints = 0
    /**
     * Set by nextQuestion and exitQuiz so that claimAdvance refuses the automatic move. sendAnswer
     * clears it once a new result is on screen.
     */
    private var isFinished = false
    /**
     * Lets exitQuiz know whether the current question still needs an empty answer sent.
     * showNextQuestion resets it.
     */
    private var isAnswerSent = false
    /**
     * Blocks a second sendAnswer while an answer or a move is in progress.
     */
    private var isLocked = false
    /**
     * Set by claimAdvance while the automatic path moves on, so that nextQuestion returns instead
     * of moving a second time.
     */
    private var isAdvancing = false
    /**
     * Stays -1 until init stores the real id.
     */
    private var quizId: Long = QUIZ_DEFAULT_ID

    /**
     * Starts unlocked. pauseQuiz takes it with this view model as owner, so sendAnswer's withLock
     * waits until continueQuiz unlocks it.
     */
    private val mutex = Mutex(false)

    /**
     * The job of the latest sendAnswer call, cancelled by nextQuestion and exitQuiz.
     */
    var answerScope: Job? = null

    fun init(quizId: Long) {
        this.quizId = quizId
        viewModelScope.launch(ioDispatcher) {
            try {
                _progressLiveData.postValue(Result.Loading)
                // The list is cleared first so a repeated init call does not append a second copy.
                questions.clear()
                questions.addAll(getQuizQuestionsUseCase(quizId))
                val stateList = questions.map(QuizQuestion::questionType)
                _initStateLiveData.postValue(stateList)
                // Short wait after posting the types, before the first question state is built.
                delay(DELAY_TO_LOAD_IMAGES)
                // Uses the current position (0 on first load). isLast is true when the quiz has
                // exactly one question.
                currentQuizViewState = quizQuestionViewStateMapper(
                    QuizQuestionViewModelState(
                        questions[position],
                        position,
                        state = CircularTimer.State.PRE_START,
                        isLast = questions.size == position + 1
                    )
                )
                _currentQuestionFlow.emit(currentQuizViewState)
                _progressLiveData.postValue(Result.Success(Unit))
                // Shows PRE_START for one second before the timer goes ACTIVE.
                delay(DELAY_TO_START_TIMER_IN_MILLIS)
                val mutatedState = quizQuestionViewStateMapper.getMutatedState(
                    viewState = currentQuizViewState,
                    state = CircularTimer.State.ACTIVE
                )
                _currentQuestionFlow.emit(mutatedState)
            } catch (e: FileNotFoundException) {
                Timber.e(e)
                _imageErrorLiveData.postValue(Event(Unit))
            } catch (e: Exception) {
                Timber.e(e)
                _finishLiveData.postValue(Result.Error(errorHandler(e)))
            }
        }
    }

    /**
     * Stores the PAUSE state as well as emitting it, so later changes build on the paused copy.
     */
    fun emitQuestionPauseState() {
        viewModelScope.launch {
            _currentQuestionFlow.emit(
                quizQuestionViewStateMapper.getMutatedState(
                    viewState = currentQuizViewState,
                    state = CircularTimer.State.PAUSE
                ).also { currentQuizViewState = it }
            )
        }
    }

    /**
     * A null answerId sends the question with no pick, as exitQuiz also does.
     */
    fun sendAnswer(answerId: Long? = null) {
        if (isLocked) return

        isLocked = true
        answerScope = viewModelScope.launch(ioDispatcher) {
            try {
                _progressLiveData.postValue(Result.Loading)
                _currentQuestionFlow.emit(
                    quizQuestionViewStateMapper.getMutatedState(
                        viewState = currentQuizViewState,
                        state = CircularTimer.State.PAUSE
                    )
                )
                // Only after this call succeeds is isAnswerSent set, so a failed send still counts
                // as unsent for exitQuiz.
                val answer = sendQuizQuestionAnswerUseCase(
                    quizId = quizId,
                    questionId = currentQuizViewState.id,
                    answerId = answerId
                )
                isAnswerSent = true
                val correctAnswerId = answer.correctAnswerId
                _progressLiveData.postValue(Result.Success(Unit))
                // The timer shows SUCCESS or FAILED according to the server's verdict, and the
                // state also records the picked answer, the right answer, the points and the
                // image.
                val state = if (answer.isCorrect) CircularTimer.State.SUCCESS
                else CircularTimer.State.FAILED
                totalPoints += answer.earnedPoints
                currentQuizViewState = quizQuestionViewStateMapper.getMutatedState(
                    viewState = currentQuizViewState,
                    state = state,
                    pickedAnswerId = answerId,
                    rightAnswerId = correctAnswerId,
                    earnedPoints = answer.earnedPoints,
                    rightAnswerImg = answer.img
                )
                _currentQuestionFlow.emit(currentQuizViewState)
                isFinished = false
                _isSkippableLiveData.postValue(true)
                // The answer stays on screen for three seconds before the automatic move.
                // nextQuestion may cancel this job during the wait.
                delay(DELAY_TO_SHOW_ANSWER_IN_MILLIS)
                // Suspends here for as long as pauseQuiz holds the mutex.
                mutex.withLock {
                    // Moves on only if the job was not cancelled and nextQuestion or exitQuiz has
                    // not set isFinished. Otherwise it just turns skipping off.
                    if (isActive && claimAdvance()) {
                        nextOrFinish()
                        synchronized(this@QuizQuestionsViewModel) { isAdvancing = false }
                        _isSkippableLiveData.postValue(false)
                        isLocked = false
                    } else {
                        _isSkippableLiveData.postValue(false)
                    }
                }
            } catch (e: Exception) {
                // TimeoutCancellationException is a subclass of CancellationException, so it has
                // to be matched first.
                when (e) {
                    is TimeoutCancellationException -> {
                        isLocked = false
                        Timber.e(e)
                        _progressLiveData.postValue(Result.Error(QuizTimeoutException(e.message, e)))
                    }
                    is CancellationException -> {
                        Timber.e(e)
                        _isSkippableLiveData.postValue(false)
                    }
                    is BofpException -> {
                        Timber.e(e)
                        currentQuizViewState = quizQuestionViewStateMapper.getMutatedState(
                            viewState = currentQuizViewState,
                            state = CircularTimer.State.FAILED
                        )
                        _currentQuestionFlow.emit(currentQuizViewState)
                        _progressLiveData.postValue(Result.Error(errorHandler(e)))
                        _isSkippableLiveData.postValue(true)
                        isLocked = false
                    }
                    else -> {
                        isLocked = false
                        Timber.e(e)
                        _progressLiveData.postValue(Result.Error(errorHandler(e)))
                    }
                }
            }
        }
    }

    /**
     * If skipping is off, it goes ahead only when the question already shows a SUCCESS or FAILED
     * result.
     */
    fun nextQuestion() {
        if (_isSkippableLiveData.value == false) {
            if (currentQuizViewState.state != CircularTimer.State.SUCCESS &&
                currentQuizViewState.state != CircularTimer.State.FAILED) return
        }

        // Setting isFinished and reading isAdvancing in one synchronized block means that exactly
        // one of this method and claimAdvance moves the quiz on.
        if (synchronized(this) { isFinished = true; isAdvancing }) return
        isLocked = true
        _isSkippableLiveData.postValue(false)
        viewModelScope.launch(ioDispatcher) {
            // Waits for the answer job to end before moving on, so the two never change position
            // at the same time.
            if (answerScope?.isActive == true) {
                try {
                    answerScope?.cancelAndJoin()
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            nextOrFinish()
            isLocked = false
        }
    }

    /**
     * Claims the automatic move unless isFinished was already set by nextQuestion or exitQuiz.
     */
    private fun claimAdvance(): Boolean = synchronized(this) {
        if (isFinished) false else { isAdvancing = true; true }
    }

    /**
     * With 3 questions, position 1 gives 1 < 2 and shows index 2, while position 2 calls finish.
     */
    private suspend fun nextOrFinish() {
        if (position < questions.size - 1) showNextQuestion() else finish()
    }

    /**
     * Takes the mutex with this view model as owner. If this owner already holds it, tryLock
     * throws IllegalStateException, which is caught here.
     */
    fun pauseQuiz() {
        viewModelScope.launch {
            try {
                mutex.tryLock(this@QuizQuestionsViewModel)
            } catch (e: IllegalStateException) {
                Timber.e(e)
            }
        }
    }

    /**
     * Resets the quiz on the server.
     */
    fun resetQuiz() {
        viewModelScope.launch {
            try {
                _progressLiveData.postValue(Result.Loading)
                resetQuizUseCase.invoke(quizId)
                _progressLiveData.postValue(Result.Success(Unit))
                _closeDialogLiveData.postValue(Event(Unit))
            } catch (e: Exception) {
                Timber.e(e)
                _progressLiveData.postValue(Result.Error(errorHandler(e)))
                _closeDialogLiveData.postValue(Event(Unit))
            }
        }
    }

    /**
     * A failed check is reported as not resettable.
     */
    fun checkResetQuiz() {
        viewModelScope.launch {
            try {
                _progressLiveData.postValue(Result.Loading)
                val resettable = checkResetQuizUseCase.invoke(quizId)
                _isResettableLiveData.postValue(resettable)
                _progressLiveData.postValue(Result.Success(Unit))
            } catch (e: Exception) {
                Timber.e(e)
                _progressLiveData.postValue(Result.Error(errorHandler(e)))
                _isResettableLiveData.postValue(false)
            }
        }
    }

    /**
     * isFinished is set before cancelling so that a sendAnswer already past its delay cannot claim
     * the move.
     */
    fun exitQuiz() {
        viewModelScope.launch(ioDispatcher) {
            isFinished = true
            answerScope?.cancelAndJoin()
            // Sends the current question with no answer if none was sent.
            if (!isAnswerSent) {
                try {
                    sendQuizQuestionAnswerUseCase(
                        quizId = quizId,
                        questionId = currentQuizViewState.id,
                        answerId = null
                    )
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            finish()
        }
    }

    fun continueQuiz() {
        viewModelScope.launch(ioDispatcher) {
            _progressLiveData.postValue(Result.Success(Unit))
            // Checking that this view model holds the lock first avoids the IllegalStateException
            // that unlocking a free mutex, or one held by another owner, throws.
            if (mutex.holdsLock(this@QuizQuestionsViewModel)) mutex.unlock(this@QuizQuestionsViewModel)
        }
    }

    /**
     * Input for the state mapper. For a fresh question, the right and picked answer ids are left
     * null.
     */
    data class QuizQuestionViewModelState(
        val quiz: QuizQuestion,
        val position: Int,
        val state: CircularTimer.State,
        val rightAnswerId: Long? = null,
        val pickedAnswerId: Long? = null,
        val isLast: Boolean
    )

    /**
     * Fetches the quiz stats and maps them into the finish state.
     */
    private suspend fun finish() {
        try {
            _progressLiveData.postValue(Result.Loading)
            val stats = quizCompleteUseCase.invoke(quizId)
            val viewState = quizCompleteViewStateMapper(stats)
            _progressLiveData.postValue(Result.Success(Unit))
            _finishLiveData.postValue(Result.Success(viewState))
        } catch (e: Exception) {
            Timber.e(e)
            _finishLiveData.postValue(Result.Error(errorHandler(e)))
        }
    }

    private suspend fun showNextQuestion() {
        _isSkippableLiveData.postValue(false)
        // position is incremented while the first argument is built, and Kotlin evaluates
        // arguments left to right, so the position and isLast arguments see the new index. With 3
        // questions, going from 1 to 2 gives isLast 3 == 3, which is true.
        val newQuestion = quizQuestionViewStateMapper(
            QuizQuestionViewModelState(
                questions[++position],
                position,
                state = CircularTimer.State.PRE_START,
                isLast = questions.size == position + 1
            )
        )
        currentQuizViewState = newQuestion
        isAnswerSent = false
        _currentQuestionFlow.emit(newQuestion)
        delay(DELAY_TO_START_TIMER_IN_MILLIS)
        currentQuizViewState = quizQuestionViewStateMapper.getMutatedState(
            viewState = currentQuizViewState,
            state = CircularTimer.State.ACTIVE
        )
        _currentQuestionFlow.emit(currentQuizViewState)
    }

    /**
     * Returned as text for display.
     */
    fun getTotalPoints(): String {
        return totalPoints.toString()
    }

    companion object {
        private const val QUIZ_DEFAULT_ID = -1L
        /**
         * Delays in milliseconds: 100 before the first question, 1000 before each timer starts,
         * and 3000 to show an answer before the automatic move.
         */
        private const val DELAY_TO_LOAD_IMAGES = 100L
        private const val DELAY_TO_START_TIMER_IN_MILLIS = 1000L
        private const val DELAY_TO_SHOW_ANSWER_IN_MILLIS = 3000L
    }
}
