/*
 * Groups Context helpers for launching external screens, measuring system bars and converting
 * units, plus small toast, locale, activity and clipboard utilities. The two launch helpers catch
 * any exception and pass it to a callback supplied by the caller. The bar-height helpers return 0
 * when the system dimension cannot be found.
 */
package com.ixdezo.ui.comon

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.view.ViewConfiguration
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.os.ConfigurationCompat
import androidx.fragment.app.FragmentActivity
import com.ixdezo.core.resources.common.R
import java.util.Locale
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract
import com.ixdezo.core.resources.strings.R as StringsR

/**
 * Percent-encodes the address, subject and body into a mailto URI and starts an ACTION_SENDTO
 * intent; any exception, such as no app handling it, goes to error together with the address.
 */
fun Context.sendReport(
    errorMessage: String = "",
    address: String = getString(R.string.common_support_email),
    uuid: String? = null,
    error: (Throwable, message: String) -> Unit = { _, _ -> },
) {
    try {
        val packageInfo: PackageInfo? =
            packageManager.getPackageInfo(packageName, 0)
        val versionName = packageInfo?.versionName ?: ""
        val androidVersionCode = Build.VERSION.SDK_INT
        val osSystemVersion = "Android SDK: ${Build.VERSION.RELEASE} ($androidVersionCode)"
        val phoneModel = "${Build.MANUFACTURER} (${Build.MODEL})"
        // The template receives the app version, OS text and device model; a null uuid becomes the
        // text "null", and a non-empty errorMessage is appended after a blank line.
        val message =
            getString(
                StringsR.string.contact_support_body,
                versionName,
                osSystemVersion,
                phoneModel,
                uuid.toString(),
            ) + if (errorMessage.isNotEmpty()) "\n\n$errorMessage" else ""
        val subject: String = getString(StringsR.string.contact_support_subject)
        val encodedAddress = Uri.encode(address)
        val mailto =
            StringBuilder()
                .append("mailto:$encodedAddress")
                .append("?subject=${Uri.encode(subject)}")
                .append("&body=${Uri.encode(message)}")
                .toString()
        startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(mailto)))
    } catch (e: Exception) {
        error.invoke(e, address)
    }
}

/**
 * Opens url in a Custom Tab that shows the page title; any exception during launch goes to error.
 */
fun Context.openBrowser(url: String, error: (Throwable) -> Unit = {}) {
    try {
        val customTabsIntent = CustomTabsIntent.Builder()
            .setShowTitle(true)
            .build()
        customTabsIntent.launchUrl(this, Uri.parse(url))
    } catch (e: Exception) {
        error.invoke(e)
    }
}

/**
 * Looks up the platform dimen named for the current orientation; it returns 0 if the dimen is
 * absent (getIdentifier gives 0) or the device reports a permanent menu key.
 */
@SuppressLint("DiscouragedApi")
fun Context.getNavigationBarHeight(): Int {
    val orientation = resources.configuration.orientation
    val resourceName =
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            "navigation_bar_height"
        } else
            "navigation_bar_height_landscape"

    val id =
        resources.getIdentifier(
            resourceName,
            "dimen",
            "android",
        )

    return if (
        id > 0 &&
        !ViewConfiguration.get(this)
            .hasPermanentMenuKey()
    ) {
        resources.getDimensionPixelSize(id)
    } else {
        0
    }
}

/**
 * Uses the same orientation-based lookup as the navigation bar but has no menu-key check; it
 * returns 0 when the resource is missing.
 */
@SuppressLint("DiscouragedApi")
fun Context.getStatusBarHeight(): Int {
    val orientation = resources.configuration.orientation
    val resourceName =
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            "status_bar_height"
        } else
            "status_bar_height_landscape"

    val id =
        resources.getIdentifier(
            resourceName,
            "dimen",
            "android",
        )

    return if (id > 0) {
        resources.getDimensionPixelSize(id)
    } else {
        0
    }
}

/**
 * A null receiver is ignored, so callers can pass a context that may already be gone.
 */
fun Context?.toast(text: String) {
    this?.let { Toast.makeText(it, text, Toast.LENGTH_SHORT).show() }
}

fun Context?.toastLong(text: String) {
    this?.let { Toast.makeText(it, text, Toast.LENGTH_LONG).show() }
}

/**
 * Takes the first locale in the configuration and falls back to the JVM default when the list is
 * empty.
 */
fun Context.getAppLocale(): Locale {
    return ConfigurationCompat.getLocales(resources.configuration)[0] ?: Locale.getDefault()
}

/**
 * Unwraps ContextWrapper layers through baseContext until an AppCompatActivity is found; a plain
 * Activity is itself a wrapper, so it is unwrapped further rather than returned.
 */
fun Context.getActivity(): AppCompatActivity? = when (this) {
    is AppCompatActivity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
}

/**
 * The contract lets callers smart-cast to non-null after a true result; activities count as
 * unavailable once destroyed, and any other non-null context counts as available.
 */
@OptIn(ExperimentalContracts::class)
fun Context?.isAvailable(): Boolean {
    contract { returns(true) implies (this@isAvailable != null) }
    return this != null && when (this) {
        is Application -> true
        is FragmentActivity -> !isDestroyed
        is Activity -> !isDestroyed
        else -> true
    }
}

/**
 * Adding 0.5 before truncating rounds non-negative values to the nearest pixel; for example, 3 dp
 * at density 2.625 gives 7.875 + 0.5 = 8.375, which becomes 8.
 */
fun Context.convertDpToPx(dp: Float): Int {
    return (dp * resources.displayMetrics.density + 0.5f).toInt()
}

fun Context.convertDpToPx(dp: Int): Int {
    return (dp * resources.displayMetrics.density + 0.5f).toInt()
}

/**
 * Uses scaledDensity, so the user's font scale changes the result; rounding is the same half-up as
 * above.
 */
fun Context.convertSpToPx(sp: Int): Int {
    return (sp * resources.displayMetrics.scaledDensity + 0.5f).toInt()
}

/**
 * Unrounded variant that returns fractional pixels.
 */
fun Context.convertDpToPxF(dp: Float): Float {
    return dp * resources.displayMetrics.density
}

fun Context.convertDpToPxF(dp: Int): Float {
    return dp * resources.displayMetrics.density
}

/**
 * Does nothing when the clipboard service is unavailable; the clip label is always "text".
 */
fun Context.copyToClipboard(text: String) {
    val clipboard: ClipboardManager? =
        getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    val clip = ClipData.newPlainText("text", text)
    clipboard?.setPrimaryClip(clip)
}
