/*
 * Shows the quiz leaderboard from QuizLeaderboardViewModel. leaderboardLiveData drives the list, a
 * progress view and an error text, while meLiveData feeds the player's row to the pinning
 * decorator and the points summary. The binding lives only between onCreateView and onDestroyView.
 * The adapter and decorator belong to the fragment and are attached again to each new view.
 */
package by.valrerex.presentation.ui.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.valrerex.legacy.presentation.databinding.FragmentQuizLeaderboardBinding
import by.valrerex.presentation.ui.quiz.item.QuizLeaderboardItem
import by.valrerex.presentation.ui.quiz.item.QuizLeaderboardSelfDecorator
import by.valrerex.presentation.viewstate.quiz.QuizLeaderboardItemViewState
import com.ixdezo.common.result.Result
import com.ixdezo.legacy.strings.R as StringsR
import com.ixdezo.ui.material.adapter.recycler.BaseRecyclerAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * The quiz leaderboard, best first, and under it the player's own place and points; the player's
 * own row stays pinned over the list's top or bottom edge while it is scrolled out of view
 * ([QuizLeaderboardSelfDecorator]).
 */
@AndroidEntryPoint
class QuizLeaderboardFragment : Hilt_QuizLeaderboardFragment() {

    private var _binding: FragmentQuizLeaderboardBinding? = null
    /**
     * Throws if read outside the view's lifetime; _binding is cleared in onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel: QuizLeaderboardViewModel by viewModels()

    /**
     * Each view-state becomes a QuizLeaderboardItem row.
     */
    private val adapter = BaseRecyclerAdapter<QuizLeaderboardItemViewState>(mapper = ::QuizLeaderboardItem)

    private val selfDecorator = QuizLeaderboardSelfDecorator()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentQuizLeaderboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = binding.layoutRecyclerWithProgres
        list.recycler.layoutManager = LinearLayoutManager(requireContext())
        list.recycler.adapter = adapter
        // The decorator gets the player's row later, when meLiveData emits.
        list.recycler.addItemDecoration(selfDecorator)
        viewModel.leaderboardLiveData.observe(viewLifecycleOwner) { result ->
            list.progress.root.isVisible = result is Result.Loading
            list.errorMessage.isVisible = result is Result.Error
            when (result) {
                is Result.Success -> {
                    adapter.replaceElements(result.data)
                    // The whole list is redrawn after each replacement.
                    adapter.notifyDataSetChanged()
                }
                is Result.Error -> list.errorMessage.text = result.exception.message
                Result.Loading -> Unit
            }
        }
        viewModel.meLiveData.observe(viewLifecycleOwner) { me ->
            selfDecorator.setItem(me, list.recycler)
            // Fills the result string with the player's place and points.
            binding.tvPointsResults.text = getString(StringsR.string.quiz_leaderboard_result, me.place, me.points)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view's widgets are not held.
        _binding = null
    }
}
