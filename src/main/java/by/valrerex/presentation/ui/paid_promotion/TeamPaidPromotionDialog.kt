/*
 * Shows a team auction as a bottom sheet: each PaidPromotionsViewState from the view model sets
 * the title, date line and filter list, draws a team header above the list and diffs one
 * PaidPromotionItem per team bid. A row's button asks the view model to check the team balance,
 * and the answer opens either a confirm dialog that buys the promotion or
 * TeamWalletRefillingDialog. Progress and errors arrive as one-shot events, socket updates trigger
 * a refresh, and choosing a filter switches the auction. playerManager is injected during attach,
 * before any view callback uses it.
 */
package by.valrerex.presentation.ui.paid_promotion

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemPaidPromotionHeaderBinding
import by.valrerex.presentation.common.decorators.HeaderDecorator
import by.valrerex.presentation.glide.isCircled
import by.valrerex.presentation.ui.paid_promotion.item.PaidPromotionFilterItem
import by.valrerex.presentation.ui.paid_promotion.item.PaidPromotionItem
import by.valrerex.presentation.ui.transactions.TeamWalletRefillingDialog
import by.valrerex.presentation.ui.translation.translation.PlayerManager
import by.valrerex.presentation.viewstate.paid_promotion.FilterItemViewState
import by.valrerex.presentation.viewstate.paid_promotion.PaidPromotionViewState
import by.valrerex.presentation.viewstate.paid_promotion.PaidPromotionsHeaderViewState
import by.valrerex.presentation.viewstate.paid_promotion.PaidPromotionsViewState
import by.valrerex.presentation.viewstate.team.CheckTeamBalanceViewState
import by.valrerex.presentation.viewstate.tournament.StandingsResMapper
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixdezo.common.result.Result
import com.ixdezo.common.utils.EventObserver
import com.ixdezo.legacy.strings.R as StringsR
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import com.ixdezo.ui.comon.convertToDateSmartString
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.adapter.recycler.BaseRecyclerAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A teams' auction (teams, alliances' teams, loc tables and groups): the user's team and its place
 * over one card a league with its bids, free places and a bid at the next price, and a filter of
 * the auction's other sub-seasons (or tournaments). The component names this dialog and its
 * _Factory/_MembersInjector are here; no source of it is: written over its layout id
 * (dialog_paid_promotion) from TeamPaidPromotionViewModel, PaidPromotionItem, PaidPromotionFilterItem,
 * HeaderDecorator with ItemPaidPromotionHeaderBinding and PlayerManager (the auction's stream).
 * The tournaments tab's banner of a team auction opens it.
 */
@AndroidEntryPoint
class TeamPaidPromotionDialog : Hilt_TeamPaidPromotionDialog(R.layout.dialog_paid_promotion) {

    @Inject
    lateinit var standingsResMapper: StandingsResMapper

    /**
     * Set by injection during onAttach; renderHeader uses it to put the stream into the header
     * card.
     */
    @Inject
    lateinit var playerManager: PlayerManager

    private val viewModel: TeamPaidPromotionViewModel by viewModels()

    /**
     * viewModel::checkTeamBalance is evaluated only when a row is mapped, during render after the
     * view exists, so creating the adapter with the fragment does not touch the view-model
     * delegate.
     */
    private val adapter = BaseRecyclerAdapter<PaidPromotionViewState>({
        PaidPromotionItem(
            viewState = it,
            // The auction's bid history (TeamPaidPromotionHistoryDialog) has no source here.
            auctionClickListener = {},
            buttonClickListener = viewModel::checkTeamBalance,
            teamClickListener = { teamId -> legacyNavigate(LegacyRoute.TeamFragment(teamId)) },
        )
    })

    /**
     * Rebuilt on every render with the current filterId, so the selected-filter mark follows the
     * latest state.
     */
    private var filterAdapter: BaseRecyclerAdapter<FilterItemViewState>? = null
    /**
     * Kept so the next render can remove the old decoration before adding the new one; otherwise
     * the headers would stack.
     */
    private var header: HeaderDecorator<ItemPaidPromotionHeaderBinding>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?) =
        super.onCreateDialog(savedInstanceState).apply {
            // The sheet's views exist only once the dialog is shown.
            setOnShowListener { setupFullHeight(this as BottomSheetDialog) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Progress, error text and recycler are looked up inside rv_items, so the layout must nest
        // them in that container.
        val list = view.requireViewById<View>(R.id.rv_items)
        val progress = list.requireViewById<View>(R.id.progress)
        val error = list.requireViewById<TextView>(R.id.error_message)
        list.requireViewById<RecyclerView>(R.id.recycler).adapter = adapter
        view.requireViewById<View>(R.id.iv_btn_close).setOnClickListener { dismiss() }
        val filters = view.requireViewById<RecyclerView>(R.id.rv_choices)
        // Toggles the choices list based on its current isShown state.
        view.requireViewById<View>(R.id.filter).setOnClickListener { filters.show(!filters.isShown) }

        viewModel.promotionsLiveData.observe(viewLifecycleOwner) { render(view, it) }
        // A null from getContentIfNotHandled ends the callback, so an event already handled leaves
        // the views as they are.
        viewModel.progressLiveData.observe(viewLifecycleOwner) { event ->
            val result = event.getContentIfNotHandled() ?: return@observe
            progress.show(result is Result.Loading)
            // Any non-error result, Loading included, hides the error text.
            if (result is Result.Error) proceedError(result.exception, error) else error.gone()
        }
        viewModel.checkBalanceLiveData.observe(viewLifecycleOwner, EventObserver(::onCheckBalance))
        // Bids placed by others reload the auction.
        viewModel.socketLiveData.observe(viewLifecycleOwner) { viewModel.refresh() }
    }

    /**
     * Runs for every state: filters and header are rebuilt, while the bid rows are diffed so only
     * changed rows redraw.
     */
    private fun render(view: View, state: PaidPromotionsViewState) {
        val head = state.paidPromotionHeaderViewState
        view.requireViewById<TextView>(R.id.tv_title).text = head.contentTitle
        view.requireViewById<TextView>(R.id.filter).text = head.filterTitle
        view.requireViewById<TextView>(R.id.tv_date).apply {
            // Before the start the line uses auctions_will_start with activationDate, afterwards
            // tennis_auction_ends_in with endDate; a null date hides the line.
            val date = if (head.waitingForStart) head.activationDate else head.endDate
            show(date != null)
            text = getString(
                R.string.format_two_string_with_space,
                getString(if (head.waitingForStart) StringsR.string.auctions_will_start else StringsR.string.tennis_auction_ends_in),
                date.convertToDateSmartString(requireContext())
            )
        }
        renderFilters(view.requireViewById(R.id.rv_choices), head)
        renderHeader(view.requireViewById(R.id.recycler), head)
        adapter.replaceElementsWithDiffUtil(state.teamBids)
    }

    private fun renderFilters(filters: RecyclerView, head: PaidPromotionsHeaderViewState) {
        // Clicking a filter with a usable auction id hides the choices and asks the view model to
        // load that auction.
        filterAdapter = BaseRecyclerAdapter<FilterItemViewState>({ PaidPromotionFilterItem(it, head.filterId) }) { filter, _, _ ->
            // A sub-season's auction, or its first fraction's where it is split into alliances.
            (filter.fractions?.firstOrNull()?.auctionId ?: filter.auctionId)?.takeIf { it > 0 }?.let {
                filters.gone()
                viewModel.selectAuction(it)
            }
        }.also {
            it.replaceElements(head.filters)
            filters.adapter = it
        }
    }

    /** The team's card over the first league, drawn by HeaderDecorator; the stream under it. */
    private fun renderHeader(recycler: RecyclerView, head: PaidPromotionsHeaderViewState) {
        // Each render inflates a new binding, so the previous decoration is removed first.
        header?.let(recycler::removeItemDecoration)
        val binding = ItemPaidPromotionHeaderBinding.inflate(layoutInflater, recycler, false)
        binding.cardTeam.show(head.hasCurrentRating)
        binding.tvTeamName.text = head.teamName
        binding.teamFirstText.text = head.teamPlace
        binding.teamSecondText.text = head.teamMotivationTitle
        binding.tvPromotionTicketHint1.text = head.ticketCountHint
        binding.tvCurrentResults.text = head.filterActiveBidsTitle
        Glide.with(this).load(head.teamImage).isCircled(true).placeholder(R.drawable.ic_no_logo)
            .fallback(R.drawable.ic_no_logo).into(binding.ivAvatar)
        // Runs on every render with the new binding, so the stream is attached to the fresh card
        // and video views each time.
        with(playerManager) { addTranslation(head.streamUrl, binding.cardVideoPlayer, binding.videoView) }
        // Stored so the next render can remove this decoration.
        header = HeaderDecorator(binding, head).also(recycler::addItemDecoration)
    }

    private fun onCheckBalance(state: CheckTeamBalanceViewState) {
        // Confirm's OK button buys at the price amount converted with toInt, together with the
        // league number; NotEnough shows the refill dialog on parentFragmentManager, beside this
        // sheet rather than inside it.
        when (state) {
            is CheckTeamBalanceViewState.Confirm -> AlertDialog.Builder(requireContext())
                .setTitle(state.title)
                .setMessage(state.text)
                .setPositiveButton(StringsR.string.paid_promotion_confirm_dialog_button_ok) { _, _ ->
                    viewModel.buyPromotion(state.price.amount.toInt(), state.leagueNumber)
                }
                .setNegativeButton(StringsR.string.paid_promotion_confirm_dialog_button_cancel, null)
                .show()

            is CheckTeamBalanceViewState.NotEnough -> TeamWalletRefillingDialog.newInstance(state.args)
                .show(parentFragmentManager, TeamWalletRefillingDialog::class.simpleName)
        }
    }

    companion object {
        /** The auction's id (the banner's). */
        const val AUCTION_ID = "auction_id"

        /** The auction's type (AuctionType.value). */
        const val AUCTION_TYPE = "auction_type"

        /**
         * The id is stored as a Long, so readers must fetch AUCTION_ID with getLong.
         */
        fun getArguments(auctionId: Long, auctionType: String) = bundleOf(AUCTION_ID to auctionId, AUCTION_TYPE to auctionType)
    }
}
