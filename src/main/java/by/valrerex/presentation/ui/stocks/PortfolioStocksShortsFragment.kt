/*
 * Binds three streams of PortfolioStocksShortsViewModel to the shorts list. shortOffersLiveData
 * fills the adapter with the ShortOfferViewState entries and shows the empty text when an Empty
 * marker is present. progressLiveData drives the in-list spinner and the error text for list
 * loads. progressDialogLiveData, observed through EventObserver, reports row actions and shows a
 * MessageDialog on error. Each row passes its makeOffer and close callbacks to the view model, and
 * close sends only the short's id.
 */
package by.valrerex.presentation.ui.stocks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.valrerex.legacy.presentation.databinding.FragmentStocksSummaryBinding
import by.valrerex.presentation.ui.stocks.items.StockShortOfferItem
import by.valrerex.presentation.viewstate.stocks.ShortOfferBaseViewState
import com.ixdezo.common.result.Result
import com.ixdezo.common.utils.EventObserver
import com.ixdezo.legacy.strings.R as StringsR
import com.ixdezo.ui.material.adapter.recycler.BaseRecyclerAdapter
import com.ixdezo.ui.material.dialogs.MessageDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * The portfolio's Shorts tab ([PortfolioStocksShortsViewModel]): a row a short held, whose missing
 * shares are bought back at the market price and which is then closed; pulling refreshes it. A
 * refused buy or close shows the server's message.
 */
@AndroidEntryPoint
class PortfolioStocksShortsFragment : Hilt_PortfolioStocksShortsFragment() {

    private var _binding: FragmentStocksSummaryBinding? = null
    /**
     * Throws if read outside the view's lifetime, between onDestroyView and the next onCreateView.
     */
    private val binding get() = _binding!!

    private val viewModel: PortfolioStocksShortsViewModel by viewModels()

    /**
     * The mapper reads viewModel only when a row is built, which is after the view exists, so
     * building the adapter does not touch the view model.
     */
    private val adapter = BaseRecyclerAdapter<ShortOfferBaseViewState.ShortOfferViewState>(
        mapper = { StockShortOfferItem(it, viewModel::makeOffer) { short -> viewModel.closeShortOffer(short.id) } }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentStocksSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // shorts have no leagues to filter by
        binding.filter.isVisible = false
        // The list, its spinner and its error text sit in an included layout, while the
        // pull-to-refresh wrapper and the filter are on the outer binding.
        val list = binding.layoutRecyclerWithProgress
        list.recycler.layoutManager = LinearLayoutManager(requireContext())
        list.recycler.adapter = adapter
        // The spinner stays visible until the first progress result arrives.
        list.progress.root.isVisible = true
        binding.refresh.setOnRefreshListener { viewModel.refresh() }
        viewModel.shortOffersLiveData.observe(viewLifecycleOwner) { shorts ->
            adapter.replaceElements(shorts.filterIsInstance<ShortOfferBaseViewState.ShortOfferViewState>())
            adapter.notifyDataSetChanged()
            val empty = shorts.any { it is ShortOfferBaseViewState.Empty }
            // With no Empty marker the text is hidden, which also clears an earlier load error
            // once rows arrive.
            list.errorMessage.isVisible = empty
            if (empty) list.errorMessage.setText(StringsR.string.stocks_portfolio_shorts_empty)
        }
        viewModel.progressLiveData.observe(viewLifecycleOwner) { result ->
            binding.refresh.isRefreshing = false
            list.progress.root.isVisible = result is Result.Loading
            // On Loading or Success the error text is left as it was; only a new
            // shortOffersLiveData emission hides it.
            if (result is Result.Error) {
                list.errorMessage.isVisible = true
                list.errorMessage.text = result.exception.message
            }
        }
        // Row actions report here rather than through progressLiveData, so their errors open a
        // dialog and leave the list's error text untouched.
        viewModel.progressDialogLiveData.observe(viewLifecycleOwner, EventObserver { result ->
            list.progress.root.isVisible = result is Result.Loading
            // A null message becomes empty dialog text.
            if (result is Result.Error) MessageDialog(context, result.exception.message.orEmpty()).show()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view from being held while the fragment itself
        // lives on.
        _binding = null
    }
}
