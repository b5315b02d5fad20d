/*
 * Renders one paid-promotion auction card in a list: a team avatar and title, a bids counter with
 * an inactive-status icon, a stack of bid rows, and a buy button showing the next price.
 * renderView draws the whole card from viewState. The diff methods compare this item with the
 * previous item for the same auction, and getChangePayload turns the differences into a list of
 * BaseUpdateState steps. payloadView replays those steps in order on the existing binding, so only
 * the changed parts are redrawn and new bids can flash yellow. Rows in llTeamBids are always
 * rebuilt in activeBids order, so a child index and a bid index refer to the same entry.
 */
package by.valrerex.presentation.ui.paid_promotion.item

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemBidBinding
import by.valrerex.legacy.presentation.databinding.ItemEmptyBidBinding
import by.valrerex.legacy.presentation.databinding.ItemTeamPromotionAuctionBinding
import by.valrerex.presentation.common.views.TripleContentButton
import by.valrerex.presentation.extensions.setBackgroundTintById
import by.valrerex.presentation.extensions.setPriceText
import by.valrerex.presentation.extensions.setTextColorById
import com.bumptech.glide.Glide
import by.valrerex.presentation.glide.isCircled
import by.valrerex.presentation.viewstate.paid_promotion.BaseUpdateState
import by.valrerex.presentation.viewstate.paid_promotion.BidBackground
import by.valrerex.presentation.viewstate.paid_promotion.BidViewState
import by.valrerex.presentation.viewstate.paid_promotion.PaidPromotionViewState
import by.valrerex.presentation.viewstate.paid_promotion.UpdateArgs

import com.ixdezo.legacy.strings.R as StringsR
import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.comon.textAppearance
import com.ixdezo.ui.material.adapter.recycler.BaseListItem

/**
 * Holds one viewState and three callbacks that fire from view click listeners: the first two
 * receive the whole viewState, and teamClickListener receives the tapped participant's id as a
 * Long.
 */
class PaidPromotionItem(
    override val viewState: PaidPromotionViewState,
    private val auctionClickListener: (PaidPromotionViewState) -> Unit,
    private val buttonClickListener: (PaidPromotionViewState) -> Unit,
    private val teamClickListener: (Long) -> Unit
) : BaseListItem<ItemTeamPromotionAuctionBinding, PaidPromotionViewState> {

    override fun recycleView(binding: ItemTeamPromotionAuctionBinding) {
        super.recycleView(binding)
    }

    override val viewId: Int
        get() = R.layout.item_team_promotion_auction
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemTeamPromotionAuctionBinding
        get() = { inflater, viewGroup, attachToParent ->
            ItemTeamPromotionAuctionBinding.inflate(inflater, viewGroup, attachToParent)
        }

    /**
     * Full bind that sets every part of the card from viewState, so it also works on a recycled
     * binding; payloadView calls it for an Item update.
     */
    override fun renderView(binding: ItemTeamPromotionAuctionBinding, positionInAdapter: Int) {
        Glide.with(binding.root.context)
            .load(viewState.img)
            .isCircled(true)
            .placeholder(R.drawable.ic_no_logo)
            .fallback(R.drawable.ic_no_logo)
            .into(binding.itemLeague.ivAvatar)

        // When promotionSettings is present, the title becomes two lines: the name, then a
        // ticket-count plural. The plural is chosen by availableTicketsCount and formatted with
        // that count and the settings value. Without promotionSettings, the plain name is shown.
        binding.itemLeague.tvTextPrimary.text = viewState.promotionSettings?.let {
            val tickets = binding.root.context.resources.getQuantityString(
                StringsR.plurals.paid_promotion_ticket_count,
                viewState.availableTicketsCount,
                viewState.availableTicketsCount,
                it
            )
            SpannableString.valueOf(
                "${viewState.name} \n$tickets"
            ).apply {
                // The style call receives the tickets string alongside the style, so the
                // formatting is tied to that second line and not to the team name.
                textAppearance(
                    binding.root.context,
                    R.style.TagLine_Regular_Secondary,
                    tickets,
                    true
                )
            }
        } ?: viewState.name


        binding.itemLeague.tvTextSecondary.updateBidsCount(
            binding.llTeamBids,
            binding.divider
        )
        binding.itemLeague.ivSecondary.updateBidsStatus()

        // The bid rows must exist before the loop below, because that loop tints children using
        // the same index it reads from activeBids.
        binding.llTeamBids.addTeamBids(binding, viewState.activeBids)

        binding.updateClickListeners()
        binding.btnBuy.updateNextPrice()
        binding.btnBuy.updateBidsButton()

        // Only the highlighted bid of another team is tinted yellow; the user's own row keeps the
        // accent colour set in updateTeam. For activeBids [Empty, Item(highlighted, other team)],
        // child 1 turns yellow.
        viewState.activeBids.forEachIndexed { index, bidViewState ->
            if (bidViewState is BidViewState.Item) {
                if (bidViewState.isHighLightBid && !bidViewState.isMyTeam) {
                    binding.llTeamBids.getChildAt(index)
                        .setBackgroundTintById(R.color.yellow_background)
                }
            }
        }

        // Big-five leagues get the auction label formatted with leagueNumber; any other league
        // gets the confirm-dialog OK label.
        binding.btnBuy.setMainText(
            if (viewState.isBigFive) binding.root.context.getString(
                StringsR.string.paid_promotion_auction_button,
                viewState.leagueNumber
            ) else binding.root.context.getString(StringsR.string.paid_promotion_confirm_dialog_button_ok)
        )
        binding.btnBuy.setEndTextColorById(R.color.on_accent_secondary)
        binding.btnBuy.setMainTextStyle(R.style.Base_SemiBold_Accent)
        binding.btnBuy.setMainTextTint(R.color.button_secondary_foreground)
        binding.btnBuy.setMainTextStartDrawable(R.drawable.ic_auction_buy)
    }

    /**
     * Sets the bid count text and its colour, and decides whether the bids block is visible at
     * all.
     */
    private fun TextView.updateBidsCount(
        llTeamBids: LinearLayout,
        divider: View
    ) {
        // A count of zero uses a dedicated string instead of the plural. The colour below follows
        // the same zero test: secondary colour for no bids, accent colour otherwise.
        text = if (viewState.countBids == 0) {
            context.getString(StringsR.string.paid_promotion_auction_bids_zero)
        } else {
            context.resources.getQuantityString(
                StringsR.plurals.paid_promotion_auction_bids,
                viewState.countBids,
                viewState.countBids
            )
        }

        setTextColorById(
            if (viewState.countBids == 0) {
                R.color.text_secondary
            } else R.color.text_accent
        )

        // The bid list and divider are hidden only when all three conditions hold: no bids
        // counted, no active bid rows, and no buy button. For example, countBids 0 with showButton
        // true keeps them visible.
        if (viewState.countBids == 0 && viewState.activeBids.isEmpty() && !viewState.showButton) {
            llTeamBids.gone()
            divider.gone()
        } else {
            llTeamBids.show()
            divider.show()
        }
    }

    /**
     * When the auction is inactive, the secondary icon becomes the fail icon on a rounded,
     * negative-coloured background with 4dp padding; otherwise the icon is hidden.
     */
    private fun ImageView.updateBidsStatus() {
        if (viewState.showInactiveStatus) {
            show()

            val padding = context.convertDpToPx(4)
            setPadding(padding, padding, padding, padding)
            setBackgroundResource(R.drawable.shape_rectangle_rounded_8dp)
            setBackgroundTintById(R.color.negative_background)
            setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_auction_fail
                )
            )
        } else gone()

    }

    /**
     * Rebuilds the bid rows from scratch. Calling removeAllViews first keeps repeated calls from
     * stacking rows, and one child is added per entry so child indices match item indices. The
     * values in indicesToAnimate are positions in items, and therefore also child positions.
     */
    private fun LinearLayout.addTeamBids(
        binding: ItemTeamPromotionAuctionBinding,
        items: List<BidViewState>,
        indicesToAnimate: List<Int>? = null
    ) {
        val context = binding.root.context
        removeAllViews()
        val layoutHeight = context.convertDpToPx(26)
        // A single LayoutParams object is shared by every row: full width, 26dp tall, with 8dp
        // side margins.
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            layoutHeight
        )

        val verticalMargin = binding.root.convertDpToPx(4)
        val horizontalMargin = binding.root.convertDpToPx(8)
        layoutParams.setMargins(
            horizontalMargin,
            0,
            horizontalMargin,
            horizontalMargin
        )

        items.forEach { item ->
            when (item) {
                is BidViewState.Item -> {
                    val itemBinding = ItemBidBinding.inflate(
                        LayoutInflater.from(context),
                        this,
                        false
                    )
                    updateTeam(itemBinding, item)
                    // Only filled bid rows get inner padding (8dp horizontal, 4dp vertical); empty
                    // rows are inflated with no data bound.
                    itemBinding.root.setPadding(
                        horizontalMargin,
                        verticalMargin,
                        horizontalMargin,
                        verticalMargin
                    )
                    addView(itemBinding.root, layoutParams)
                }
                is BidViewState.Empty -> {
                    val viewEmpty = ItemEmptyBidBinding.inflate(
                        LayoutInflater.from(context),
                        this,
                        false
                    )
                    addView(viewEmpty.root, layoutParams)
                }
            }
        }

        // An index pointing at an Empty entry or at the user's own team is skipped, so only other
        // teams' bids flash.
        indicesToAnimate?.forEach { index ->
            val item = items[index]
            if (item is BidViewState.Item && !item.isMyTeam) {
                startAnimation(getChildAt(index))
            }
        }
    }

    /**
     * Fades the view's background tint from transparent to the yellow highlight over 200 ms at a
     * linear pace; the last frame leaves the tint yellow.
     */
    private fun startAnimation(view: View) {
        val colors = intArrayOf(
            ContextCompat.getColor(view.context, android.R.color.transparent),
            ContextCompat.getColor(view.context, R.color.yellow_background)
        )

        val animatorSet = AnimatorSet()
        animatorSet.interpolator = LinearInterpolator()
        val animator = ValueAnimator.ofArgb(*colors).apply {
            // ofArgb interpolates each colour channel, and every frame is applied as a
            // single-colour tint list.
            addUpdateListener {
                val color = it.animatedValue as Int
                ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color))
            }
            duration = 200L
        }
        animatorSet.play(animator)
        animatorSet.start()
    }


    /**
     * Binds one filled bid row: avatar, name, league line, price, and the colours that mark the
     * user's own team.
     */
    private fun updateTeam(
        binding: ItemBidBinding,
        item: BidViewState.Item?
    ) {
        if (item == null) binding.root.gone() else {
            binding.root.show()
            binding.ivChecked.show(item.showIndicator)

            // Tapping either the avatar or the name opens the team, passing participant.id as a
            // Long.
            binding.ivAvatar.setOnClickListener {
                teamClickListener.invoke(item.participant.id.toLong())
            }
            binding.tvName.setOnClickListener {
                teamClickListener.invoke(item.participant.id.toLong())
            }

            Glide.with(binding.ivAvatar)
                .load(item.participant.img)
                .isCircled(true)
                .placeholder(R.drawable.ic_no_logo)
                .fallback(R.drawable.ic_no_logo)
                .into(binding.ivAvatar)
            binding.tvName.text = item.participant.name
            binding.tvTeamLeague.text = item.leagueText

            binding.tvTextSecondary.setPriceText(
                item.price,
            )

            // The user's own team gets an accent background tint and accent text. Other teams get
            // the rounded background with no tint set here, which leaves the yellow highlight to
            // renderView, startAnimation or updateBackGround.
            if (item.isMyTeam) {
                binding.root.setBackgroundResource(R.drawable.shape_rectangle_rounded_8dp)
                binding.root.setBackgroundTintById(R.color.accent_secondary)
                binding.tvName.setTextColorById(R.color.text_accent)
                binding.tvTextSecondary.setTextColorById(R.color.text_accent)
                binding.tvTeamLeague.setTextColorById(R.color.on_accent_secondary)
            } else {
                binding.root.setBackgroundResource(R.drawable.shape_rectangle_rounded_8dp)
                binding.tvName.setTextColorById(R.color.text_primary)
                binding.tvTextSecondary.setTextColorById(R.color.text_primary)
                binding.tvTeamLeague.setTextColorById(R.color.text_secondary)
            }
        }
    }


    /**
     * A null nextPrice leaves whatever price text the button already shows.
     */
    private fun TripleContentButton.updateNextPrice() {
        viewState.nextPrice?.let {
            endTextView.setPriceText(it)
        }
    }

    private fun TripleContentButton.updateBidsButton() {
        show(viewState.showButton)
    }

    /**
     * Recolours one existing bid row in place: COLORED means yellow, and any other state means
     * transparent. Index -1, which getChangePayload sends when no highlighted bid matched, is
     * skipped.
     */
    private fun ItemTeamPromotionAuctionBinding.updateBackGround(args: UpdateArgs?) {
        if (args != null && args.index != -1) {
            llTeamBids.getChildAt(args.index).setBackgroundTintById(
                if (args.state == BidBackground.COLORED) {
                    R.color.yellow_background
                } else android.R.color.transparent
            )
        }
    }

    /**
     * The listeners capture this item's viewState, so they are set again whenever a newer item
     * takes over the binding. The status icon and the bids text both open the auction; the buy
     * button triggers buttonClickListener.
     */
    private fun ItemTeamPromotionAuctionBinding.updateClickListeners() {
        itemLeague.ivSecondary.setOnClickListener {
            auctionClickListener.invoke(viewState)
        }

        itemLeague.tvTextSecondary.setOnClickListener {
            auctionClickListener.invoke(viewState)
        }

        btnBuy.setOnClickListener {
            buttonClickListener.invoke(viewState)
        }
    }

    /**
     * Two items represent the same card when the auction id, the user's team id and the league
     * number all match.
     */
    override fun areItemsTheSame(oldItem: BaseListItem<*, PaidPromotionViewState>): Boolean {
        return (oldItem?.viewState?.auctionId == viewState.auctionId
                && oldItem?.viewState?.myTeamId == viewState.myTeamId
                && oldItem?.viewState?.leagueNumber == viewState.leagueNumber)
    }

    /**
     * Contents are equal only when all eight compared fields match; any difference leads to
     * getChangePayload.
     */
    override fun areContentsTheSame(oldItem: BaseListItem<*, PaidPromotionViewState>): Boolean {
        return !(oldItem?.viewState?.activeBids != viewState.activeBids
                || oldItem?.viewState?.nextPrice != viewState.nextPrice
                || oldItem?.viewState?.img != viewState.img
                || oldItem?.viewState?.name != viewState.name
                || oldItem?.viewState?.historyTitle != viewState.historyTitle
                || oldItem?.viewState?.countBids != viewState.countBids
                || oldItem?.viewState?.showInactiveStatus != viewState.showInactiveStatus
                || oldItem?.viewState?.showButton != viewState.showButton)

    }

    /**
     * Builds an ordered list of update steps that payloadView applies one by one. The order
     * matters: the Animation step rebuilds the rows, and the Background steps that follow recolour
     * those fresh rows.
     */
    override fun getChangePayload(oldItem: BaseListItem<*, PaidPromotionViewState>): Any {
        val listUpdates = mutableListOf<Any>()
        val oldActiveBids = oldItem?.viewState?.activeBids
        // With no earlier bids there is nothing to diff against, so the whole card is redrawn
        // through a single Item step. This also keeps the get(0) below from running on an empty
        // list.
        val isListUpdate = !oldActiveBids.isNullOrEmpty()

        if (!isListUpdate) {
            listUpdates.add(BaseUpdateState.Item)
        } else {
            if (oldItem?.viewState?.img != viewState.img || oldItem?.viewState?.name != viewState.name) {
                listUpdates.add(BaseUpdateState.Item)
            }
            if (oldItem?.viewState?.nextPrice != viewState.nextPrice) {
                listUpdates.add(BaseUpdateState.Price)
            }
            if (oldItem?.viewState?.countBids != viewState.countBids) {
                listUpdates.add(BaseUpdateState.Bids)
            }
            if (oldItem?.viewState?.showInactiveStatus != viewState.showInactiveStatus) {
                listUpdates.add(BaseUpdateState.BidsStatus)
            }
            if (oldItem?.viewState?.showButton != viewState.showButton) {
                listUpdates.add(BaseUpdateState.BidsButton)
            }
            if (oldItem?.viewState?.activeBids != viewState.activeBids) {
                // Example: old bids are [A, B], and new bids are [C, A, B] with C highlighted and
                // from another team. At index 0, C differs from A and is highlighted, so 0 goes
                // into animationIndices. Index 1 equals the old first bid; if it is highlighted
                // and not the user's team, colorIndex becomes 1. At index 2, B differs from A and
                // is not highlighted, so it gets a TRANSPARENT step. The result is Animation([0]),
                // Background(2), ClickListeners, Price, Background(1, COLORED).
                val animationIndices = mutableListOf<Int>()
                var colorIndex = -1
                val transparentUpdates = mutableListOf<Any>()
                // Each new bid is compared with the previous top bid
                val highlightBid = oldItem?.viewState?.activeBids?.get(0)
                viewState.activeBids.forEachIndexed { index, bid ->
                    if (highlightBid != bid) {
                        when {
                            // A changed bid that is an Item and not highlighted is cleared to
                            // transparent. Every other changed entry, including Empty entries and
                            // highlighted bids, is queued for animation; addTeamBids later drops
                            // the Empty and own-team rows from that queue.
                            bid is BidViewState.Item && !(bid.isHighLightBid) -> {
                                transparentUpdates.add(
                                    BaseUpdateState.Background(
                                        UpdateArgs(index, BidBackground.TRANSPARENT)
                                    )
                                )
                            }
                            else -> {
                                animationIndices.add(index)
                            }
                        }
                    } else {
                        // colorIndex keeps the last matching index. If nothing matches it stays
                        // -1, and updateBackGround ignores the COLORED step.
                        if (bid is BidViewState.Item) {
                            if (bid.isHighLightBid && !bid.isMyTeam) {
                                colorIndex = index
                            }
                        }
                    }
                }
                // ClickListeners and Price are always sent after a bid change, so the listeners
                // hold the new viewState and the next price is refreshed.
                listUpdates.add(BaseUpdateState.Animation(animationIndices))
                listUpdates.addAll(transparentUpdates)
                listUpdates.add(BaseUpdateState.ClickListeners)
                listUpdates.add(BaseUpdateState.Price)
                listUpdates.add(
                    BaseUpdateState.Background(
                        UpdateArgs(colorIndex, BidBackground.COLORED)
                    )
                )
            }
        }
        return listUpdates
    }

    /**
     * Applies the update steps built by getChangePayload. It reads only the first payload, acts
     * only if that payload is a list, and handles the list's entries in order.
     */
    override fun payloadView(
        binding: ItemTeamPromotionAuctionBinding,
        positionInAdapter: Int,
        payloads: List<Any?>
    ) {
        payloads[0].let { payloadsList ->
            if (payloadsList is List<*>) {
                payloadsList.forEach { payload ->
                    when (payload) {
                        is BaseUpdateState.Item -> {
                            renderView(binding, positionInAdapter)
                            binding.itemLeague.tvTextSecondary.updateBidsCount(
                                binding.llTeamBids,
                                binding.divider
                            )

                            binding.itemLeague.ivSecondary.updateBidsStatus()

                            binding.btnBuy.updateNextPrice()
                            // After the full redraw, the rows are rebuilt again with every
                            // highlighted Item index passed for animation. This way a fully
                            // refreshed card still flashes the highlighted bids of other teams.
                            binding.llTeamBids.addTeamBids(
                                binding,
                                viewState.activeBids,
                                viewState.activeBids.indices.filter {
                                    (viewState.activeBids[it] as? BidViewState.Item)?.isHighLightBid == true
                                }
                            )
                            binding.btnBuy.updateBidsButton()

                            binding.updateClickListeners()
                        }
                        is BaseUpdateState.Animation -> {
                            // Rebuilds all rows and flashes the indices chosen in
                            // getChangePayload.
                            binding.llTeamBids.addTeamBids(
                                binding,
                                viewState.activeBids,
                                payload.indices
                            )
                        }
                        is BaseUpdateState.Bids -> {
                            binding.itemLeague.tvTextSecondary.updateBidsCount(
                                binding.llTeamBids,
                                binding.divider
                            )
                        }
                        is BaseUpdateState.BidsStatus -> {
                            binding.itemLeague.ivSecondary.updateBidsStatus()
                        }
                        is BaseUpdateState.Price -> {
                            binding.btnBuy.updateNextPrice()
                        }
                        is BaseUpdateState.BidsButton -> {
                            binding.btnBuy.updateBidsButton()
                        }
                        is BaseUpdateState.ClickListeners -> {
                            binding.updateClickListeners()
                        }
                        is BaseUpdateState.Background -> {
                            // When both steps are present, this runs after the Animation rebuild,
                            // so it tints the newly created child views.
                            binding.updateBackGround(payload.args)
                        }
                    }
                }
            }
        }
    }
}
