/*
 * Binds the two streams of DividendsViewModel to the Dividends screen. Each emission of the row
 * list replaces the adapter's contents as a whole. The progress Result drives the pull-to-refresh
 * spinner and the error text. The spinner is switched on before any result arrives, since the view
 * model starts loading when it is created. Every row is built by
 * StockPortfolioDividendItem.newInstance with a click handler that does nothing.
 */
package by.valrerex.presentation.ui.stocks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.valrerex.legacy.presentation.databinding.FragmentDividendsBinding
import by.valrerex.presentation.viewstate.stocks.StockPortfolioDividendItemViewState
import com.ixdezo.common.result.Result
import com.ixdezo.ui.material.adapter.recycler.BaseRecyclerAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * The portfolio's Dividends tab ([DividendsViewModel]): the dividends the stocks and shorts bring
 * by payout period; pulling refreshes it. It has no league filter, like the stocks tab.
 */
@AndroidEntryPoint
class DividendsFragment : Hilt_DividendsFragment() {

    private var _binding: FragmentDividendsBinding? = null
    private val binding get() = _binding!!

    private val viewModel: DividendsViewModel by viewModels()

    /**
     * The adapter belongs to the fragment rather than the view, so it keeps its rows when the view
     * is recreated.
     */
    private val adapter = BaseRecyclerAdapter<StockPortfolioDividendItemViewState>(
        // the sections' hint (the dividends legend) has no screen here, so it is never shown
        mapper = { StockPortfolioDividendItem.newInstance(it) { _, _ -> } }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDividendsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout carries a league filter, which this screen hides.
        binding.filter.isVisible = false
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
        // The spinner shows at once, and the first Success or Error observed turns it off.
        binding.refresh.isRefreshing = true
        binding.refresh.setOnRefreshListener { viewModel.refresh() }
        viewModel.dividendsLiveData.observe(viewLifecycleOwner) {
            adapter.replaceElements(it)
            // replaceElements is followed by a full change notice, so the whole list is redrawn on
            // every emission.
            adapter.notifyDataSetChanged()
        }
        viewModel.progressLiveData.observe(viewLifecycleOwner) { result ->
            binding.refresh.isRefreshing = result is Result.Loading
            // On Loading and Success the error text is hidden, so a refresh clears an earlier
            // error. The rows of the last good load stay in the list meanwhile.
            binding.errorMessage.isVisible = result is Result.Error
            if (result is Result.Error) binding.errorMessage.text = result.exception.message
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
