/*
 * Lists one match's statistics with pull-to-refresh. The match arrives in the arguments from
 * newInstance and goes to the view model only on a fresh creation. For each successful result, the
 * observer turns the first element of the data into StatisticItem rows and shows a no-info message
 * when that list is empty. Errors go to proceedError along with the same message view.
 */
package by.meldazo.olimpbattle.fragments.statistics

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import by.meldazo.olimpbattle.adapter.BaseRecyclerAdapter
import by.meldazo.olimpbattle.beans.events.MatchBean
import by.meldazo.olimpbattle.ui.items.statistics.StatisticItem
import by.meldazo.olimpbattle.view.model.statistics.StatsViewModel
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.FragmentRecyclerBinding
import com.ixdezo.common.result.Result
import com.ixdezo.ui.comon.show
import dagger.hilt.android.AndroidEntryPoint
import com.ixdezo.legacy.strings.R as StringsR

/** A match's statistics tab: each statistic with both sides' values and bars ([StatisticItem]). */
@AndroidEntryPoint
class StatsTabFragment : Hilt_StatsTabFragment(R.layout.fragment_recycler) {

    private val binding by viewBinding(FragmentRecyclerBinding::bind)

    private val viewModel: StatsViewModel by viewModels()

    private val adapter = BaseRecyclerAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when restoring from saved state; checkNotNull throws if the arguments hold no
        // match.
        if (savedInstanceState == null) viewModel.init(checkNotNull(requireArguments().getParcelable<MatchBean>(MATCH)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.adapter = adapter
        binding.refresh.setOnRefreshListener { viewModel.refresh() }
        viewModel.statsLiveData.observe(viewLifecycleOwner) { result ->
            binding.progress.root.show(result is Result.Loading && adapter.itemCount == 0)
            // Any finished result, success or error, stops the swipe indicator.
            if (result !is Result.Loading) binding.refresh.isRefreshing = false
            when (result) {
                is Result.Success -> {
                    adapter.replaceElements(result.data.first.map(::StatisticItem))
                    // errorMessage is also handed to proceedError on failure, so the no-info text
                    // is set again on every success.
                    binding.errorMessage.setText(StringsR.string.no_info_available)
                    binding.errorMessage.show(result.data.first.isEmpty())
                }
                is Result.Error -> proceedError(result.exception, binding.errorMessage)
                Result.Loading -> Unit
            }
        }
    }

    companion object {
        private const val MATCH = "match"

        fun newInstance(match: MatchBean) = StatsTabFragment().apply { arguments = bundleOf(MATCH to match) }
    }
}
