/*
 * Shows a fan club's wildcard auctions in a tournament: a choice of played rounds and the chosen
 * round's bids. The caller builds the arguments with getArgumentsWildcard. onViewCreated reads
 * them back, titles the dialog and wires the view model's filters, state, progress and bid-change
 * streams, then starts initWildcard once. Picking a round in renderFilters calls selectAuction,
 * whose new state reaches render. The buy button sends a bid at the next price, and any pushed bid
 * change reloads the shown auction.
 */
package by.valrerex.presentation.ui.paid_promotion

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.ui.paid_promotion.item.BaseBidDetailItem
import by.valrerex.presentation.ui.paid_promotion.item.PaidPromotionFilterItem
import by.valrerex.presentation.viewstate.paid_promotion.BaseBidDetailedViewState
import by.valrerex.presentation.viewstate.paid_promotion.FilterItemViewState
import by.valrerex.presentation.viewstate.paid_promotion.PlayersPaidPromotionViewState
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixdezo.common.result.Result
import com.ixdezo.legacy.strings.R as StringsR
import com.ixdezo.ui.comon.convertToDateSmartString
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.adapter.recycler.BaseRecyclerAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

/**
 * A fan club's wildcards in a tournament: the rounds it played to choose from, and the chosen
 * round's auction (the bids by status, the free places, a bid at the next price). The component
 * names this dialog; no source of it is here: written over its layout id
 * (dialog_wildcard_paid_promotion) from WildcardAndTeamIpoPaidPromotionViewModel, BaseBidDetailItem
 * and PaidPromotionFilterItem. A joined tournament's wildcard badge opens it.
 */
@AndroidEntryPoint
class WildcardAndTeamIpoPaidPromotionDialog : Hilt_WildcardAndTeamIpoPaidPromotionDialog(R.layout.dialog_wildcard_paid_promotion) {

    /**
     * Travels inside the arguments bundle under ARGS. Both ids feed initWildcard, and both names
     * form the title.
     */
    @Parcelize
    data class WildcardPaidPromotionDialogArguments(
        val tournamentId: Long,
        val tournamentName: String,
        val fanClubId: Long,
        val fanClubName: String,
    ) : Parcelable

    private val viewModel: WildcardAndTeamIpoPaidPromotionViewModel by viewModels()

    private val adapter = BaseRecyclerAdapter<BaseBidDetailedViewState>({ BaseBidDetailItem.newInstance(it) })

    /**
     * The cast assumes the base class builds a BottomSheetDialog; any other dialog type would
     * throw ClassCastException when shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) =
        super.onCreateDialog(savedInstanceState).apply {
            // The sheet's views exist only once the dialog is shown.
            setOnShowListener { setupFullHeight(this as BottomSheetDialog) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Non-null only when the dialog was opened with getArgumentsWildcard's bundle; otherwise
        // the !! throws. BundleCompat reads the parcelable the same way on old and new API levels.
        val args = BundleCompat.getParcelable(requireArguments(), ARGS, WildcardPaidPromotionDialogArguments::class.java)!!
        view.requireViewById<TextView>(R.id.tv_title).text =
            getString(R.string.format_two_string_with_space, args.tournamentName, args.fanClubName)
        val list = view.requireViewById<View>(R.id.rv_items)
        val progress = list.requireViewById<View>(R.id.progress)
        val error = list.requireViewById<TextView>(R.id.error_message)
        list.requireViewById<RecyclerView>(R.id.recycler).adapter = adapter
        view.requireViewById<View>(R.id.iv_btn_close).setOnClickListener { dismiss() }
        val filters = view.requireViewById<RecyclerView>(R.id.rv_choices)
        // Tapping the filter label toggles the rounds list. isShown is also false while an
        // ancestor is hidden, and a tap then shows the list.
        view.requireViewById<View>(R.id.filter).setOnClickListener { filters.show(!filters.isShown) }

        // The pair holds the list of rounds and the auction id currently shown.
        viewModel.filtersLiveData.observe(viewLifecycleOwner) { (items, selected) -> renderFilters(view, items, selected) }
        viewModel.promotionsLiveData.observe(viewLifecycleOwner) { render(view, it) }
        viewModel.progressLiveData.observe(viewLifecycleOwner) { event ->
            val result = event.getContentIfNotHandled() ?: return@observe
            progress.show(result is Result.Loading)
            if (result is Result.Error) proceedError(result.exception, error) else error.gone()
        }
        // Bids placed by others reload the auction.
        viewModel.socketLiveData.observe(viewLifecycleOwner) { viewModel.refresh() }
        // Runs only on first creation. After rotation, LiveData delivers the view model's last
        // filters and state again to the new observers.
        if (savedInstanceState == null) viewModel.initWildcard(args.tournamentId, args.fanClubId)
    }

    private fun renderFilters(view: View, items: List<FilterItemViewState>, selected: Long) {
        val filters = view.requireViewById<RecyclerView>(R.id.rv_choices)
        // The label takes the name of the round whose auction id equals selected. With -1, as when
        // no round has an auction, no round matches and the label becomes empty.
        view.requireViewById<TextView>(R.id.filter).text = items.firstOrNull { it.auctionId == selected }?.name
        // A new adapter is built on each emission, so every row is bound against the current
        // selected id.
        filters.adapter = BaseRecyclerAdapter<FilterItemViewState>({ PaidPromotionFilterItem(it, selected) }) { filter, _, _ ->
            // A round without an auction has nothing to show.
            filter.auctionId?.let {
                // The list closes before the view model reloads the picked round.
                filters.gone()
                viewModel.selectAuction(it)
            }
        }.apply { replaceElements(items) }
    }

    /**
     * Unlike the players' dialog, only the end date, the bids and the buy button come from the
     * state; the title is set once from the arguments.
     */
    private fun render(view: View, state: PlayersPaidPromotionViewState) {
        val header = state.header
        view.requireViewById<TextView>(R.id.tv_date).apply {
            show(header.endDate != null)
            text = getString(
                R.string.format_two_string_with_space,
                getString(StringsR.string.tennis_auction_ends_in),
                header.endDate.convertToDateSmartString(requireContext())
            )
        }
        adapter.replaceElementsWithDiffUtil(state.bids)
        view.requireViewById<Button>(R.id.btn_buy).apply {
            val price = state.nextPrice
            // Shown only when the user may bid and a next price exists. Without a price, the early
            // return skips the text and the listener.
            show(state.canTryIn && price != null)
            price ?: return@apply
            text = getString(StringsR.string.tennis_auction_buy_button_price, price.amount.format())
            setOnClickListener { viewModel.buyPromotion(price.amount.toInt()) }
        }
    }

    companion object {
        private const val ARGS = "WildcardAndTeamIpoPaidPromotionDialog.ARGS"

        /**
         * Builds the bundle that onViewCreated reads back, keyed by ARGS.
         */
        fun getArgumentsWildcard(args: WildcardPaidPromotionDialogArguments) = bundleOf(ARGS to args)
    }
}
