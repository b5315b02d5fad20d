/*
 * Shows the quiz start page from the single Result stream of QuizStatsViewModel. While it loads a
 * spinner shows, a failure shows the error message in a toast, and a success is bound through
 * render. A null quizId switches the page to the unavailable layout and hides Play. Otherwise Play
 * asks the parent QuizContainerFragment to open the questions for that quiz. The binding exists
 * only between onCreateView and onDestroyView.
 */
package by.valrerex.presentation.ui.quiz

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import by.valrerex.legacy.presentation.databinding.FragmentQuizStatsBinding
import by.valrerex.presentation.viewstate.quiz.QuizStatsViewState
import com.ixdezo.common.result.Result
import com.ixdezo.legacy.strings.R as StringsR
import dagger.hilt.android.AndroidEntryPoint

/**
 * The quiz's first page: the running quiz with the player's points of the week and in total, and
 * Play; with no quiz running, the notice that none is.
 */
@AndroidEntryPoint
class QuizStatsFragment : Hilt_QuizStatsFragment() {

    private var _binding: FragmentQuizStatsBinding? = null
    /**
     * Throws if read outside the view's lifetime, because onCreateView sets _binding and
     * onDestroyView clears it.
     */
    private val binding get() = _binding!!

    private val viewModel: QuizStatsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentQuizStatsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops the callbacks once the view is destroyed and
        // binding would throw.
        viewModel.statsLiveData.observe(viewLifecycleOwner) { result ->
            binding.progress.root.isVisible = result is Result.Loading
            when (result) {
                is Result.Success -> render(result.data)
                is Result.Error -> Toast.makeText(requireContext(), result.exception.message, Toast.LENGTH_SHORT).show()
                // Loading needs only the spinner toggled above, so the content of the last success
                // stays on screen.
                Result.Loading -> Unit
            }
        }
    }

    /**
     * Each call resets the visibility of the date, the unavailable layout and Play, so a new state
     * fully replaces the old one.
     */
    private fun render(stats: QuizStatsViewState) = with(binding) {
        val quizId = stats.quizId
        // A running quiz with an empty name falls back to the generic available title, and no
        // running quiz shows the no-quiz title.
        tvQuizTitle.text = if (quizId != null) stats.name.ifEmpty { getString(StringsR.string.quiz_available_title) }
        else getString(StringsR.string.quiz_no_title)
        tvQuizInfo.text = getString(StringsR.string.quiz_info)
        // The date shows only for a running quiz that has one. With a null quizId and an endDate
        // set, the text below is still filled in but stays hidden.
        tvQuizEndDate.isVisible = quizId != null && stats.endDate != null
        stats.endDate?.let {
            tvQuizEndDate.text = getString(StringsR.string.quiz_rules_end_date, DateFormat.getMediumDateFormat(requireContext()).format(it))
        }
        // Points are passed as plain toString text, with no grouping or locale formatting.
        tvQuizResultWeek.text = getString(StringsR.string.quiz_results_week, stats.weekPoints.toString())
        tvQuizResultTotal.text = getString(StringsR.string.quiz_results_total, stats.totalPoints.toString())
        // Exactly one of the unavailable layout and Play is visible, chosen by whether quizId is
        // null.
        layoutUnavailable.root.isVisible = quizId == null
        layoutUnavailable.tvTitle.text = getString(StringsR.string.quiz_no_title)
        layoutUnavailable.tvHint.text = getString(StringsR.string.quiz_no_info)
        btnPlayQuiz.isVisible = quizId != null
        // The listener reads the quizId captured by this render call. If the parent is not a
        // QuizContainerFragment, a click does nothing.
        btnPlayQuiz.setOnClickListener {
            if (quizId != null) (parentFragment as? QuizContainerFragment)?.showQuestions(quizId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view from being held while the fragment itself
        // lives on, for example on the back stack.
        _binding = null
    }
}
