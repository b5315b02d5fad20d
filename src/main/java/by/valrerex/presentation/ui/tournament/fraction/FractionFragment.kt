/*
 * Binds FractionViewModel to a pull-to-refresh list through four observers: the filter labels and
 * selected index go to the filter button and its pick dialog, the rows go to the adapter, the
 * user's own entry goes to the decorator, and the load result goes to the spinners and error text.
 * A filter pick or a pull only calls the view model, and new rows come back through the same
 * observers. Taps go through open(), which routes by the kind of row.
 */
package by.valrerex.presentation.ui.tournament.fraction

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.FragmentFractionBinding
import by.valrerex.presentation.ui.tournament.fraction.decorator.FractionItemDecorator
import by.valrerex.presentation.ui.tournament.fraction.item.FractionItem
import by.valrerex.presentation.viewstate.tournament.FractionFragmentArguments
import by.valrerex.presentation.viewstate.tournament.FractionViewState
import com.ixdezo.common.result.Result
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.adapter.recycler.BaseRecyclerAdapter
import com.ixdezo.ui.material.base.ProceedError
import dagger.hilt.android.AndroidEntryPoint

/**
 * A competition's fractions (the tournament menu's fractions): the fraction chosen in the filter
 * (at first the one holding the user's team) with its leagues' teams by place, the user's team
 * kept in sight by [FractionItemDecorator]. A team's row opens the team; with details, a league's
 * header opens its tournament.
 */
@AndroidEntryPoint
class FractionFragment : Hilt_FractionFragment(R.layout.fragment_fraction) {

    private val binding by viewBinding(FragmentFractionBinding::bind)

    private val viewModel: FractionViewModel by viewModels()

    /**
     * Kept for the fragment's lifetime and attached to each new recycler; each state is mapped to
     * a FractionItem, and a tap passes only the state on to open().
     */
    private val adapter = BaseRecyclerAdapter<FractionViewState>(
        mapper = { FractionItem.newInstance(it) },
        onItemClick = { state, _, _ -> open(state) },
    )

    private val decorator = FractionItemDecorator()

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.title = getString(com.ixdezo.legacy.strings.R.string.tournament_menu_fractions)
        val list = binding.refreshRecycler
        list.recycler.layoutManager = LinearLayoutManager(requireContext())
        list.recycler.adapter = adapter
        list.recycler.addItemDecoration(decorator)
        // A pull only asks for a reload; the indicator is cleared when progressLiveData next
        // emits.
        list.refresh.setOnRefreshListener { viewModel.refresh() }

        // getOrNull means that with filters [A, B] and selectedPos 1 the button reads B, while an
        // empty list or an index past the end leaves it blank instead of throwing.
        viewModel.filtersLiveData.observe(viewLifecycleOwner) { state ->
            binding.filter.text = state.filters.getOrNull(state.selectedPos)
            // The listener is replaced on each emission, so the dialog offers the latest filters
            // and which indexes the same list it shows.
            binding.filter.setOnClickListener {
                AlertDialog.Builder(requireContext())
                    .setItems(state.filters.toTypedArray()) { _, which ->
                        binding.filter.text = state.filters[which]
                        viewModel.selectFilter(which)
                    }
                    .show()
            }
        }
        viewModel.listLiveData.observe(viewLifecycleOwner) { rows ->
            adapter.replaceElements(rows)
            // Every row is rebound on each emission; this call is what the NotifyDataSetChanged
            // suppression on onViewCreated covers.
            adapter.notifyDataSetChanged()
        }
        viewModel.meLiveData.observe(viewLifecycleOwner) { decorator.setItem(it, list.recycler) }
        viewModel.progressLiveData.observe(viewLifecycleOwner) { result ->
            list.refresh.isRefreshing = false
            list.progress.root.show(result is Result.Loading)
            list.errorMessage.show(result is Result.Error)
            // The error text shows either way; the exception is passed on only when the host
            // activity implements ProceedError.
            if (result is Result.Error) (activity as? ProceedError)?.proceedError(result.exception, list.errorMessage)
        }
    }

    private fun open(state: FractionViewState) {
        // Legend rows do nothing, and a header opens its tournament only when isShowDetails is
        // set; teamId is widened with toLong() for the team route.
        when (state) {
            is FractionViewState.Item -> legacyNavigate(LegacyRoute.TeamFragment(state.teamId.toLong()))
            is FractionViewState.Header -> if (state.isShowDetails) legacyNavigate(LegacyRoute.TournamentFragment(state.tournamentId))
            FractionViewState.Legend -> Unit
        }
    }

    companion object {
        private const val KEY_ARGUMENTS = "FractionFragment.KEY_ARGUMENTS"

        /**
         * Returns a bundle holding the arguments under KEY_ARGUMENTS, for use as this fragment's
         * arguments.
         */
        fun getArgs(arguments: FractionFragmentArguments) = bundleOf(KEY_ARGUMENTS to arguments)
    }
}
