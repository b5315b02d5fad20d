/*
 * Builds a message dialog that asks the user to top up a team balance. The positive button runs
 * action, and the close button runs negativeAction, which does nothing by default. With a null
 * context, the header and button texts are null.
 */
package by.valrerex.presentation.ui.error

import android.content.Context
import com.ixdezo.core.resources.strings.R
import com.ixdezo.ui.material.dialogs.MessageDialog

class TopUpTeamBalanceDialog(
        context: Context?,
        message: String?,
        isCoupons: Boolean = false,
        negativeAction: () -> Unit = {},
        action: () -> Unit
) : MessageDialog(
        context,
        message,
        context?.getString(R.string.server_error_header),
        context?.getString(
                when {
                    // The coupon label comes from core strings and the coin label from legacy
                    // strings.
                    isCoupons -> R.string.paid_promotion_no_coupons_dialog_button_top_up
                    else -> com.ixdezo.legacy.strings.R.string.paid_promotion_no_coins_dialog_button_top_up
                }
        ),
        positiveAction = {
                action()
        },
        negativeText = context?.getString(R.string.common_close),
        negativeAction = negativeAction
)
