/*
 * Plays one quiz inside QuizContainerFragment, driven by QuizQuestionsViewModel. initStateLiveData
 * sets up one timer per question. Each QuizQuestionViewState from currentQuestionFlow then
 * rewrites the text, the answers and that question's slot in the timer row. Answer clicks and
 * expired timers both go to sendAnswer, gated on the last rendered state kept in question. Other
 * LiveData drive loading, errors, the skip button and the closing result screen, which showFinish
 * swaps into a FrameLayout wrapper in place of the questions.
 */
package by.valrerex.presentation.ui.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import by.valrerex.domain.models.quiz.QuestionType
import by.valrerex.legacy.presentation.databinding.FragmentQuizFinishBinding
import by.valrerex.legacy.presentation.databinding.FragmentQuizQuestionsBinding
import by.valrerex.presentation.common.views.CircularTimer
import by.valrerex.presentation.ui.quiz.item.QuizAnswerItem
import by.valrerex.presentation.ui.quiz.item.QuizTimerItem
import by.valrerex.presentation.viewstate.quiz.QuizAnswerViewState
import by.valrerex.presentation.viewstate.quiz.QuizCompleteViewState
import by.valrerex.presentation.viewstate.quiz.QuizQuestionViewState
import by.valrerex.presentation.viewstate.quiz.QuizTimerViewState
import com.ixdezo.common.result.Result
import com.ixdezo.legacy.strings.R as StringsR
import com.ixdezo.ui.material.adapter.recycler.BaseRecyclerAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The questions one by one, each with its answers and its timer (a row of timers, one a question);
 * an answer or the end of the time sends it, the result shows, and the next question follows. At
 * the end the player's result replaces the questions.
 */
@AndroidEntryPoint
class QuizQuestionsFragment : Hilt_QuizQuestionsFragment() {

    private var _binding: FragmentQuizQuestionsBinding? = null
    private val binding get() = _binding!!
    /**
     * Wrapper around the questions layout; showFinish replaces its child, so the result screen
     * needs no separate fragment.
     */
    private var root: FrameLayout? = null

    private val viewModel: QuizQuestionsViewModel by viewModels()

    /**
     * The last rendered question, read by the timer and answer callbacks; null until the first
     * render.
     */
    private var question: QuizQuestionViewState? = null
    /**
     * One entry per question, in question order; render replaces a single entry by position.
     */
    private var timers: List<QuizTimerViewState> = emptyList()

    private val timersAdapter = BaseRecyclerAdapter<QuizTimerViewState>(
        // the running timer ran out: the question goes unanswered (the item's own state is the one
        // it was first bound with, so the question's is asked)
        mapper = { QuizTimerItem(it) { if (question?.state == CircularTimer.State.ACTIVE) viewModel.sendAnswer() } },
    )

    private val answersAdapter = BaseRecyclerAdapter<QuizAnswerViewState>(
        mapper = ::QuizAnswerItem,
        onItemClick = { answer, _, position ->
            val current = question
            if (current != null && answer.state == QuizAnswerViewState.State.ACTIVE) {
                // answerIds is indexed like answers, so the clicked row's position picks its id.
                viewModel.sendAnswer(current.answerIds[position])
            }
        },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation, because after a configuration change the view model keeps its
        // state and must not be started again; a missing id reads as 0 from getLong.
        if (savedInstanceState == null) viewModel.init(requireArguments().getLong(KEY_QUIZ_ID))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentQuizQuestionsBinding.inflate(inflater, container, false)
        return FrameLayout(inflater.context).apply {
            // The binding's root sits inside a FrameLayout, which becomes the fragment's view.
            addView(binding.root)
            root = this
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Timers run across in one row, and the answers are stacked below.
        binding.rvQuizes.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvQuizes.adapter = timersAdapter
        binding.rvButtons.layoutManager = LinearLayoutManager(requireContext())
        binding.rvButtons.adapter = answersAdapter
        binding.ivClose.setOnClickListener { viewModel.exitQuiz() }
        binding.tvNextScreen.setOnClickListener { viewModel.nextQuestion() }

        viewModel.initStateLiveData.observe(viewLifecycleOwner) { types ->
            timers = types.map {
                QuizTimerViewState(
                    time = 0,
                    state = CircularTimer.State.INACTIVE,
                    type = if (it == QuestionType.BOFP) CircularTimer.Type.BOFP else CircularTimer.Type.SPORT,
                    points = null,
                )
            }
            timersAdapter.replaceElements(timers)
            timersAdapter.notifyDataSetChanged()
        }
        viewModel.progressLiveData.observe(viewLifecycleOwner) { result ->
            binding.progress.root.isVisible = result is Result.Loading
            // The root's interceptClicks follows the same loading state as the progress view.
            binding.root.interceptClicks = result is Result.Loading
            // Loading and success only update the two flags; an error also shows a toast.
            if (result is Result.Error) showError(result.exception)
        }
        viewModel.isSkippableLiveData.observe(viewLifecycleOwner) { binding.tvNextScreen.isVisible = it }
        viewModel.imageErrorLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                Toast.makeText(requireContext(), StringsR.string.quiz_images_error, Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.finishLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> showFinish(result.data)
                is Result.Error -> {
                    // A failed finish shows the error and, when the parent is
                    // QuizContainerFragment, closes the whole quiz; under any other parent only
                    // the toast appears.
                    showError(result.exception)
                    (parentFragment as? QuizContainerFragment)?.dismiss()
                }
                Result.Loading -> Unit
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it is started
            // again, and it ends with the view's lifecycle, so render never runs without a
            // binding.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.currentQuestionFlow.collect(::render)
            }
        }
    }

    private fun render(state: QuizQuestionViewState) = with(binding) {
        // Saved first so the callbacks act on this question.
        question = state
        tvQuizName.text = state.quizName
        tvQuizQuestion.text = state.text
        // The question image is always hidden here.
        ivQuizQuestion.isVisible = false
        answersAdapter.replaceElements(state.answers)
        answersAdapter.notifyDataSetChanged()
        // Only the slot at state.position takes the new timer; for example, position 1 of 3
        // replaces the second entry and keeps the others, and a position outside the list changes
        // nothing.
        timers = timers.mapIndexed { index, timer -> if (index == state.position) state.timer else timer }
        // Diffed, so only changed timer rows rebind, while the answers above are redrawn in full.
        timersAdapter.replaceElementsWithDiffUtil(timers)
    }

    private fun showFinish(result: QuizCompleteViewState) {
        // root is given only for layout params; the view is added below, after the old content is
        // removed.
        val finish = FragmentQuizFinishBinding.inflate(layoutInflater, root, false)
        val count = result.questionsCount
        val right = result.rightAnswers
        // Checked in order: 0 right wins even when count is 0, then all right, then under half;
        // for example, 4 of 10 gives 8 < 10 and the "less" texts, while 5 of 10 gives 10 and the
        // "more" texts.
        val (title, text) = when {
            right == 0 -> StringsR.string.quiz_finish_title_0 to StringsR.string.quiz_finish_text_0
            right == count -> StringsR.string.quiz_finish_title_100 to StringsR.string.quiz_finish_text_100
            right * 2 < count -> StringsR.string.quiz_finish_title_less to StringsR.string.quiz_finish_text_less
            else -> StringsR.string.quiz_finish_title_more to StringsR.string.quiz_finish_text_more
        }
        finish.tvQuizFinishTitle.text = getString(title)
        // The text is formatted with both the right answers and the question count.
        finish.tvQuizFinishText.text = getString(text, right, count)
        finish.progress.setText(getString(StringsR.string.quiz_pts, result.points.toString()), getString(StringsR.string.quiz_finish_available, count))
        // Fraction of right answers, for example 4 of 10 gives 0.4; a count of 0 gives 0 instead
        // of dividing by zero.
        finish.progress.setProgress(if (count == 0) 0f else right.toFloat() / count)
        // Both buttons act only when the parent is QuizContainerFragment: one swaps to the
        // leaderboard, and the other closes the quiz.
        finish.btnLeaderboard.setOnClickListener { (parentFragment as? QuizContainerFragment)?.showLeaderboard() }
        finish.btnTournaments.setOnClickListener { (parentFragment as? QuizContainerFragment)?.dismiss() }
        // The questions layout leaves the wrapper, and the result screen takes its place.
        root?.removeAllViews()
        root?.addView(finish.root)
    }

    private fun showError(error: Throwable) {
        Toast.makeText(requireContext(), error.message, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Both views are released; reading binding after this throws until the next onCreateView.
        root = null
    }

    companion object {
        private const val KEY_QUIZ_ID = "QuizQuestionsFragment.KEY_QUIZ_ID"

        /**
         * Used by QuizContainerFragment.showQuestions; onCreate reads the id back under
         * KEY_QUIZ_ID.
         */
        fun getArguments(quizId: Long) = bundleOf(KEY_QUIZ_ID to quizId)
    }
}
