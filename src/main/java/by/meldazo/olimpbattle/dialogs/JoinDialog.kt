package by.meldazo.olimpbattle.dialogs

import android.content.Context
import by.meldazo.olimpbattle.enumes.tournament.TournamentType
import by.valrerex.presentation.utils.BalanceFormatterHelper
import com.ixdezo.legacy.strings.R
import com.ixdezo.ui.material.dialogs.MessageDialog

/**
 * Asks the user to confirm joining a paid tournament at [cost]; [joinAction] runs on confirm. Once
 * matches have started the footer says how many of the planned ones.
 */
fun showJoinDialog(
    context: Context,
    type: TournamentType,
    cost: Int?,
    useCouponCurrency: Boolean?,
    startedEventsCount: Int?,
    plannedEventsCount: Int?,
    joinAction: () -> Unit,
) {
    val started = startedEventsCount ?: 0
    val planned = plannedEventsCount ?: 0
    MessageDialog(
        context = context,
        message = context.getString(
            R.string.alert_text_join_a_paid_tournament,
            BalanceFormatterHelper.format(context, cost, useCouponCurrency),
        ),
        title = context.getString(R.string.alert_title_join_a_paid_tournament),
        positiveText = context.getString(R.string.common_button_join),
        positiveAction = joinAction,
        negativeText = context.getString(R.string.common_button_cancel),
        additionalText = when {
            started <= 0 -> null
            planned - started <= 0 -> context.getString(R.string.tennis_join_all_matches_started_text)
            else -> context.getString(R.string.tennis_join_some_matches_started_text, started, planned)
        },
    ).show()
}
