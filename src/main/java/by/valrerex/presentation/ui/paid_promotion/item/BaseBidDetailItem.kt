/*
 * Turns each paid-promotion bid view state into a list row: newInstance picks one row subclass per
 * view-state variant, and each subclass supplies a layout id, a binding inflater and renderView.
 * The two bid rows, one for a single participant and one for paired contestants, also take part in
 * list diffing. areContentsTheSame decides whether a row changed, getChangePayload turns the
 * difference into a list of BaseUpdateState markers, and payloadView replays only the matching
 * steps on the existing binding. The full render and the partial update call the same private
 * helpers, so both paths give the same look; a highlighted bid gets its yellow tint either at once
 * or as a short fade from transparent.
 */
package by.valrerex.presentation.ui.paid_promotion.item

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding

import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemBidDetailBinding
import by.valrerex.legacy.presentation.databinding.ItemDoubleTennisBidBinding
import by.valrerex.legacy.presentation.databinding.ItemEmptyBidWithBgBinding
import by.valrerex.legacy.presentation.databinding.ItemEmptyBidsBinding
import by.valrerex.legacy.presentation.databinding.ItemStubBinding
import by.valrerex.legacy.presentation.databinding.LayoutPaidPromotionHeaderDecoratorBinding
import by.valrerex.presentation.extensions.appendCurrencyDrawable
import by.valrerex.presentation.extensions.format
import by.valrerex.presentation.extensions.getColorById
import by.valrerex.presentation.extensions.getShortNumber
import by.valrerex.presentation.extensions.setBackgroundTintById
import by.valrerex.presentation.extensions.setTextColorById
import com.bumptech.glide.Glide
import by.valrerex.presentation.glide.isCircled
import by.valrerex.presentation.viewstate.common.ItemPositionType
import by.valrerex.presentation.viewstate.paid_promotion.BaseBidDetailedViewState
import by.valrerex.presentation.viewstate.paid_promotion.BaseUpdateState

import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.adapter.recycler.BaseListItem

/**
 * Sealed root of the rows. Each subclass narrows viewState to its own variant, so code inside a
 * subclass reads that variant's fields without casting.
 */
sealed class BaseBidDetailItem<B : ViewBinding>(
    override val viewState: BaseBidDetailedViewState
) : BaseListItem<B, BaseBidDetailedViewState> {

    /**
     * Factory for the adapter: each subclass has exactly one BaseBidDetailedViewState variant that
     * maps to it.
     */
    companion object {
        /**
         * The when covers every variant listed here. The click listener only reaches
         * DoubleTennisItem; every other branch ignores it, so passing it for a plain bid has no
         * effect.
         */
        fun newInstance(
            viewState: BaseBidDetailedViewState,
            onParticipantClickListener: ((Long) -> Unit)? = null
        ) = when (viewState) {
            is BaseBidDetailedViewState.BidDetailedViewState -> BidDetailItem(viewState)
            is BaseBidDetailedViewState.BidOrgDetailedViewState ->
                DoubleTennisItem(viewState, onParticipantClickListener)

            is BaseBidDetailedViewState.BidDetailedHeaderViewState -> BidDetailHeaderItem(viewState)
            is BaseBidDetailedViewState.StubViewState -> StubItem(viewState)
            is BaseBidDetailedViewState.EmptySlotViewState -> EmptySlotItem(viewState)
            is BaseBidDetailedViewState.EmptyBids -> EmptyBidsItem(viewState)
        }
    }

    /**
     * Row for a bid by one participant: avatar, name, date, price, and a league line that is shown
     * only for non-players.
     */
    class BidDetailItem(
        override val viewState: BaseBidDetailedViewState.BidDetailedViewState
    ) : BaseBidDetailItem<ItemBidDetailBinding>(viewState) {

        /**
         * Layout id of this row kind; the adapter can use it to tell the row kinds apart.
         */
        override val viewId: Int = R.layout.item_bid_detail
        /**
         * Inflates ItemBidDetailBinding; used wherever the adapter builds a holder for this row.
         */
        override val bindingInflater: (
            inflater: LayoutInflater,
            root: ViewGroup?,
            attachToRoot: Boolean
        ) -> ItemBidDetailBinding = ItemBidDetailBinding::inflate

        /**
         * Any non-null old item counts as the same row, so a change of participant is still
         * handled as an in-place update through getChangePayload and not as a remove and insert.
         */
        override fun areItemsTheSame(oldItem: BaseListItem<*, BaseBidDetailedViewState>): Boolean = oldItem != null

        /**
         * Full bind. The order matters: updateBackground resets the content tint to transparent or
         * accent, and only after that does the yellow bid tint below override it.
         */
        override fun renderView(binding: ItemBidDetailBinding, positionInAdapter: Int) {
            // Fills texts, avatar and price, and tints the root with background_content.
            updateBid(binding)
            // Picks the root shape from the row's position in its group.
            updateBidType(binding.root)
            // Applies the highlighted or normal colours to the content container and texts.
            updateBackground(binding)

            //tint a highlighted bid unless the whole item is highlighted
            if (viewState.isHighlightBid && !viewState.isHighlight) {
                // Static yellow tint. The Animation payload ends on the same colour, so a rebind
                // after the fade looks identical.
                binding.llContentContainer.setBackgroundTintById(R.color.yellow_background)
            }
        }

        /**
         * Writes every participant-dependent view. It is called both on a full bind and on the
         * Bids payload, so it must set every field it touches and never rely on earlier state.
         */
        private fun updateBid(binding: ItemBidDetailBinding) {
            // with(binding) lets the views below be read as plain names.
            with(binding) {
                // The date string is shown as already formatted in the view state.
                tvDate.text = viewState.dateString
                // Team or player name; a change to it is one of the Bids triggers in
                // getChangePayload.
                tvTeamName.text = viewState.participant.name

                // Glide is bound to the ImageView, so the load follows that view's lifecycle. The
                // placeholder shows while loading, and the fallback shows when the image model is
                // null.
                Glide.with(ivAvatar)
                    .load(viewState.participant.img)
                    .isCircled(true)
                    .placeholder(R.drawable.ic_no_logo)
                    .fallback(R.drawable.ic_no_logo)
                    .into(ivAvatar)

                // Players get the full amount via format(). For anyone else the amount is
                // truncated with toInt() and passed to getShortNumber. For example, 1999.9 becomes
                // 1999 before it is shortened. The currency drawable is then appended and sized
                // with tvBid's paint.
                tvBid.text = SpannableStringBuilder(
                    if (viewState.isPlayer) viewState.price.amount.format()
                    else root.context.getShortNumber(viewState.price.amount.toInt())
                ).appendCurrencyDrawable(
                    root.context,
                    viewState.price.currency,
                    tvBid.paint
                )

                // The league line is visible only when the row is not a player.
                tvTeamLeague.show(!viewState.isPlayer)
                // The text is set even while the line is hidden, so it is already correct if the
                // line becomes visible on a later bind.
                tvTeamLeague.text = viewState.league

                // Toggles the check mark from showIndicator.
                ivChecked.show(viewState.showIndicator)

                // Tints the root whatever shape updateBidType gives it.
                root.setBackgroundTintById(R.color.background_content)
            }
        }

        /**
         * Rounds only the outer corners of a group. FIRST rounds the top, LAST the bottom, and
         * SINGLE all four. MIDDLE gets a flat colour with no shape. Any other position leaves the
         * current background as it is.
         */
        private fun updateBidType(view: FrameLayout) {
            when (viewState.type) {
                ItemPositionType.FIRST -> view.setBackgroundResource(R.drawable.shape_top_corners_rounded_8dp)
                ItemPositionType.LAST -> view.setBackgroundResource(R.drawable.shape_bot_corners_rounded_8dp)
                ItemPositionType.SINGLE -> view.setBackgroundResource(R.drawable.shape_rectangle_rounded_8dp)
                // MIDDLE needs no drawable: a plain colour fills the whole row.
                ItemPositionType.MIDDLE -> view.setBackgroundColor(view.context.getColorById(R.color.background_content))
                else -> {}
            }
        }

        /**
         * Both branches set the same rounded shape and differ only in the tint and text colours,
         * so switching isHighlight back and forth never leaves stale colours behind.
         */
        private fun updateBackground(binding: ItemBidDetailBinding) {
            // A highlighted row uses the accent background and accent text.
            if (viewState.isHighlight) {
                binding.llContentContainer.setBackgroundResource(R.drawable.shape_rectangle_rounded_8dp)
                binding.llContentContainer.setBackgroundTintById(R.color.accent_secondary)

                binding.tvTeamName.setTextColorById(R.color.text_accent)
                binding.tvBid.setTextColorById(R.color.text_accent)
                binding.tvTeamLeague.setTextColorById(R.color.on_accent_secondary)
            } else {
                // The shape is set again here so the transparent tint has a drawable to apply to.
                binding.llContentContainer.setBackgroundResource(R.drawable.shape_rectangle_rounded_8dp)
                // Transparent tint, so the root's background_content shows through.
                binding.llContentContainer.setBackgroundTintById(android.R.color.transparent)
                binding.tvTeamName.setTextColorById(R.color.text_primary)
                binding.tvBid.setTextColorById(R.color.text_primary)
                binding.tvTeamLeague.setTextColorById(R.color.text_secondary)
            }
        }

        /**
         * Fades the container's background tint from transparent to yellow_background over 200 ms.
         * Each animation frame replaces the tint list with the current ARGB value.
         */
        private fun startAnimation(view: View) {
            val colorFrom = ContextCompat.getColor(view.context, android.R.color.transparent)
            val colorTo = ContextCompat.getColor(view.context, R.color.yellow_background)

            val animationSet = AnimatorSet()
            animationSet.interpolator = LinearInterpolator()

            // ofArgb interpolates each colour channel separately, so the fade passes through
            // partly transparent yellows and not through unrelated hues.
            val colorAnimator = ValueAnimator.ofArgb(colorFrom, colorTo)
            colorAnimator.addUpdateListener { animation ->
                ViewCompat.setBackgroundTintList(
                    view,
                    ColorStateList.valueOf(animation.animatedValue as Int)
                )
            }
            // Together with the linear interpolator on the set, the tint moves at an even rate for
            // 200 ms.
            colorAnimator.duration = 200

            // The set holds a single animator; start runs it at once on the calling thread's
            // looper.
            animationSet.play(colorAnimator)
            animationSet.start()
        }

        /**
         * Compares exactly six fields: image, name, isHighlight, type, isActive and
         * isHighlightBid. The participant id, price, date, league and indicator take no part in
         * this check. An old item of another variant makes oldState null through the safe cast.
         */
        override fun areContentsTheSame(oldItem: BaseListItem<*, BaseBidDetailedViewState>): Boolean {
            val oldState = oldItem?.viewState as? BaseBidDetailedViewState.BidDetailedViewState

            // The first comparisons use ?. because oldState may be null. Once the isHighlight
            // comparison has held, the later ones read oldState directly.
            return (oldState?.participant?.img == viewState.participant.img
                    && oldState?.participant?.name == viewState.participant.name
                    && oldState?.isHighlight == viewState.isHighlight
                    && oldState.type == viewState.type
                    && oldState.isActive == viewState.isActive
                    && oldState.isHighlightBid == viewState.isHighlightBid)
        }

        /**
         * Returns a list of markers in a fixed order: Bids, then Background, then BidsStatus, then
         * one marker from the active-bid rules. Example: the old participant id is 5 and the new
         * one is 7, the row is active, isHighlightBid is true, isHighlight is false and the name
         * also differs. The result is [Bids, Animation]. The list can hold Background twice, for
         * instance when isHighlight flips and the id changes on an active row.
         */
        override fun getChangePayload(oldItem: BaseListItem<*, BaseBidDetailedViewState>): Any {
            val updateList = arrayListOf<BaseUpdateState>()
            // The safe cast gives null when the old row was a different variant; that case asks
            // for a full rebind below.
            val oldState = oldItem?.viewState as? BaseBidDetailedViewState.BidDetailedViewState

            // Only a previous bid row can be compared field by field.
            if (oldState != null) {
                // Bids is added when the name or the image differs.
                if (oldState.participant.name != viewState.participant.name
                    || oldState.participant.img != viewState.participant.img
                ) {
                    updateList.add(BaseUpdateState.Bids)
                }

                // A flip of isHighlight needs colours and text tints reapplied.
                if (oldState.isHighlight != viewState.isHighlight) {
                    updateList.add(BaseUpdateState.Background())
                }

                // A position change, such as FIRST becoming MIDDLE, needs only the root shape
                // redrawn.
                if (oldState.type != viewState.type) {
                    updateList.add(BaseUpdateState.BidsStatus)
                }

                // The bid-change rules run only for active rows. An inactive row never animates,
                // even when the bidder changes.
                if (viewState.isActive) {
                    // A new bidder on a highlighted-bid row that is not itself highlighted gets
                    // the fade. In every other case the new bidder just gets the static
                    // background.
                    if (oldState.participant.id != viewState.participant.id) {
                        if (viewState.isHighlightBid) {
                            if (!viewState.isHighlight) {
                                updateList.add(BaseUpdateState.Animation())
                            } else {
                                updateList.add(BaseUpdateState.Background())
                            }
                        } else {
                            updateList.add(BaseUpdateState.Background())
                        }
                    } else if (oldState.participant.id == viewState.participant.id
                        && oldState.isHighlightBid != viewState.isHighlightBid
                    ) {
                        updateList.add(BaseUpdateState.Background())
                    }
                }
            } else {
                // The old row was another variant, so the only marker is a full rebind.
                updateList.add(BaseUpdateState.Item)
            }

            // Returned as Any; payloadView reads it back as a List.
            return updateList
        }

        /**
         * Expects at least one payload, because payloads[0] is indexed directly. Only the first
         * payload is used, and anything that is not a List is ignored.
         */
        override fun payloadView(
            binding: ItemBidDetailBinding,
            positionInAdapter: Int,
            payloads: List<Any?>
        ) {
            when (val item = payloads[0]) {
                is List<*> -> {
                    // Markers are applied in the order getChangePayload added them. When Bids and
                    // BidsStatus are both present, the texts are refreshed before the shape.
                    item.forEach { itemPayload ->
                        when (itemPayload) {
                            is BaseUpdateState.Item -> {
                                // A full rebind also plays the fade for a highlighted bid, so such
                                // a row that changed type flashes in.
                                updateBid(binding)
                                // Redraws the shape for the current position.
                                updateBidType(binding.root)
                                // Resets the container colours before the fade below starts from
                                // transparent.
                                updateBackground(binding)

                                if (viewState.isHighlightBid && !viewState.isHighlight) {
                                    startAnimation(binding.llContentContainer)
                                }
                            }
                            is BaseUpdateState.Bids -> {
                                // Refreshes texts, avatar and price only; the colours are left as
                                // they were.
                                updateBid(binding)
                            }
                            is BaseUpdateState.BidsStatus -> {
                                // Only the root background changes here.
                                updateBidType(binding.root)
                            }
                            is BaseUpdateState.Background -> {
                                // Reapplies the highlight colours and then, when needed, the
                                // static yellow tint, matching what renderView would draw.
                                updateBackground(binding)
                                if (viewState.isHighlightBid && !viewState.isHighlight) {
                                    // Without this line, the transparent tint set by
                                    // updateBackground would erase the bid highlight.
                                    binding.llContentContainer.setBackgroundTintById(R.color.yellow_background)
                                }
                            }
                            is BaseUpdateState.Animation -> {
                                // No updateBackground call comes before the fade; the tint is
                                // overwritten frame by frame from transparent.
                                startAnimation(binding.llContentContainer)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Section header row with a title and a counter.
     */
    class BidDetailHeaderItem(
        override val viewState: BaseBidDetailedViewState.BidDetailedHeaderViewState
    ) : BaseBidDetailItem<LayoutPaidPromotionHeaderDecoratorBinding>(viewState) {

        /**
         * This row uses item_paid_promotion_header as its id, while its binding class comes from
         * LayoutPaidPromotionHeaderDecoratorBinding.
         */
        override val viewId: Int = R.layout.item_paid_promotion_header
        override val bindingInflater: (
            inflater: LayoutInflater,
            root: ViewGroup?,
            attachToRoot: Boolean
        ) -> LayoutPaidPromotionHeaderDecoratorBinding = LayoutPaidPromotionHeaderDecoratorBinding::inflate

        /**
         * Two headers are the same row when their header values are equal. Any other variant gives
         * a null oldState, which fails the comparison.
         */
        override fun areItemsTheSame(oldItem: BaseListItem<*, BaseBidDetailedViewState>): Boolean {
            val oldState = oldItem?.viewState as? BaseBidDetailedViewState.BidDetailedHeaderViewState
            return oldState?.header == viewState.header
        }

        /**
         * The header value goes through TextView.setText, and the amount is shown as its plain
         * toString.
         */
        override fun renderView(binding: LayoutPaidPromotionHeaderDecoratorBinding, positionInAdapter: Int) {
            binding.tvHeader.setText(viewState.header)
            // Shows the amount as a plain number, for example 12 becomes "12", with no shortening.
            binding.tvCounter.text = viewState.amount.toString()
        }

        /**
         * Only the amount is compared, because the header value already matched in
         * areItemsTheSame.
         */
        override fun areContentsTheSame(oldItem: BaseListItem<*, BaseBidDetailedViewState>): Boolean {
            val oldState = oldItem?.viewState as? BaseBidDetailedViewState.BidDetailedHeaderViewState
            return oldState?.amount == viewState.amount
        }
    }

    /**
     * Placeholder row for a list with no bids; the layout carries all of its content.
     */
    class EmptyBidsItem(
        override val viewState: BaseBidDetailedViewState.EmptyBids
    ) : BaseBidDetailItem<ItemEmptyBidsBinding>(viewState) {

        /**
         * Layout id for the no-bids row.
         */
        override val viewId: Int = R.layout.item_empty_bid
        override val bindingInflater: (
            inflater: LayoutInflater,
            root: ViewGroup?,
            attachToRoot: Boolean
        ) -> ItemEmptyBidsBinding = ItemEmptyBidsBinding::inflate

        /**
         * Nothing depends on the view state, so there is nothing to bind.
         */
        override fun renderView(binding: ItemEmptyBidsBinding, positionInAdapter: Int) {
            //do nothing
        }
    }


    /**
     * Row for a bid made by an organisation with two contestants. Each contestant name is
     * clickable and reports that contestant's id to the optional listener.
     */
    class DoubleTennisItem(
        override val viewState: BaseBidDetailedViewState.BidOrgDetailedViewState,
        private val onParticipantClickListener: ((Long) -> Unit)? = null
    ) : BaseBidDetailItem<ItemDoubleTennisBidBinding>(viewState) {

        /**
         * Layout id for the two-contestant row.
         */
        override val viewId: Int = R.layout.item_double_tennis_bid
        override val bindingInflater: (
            inflater: LayoutInflater,
            root: ViewGroup?,
            attachToRoot: Boolean
        ) -> ItemDoubleTennisBidBinding = ItemDoubleTennisBidBinding::inflate

        /**
         * Like BidDetailItem, any non-null old item counts as the same row, so changes flow
         * through getChangePayload.
         */
        override fun areItemsTheSame(oldItem: BaseListItem<*, BaseBidDetailedViewState>): Boolean = oldItem != null

        /**
         * Same order as the single-participant row: the background reset comes first, then the
         * yellow override.
         */
        override fun renderView(binding: ItemDoubleTennisBidBinding, positionInAdapter: Int) {
            updateBid(binding)
            updateBidType(binding.root)
            updateBackground(binding)

            //tint a highlighted bid unless the whole item is highlighted
            if (viewState.isHighlightBid && !viewState.isHighlight) {
                binding.llContentContainer.setBackgroundTintById(R.color.yellow_background)
            }
        }

        /**
         * Rebinds texts, photo, price and click listeners. The listeners are set again on every
         * call, so each one reads the viewState of the row currently bound.
         */
        private fun updateBid(binding: ItemDoubleTennisBidBinding) {
            with(binding) {
                tvDate.text = viewState.dateString
                tvParticipant1.text = viewState.orgParticipants.contestant1Name
                tvParticipant2.text = viewState.orgParticipants.contestant2Name

                // This Glide request is scoped to the context and not to the ImageView, unlike the
                // avatar load in BidDetailItem.
                Glide.with(binding.root.context)
                    .load(viewState.orgParticipants.photo)
                    .isCircled(true)
                    .placeholder(R.drawable.ic_no_logo)
                    .fallback(R.drawable.ic_no_logo)
                    .into(binding.ivOrg)

                // The whole price is passed to format(), with no player or short-number split.
                tvBid.text = viewState.price.format()
                root.setBackgroundTintById(R.color.background_content)

                // When no listener was given, the ?. turns a tap into a no-op.
                tvParticipant1.setOnClickListener {
                    onParticipantClickListener?.invoke(viewState.orgParticipants.contestant1Id)
                }
                tvParticipant2.setOnClickListener {
                    onParticipantClickListener?.invoke(viewState.orgParticipants.contestant2Id)
                }
            }
        }

        /**
         * Same position-to-shape mapping as BidDetailItem: FIRST, LAST and SINGLE use rounded
         * drawables, MIDDLE a flat colour, and any other value leaves the background unchanged.
         */
        private fun updateBidType(view: FrameLayout) {
            when (viewState.type) {
                ItemPositionType.FIRST -> view.setBackgroundResource(R.drawable.shape_top_corners_rounded_8dp)
                ItemPositionType.LAST -> view.setBackgroundResource(R.drawable.shape_bot_corners_rounded_8dp)
                ItemPositionType.SINGLE -> view.setBackgroundResource(R.drawable.shape_rectangle_rounded_8dp)
                ItemPositionType.MIDDLE -> view.setBackgroundColor(view.context.getColorById(R.color.background_content))
                else -> {}
            }
        }

        /**
         * The same two-branch colour rule as BidDetailItem, applied to both contestant names and
         * the price.
         */
        private fun updateBackground(binding: ItemDoubleTennisBidBinding) {
            if (viewState.isHighlight) {
                binding.llContentContainer.setBackgroundResource(R.drawable.shape_rectangle_rounded_8dp)
                binding.llContentContainer.setBackgroundTintById(R.color.accent_secondary)

                binding.tvParticipant1.setTextColorById(R.color.text_accent)
                binding.tvParticipant2.setTextColorById(R.color.text_accent)
                binding.tvBid.setTextColorById(R.color.text_accent)
            } else {
                binding.llContentContainer.setBackgroundResource(R.drawable.shape_rectangle_rounded_8dp)
                binding.llContentContainer.setBackgroundTintById(android.R.color.transparent)

                binding.tvParticipant1.setTextColorById(R.color.text_primary)
                binding.tvParticipant2.setTextColorById(R.color.text_primary)
                binding.tvBid.setTextColorById(R.color.text_primary)
            }
        }

        /**
         * Same 200 ms linear fade from transparent to yellow_background on the container tint.
         */
        private fun startAnimation(view: View) {
            val colorFrom = ContextCompat.getColor(view.context, android.R.color.transparent)
            val colorTo = ContextCompat.getColor(view.context, R.color.yellow_background)

            val animationSet = AnimatorSet()
            animationSet.interpolator = LinearInterpolator()

            val colorAnimator = ValueAnimator.ofArgb(colorFrom, colorTo)
            colorAnimator.addUpdateListener { animation ->
                ViewCompat.setBackgroundTintList(
                    view,
                    ColorStateList.valueOf(animation.animatedValue as Int)
                )
            }
            colorAnimator.duration = 200

            animationSet.play(colorAnimator)
            animationSet.start()
        }

        /**
         * Compares the photo, the org id, isHighlight, type, isActive and isHighlightBid.
         * Contestant names and ids are left out here, although getChangePayload does look at them.
         */
        override fun areContentsTheSame(oldItem: BaseListItem<*, BaseBidDetailedViewState>): Boolean {
            val oldState = oldItem?.viewState as? BaseBidDetailedViewState.BidOrgDetailedViewState

            return (oldState?.orgParticipants?.photo == viewState.orgParticipants.photo
                    && oldState?.orgParticipants?.id == viewState.orgParticipants.id
                    && oldState?.isHighlight == viewState.isHighlight
                    && oldState.type == viewState.type
                    && oldState.isActive == viewState.isActive
                    && oldState.isHighlightBid == viewState.isHighlightBid)
        }

        /**
         * Builds the payload list in the same order as BidDetailItem. Bids is triggered by wider
         * organisation data, and the animation rule keys on orgParticipants.id.
         */
        override fun getChangePayload(oldItem: BaseListItem<*, BaseBidDetailedViewState>): Any {
            val updateList = arrayListOf<BaseUpdateState>()
            // A null oldState means the old row was another variant, and the result is a single
            // Item marker.
            val oldState = oldItem?.viewState as? BaseBidDetailedViewState.BidOrgDetailedViewState

            if (oldState != null) {
                // Bids is added when a contestant name or id, the photo or the org id differs.
                if (oldState.orgParticipants.contestant1Name != viewState.orgParticipants.contestant1Name
                    || oldState.orgParticipants.contestant2Name != viewState.orgParticipants.contestant2Name
                    || oldState.orgParticipants.photo != viewState.orgParticipants.photo
                    || oldState.orgParticipants.id != viewState.orgParticipants.id
                    || oldState.orgParticipants.contestant1Id != viewState.orgParticipants.contestant1Id
                    || oldState.orgParticipants.contestant2Id != viewState.orgParticipants.contestant2Id
                ) {
                    updateList.add(BaseUpdateState.Bids)
                }

                // A flip of isHighlight adds Background.
                if (oldState.isHighlight != viewState.isHighlight) {
                    updateList.add(BaseUpdateState.Background())
                }

                // A position change adds BidsStatus so the shape is redrawn.
                if (oldState.type != viewState.type) {
                    updateList.add(BaseUpdateState.BidsStatus)
                }

                // Inactive rows skip the bid-change rules. Example: the org id changes from 3 to
                // 4, isHighlightBid is true, isHighlight is false and the row is active, which
                // adds Animation.
                if (viewState.isActive) {
                    if (oldState.orgParticipants.id != viewState.orgParticipants.id) {
                        if (viewState.isHighlightBid) {
                            if (!viewState.isHighlight) {
                                updateList.add(BaseUpdateState.Animation())
                            } else {
                                updateList.add(BaseUpdateState.Background())
                            }
                        } else {
                            updateList.add(BaseUpdateState.Background())
                        }
                    } else if (oldState.orgParticipants.id == viewState.orgParticipants.id
                        && oldState.isHighlightBid != viewState.isHighlightBid
                    ) {
                        updateList.add(BaseUpdateState.Background())
                    }
                }
            } else {
                updateList.add(BaseUpdateState.Item)
            }

            return updateList
        }

        /**
         * The same payload contract as BidDetailItem: payloads must be non-empty, and only a List
         * in the first slot is handled.
         */
        override fun payloadView(
            binding: ItemDoubleTennisBidBinding,
            positionInAdapter: Int,
            payloads: List<Any?>
        ) {
            when (val item = payloads[0]) {
                is List<*> -> {
                    item.forEach { itemPayload ->
                        when (itemPayload) {
                            is BaseUpdateState.Item -> {
                                // A full rebind of texts, photo, price and listeners.
                                updateBid(binding)
                                updateBidType(binding.root)
                                updateBackground(binding)

                                // A full rebind also plays the yellow fade for a highlighted bid.
                                if (viewState.isHighlightBid && !viewState.isHighlight) {
                                    startAnimation(binding.llContentContainer)
                                }
                            }
                            is BaseUpdateState.Bids -> {
                                // Also renews the contestant click listeners.
                                updateBid(binding)
                            }
                            is BaseUpdateState.BidsStatus -> {
                                // Redraws the root shape only.
                                updateBidType(binding.root)
                            }
                            is BaseUpdateState.Background -> {
                                // Resets the colours, then restores the static yellow tint for a
                                // highlighted bid on a row that is not itself highlighted.
                                updateBackground(binding)
                                if (viewState.isHighlightBid && !viewState.isHighlight) {
                                    binding.llContentContainer.setBackgroundTintById(R.color.yellow_background)
                                }
                            }
                            is BaseUpdateState.Animation -> {
                                // Fades in the yellow tint on the content container.
                                startAnimation(binding.llContentContainer)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Spacer row with a fixed layout and no data.
     */
    class StubItem(
        override val viewState: BaseBidDetailedViewState.StubViewState
    ) : BaseBidDetailItem<ItemStubBinding>(viewState) {

        /**
         * Layout id for the spacer row.
         */
        override val viewId: Int = R.layout.item_stub
        override val bindingInflater: (
            inflater: LayoutInflater,
            root: ViewGroup?,
            attachToRoot: Boolean
        ) -> ItemStubBinding = ItemStubBinding::inflate

        /**
         * The stub layout is static, so binding leaves it as it is.
         */
        override fun renderView(binding: ItemStubBinding, positionInAdapter: Int) {
            //do nothing
        }
    }

    /**
     * Empty slot inside a group; only its background shape depends on the view state.
     */
    class EmptySlotItem(
        override val viewState: BaseBidDetailedViewState.EmptySlotViewState
    ) : BaseBidDetailItem<ItemEmptyBidWithBgBinding>(viewState) {

        /**
         * Layout id for the empty slot row.
         */
        override val viewId: Int = R.layout.item_empty_bid_with_bg
        override val bindingInflater: (
            inflater: LayoutInflater,
            root: ViewGroup?,
            attachToRoot: Boolean
        ) -> ItemEmptyBidWithBgBinding = ItemEmptyBidWithBgBinding::inflate

        /**
         * The shape goes on binding.container and not on the root. Nothing else in this layout is
         * bound.
         */
        override fun renderView(binding: ItemEmptyBidWithBgBinding, positionInAdapter: Int) {
            updateBidType(binding.container)
        }

        /**
         * Same position mapping as the bid rows, so an empty slot lines up with the rounded group
         * around it.
         */
        private fun updateBidType(view: FrameLayout) {
            when (viewState.type) {
                ItemPositionType.FIRST -> view.setBackgroundResource(R.drawable.shape_top_corners_rounded_8dp)
                ItemPositionType.LAST -> view.setBackgroundResource(R.drawable.shape_bot_corners_rounded_8dp)
                ItemPositionType.SINGLE -> view.setBackgroundResource(R.drawable.shape_rectangle_rounded_8dp)
                ItemPositionType.MIDDLE -> view.setBackgroundColor(
                    view.context.getColorById(R.color.background_content)
                )
                else -> {}
            }
        }
    }
}
