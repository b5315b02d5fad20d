/*
 * Shows the chosen matches with their tick state, and opens the add screen for more. Save calls
 * `updateSavedMatches`, and the screen closes only when the stakes status turns to success. Back
 * first calls `skipSelectedMatches` and then lets the default back handling run.
 */
package by.meldazo.olimpbattle.fragments.tournaments.create

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import by.meldazo.olimpbattle.adapter.BaseRecyclerAdapter
import by.meldazo.olimpbattle.fragments.tournaments.BOFPFragment
import by.meldazo.olimpbattle.ui.items.matches.MatchSelectableItem
import by.meldazo.olimpbattle.view.model.tournaments.create.CreateTournamentMatchesViewModel
import by.valrerex.legacy.app.R
import com.ixdezo.common.result.Result

/**
 * A new tournament's chosen matches (`CreateTournamentMatchesViewModel`): each may be unticked,
 * more are added from the matches offered; saving keeps the ticked ones and loads the prediction
 * questions of their sports. Leaving without saving drops the changes.
 */
class CreateTournamentMatchesFragment : BOFPFragment(R.layout.fragment_chose_matches) {

    private val viewModel: CreateTournamentMatchesViewModel by viewModels { CreateTournamentMatchesViewModel.Factory() }

    private val adapter = BaseRecyclerAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pull-to-refresh is switched off, so this list cannot be refreshed by hand.
        view.requireViewById<SwipeRefreshLayout>(R.id.refresh).isEnabled = false
        view.requireViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@CreateTournamentMatchesFragment.adapter
        }
        view.requireViewById<View>(R.id.add).setOnClickListener { pushFragment(CreateTournamentMatchesAddFragment::class) }
        // Saving does not pop here. The pop waits for `stakesStatusLiveData` to report success.
        view.requireViewById<View>(R.id.save).setOnClickListener { viewModel.updateSavedMatches() }
        // The callback is tied to the view's lifecycle. It disables itself before dispatching back
        // again; otherwise the dispatch would reach this same callback once more instead of the
        // default pop.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.skipSelectedMatches()
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        })
        // Rebuilds every item on each emission, taking the tick state from `isSelected`. A tap
        // passes the item's event to `selectMatch`.
        viewModel.matchesLiveData.observe(viewLifecycleOwner) { matches ->
            adapter.replaceElementsWithDiffUtil(matches.map { match ->
                MatchSelectableItem(match, viewModel.isSelected(match)) { viewModel.selectMatch(it.event) }
            })
        }
        // Progress follows `Loading`. Success closes the screen, and errors go to `proceedError`.
        viewModel.stakesStatusLiveData.observe(viewLifecycleOwner) { result ->
            showProgress(result is Result.Loading)
            when (result) {
                is Result.Success -> parentFragmentManager.popBackStack()
                is Result.Error -> proceedError(result.exception)
                else -> Unit
            }
        }
    }
}
