/*
 * A confirmation dialog shown before joining a paid doubles tennis tournament. It lists the user's
 * cost and the teammate's cost, both formatted with the same coupon-currency flag. The extra note
 * appears only when some events have already started, and the cancel action does nothing unless
 * one is passed in.
 */
package by.meldazo.olimpbattle.presentation.ui.tournaments

import android.content.Context
import by.valrerex.presentation.utils.BalanceFormatterHelper
import com.ixdezo.legacy.strings.R
import com.ixdezo.ui.material.dialogs.MessageDialog

class DoubleTennisJoinMessageDialog(
    val context: Context,
    costForUser: Int,
    costForTeammate: Int,
    userCouponCurrency: Boolean?,
    startedEventsCount: Int = 0,
    plannedEventsCount: Int = 0,
    negativeAction: () -> Unit = {},
    positiveAction: () -> Unit
) : MessageDialog(
    context = context,
    message = context.getString(R.string.alert_text_join_to_doubles_tennis_tournament,
        BalanceFormatterHelper.format(context, costForUser, userCouponCurrency),
        BalanceFormatterHelper.format(context, costForTeammate, userCouponCurrency)
    ),
    title = context.getString(R.string.alert_title_join_a_paid_tournament),
    positiveText = context.getString(R.string.common_button_join),
    positiveAction = positiveAction,
    negativeText = context.getString(R.string.common_button_cancel),
    negativeAction = negativeAction,
    additionalText = if (startedEventsCount <= 0) "" else {
        // The note depends on the remaining events. With 5 planned and 2 started, 3 remain, so the
        // partial text is shown with 2 and 5. With 3 planned and 3 started, or planned left at its
        // default 0, the result is ≤ 0 and the all-started text is shown.
        val futureEventsCount = plannedEventsCount - startedEventsCount
        if(futureEventsCount <= 0) {
            context.getString(R.string.tennis_join_all_matches_started_text)
        } else {
            context.getString(R.string.tennis_join_some_matches_started_text,
                startedEventsCount, plannedEventsCount)
        }
    }
)
