package by.valrerex.presentation.ui.ladder.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A coupon of the ladder ticket's card (fragment_ladder_main's left and right coupons, the kick
 * dialog's). Nothing calls a member of it: it holds what its layout puts in it.
 */
class LadderTicketCouponView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
