/*
 * Lists the matches that can be added, page by page, with pull-to-refresh. Save asks the view
 * model to add the ticked matches and closes the screen at once.
 */
package by.meldazo.olimpbattle.fragments.tournaments.create

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import by.meldazo.olimpbattle.adapter.BasePaginationAdapter
import by.meldazo.olimpbattle.fragments.tournaments.BOFPFragment
import by.meldazo.olimpbattle.view.model.tournaments.create.CreateTournamentMatchesAddViewModel
import by.valrerex.legacy.app.R
import com.ixdezo.common.result.Result

/**
 * The matches a new tournament may take (`CreateTournamentMatchesAddViewModel`), page by page;
 * the ones ticked join the chosen matches.
 */
class CreateTournamentMatchesAddFragment : BOFPFragment(R.layout.fragment_chose_matches_add) {

    private val viewModel: CreateTournamentMatchesAddViewModel by viewModels { CreateTournamentMatchesAddViewModel.Factory() }

    private val adapter = BasePaginationAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pull spinner is driven by the refresh state below, not by this listener.
        val refresh = view.requireViewById<SwipeRefreshLayout>(R.id.refresh)
        refresh.setOnRefreshListener { viewModel.refresh() }
        view.requireViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@CreateTournamentMatchesAddFragment.adapter
        }
        view.requireViewById<View>(R.id.save).setOnClickListener {
            // Pops right after the call without waiting for any result, so `addSelectedMatches`
            // has to finish its work on its own.
            viewModel.addSelectedMatches()
            parentFragmentManager.popBackStack()
        }
        viewModel.eventsList.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.refreshStateLiveData.observe(viewLifecycleOwner) { result ->
            refresh.isRefreshing = result is Result.Loading
            if (result is Result.Error) proceedError(result.exception)
        }
    }
}
