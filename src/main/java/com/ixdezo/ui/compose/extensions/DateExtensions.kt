package com.ixdezo.ui.compose.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.ixdezo.ui.comon.convertMillsToFutureTime
import com.ixdezo.ui.comon.convertToPastString
import com.ixdezo.ui.comon.convertToString
import java.util.Date

/**
 * remember is keyed on the receiver, so the text is recomputed when the receiver changes. It does
 * not change as time passes.
 */
@Composable
fun Date.convertToPastString(): String {
    val context = LocalContext.current
    return remember(this, context) { this.convertToPastString(context) }
}

@Composable
fun Long.convertMillsToFutureTime(): String {
    val context = LocalContext.current
    return remember(this, context) { this.convertMillsToFutureTime(context) }
}

/**
 * The format is a remember key too, so changing it recomputes the text.
 */
@Composable
fun Date.convertToString(format: String = "dd MMM, HH:mm"): String {
    val context = LocalContext.current
    return remember(this, format, context) { this.convertToString(format, context) }
}
