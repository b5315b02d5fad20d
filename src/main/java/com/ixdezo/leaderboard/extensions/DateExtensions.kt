/*
 * Formats a Date for Compose text: localized today or yesterday labels, otherwise the pattern
 * output.
 */
package com.ixdezo.leaderboard.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ixdezo.core.resources.strings.R
import com.ixdezo.ui.comon.isToday
import com.ixdezo.ui.comon.isYesterday
import com.ixdezo.ui.compose.extensions.convertToString
import java.util.Date

@Composable
fun Date.toFormatString(pattern: String = "dd MMM HH:mm"): String = when {
    // Checked in order; other dates get every '.' in the formatted text replaced by ','.
    this.isToday() -> stringResource(id = R.string.common_time_today)
    this.isYesterday() -> stringResource(id = R.string.common_date_yesterday)
    else -> convertToString(pattern).replace(".", ",")
}
