/*
 * Shows the match's head-to-head statistics as a pull-to-refresh list. onCreate starts
 * H2HViewModel with the match from the arguments. Each loaded H2HBean is turned into up to three
 * titled parts, and when all three are empty the layout's error view shows the no-head-to-head
 * text instead. Errors go to the same error view through proceedError.
 */
package by.meldazo.olimpbattle.fragments.statistics

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import by.meldazo.olimpbattle.adapter.BaseRecyclerAdapter
import by.meldazo.olimpbattle.beans.events.MatchBean
import by.meldazo.olimpbattle.beans.statistics.H2HBean
import by.meldazo.olimpbattle.beans.statistics.StatisticsMatchBean
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.meldazo.olimpbattle.ui.items.statistics.H2HHeaderItem
import by.meldazo.olimpbattle.ui.items.statistics.H2HItem
import by.meldazo.olimpbattle.view.model.statistics.H2HViewModel
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.FragmentRecyclerBinding
import com.ixdezo.common.result.Result
import com.ixdezo.ui.comon.show
import dagger.hilt.android.AndroidEntryPoint
import com.ixdezo.legacy.strings.R as StringsR

/**
 * A match's head-to-head tab: the teams' meetings, then each team's last matches, each part
 * under its title; a part with no match is left out.
 */
@AndroidEntryPoint
class H2HTabFragment : Hilt_H2HTabFragment(R.layout.fragment_recycler) {

    private val binding by viewBinding(FragmentRecyclerBinding::bind)

    private val viewModel: H2HViewModel by viewModels()

    private val adapter = BaseRecyclerAdapter()

    /**
     * Read from the arguments on every access, not cached; checkNotNull throws if the match is
     * missing.
     */
    private val match get() = checkNotNull(requireArguments().getParcelable<MatchBean>(MATCH))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when recreated from saved state.
        if (savedInstanceState == null) viewModel.init(match)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.adapter = adapter
        binding.refresh.setOnRefreshListener { viewModel.refresh() }
        viewModel.h2hLiveData.observe(viewLifecycleOwner) { result ->
            binding.progress.root.show(result is Result.Loading && adapter.itemCount == 0)
            if (result !is Result.Loading) binding.refresh.isRefreshing = false
            when (result) {
                is Result.Success -> {
                    val items = items(result.data)
                    adapter.replaceElements(items)
                    // The text is set on every success, then the view is shown only for an empty
                    // list, so a later non-empty result hides it again.
                    binding.errorMessage.setText(StringsR.string.my_score_no_h2h)
                    binding.errorMessage.show(items.isEmpty())
                }
                is Result.Error -> proceedError(result.exception, binding.errorMessage)
                Result.Loading -> Unit
            }
        }
    }

    private fun items(h2h: H2HBean): List<BaseListItem> {
        fun part(title: String, matches: List<StatisticsMatchBean>) =
            if (matches.isEmpty()) emptyList() else listOf(H2HHeaderItem(title)) + matches.map(::H2HItem)
        // Example: 2 meetings, no home matches and 3 away matches give a header plus 2 rows,
        // nothing, then a header plus 3 rows, so 7 rows in all. A null second club name shows as
        // an empty name in its header.
        return part(getString(StringsR.string.event_h2h_header), h2h.h2hMatches) +
            part(getString(StringsR.string.event_h2h_last_matches_header, match.clubName1), h2h.homeTeamMatches) +
            part(getString(StringsR.string.event_h2h_last_matches_header, match.clubName2.orEmpty()), h2h.awayTeamMatches)
    }

    companion object {
        private const val MATCH = "match"

        fun newInstance(match: MatchBean) = H2HTabFragment().apply { arguments = bundleOf(MATCH to match) }
    }
}
