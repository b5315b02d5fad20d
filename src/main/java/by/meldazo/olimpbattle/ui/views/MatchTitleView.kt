/*
 * Draws a match header row of first club logo, score text and second club logo. setMatch loads
 * both logos and shows the score or a "vs" label. fadeTeamScore then recolours the score halves
 * and dims one logo to stress one side. destroyMatch cancels image loads and blanks the row for
 * reuse.
 */
package by.meldazo.olimpbattle.ui.views

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.extensions.setTextColorById
import by.valrerex.presentation.glide.GlideApp
import by.meldazo.olimpbattle.beans.events.Match
import com.ixdezo.ui.comon.convertDpToPx
import timber.log.Timber

class MatchTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : LinearLayout(context, attrs, defStyle) {
    /**
     * The lazy views are forced by addView in init, so all three exist from construction.
     */
    private val logo1View: AppCompatImageView by lazy { AppCompatImageView(context) }
    private val logo2View: AppCompatImageView by lazy { AppCompatImageView(context) }
    /**
     * The themed context applies the SubHeader style to the score text, which is kept to one line
     * with 8dp side padding.
     */
    private val scoreView: TextView by lazy {
        TextView(ContextThemeWrapper(context, R.style.SubHeader_SemiBold_Primary))
            .apply {
                isSingleLine = true
                maxLines = 1
                setPadding(convertDpToPx(8), 0, convertDpToPx(8), 0)
            }
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.BOTTOM
        addView(logo1View, LayoutParams(convertDpToPx(24), convertDpToPx(24)))
        addView(scoreView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(logo2View, LayoutParams(convertDpToPx(24), convertDpToPx(24)))
    }

    fun setMatch(match: Match) {
        // Logos are circle-cropped only when both calendarId and tournamentId are present;
        // otherwise they load uncropped.
        if (match.calendarId != null && match.tournamentId != null) {
            GlideApp
                .with(this)
                .load(match.clubImg1)
                .placeholder(R.drawable.ic_no_logo)
                .circleCrop()
                .into(logo1View)
            GlideApp
                .with(this)
                .load(match.clubImg2)
                .placeholder(R.drawable.ic_no_logo)
                .circleCrop()
                .into(logo2View)
        } else {
            GlideApp
                .with(this)
                .load(match.clubImg1)
                .placeholder(R.drawable.ic_no_logo)
                .into(logo1View)
            GlideApp
                .with(this)
                .load(match.clubImg2)
                .placeholder(R.drawable.ic_no_logo)
                .into(logo2View)
        }
        // A null or empty score shows the "vs" string in the secondary colour; "2:1" is shown as
        // "2 : 1" in the primary colour.
        if (match.score.isNullOrEmpty()) {
            scoreView.setText(by.valrerex.legacy.app.R.string.common_vs)
            scoreView.setTextColorById(R.color.text_secondary)
        } else {
            scoreView.text = match.score?.replace(":", " : ")
            scoreView.setTextColorById(R.color.text_primary)
        }
    }

    /**
     * Expects a score containing ":" from setMatch. Spaces are stripped and the text split, so "2
     * : 1" gives "2" and "1". Position 0 keeps the first side primary and fades the second; any
     * other value does the reverse.
     */
    fun fadeTeamScore(position: Int) {
        val split = scoreView.text.toString().replace(" ", "").split(":")
        val span = SpannableStringBuilder()
        span
            .append(split.first())
            .setSpan(
                getForegroundColorSpan(if (position == 0) R.color.text_primary else R.color.text_secondary),
                0,
                split.first().length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        span.append(" : ")
        // The second span starts after " : ", so for "2 : 1" it covers index 4 to 5.
        val secondStart = span.length
        span
            .append(split.last())
            .setSpan(
                getForegroundColorSpan(if (position == 0) R.color.text_secondary else R.color.text_primary),
                secondStart,
                secondStart + split.last().length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        scoreView.text = span

        // The faded side's logo drops to 30% opacity.
        logo1View.alpha = if (position == 0) 1f else 0.3f
        logo2View.alpha = if (position == 0) 0.3f else 1f
    }

    /**
     * Resolves the colour resource through the view's context into a span colour.
     */
    private fun View.getForegroundColorSpan(@ColorRes res: Int): ForegroundColorSpan {
        return ForegroundColorSpan(ContextCompat.getColor(context, res))
    }

    fun destroyMatch() {
        // A Glide IllegalArgumentException is only logged, so the text and images are still reset
        // below.
        try {
            GlideApp.with(this).clear(logo1View)
            GlideApp.with(this).clear(logo2View)
        } catch (e: IllegalArgumentException) {
            Timber.w(e)
        }
        scoreView.text = ""
        logo1View.setImageDrawable(null)
        logo2View.setImageDrawable(null)
    }
}
