/*
 * Builds spannable text for TextViews that shows amounts followed by inline currency icons. Each
 * icon comes from the currency's smallIconRes drawable. It is drawn into a bitmap whose height
 * follows the "|" glyph of the view's paint and whose width keeps the drawable's aspect ratio,
 * then attached as an ImageSpan to a non-breaking space. The list-based setters build a template
 * of BALANCE_TAG placeholders and hand it to the tag-replacing setter, which swaps each tag, in
 * order, for the matching price's amount and icon. setCurrencyGroups lays out reward items with
 * larger icons and inserts line breaks based on measured widths.
 */
package by.valrerex.presentation.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat.getDrawable

import by.valrerex.presentation.viewstate.common.PriceViewState
import by.valrerex.presentation.viewstate.profile.BalanceViewState
import by.valrerex.presentation.viewstate.profile.isSquareIcon
import by.valrerex.presentation.viewstate.profile.toBalanceGroup
import by.valrerex.presentation.viewstate.store.AdditionalReward

import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.decimalFormat
import com.ixdezo.ui.comon.format

import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlin.math.roundToInt

/**
 * Placeholder that the tag-replacing setBalanceText swaps for an amount plus icon; its 9
 * characters are the literal 9 used in that method's offset arithmetic.
 */
const val BALANCE_TAG = "{BALANCE}"

fun TextView.setBalanceText(
    amount: Number? = null,
    currency: BalanceViewState.Currency,
    suffix: CharSequence? = null,
    prefix: CharSequence? = null,
    @ColorInt color: Int? = null,
    drawableHeightInDp: Int = 1,
    spanAlign: Int = DynamicDrawableSpan.ALIGN_BASELINE
) {
    // A null amount gives empty text, so only the icon and any prefix or suffix are shown.
    val balance = amount?.format() ?: ""

    val ssb = SpannableStringBuilder().apply {
        prefix?.let {
            append(it)
            append(' ')
        }
        appendColoredText(balance, color)
        appendCurrencyDrawable(context, currency, this@setBalanceText.paint, drawableHeightInDp, spanAlign)
        suffix?.let {
            append(' ')
            append(it)
        }
    }

    text = ssb
}

fun TextView.setBalanceText(balance: BalanceViewState, @ColorInt color: Int? = null) {
    val ssb = SpannableStringBuilder().apply {
        appendBalance(context, balance, paint, color)
    }

    text = ssb
}

fun TextView.setBalanceText(
    balances: List<BalanceViewState>,
    divider: String = " | ",
    @ColorInt color: Int? = null
) {
    // Rewraps each balance as a PriceViewState so the shared tag-replacing setter can render it.
    val priceList: List<PriceViewState> = balances.map {
        PriceViewState(
            it.balance,
            it.currency,
            it.group.toBalanceGroup()
        )
    }

    val text = StringBuilder().apply {
        // Produces one tag per balance joined by the divider, e.g. two balances give "{BALANCE} |
        // {BALANCE}"; an empty list gives empty text.
        repeat(balances.size) {
            append(BALANCE_TAG)
            if (it != balances.size - 1) {
                append(divider)
            }
        }
    }

    setBalanceText(text, priceList.toTypedArray(), color)
}

fun TextView.setPriceText(
    price: PriceViewState,
    prefix: CharSequence? = null,
    postfix: CharSequence? = null,
    @ColorInt color: Int? = null,
) {
    setPriceText(listOf(price), prefix = prefix, postfix = postfix, color = color)
}

fun TextView.setPriceText(
    balances: List<PriceViewState>,
    divider: String = " | ",
    prefix: CharSequence? = null,
    postfix: CharSequence? = null,
    @ColorInt color: Int? = null
) {
    val text: StringBuilder = StringBuilder().apply {
        prefix?.let {
            append(it)
            append(' ')
        }
        // Tags are filled in list order, so the i-th tag receives balances[i].
        repeat(balances.size) {
            append(BALANCE_TAG)
            if (it != balances.size - 1) {
                append(divider)
            }
        }
        postfix?.let {
            append(' ')
            append(it)
        }
    }

    setBalanceText(text, balances.toTypedArray(), color)
}

fun TextView.setBalanceText(
    text: CharSequence,
    balances: Array<PriceViewState>,
    @ColorInt color: Int? = null
) {
    val ssb = SpannableStringBuilder(text)
    // Offset between tag positions found in the original text and the already edited builder
    var updateLength = 0
    // Any exception inside is swallowed, and whatever the builder holds at that point is still set
    // on the view.
    kotlin.runCatching {
        val pattern: Pattern = Pattern.compile(
            Pattern.quote(BALANCE_TAG)
        )
        val matcher: Matcher = pattern.matcher(text)

        var replaceCount = 0
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            // When there are more tags than prices, the extra tags stay as literal text;
            // replaceCount is not advanced, so every later tag is skipped too.
            val price: PriceViewState = balances.getOrNull(replaceCount) ?: continue

            val drawable: Drawable? = getDrawable(context, price.currency.smallIconRes)
            color?.let {
                ssb.setSpan(ForegroundColorSpan(color), start - updateLength, end - updateLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // If the icon resource cannot be loaded, the tag is left in place, but replaceCount
            // still advances to the next price.
            drawable?.let ret@{ d ->
                val textHeight = getTextHeight(paint)
                val h: Int = textHeight
                // Width keeps the drawable's aspect ratio, e.g. h = 30 with an intrinsic size of
                // 48 wide by 24 high gives 30 / 0.5 = 60.
                val w: Int = (h / (d.intrinsicHeight.toFloat() / d.intrinsicWidth.toFloat())).toInt()
                val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                d.setBounds(0, 0, canvas.width, canvas.height)
                d.draw(canvas)
                val drawable: Drawable = BitmapDrawable(context.resources, bitmap)
                drawable.setBounds(0, 0, w, h)

                val replaceText = price.amount.format()
                ssb.replace(start - updateLength, end - updateLength, replaceText)

                // The builder loses the 9-character tag and gains the amount plus two spaces. For
                // a 3-character amount the net shrink is 9 - 3 - 2 = 4, which is added to
                // updateLength.
                val addSpaces = 9 - replaceText.length
                val span = ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE)
                // Two non-breaking spaces keep the icon from wrapping away from the amount; the
                // first acts as a gap.
                ssb.insert(
                    start - updateLength + replaceText.length,
                    "\u00A0".repeat(2)
                )
                updateLength += addSpaces - 2

                // With the updated offset, end - updateLength lands just past the second inserted
                // space, so the image replaces that space only.
                ssb.setSpan(span, end - updateLength - 1, end - updateLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            replaceCount++
        }
    }

    setText(ssb)
}

fun TextView.setTextWithCurrencyEnd(
    text: CharSequence?,
    currency: BalanceViewState.Currency,
    isIconEqualsText: Boolean = false
) {
    // Null text becomes empty, leaving just the icon.
    val ssb = SpannableStringBuilder(text ?: "")

    ssb.appendCurrencyDrawable(context, currency, paint, isIconEqualsText = isIconEqualsText)
    this@setTextWithCurrencyEnd.text = ssb
}

private fun SpannableStringBuilder.appendBalance(
    context: Context,
    balance: BalanceViewState,
    paint: Paint,
    @ColorInt color: Int? = null
) {
    appendColoredText(balance.balance.format(), color)
    appendCurrencyDrawable(context, balance.currency, paint)
}

fun SpannableStringBuilder.appendBalance(
    context: Context,
    balance: Long,
    currency: BalanceViewState.Currency,
    paint: Paint,
    prefix: CharSequence? = null,
    @ColorInt color: Int? = null
) {
    val text = balance.format()

    // The non-breaking space keeps the prefix on the same line as the amount.
    if (!prefix.isNullOrEmpty()) {
        append(prefix)
        append('\u00A0')
    }

    appendColoredText(text, color)
    appendCurrencyDrawable(context, currency, paint)
}

private fun SpannableStringBuilder.appendColoredText(text: String, @ColorInt color: Int? = null) {
    append(text)
    color?.let {
        // The span covers only the text just appended, found by counting back text.length from the
        // end.
        setSpan(ForegroundColorSpan(color), length - text.length, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun SpannableStringBuilder.appendCurrencyDrawable(
    context: Context,
    currency: BalanceViewState.Currency,
    paint: Paint,
    drawableHeightInDp: Int = 1,
    spanAlign: Int = DynamicDrawableSpan.ALIGN_BASELINE,
    isIconEqualsText: Boolean = false
) = apply {
    val drawable: Drawable = getDrawable(context, currency.smallIconRes) ?: return@apply
    drawable.let { d ->
        val textHeight = getTextHeight(paint, drawableHeightInDp, isIconEqualsText)
        val h: Int = textHeight
        val w: Int = (h / (d.intrinsicHeight.toFloat() / d.intrinsicWidth.toFloat())).toInt()
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        d.setBounds(0, 0, canvas.width, canvas.height)
        d.draw(canvas)
        val drawable: Drawable = BitmapDrawable(context.resources, bitmap)
        drawable.setBounds(0, 0, w, h)

        // Only the second space carries the image, so the first one separates the icon from the
        // preceding text.
        append("\u00A0\u00A0")
        val span = ImageSpan(drawable, spanAlign)
        setSpan(span, length - 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Measures the bounding height of the "|" glyph and adds drawableHeight to it as is. With
 * isIconEqualsText the glyph height is scaled to 80%, e.g. 20 px gives 16 + 1 = 17.
 */
private fun getTextHeight(paint: Paint, drawableHeight: Int = 1, isIconEqualsText: Boolean = false): Int {
    val bounds = Rect()
    paint.getTextBounds("|", 0, 1, bounds)
    return drawableHeight + if (isIconEqualsText) (bounds.height() * 0.8).roundToInt() else bounds.height()
}

fun TextView.setCurrencyGroups(
    items: List<AdditionalReward.GuaranteedItemsViewState>,
    context: Context,
    containerWidth: Int,
    suffix: CharSequence? = null,
    isShowSingleValue: Boolean = true
) {
    val ssb = SpannableStringBuilder()
    val endStringSsb = SpannableStringBuilder()

    // A null dropChance is shown as 0.
    items.forEachIndexed { i, guaranteedItemsViewState ->
        ssb.appendGroupCurrencyDrawable(
            context, guaranteedItemsViewState.dropChance ?: 0f,
            guaranteedItemsViewState, suffix, isShowSingleValue
        )
        // endStringSsb holds only the current item, because it is cleared each pass and skipped
        // for the last item; its width stands in for the next item when deciding on a break.
        if (i < items.size - 1) {
            endStringSsb.appendGroupCurrencyDrawable(
                context, guaranteedItemsViewState.dropChance ?: 0f,
                guaranteedItemsViewState, suffix, isShowSingleValue
            )
        }
        // The layout width is unbounded, so lines break only at explicit newlines, and the last
        // entry of ssb.lines() matches the layout's last line.
        StaticLayout(ssb, paint, Integer.MAX_VALUE, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false).apply {
                val lastLineNumber = ssb.lines().size - 1
                val currentLineWidth = getLineWidth(lastLineNumber) + StaticLayout(endStringSsb, paint, Int.MAX_VALUE, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
                    .getLineWidth(0)
                // A break is added only when 80% of the projected line width exceeds
                // containerWidth, so lines may run somewhat past the container.
                if (currentLineWidth * 0.8 > containerWidth) {
                    ssb.append("\n")
                }
            }
            endStringSsb.clear()
            // The view text is reassigned after every item, so it ends with the full builder.
            text = ssb
        }
    }

private fun SpannableStringBuilder.appendGroupCurrencyDrawable(
    context: Context,
    chance: Float,
    currencyBalance: AdditionalReward.GuaranteedItemsViewState,
    postfix: CharSequence?,
    isShowSingleValue: Boolean
) = apply {
    // Non-square icons are drawn on a fixed 32 dp square bitmap, while square ones keep their
    // intrinsic size.
    val iconSize = context.convertDpToPx(32)
    val drawable: Drawable = getDrawable(context, currencyBalance.currency.smallIconRes) ?: return@apply
    drawable.let { d ->
        val isSquareIcon = currencyBalance.currency.isSquareIcon()
        val bitmap = if (isSquareIcon) {
            Bitmap.createBitmap(d.intrinsicWidth, d.intrinsicHeight, Bitmap.Config.ARGB_8888)
        } else {
            Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888)
        }
        val canvas = Canvas(bitmap)
        // The span wraps the same bitmap, so drawing into the canvas below still shows up in the
        // span.
        val span = ImageSpan(context, bitmap)
        d.setBounds(0, 0, canvas.width, canvas.height)

        if (!isSquareIcon) {
            canvas.save()
            // Shifts non-square icons down by a sixth of the bitmap height, e.g. 16 px for a 96 px
            // bitmap.
            canvas.translate(0f, canvas.height / 6f)
        }
        d.draw(canvas)
        append(" ")
        setSpan(span, length - 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        append(" ")

        // A multiplier such as "×3" is shown only for amounts above 1.
        if (currencyBalance.amount > 1) {
            append("×${currencyBalance.amount}")
            append(" ")
        }

        if (isShowSingleValue) {
            // No color is passed here, so the chance is appended as plain text, formatted with the
            // pattern "0.#".
            appendColoredText(chance.decimalFormat("0.#"))
        }
        if (!postfix.isNullOrEmpty()) {
            append(postfix)
        }
        append(" ")
    }
}
