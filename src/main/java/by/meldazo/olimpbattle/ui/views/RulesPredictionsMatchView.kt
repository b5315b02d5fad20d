/*
 * A vertical LinearLayout that can build one row per match, showing both club logos loaded through
 * Glide, the club names and an optional league header. It also animates its own height between a
 * full and a collapsed size. changeHeightView toggles isExpanded and remembers the last expanded
 * height, so the next call can restore it.
 */
package by.meldazo.olimpbattle.ui.views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import by.valrerex.legacy.app.R
import by.valrerex.presentation.glide.GlideApp
import by.meldazo.olimpbattle.beans.events.MatchBean

import com.ixdezo.ui.comon.convertDpToPx

class RulesPredictionsMatchView(context: Context, attributes: AttributeSet) :
    LinearLayout(context, attributes) {

    init {
        orientation = VERTICAL
    }

    var isExpanded = true
    private var maxHeight = 0


    private fun createEventView(event: MatchBean, league: String, showLeague: Boolean): View {
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.view_rules_predictions_event, this, false)
        // The match bean is stored as the row's tag so it can be read back from the view.
        view.tag = event

        val avatar1 = view.findViewById<ImageView>(R.id.avatar_1)!!
        // The placeholder shows while loading and the fallback when the image model is null.
        GlideApp.with(avatar1).load(event.clubImg1)
            .placeholder(by.valrerex.legacy.presentation.R.drawable.ic_no_logo)
            .fallback(by.valrerex.legacy.presentation.R.drawable.ic_no_logo).into(avatar1)
        val avatar2 = view.findViewById<ImageView>(R.id.avatar_2)!!
        GlideApp.with(avatar2).load(event.clubImg2)
            .placeholder(by.valrerex.legacy.presentation.R.drawable.ic_no_logo)
            .fallback(by.valrerex.legacy.presentation.R.drawable.ic_no_logo).into(avatar2)
        view.findViewById<TextView>(R.id.league_name)!!.apply {
            text = league
            visibility = if (showLeague) View.VISIBLE else View.GONE
        }
        view.findViewById<TextView>(R.id.name_1)!!.text = event.clubName1
        view.findViewById<TextView>(R.id.name_2)!!.text = event.clubName2

        return view
    }

    fun changeHeightView() {
        // The full height is captured only while expanded, because once collapsed the height is
        // already the small value. Example: expanded at 600 px on a density of 2, one call
        // animates 600 to 260 px and the next animates 260 back to 600.
        if (isExpanded) maxHeight = height
        val from = maxHeight
        val to = convertDpToPx(130)

        val animator: ValueAnimator = if (isExpanded) {
            ValueAnimator.ofInt(from, to)
        } else {
            ValueAnimator.ofInt(to, from)
        }
        animator.duration = 400
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()
        // The flag flips as soon as the animation starts, not when it ends.
        isExpanded = !isExpanded

        animator.addUpdateListener { valueAnimator ->
            val intValue = valueAnimator.animatedValue as Int
            // Each frame writes the animated value into the layout params, and requestLayout
            // applies it.
            layoutParams.height = intValue
            requestLayout()
        }
    }
}
