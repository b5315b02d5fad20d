/*
 * Shows the match's bombardiers as a pull-to-refresh paged list bound to the shared recycler
 * layout. onCreate hands the match from the arguments to BombardiersViewModel. onViewCreated feeds
 * its list to the adapter and its refresh state to the progress, refresh and error views.
 */
package by.meldazo.olimpbattle.fragments.statistics

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import by.meldazo.olimpbattle.adapter.BasePaginationAdapter
import by.meldazo.olimpbattle.beans.events.MatchBean
import by.meldazo.olimpbattle.view.model.statistics.BombardiersViewModel
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.FragmentRecyclerBinding
import com.ixdezo.common.result.Result
import com.ixdezo.ui.comon.show
import dagger.hilt.android.AndroidEntryPoint

/**
 * A match's bombardiers tab ([BombardiersViewModel]): the scorers of the match's competition by
 * goals, page by page.
 */
@AndroidEntryPoint
class BombardiersFragment : Hilt_BombardiersFragment(R.layout.fragment_recycler) {

    private val binding by viewBinding(FragmentRecyclerBinding::bind)

    private val viewModel: BombardiersViewModel by viewModels()

    /**
     * Filled by submitList from the bombardiers LiveData; its item count decides whether the full
     * progress view shows.
     */
    private val adapter = BasePaginationAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including recreation from saved state; checkNotNull throws if
        // the match argument is missing.
        viewModel.init(checkNotNull(requireArguments().getParcelable<MatchBean>(MATCH)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.adapter = adapter
        binding.refresh.setOnRefreshListener { viewModel.refresh() }
        viewModel.bombardiers.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.refreshStateLiveData.observe(viewLifecycleOwner) { result ->
            binding.progress.root.show(result is Result.Loading && adapter.itemCount == 0)
            if (result !is Result.Loading) binding.refresh.isRefreshing = false
            if (result is Result.Error) proceedError(result.exception, binding.errorMessage)
        }
    }

    companion object {
        private const val MATCH = "match"

        fun newInstance(match: MatchBean) = BombardiersFragment().apply { arguments = bundleOf(MATCH to match) }
    }
}
