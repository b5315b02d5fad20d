/*
 * Renders the sticky section header of the paid promotion list from the view state the section
 * callback supplies for a position. The binding is inflated once and reused. If the auction's end
 * date is still ahead, the header reads as an open auction with a visible timer, whose text
 * setTimer updates separately. Otherwise it reads as a finished auction with the past end time,
 * and the timer is hidden.
 */
package by.valrerex.presentation.ui.paid_promotion.item

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import by.valrerex.legacy.presentation.databinding.ItemPaidPromotionStickyHeaderBinding
import by.valrerex.presentation.common.decorators.BaseStickyHeaderDecorator
import by.valrerex.presentation.common.decorators.StickySectionCallback
import by.valrerex.presentation.viewstate.paid_promotion.PromotionStickyHeaderViewState

import com.ixdezo.legacy.strings.R
import com.ixdezo.ui.comon.convertMillsToFutureTime
import com.ixdezo.ui.comon.convertToPastString
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.invisible
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.comon.textAppearance

import java.util.Calendar

class PaidPromotionStickyHeader(
    override val sectionCallback: StickySectionCallback<PromotionStickyHeaderViewState?>
) : BaseStickyHeaderDecorator<ItemPaidPromotionStickyHeaderBinding, PromotionStickyHeaderViewState?>(sectionCallback) {

    override var binding: ItemPaidPromotionStickyHeaderBinding? = null
    /**
     * Throws if used before inflateHeaderView has created the binding.
     */
    private val requireBinding: ItemPaidPromotionStickyHeaderBinding
        get() = binding!!

    override fun inflateHeaderView(parent: RecyclerView) {
        // Inflates only once; later calls keep the same view, and it is not added to the parent
        // here.
        if (binding != null) {
            return
        }
        binding = ItemPaidPromotionStickyHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun setHeaderAtPosition(position: Int) {
        // When there is no header for this position, the view keeps whatever it last showed.
        val header = sectionCallback.getSectionHeader(position) ?: return
        val context = requireBinding.root.context
        // A null endDate, or one not after the current time, takes the finished branch.
        if (header.endDate?.after(Calendar.getInstance().time) == true) {
            // For non-team auctions the label is empty, so the text starts with the non-breaking
            // space.
            val auctionHeader = if (header.isTeamsAuction) context.getString(R.string.paid_promotion_auction) else ""
            val auctionEndsIn = context.getString(R.string.tennis_auction_ends_in)
            // The bid view shows only for non-team auctions while the auction is still open.
            requireBinding.tvTennisActBid.show(!header.isTeamsAuction)
            // The non-breaking space keeps the label and the suffix together at a line break. Each
            // part goes through textAppearance with its own style: semibold for the label, regular
            // for the suffix.
            requireBinding.tvAuctionsHeader.text = SpannableStringBuilder(auctionHeader)
                .apply {
                    textAppearance(
                        context,
                        by.valrerex.legacy.presentation.R.style.Base_SemiBold_Primary,
                        auctionHeader
                    )
                }
                .append('\u00A0')
                .append(auctionEndsIn)
                .apply {
                    textAppearance(
                        context,
                        by.valrerex.legacy.presentation.R.style.Base_Regular_Primary,
                        auctionEndsIn
                    )
                }
            // The timer's style is reset on every open-auction bind, but its text comes only from
            // setTimer.
            TextViewCompat.setTextAppearance(
                requireBinding.tvTimer,
                by.valrerex.legacy.presentation.R.style.Base_Regular_Primary
            )
            requireBinding.tvTimer.show()
        } else {
            // Team auctions use the promotion label and the "finished" string; other auctions use
            // the team label and the "finish" string.
            val auctionBegins = if (header.isTeamsAuction) context.getString(R.string.paid_promotion_auction) else context.getString(R.string.team_auction)
            val auctionFinished = if (header.isTeamsAuction) {
                context.getString(
                    R.string.paid_promotion_auction_finished,
                    header.endDate?.convertToPastString(context)
                )
            } else {
                context.getString(
                    R.string.paid_promotion_auction_finish,
                    header.endDate?.convertToPastString(context)
                )
            }
            requireBinding.tvAuctionsHeader.text = SpannableStringBuilder(auctionBegins)
                .apply {
                    textAppearance(
                        context,
                        by.valrerex.legacy.presentation.R.style.Base_SemiBold_Primary,
                        auctionBegins
                    )
                }
                .append('\u00A0')
                .append(auctionFinished)
                .apply {
                    textAppearance(
                        context,
                        by.valrerex.legacy.presentation.R.style.Base_Regular_Primary,
                        auctionFinished
                    )
                }
            // Invisible keeps the timer's space in the layout, while gone removes the bid view
            // from it.
            requireBinding.tvTimer.invisible()
            requireBinding.tvTennisActBid.gone()
        }
    }

    /**
     * Does nothing until the header is inflated. It only changes the timer text and leaves
     * visibility as setHeaderAtPosition set it.
     */
    fun setTimer(time: Long) {
        if (binding == null) {
            return
        }
        requireBinding.tvTimer.text = time.convertMillsToFutureTime(requireBinding.root.context)
    }
}
