/*
 * Formats and compares java.util.Date values and millisecond durations for display, reading
 * Calendar fields in the default time zone and building SimpleDateFormat with the context's first
 * configured locale. Null dates mostly render as NOT_AVAILABLE, and relative or remaining-time
 * text comes from string and plural resources chosen by ladders of thresholds. Most same-day,
 * week, month, hour and minute checks build two Calendars and compare ERA, YEAR and one or more
 * finer fields. convertDate picks range patterns by whether the dates share a month or year and
 * fall in the current year, then joins them through createDates; setLocalisedWeek builds week
 * labels reaching back from the current week.
 */
package com.ixdezo.ui.comon

import android.content.Context
import androidx.core.os.ConfigurationCompat
import com.ixdezo.core.resources.strings.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 365.25 / 12 = 30.4375; only the months branch of convertMillsToFutureTime divides by it.
 */
private const val AVERAGE_DAYS_IN_MONTH = 30.4375f
const val COMMON_FORMAT = "dd MMM, HH:mm"
const val COMMON_FULL_MONTH = "dd MMMM, HH:mm"
const val DAY_MONTH_FORMAT = "dd MMM"
const val TIME_FORMAT = "HH:mm"
const val TIME_FORMAT_HH = "HH"
const val FORMAT_HH_MM_DD_MMM = "HH:mm, dd MMM"
/**
 * Returned for null dates, for future dates in convertToPastString and for non-positive durations.
 */
const val NOT_AVAILABLE = "N/A"

/**
 * A null format falls back to COMMON_FORMAT, and a new SimpleDateFormat is built on each call, so
 * no formatter instance is shared between calls.
 */
fun Date?.convertToString(format: String? = COMMON_FORMAT, context: Context): String {
    if (this == null) return NOT_AVAILABLE

    // Takes the first locale of the context's configuration, so month names follow the app
    // configuration rather than Locale.getDefault(), which isSameStringWith uses.
    val locale = ConfigurationCompat.getLocales(context.resources.configuration)[0]
    return SimpleDateFormat(format ?: COMMON_FORMAT, locale).format(this)
}

/**
 * Today shows only the time, a date from another year shows the month and two-digit year when
 * shouldShowYear is set, and every other date shows day and month.
 */
fun Date?.convertToDateSmartString(context: Context, shouldShowYear: Boolean = true): String {
    if (this == null) return NOT_AVAILABLE
    val locale = ConfigurationCompat.getLocales(context.resources.configuration)[0]
    val formatter = when {
        this.isToday() -> SimpleDateFormat(TIME_FORMAT, locale)
        // In "MMM ''yy" the doubled quote prints one literal apostrophe before the two-digit year;
        // with shouldShowYear false, other-year dates fall through to day and month.
        !this.isCurrentYear() && shouldShowYear -> SimpleDateFormat("MMM ''yy", locale)
        else -> SimpleDateFormat(DAY_MONTH_FORMAT, locale)
    }
    return formatter.format(this)
}

/**
 * Counts whole 24-hour spans, not calendar days: integer division truncates toward zero, so 47.9
 * hours gives 1, and the result is negative when the receiver is earlier than date; a null
 * receiver gives 0.
 */
fun Date?.diffDays(date: Date): Long {
    if (this == null) return 0L

    val diffInMillis = (this.time - date.time)

    val second = diffInMillis / 1000

    val minute = (second / 60)
    val hour = (minute / 60)
    return hour / 24
}

fun Date?.convertToPastString(context: Context): String {
    val currentDate = Calendar.getInstance()
    val convertedDate = Calendar.getInstance()

    // The two Calendars are built before this check, so a null receiver still returns
    // NOT_AVAILABLE with no further work.
    if (this == null) return NOT_AVAILABLE

    convertedDate.time = this

    // Dates later than the current moment cannot be described as past and also give NOT_AVAILABLE.
    if (currentDate.timeInMillis < convertedDate.timeInMillis) {
        return NOT_AVAILABLE
    }

    // Each value truncates the elapsed time to whole units and converts it back to millis, so
    // every branch below compares and shows whole units; 90 s elapsed gives 90 seconds, which
    // fails the first test, and 1 minute, which picks "mins ago" with quantity 1.
    val secInMillis =
        TimeUnit.SECONDS.toMillis(TimeUnit.MILLISECONDS.toSeconds(currentDate.timeInMillis - convertedDate.timeInMillis))
    val minInMillis =
        TimeUnit.MINUTES.toMillis(TimeUnit.MILLISECONDS.toMinutes(currentDate.timeInMillis - convertedDate.timeInMillis))
    val hourInMillis =
        TimeUnit.HOURS.toMillis(TimeUnit.MILLISECONDS.toHours(currentDate.timeInMillis - convertedDate.timeInMillis))
    val dayInMillis =
        TimeUnit.DAYS.toMillis(TimeUnit.MILLISECONDS.toDays(currentDate.timeInMillis - convertedDate.timeInMillis))

    return when {
        TimeUnit.MILLISECONDS.toSeconds(secInMillis) < 60 -> context.getString(R.string.common_time_now)
        TimeUnit.MILLISECONDS.toMinutes(minInMillis) < 60 -> context.resources.getQuantityString(
            R.plurals.common_time_mins_ago,
            TimeUnit.MILLISECONDS.toMinutes(minInMillis).toInt(),
            TimeUnit.MILLISECONDS.toMinutes(minInMillis)
        )

        TimeUnit.MILLISECONDS.toHours(hourInMillis) < 24 -> context.resources.getQuantityString(
            R.plurals.common_time_hours_ago,
            TimeUnit.MILLISECONDS.toHours(hourInMillis).toInt(),
            TimeUnit.MILLISECONDS.toHours(hourInMillis)
        )

        TimeUnit.MILLISECONDS.toDays(dayInMillis) < 7 -> context.resources.getQuantityString(
            R.plurals.common_time_days_ago,
            TimeUnit.MILLISECONDS.toDays(dayInMillis).toInt(),
            TimeUnit.MILLISECONDS.toDays(dayInMillis)
        )

        // Covers 7 to 30 days and divides by 7, so 30 days shows 4 weeks.
        TimeUnit.MILLISECONDS.toDays(dayInMillis) < 31 -> context.resources.getQuantityString(
            R.plurals.common_time_weeks_ago,
            (TimeUnit.MILLISECONDS.toDays(dayInMillis) / 7).toInt(),
            TimeUnit.MILLISECONDS.toDays(dayInMillis) / 7
        )

        // Covers 31 to 364 days in 30-day months, so 31 days gives 1 and 364 gives 12; from 365
        // days on, the else branch divides by 365.
        TimeUnit.MILLISECONDS.toDays(dayInMillis) < 365 -> context.resources.getQuantityString(
            R.plurals.common_time_months_ago,
            (TimeUnit.MILLISECONDS.toDays(dayInMillis) / 30).toInt(),
            TimeUnit.MILLISECONDS.toDays(dayInMillis) / 30
        )

        else -> context.resources.getQuantityString(
            R.plurals.common_time_years_ago,
            (TimeUnit.MILLISECONDS.toDays(dayInMillis) / 365).toInt(),
            TimeUnit.MILLISECONDS.toDays(dayInMillis) / 365
        )
    }
}

/**
 * Treats the receiver as a remaining duration, not a timestamp; zero or negative gives
 * NOT_AVAILABLE, and the thresholds below run from the smallest unit to the largest.
 */
fun Long.convertMillsToFutureTime(context: Context): String {
    if (this <= 0) {
        return NOT_AVAILABLE
    }

    val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(this)
    val totalMinutes = TimeUnit.MILLISECONDS.toMinutes(this)
    val totalHours = TimeUnit.MILLISECONDS.toHours(this)
    val totalDays = TimeUnit.MILLISECONDS.toDays(this)
    return when {
        // Under an hour the result is a zero-padded "mm:ss" built by hand with no resource, so
        // 125000 ms gives "02:05".
        totalMinutes < 60 -> {
            val formatter = StringBuilder("")
            val seconds = totalSeconds % 60
            val minutes = totalMinutes % 60
            if (minutes < 10) {
                formatter.append('0')
            }
            formatter.append(minutes)
            formatter.append(':')
            if (seconds < 10) {
                formatter.append('0')
            }
            formatter.append(seconds)
            formatter.toString()
        }

        totalHours < 24 -> {
            val minutes = totalMinutes % 60
            // Receives the total hours and the leftover minutes, so 5400000 ms passes 1 and 30.
            context.getString(R.string.common_time_h_m, totalHours, minutes)
        }

        // From 24 hours up to, but not including, 3 days the count stays in hours, so 50 hours
        // shows 50.
        totalDays < 3 -> context.resources.getQuantityString(
            R.plurals.common_time_hours,
            totalHours.toInt(),
            totalHours
        )

        totalDays < 21 -> context.resources.getQuantityString(
            R.plurals.common_time_days,
            totalDays.toInt(),
            totalDays
        )

        // 21 to 60 days show weeks; 61 days or more reach the else branch, where 61 / 30.4375 ≈
        // 2.004 is truncated to 2 months.
        totalDays < 61 -> context.resources.getQuantityString(
            R.plurals.common_time_weeks,
            (totalDays / 7).toInt(),
            totalDays / 7
        )

        else -> context.resources.getQuantityString(
            R.plurals.common_time_months,
            (totalDays / AVERAGE_DAYS_IN_MONTH).toInt(),
            (totalDays / AVERAGE_DAYS_IN_MONTH).toInt()
        )
    }
}

/**
 * Zero or negative gives NOT_AVAILABLE, under one minute gives an empty string, under an hour
 * gives the bare minute count with no unit, and anything longer gives truncated hours, so 150
 * minutes shows 2 hours.
 */
fun Long.convertMillsToHours(context: Context): String {
    if (this <= 0) return NOT_AVAILABLE

    val minutes = TimeUnit.MILLISECONDS.toMinutes(this)
    val hours = TimeUnit.MILLISECONDS.toHours(this)

    return when {
        minutes < 1 -> ""
        hours < 1 -> minutes.toString()
        else -> context.resources.getQuantityString(
            R.plurals.common_time_hours,
            hours.toInt(),
            hours
        )
    }
}

/**
 * Two nulls are equal and a single null is unequal; otherwise the dates match only as finely as
 * the pattern, so under the default pattern, which has no year, dates in the same minute of the
 * same day and month compare equal.
 */
fun Date?.isSameStringWith(date: Date?, format: String? = COMMON_FORMAT): Boolean {
    if (this == null && date == null) return true

    return if (this != null && date != null) {
        // Uses the default locale rather than a context's locale; this matters only for the text
        // it compares.
        val formatter = SimpleDateFormat(format, Locale.getDefault())
        formatter.format(this) == formatter.format(date)
    } else {
        false
    }
}

fun Date.isToday(): Boolean = isSameDay(Calendar.getInstance().time)

/**
 * Calendar.add rolls over month and year ends, so the day after the last day of a month is still
 * found.
 */
fun Date.isTomorrow(): Boolean {
    val today = Calendar.getInstance()
    today.add(Calendar.DAY_OF_MONTH, 1)
    return isSameDay(today.time)
}

fun Date.isYesterday(): Boolean {
    val today = Calendar.getInstance()
    today.add(Calendar.DAY_OF_MONTH, -1)
    return isSameDay(today.time)
}

/**
 * Truncates toward zero, so anything within 24 hours either side of now gives 0; future dates give
 * positive values.
 */
fun Date.getDaysFromToday(): Long {
    val today = Calendar.getInstance().time
    val millis = time - today.time
    return TimeUnit.DAYS.convert(millis, TimeUnit.MILLISECONDS)
}

fun Date.isWeek(): Boolean = isSameWeek(Calendar.getInstance().time)

/**
 * Counts whole days elapsed since the receiver; a future date gives a negative count and so also
 * returns true.
 */
fun Date.isHalfYear(): Boolean {
    val today = Calendar.getInstance().time
    val millis = today.time - time
    return TimeUnit.DAYS.convert(millis, TimeUnit.MILLISECONDS) < 183
}

/**
 * A null date is never in the current year.
 */
fun Date?.isCurrentYear(): Boolean {
    if (this == null) return false

    val date = Calendar.getInstance()
    date.time = this
    val currentDate = Calendar.getInstance()
    return date.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR)
}

/**
 * Checks if [Date]'s are on same day
 */
fun Date.isSameDay(date: Date): Boolean {
    val calendar = Calendar.getInstance()
    calendar.time = this

    val other = Calendar.getInstance()
    other.time = date

    // Era, year and day of year together fix one calendar day in the default time zone.
    return (
            calendar[Calendar.ERA] == other[Calendar.ERA] &&
                    calendar[Calendar.YEAR] == other[Calendar.YEAR] &&
                    calendar[Calendar.DAY_OF_YEAR] == other[Calendar.DAY_OF_YEAR]
            )
}

/**
 * Checks if [Date]'s are on same week
 */
fun Date.isSameWeek(date: Date): Boolean {
    val calendar = Calendar.getInstance()
    calendar.time = this

    val other = Calendar.getInstance()
    other.time = date

    // Both dates move back to the default locale's first day of the week, so days of one week
    // that straddle a year boundary match.
    calendar[Calendar.DAY_OF_WEEK] = calendar.firstDayOfWeek
    other[Calendar.DAY_OF_WEEK] = other.firstDayOfWeek
    // After both dates move to their week start, an equal start day means they share a week.
    return (
            calendar[Calendar.ERA] == other[Calendar.ERA] &&
                    calendar[Calendar.YEAR] == other[Calendar.YEAR] &&
                    calendar[Calendar.DAY_OF_YEAR] == other[Calendar.DAY_OF_YEAR]
            )
}

/**
 * Checks if [Date]'s are on same month
 */
fun isSameMonth(firstDate: Date, secondDate: Date): Boolean {
    // Month alone repeats every year, so era and year are compared as well.
    val date = Calendar.getInstance()
    date.time = firstDate

    val other = Calendar.getInstance()
    other.time = secondDate

    return (
            date[Calendar.ERA] == other[Calendar.ERA] &&
                    date[Calendar.YEAR] == other[Calendar.YEAR] &&
                    date[Calendar.MONTH] == other[Calendar.MONTH]
            )
}

/**
 * With a null argument, other keeps the current time, so the receiver is checked against now to
 * the minute; seconds are ignored.
 */
fun Date.isNow(date: Date? = null): Boolean {
    val calendar = Calendar.getInstance()
    calendar.time = this

    val other = Calendar.getInstance()
    date?.let { other.time = it }

    return (
            calendar[Calendar.ERA] == other[Calendar.ERA] &&
                    calendar[Calendar.YEAR] == other[Calendar.YEAR] &&
                    calendar[Calendar.DAY_OF_YEAR] == other[Calendar.DAY_OF_YEAR] &&
                    calendar[Calendar.HOUR_OF_DAY] == other[Calendar.HOUR_OF_DAY] &&
                    calendar[Calendar.MINUTE] == other[Calendar.MINUTE]
            )
}

/**
 * Steps the current date back one week and tests whether the receiver shares that week.
 */
fun Date.isLastWeek(): Boolean {
    val today = Calendar.getInstance()
    today.add(Calendar.WEEK_OF_YEAR, -1)
    return isSameWeek(today.time)
}

/**
 * Checks if [Date]'s are on same hour
 */
fun Date.isSameHour(date: Date? = null): Boolean {

    // A null argument leaves other at the current time, so the default compares against the
    // present hour.
    val calendar = Calendar.getInstance()
    calendar.time = this

    val other = Calendar.getInstance()
    date?.let { other.time = it }

    return (
            calendar[Calendar.ERA] == other[Calendar.ERA] &&
                    calendar[Calendar.YEAR] == other[Calendar.YEAR] &&
                    calendar[Calendar.DAY_OF_YEAR] == other[Calendar.DAY_OF_YEAR] &&
                    calendar[Calendar.HOUR_OF_DAY] == other[Calendar.HOUR_OF_DAY]
            )
}

/**
 * Compares firstDate and secondDate down to the minute.
 */
fun Date.isSameMinute(firstDate: Date, secondDate: Date): Boolean {

    val date = Calendar.getInstance()
    date.time = firstDate

    val other = Calendar.getInstance()
    other.time = secondDate

    return (
            date[Calendar.ERA] == other[Calendar.ERA] &&
                    date[Calendar.YEAR] == other[Calendar.YEAR] &&
                    date[Calendar.DAY_OF_YEAR] == other[Calendar.DAY_OF_YEAR] &&
                    date[Calendar.HOUR_OF_DAY] == other[Calendar.HOUR_OF_DAY] &&
                    date[Calendar.MINUTE] == other[Calendar.MINUTE]
            )
}

fun convertDate(
    context: Context,
    firstDate: Date,
    secondDate: Date? = null,
    shouldShowYear: Boolean = true
): String {
    // Both dates are rendered as "d MMM yy" and compared; a null secondDate renders as
    // NOT_AVAILABLE and then fails the null check, so it and a same-day pair both fall back to a
    // single date. The null check also lets secondDate pass as non-null below.
    return if (firstDate.convertToString(
            "d MMM yy",
            context
        ) != secondDate.convertToString("d MMM yy", context) && secondDate != null
    ) {
        if (shouldShowYear)
            firstDate.formatMultipleDays(secondDate, context)
        else firstDate.formatMultipleDaysNoYear(secondDate, context)
    } else {
        firstDate.formatSingleDate(context)
    }
}

/**
 * Adds the apostrophe and two-digit year only for dates outside the current year.
 */
private fun Date.formatSingleDate(context: Context): String {
    return if (isCurrentYear()) {
        convertToString("d MMM", context)
    } else {
        convertToString("d MMM ''yy", context)
    }
}

/**
 * In the same month, bare day numbers join with an unspaced dash before one shared month; across
 * months, each part keeps its own month and a spaced dash.
 */
private fun Date.formatMultipleDaysNoYear(secondDate: Date, context: Context): String {
    val stringBuilder = StringBuilder()
    return if (isSameMonth(this, secondDate)) {
        createDates(
            this,
            secondDate,
            stringBuilder,
            context,
            "d",
            "d MMM",
            true
        )
    } else {
        createDates(
            this,
            secondDate,
            stringBuilder,
            context,
            "d MMM",
            "d MMM"
        )
    }
}

/**
 * Same month implies the same year, so both dates or neither are in the current year, and the year
 * appears only on the end date when neither is. For the same year across months, the year is added
 * to the end date unless both are current. Different years put the year on both parts.
 */
private fun Date.formatMultipleDays(secondDate: Date, context: Context): String {
    val stringBuilder = StringBuilder()
    return when {
        isSameMonth(this, secondDate) -> {
            if (this.isCurrentYear() || secondDate.isCurrentYear()) {
                stringBuilder.clear()
                createDates(this, secondDate, stringBuilder, context, "d", "d MMM", true)
            } else {
                stringBuilder.clear()
                createDates(this, secondDate, stringBuilder, context, "d", "d MMM ''yy", true)
            }
        }
        !isSameMonth(this, secondDate) && isSameYear(this, secondDate) -> {
            if (isCurrentYear() && secondDate.isCurrentYear()) {
                stringBuilder.clear()
                createDates(this, secondDate, stringBuilder, context, "d MMM", "d MMM")
            } else {
                stringBuilder.clear()
                createDates(this, secondDate, stringBuilder, context, "d MMM", "d MMM ''yy")
            }
        }
        else -> {
            stringBuilder.clear()
            createDates(this, secondDate, stringBuilder, context, "d MMM ''yy", "d MMM ''yy")
        }
    }
}

/**
 * Appends "first - second" to [stringBuilder]; with [replaceDivider] the spaces around the dash are dropped.
 */
private fun createDates(
    firstDate: Date?,
    secondDate: Date?,
    stringBuilder: StringBuilder,
    context: Context,
    firstPattern: String? = null,
    secondPattern: String? = null,
    replaceDivider: Boolean = false
): String {
    val first = firstDate.convertToString(firstPattern, context)
    val second = secondDate.convertToString(secondPattern, context)
    stringBuilder
        .append(first).append(" - ")
        .append(second)
    if (replaceDivider) {
        // Finds the first dash, so the first formatted part must not contain "-"; replacing from
        // one before it to two after removes the surrounding spaces, turning "3 - 5 Mar" into "3-5
        // Mar".
        val dividerIndex = stringBuilder.indexOf("-")
        stringBuilder.replace(dividerIndex - 1, dividerIndex + 2, "-")
    }
    return stringBuilder.toString()
}

fun Date?.hoursWithYearIfNotCurrent(context: Context): String {
    // Unlike convertToString, a null date gives an empty string here.
    if (this == null) return ""

    // Other years get a two-digit year with no apostrophe, unlike the range patterns.
    val pattern = if (isCurrentYear()) "d MMM, HH:mm" else "d MMM yy, HH:mm"
    return convertToString(pattern, context)
}

/**
 * Checks if [Date]'s are on same year
 */
fun isSameYear(firstDate: Date?, secondDate: Date?): Boolean {

    val date = Calendar.getInstance()
    // A null argument keeps the Calendar at the current time, so null counts as the current year
    // and two nulls compare equal.
    date.time = firstDate ?: date.time

    val other = Calendar.getInstance()
    other.time = secondDate ?: other.time

    return (
            date[Calendar.ERA] == other[Calendar.ERA] &&
                    date[Calendar.YEAR] == other[Calendar.YEAR]
            )
}

/**
 * Returns 12 labels: "this week", "last week", then 10 Monday-to-Sunday ranges counted back from
 * two weeks ago.
 */
fun setLocalisedWeek(context: Context): List<String> {
    val calendar = Calendar.getInstance()
    val startDay = Calendar.MONDAY
    // Fixing Monday as the week start makes setting DAY_OF_WEEK to Sunday below resolve to the
    // last day of the same week.
    calendar.firstDayOfWeek = startDay
    val weekList = mutableListOf(
        context.getString(R.string.common_date_this_week),
        context.getString(R.string.common_date_last_week)
    )
    // Moves to last week, so the first loop step lands on the week before it.
    calendar.add(Calendar.WEEK_OF_YEAR, -1)
    for (i in 1..10) {
        // The date snaps to Monday before stepping back, so each step starts a whole earlier week.
        calendar[Calendar.DAY_OF_WEEK] = startDay
        calendar.add(Calendar.WEEK_OF_YEAR, -1)
        // The clone keeps Monday as week start, so setting Sunday gives the closing day of the
        // same week without moving calendar.
        val monthAndYearCopy = calendar.clone() as Calendar
        monthAndYearCopy.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        val month = calendar[Calendar.MONTH]
        val anotherMonth = monthAndYearCopy[Calendar.MONTH]
        // When both ends share a month, one month name is shown; otherwise both days carry their
        // own month names, formatted in the context locale.
        if (month == anotherMonth) {
            weekList.add(
                context.getString(
                    R.string.format_week_one_month_format,
                    calendar.get(Calendar.DAY_OF_MONTH),
                    monthAndYearCopy[Calendar.DAY_OF_MONTH],
                    calendar.time.convertToString("MMM", context)
                )
            )
        } else {
            weekList.add(
                context.getString(
                    R.string.format_week_two_month_format,
                    calendar[Calendar.DAY_OF_MONTH],
                    calendar.time.convertToString("MMM", context),
                    monthAndYearCopy[Calendar.DAY_OF_MONTH],
                    monthAndYearCopy.time.convertToString("MMM", context)
                )
            )
        }
    }
    return weekList
}
