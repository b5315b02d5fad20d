/*
 * Fills the sticky header of the paid promotion list: one styled header line that joins an auction
 * label and a status text, plus separate timer and bid views. bindHeaderTimer picks a case from
 * the end date, the team flag and the waiting flag. When the end date is still ahead, it builds
 * the header, restyles and shows tvTimer, and returns early. In every other case it shows a start
 * date or a finished text, then hides the timer and bid views. setTimerText only writes a
 * formatted millisecond value into tvTimer.
 */
package by.valrerex.presentation.ui.paid_promotion.item

import android.text.SpannableStringBuilder
import androidx.core.widget.TextViewCompat
import by.valrerex.legacy.presentation.databinding.ItemPaidPromotionStickyHeaderBinding
import by.valrerex.presentation.viewstate.paid_promotion.PromotionStickyHeaderViewState
import com.ixdezo.legacy.strings.R
import com.ixdezo.ui.comon.convertMillsToFutureTime
import com.ixdezo.ui.comon.convertToPastString
import com.ixdezo.ui.comon.convertToString
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.invisible
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.comon.textAppearance
import java.util.Calendar

class HeaderBinderDelegateImpl : HeaderBinderDelegate {

    /**
     * Sets only the text; the timer's style and visibility come from bindHeaderTimer's future-date
     * branch.
     */
    override fun ItemPaidPromotionStickyHeaderBinding.setTimerText(time: Long) {
        with(tvTimer) {
            text = time.convertMillsToFutureTime(root.context)
        }
    }

    override fun ItemPaidPromotionStickyHeaderBinding.bindHeaderTimer(viewState: PromotionStickyHeaderViewState) {
        val date = viewState.endDate
        // Empty for non-team auctions, so in the future-date branch their header starts with the
        // non-breaking space and then the status text.
        val teamAuctionInfo = if (viewState.isTeamsAuction) {
            root.context.getString(R.string.paid_promotion_auction)
        } else ""
        val timerInfo = when {
            // Compared with the current time at the moment of binding, so a date that has already
            // passed, or a null date, goes to one of the branches below.
            date != null && date.after(Calendar.getInstance().time) -> {
                if (viewState.isWaiting) {
                    root.context.getString(
                        R.string.paid_promotion_auction_timer_waiting,
                        ""
                    )
                } else {
                    root.context.getString(R.string.tennis_auction_ends_in)
                }.also {
                    // The bid view appears only for non-team auctions, and only while the end date
                    // is ahead.
                    tvTennisActBid.show(!viewState.isTeamsAuction)
                    // The header is built here because the return below skips the shared header
                    // code at the end of the method.
                    tvAuctionsHeader.text = SpannableStringBuilder(teamAuctionInfo).apply {
                        textAppearance(
                            root.context,
                            by.valrerex.legacy.presentation.R.style.Base_SemiBold_Primary,
                            teamAuctionInfo
                        )
                        append('\u00A0')
                        append(it)
                        textAppearance(
                            root.context,
                            by.valrerex.legacy.presentation.R.style.Base_Regular_Primary,
                            it
                        )
                    }
                    TextViewCompat.setTextAppearance(
                        tvTimer,
                        by.valrerex.legacy.presentation.R.style.Base_Regular_Primary
                    )
                    tvTimer.show()
                    // This non-local return leaves bindHeaderTimer itself, so timerInfo is never
                    // assigned and the invisible and gone calls at the end never run.
                    return
                }
            }
            viewState.isTeamsAuction -> {
                if (viewState.isWaiting) {
                    root.context.getString(R.string.auctions_will_start) +
                            " " +
                            date?.convertToString("dd MMM, HH:mm", root.context)
                } else {
                    root.context.getString(
                        R.string.paid_promotion_auction_finished,
                        date?.convertToPastString(root.context)
                    )
                }
            }
            else -> {
                if (viewState.isWaiting) {
                    root.context.getString(R.string.auctions_will_start) +
                            " " +
                            date?.convertToString("dd MMM, HH:mm", root.context)

                } else {
                    root.context.getString(
                        R.string.paid_promotion_auction_finish,
                        date?.convertToPastString(root.context)
                    )
                }
            }
        }

        // Outside the future-date branch, non-team auctions get the team_auction label instead of
        // the empty string used above.
        val auctionInfo = if (viewState.isTeamsAuction) {
            teamAuctionInfo
        } else {
            root.context.getString(R.string.team_auction)
        }
        tvAuctionsHeader.text = SpannableStringBuilder(auctionInfo).apply {
            textAppearance(
                root.context,
                by.valrerex.legacy.presentation.R.style.Base_SemiBold_Primary,
                auctionInfo
            )
            append('\u00A0')
            append(timerInfo)
            textAppearance(
                root.context,
                by.valrerex.legacy.presentation.R.style.Base_Regular_Primary,
                timerInfo
            )
        }
        // No countdown applies in these cases, so the timer and bid views are hidden.
        tvTimer.invisible()
        tvTennisActBid.gone()
    }
}
