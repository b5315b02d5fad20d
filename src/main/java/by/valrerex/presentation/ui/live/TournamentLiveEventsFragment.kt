/*
 * Shows a tournament's live events in the shared recycler-with-progress layout on a white
 * background. On first creation, the tournament id from the arguments goes to the view model's
 * loadLiveEventsByTournament. liveEventsLiveData fills the list on Success, while progressLiveData
 * drives the spinner and the error text. getArguments builds the bundle this screen reads.
 */
package by.valrerex.presentation.ui.live

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.valrerex.legacy.presentation.databinding.LayoutRecyclerWithProgressBinding
import by.valrerex.presentation.viewstate.tournament.LiveEventsViewState
import com.ixdezo.common.result.Result
import com.ixdezo.ui.material.adapter.recycler.BaseRecyclerAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * A tournament's live and coming matches (a tournament's live badge or timer in the tournaments
 * list opens it), one [LiveMatchItem] each. The component names the screen; no source or layout of
 * it is here, so it shows its view model's list in the shared list-with-progress layout.
 */
@AndroidEntryPoint
class TournamentLiveEventsFragment : Hilt_TournamentLiveEventsFragment() {

    private var _binding: LayoutRecyclerWithProgressBinding? = null
    /**
     * Valid between onCreateView and onDestroyView only.
     */
    private val binding get() = _binding!!

    private val viewModel: TournamentLiveEventsViewModel by viewModels()

    /**
     * One LiveMatchItem is built for each view state.
     */
    private val adapter = BaseRecyclerAdapter<LiveEventsViewState>(mapper = ::LiveMatchItem)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LayoutRecyclerWithProgressBinding.inflate(inflater, container, false)
        // The background is set in code on the shared layout's root.
        binding.root.setBackgroundColor(Color.WHITE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here because this fragment supplies the layout manager in code; LinearLayoutManager
        // defaults to a vertical list.
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
        viewModel.liveEventsLiveData.observe(viewLifecycleOwner) { result ->
            if (result is Result.Success) {
                adapter.replaceElements(result.data)
                // After replaceElements, the whole list is rebound without a diff.
                adapter.notifyDataSetChanged()
            }
        }
        viewModel.progressLiveData.observe(viewLifecycleOwner) { result ->
            binding.progress.root.isVisible = result is Result.Loading
            binding.errorMessage.isVisible = result is Result.Error
            // The text is the exception's raw message; a null message leaves the text empty.
            if (result is Result.Error) binding.errorMessage.text = result.exception.message
        }
        // Loads only on first creation; after a configuration change, the retained view model
        // still holds its LiveData values.
        if (savedInstanceState == null) {
            // requireArguments throws if no arguments were set, and getLong returns 0 when the id
            // key is missing.
            viewModel.loadLiveEventsByTournament(requireArguments().getLong(KEY_TOURNAMENT_ID))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val KEY_TOURNAMENT_ID = "TournamentLiveEventsFragment.KEY_TOURNAMENT_ID"
        private const val KEY_TOURNAMENT_MODE = "TournamentLiveEventsFragment.KEY_TOURNAMENT_MODE"

        /**
         * The id and the nullable mode go into one bundle; a null mode is stored as a null value.
         */
        fun getArguments(tournamentId: Long, tournamentMode: Int?) =
            bundleOf(KEY_TOURNAMENT_ID to tournamentId, KEY_TOURNAMENT_MODE to tournamentMode)
    }
}
