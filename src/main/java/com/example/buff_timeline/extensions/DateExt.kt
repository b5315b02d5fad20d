/*
 * Formats the gap between two dates as a short timeline label, in minutes below an hour and
 * otherwise in either hours or minutes.
 */
package com.example.buff_timeline.extensions

import android.content.Context

import com.ixdezo.core.resources.strings.R

import java.util.Date
import java.util.concurrent.TimeUnit

import kotlin.math.abs

/**
 * isBefore is true when the receiver is earlier than secondDate. Example: receiver 10:00:00,
 * secondDate 10:00:30 gives 0 minutes, shown as "-1’". A 150-minute gap gives "-2" plus the short
 * hours string when isBefore holds, otherwise "150’".
 */
fun Date.convertToTimelineString(context: Context, secondDate: Date): String {
    return buildString {
        val isBefore = before(secondDate)
        val differenceInMillis = secondDate.time - time
        val correctedDifferenceInMillis = abs(differenceInMillis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(correctedDifferenceInMillis)
        val hours = TimeUnit.MILLISECONDS.toHours(correctedDifferenceInMillis)

        if (minutes < 60) {
            val displayedMinutes = minutes % 60

            if (isBefore)
                append("-")

            // A gap under one minute is shown as 1 rather than 0.
            if (displayedMinutes < 1)
                append('1')
            else
                append(displayedMinutes)

            append('’')
        } else {
            // Only earlier receivers switch to hours; later ones keep the full minute count.
            if (isBefore) {
                append("-")
                append(hours)
                append(context.getString(R.string.common_time_hours_short))
            } else {
                append(minutes)
                append('’')
            }
        }
    }
}
