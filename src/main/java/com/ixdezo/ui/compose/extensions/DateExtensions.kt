package com.ixdezo.ui.compose.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.ixdezo.ui.comon.convertMillsToFutureTime
import com.ixdezo.ui.comon.convertToPastString
import com.ixdezo.ui.comon.convertToString
import java.util.Date

/**
 * remember has no keys, so the text is computed once per call site. It does not change when the
 * receiver changes or as time passes.
 */
@Composable
fun Date.convertToPastString(): String {
    val context = LocalContext.current
    return remember { this.convertToPastString(context) }
}

@Composable
fun Long.convertMillsToFutureTime(): String {
    val context = LocalContext.current
    return remember { this.convertMillsToFutureTime(context) }
}

/**
 * The format is not a remember key either, so changing it has no effect after the first
 * composition.
 */
@Composable
fun Date.convertToString(format: String = "dd MMM, HH:mm"): String {
    val context = LocalContext.current
    return remember { this.convertToString(format, context) }
}
