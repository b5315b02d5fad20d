/*
 * Shows a live countdown to a given date as text, optionally inside a clipped coloured box. A
 * platform CountDownTimer ticking every 250 ms writes the formatted remaining time into remembered
 * state, which recomposes the text. A disposable effect keyed on the date starts the timer and
 * cancels it, so a new date replaces the old timer.
 */
package com.ixdezo.ui.compose.components.timer

import android.content.Context
import android.os.CountDownTimer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.ixdezo.core.resources.strings.R
import com.ixdezo.ui.comon.convertMillsToFutureTime
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.regular
import java.util.Date

private val PaddingValue = PaddingValues(horizontal = 6.dp, vertical = 2.dp)

@Composable
fun CountDownTimer(
    date: Date,
    modifier: Modifier = Modifier,
    finishText: String = stringResource(id = R.string.common_completed),
    holderString: String = "",
    shape: Shape = Theme.shapes.smallRadius,
    backgroundColor: Color? = null,
    textStyle: TextStyle = Theme.typography.overline.regular,
    textColor: Color = Theme.colors.colorYellow,
    padding: PaddingValues = PaddingValue,
    finishListener: (() -> Unit)? = null
) {
    // The finish text shows until the first tick, and also if the timer finishes at once.
    val time = remember { mutableStateOf(finishText) }

    val ctx: Context = LocalContext.current

    DisposableEffect(date) {
        // The remaining time is taken once, when the effect starts; a past date gives zero or
        // less, which the platform timer treats as finished.
        val timer = object : CountDownTimer(date.time - System.currentTimeMillis(), 250) {
            override fun onTick(millisUntilFinished: Long) {
                time.value = millisUntilFinished.convertMillsToFutureTime(ctx)
            }

            override fun onFinish() {
                time.value = finishText
                finishListener?.invoke()
            }
        }

        timer.start()

        // Cancelling stops ticks after the composable leaves or the date changes.
        onDispose {
            timer.cancel()
        }
    }

    // Only the text before the first %s is kept, so "Ends in %s" becomes "Ends in" and the time
    // follows after a space.
    val humanTime = if (holderString.contains("%s"))
        holderString.substringBefore("%s").trim()
    else holderString.trim()

    // The box applies clip, then background, then padding, so the padding sits inside the coloured
    // shape.
    if (backgroundColor == null)
        Text(
            text = "$humanTime ${time.value}",
            modifier = modifier,
            color = textColor,
            style = textStyle
        )
    else
        Box(
            modifier = modifier
                .clip(shape)
                .background(backgroundColor)
                .padding(padding),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "$humanTime ${time.value}",
                color = textColor,
                style = textStyle
            )
        }
}
