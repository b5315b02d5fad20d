/*
 * Shows a list of tournament series rows inside a container that is either collapsed to a fixed
 * 71dp or expanded to a height computed from the row count. setSeriesView rebuilds the rows,
 * recomputes that full height and applies the height that matches the current expanded state. The
 * expand button animates the container between the two heights and swaps its label and arrow when
 * the animation ends. Row taps and the show-all button are passed to the public listener
 * properties, which callers set after construction.
 */
package by.meldazo.olimpbattle.ui.views.tournaments

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import by.valrerex.domain.models.tournaments.TournamentSeries
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ViewTournamentsSeriesBinding
import by.valrerex.presentation.glide.GlideApp
import by.valrerex.presentation.glide.isCircled
import by.valrerex.presentation.utils.StageParser
import by.meldazo.olimpbattle.enumes.tournament.TournamentMode
import by.meldazo.olimpbattle.ui.items.tournaments.fan.TournamentSeriesHelper

import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.show

class TournamentsSeriesView(context: Context, attributes: AttributeSet) : LinearLayout(context, attributes) {
    private val binding = ViewTournamentsSeriesBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Flipped as soon as an animation starts, so onAnimationEnd reads the state being animated to.
     */
    private var isExpanded = false

    private val minHeight = convertDpToPx(71)

    /**
     * Stays zero until setSeriesView runs, so expanding before that animates toward zero height.
     */
    private var maxHeight = 0

    var mode = TournamentMode.EXPRESS
    var tournamentClickListener: ((TournamentSeries) -> Unit)? = null
    var showAllClickListener: (() -> Unit)? = null

    init {
        binding.vtsExpandButton.setOnClickListener {
            changeHeightView()
        }

        binding.vtsShowAll.setOnClickListener {
            showAllClickListener?.invoke()
        }
    }

    /**
     * Replaces all rows with one row per series. The full height is 58dp per row plus 14dp once,
     * so three series give 58*3+14 = 188dp, converted to pixels.
     */
    fun setSeriesView(series: List<TournamentSeries>, stageParser: StageParser) {
        binding.vtsSeriesContainer.removeAllViews()
        series.map {
            createTournamentItem(it, stageParser)
        }.forEach {
            binding.vtsSeriesContainer.addView(it)
        }
        maxHeight = convertDpToPx(CARD_HEIGHT_WITH_PADDING) * series.size + convertDpToPx(ALL_PADDING_HEIGHT)

        // Keeps the current expanded or collapsed state instead of resetting it on a refresh.
        binding.vtsSeriesContainer.layoutParams.height = if (isExpanded) maxHeight else minHeight

        // An empty list hides the container, and the expand button appears only when there are at
        // least two rows.
        binding.vtsSeriesContainer.show(series.isNotEmpty())
        binding.vtsExpandButton.show(series.size > 1)
    }

    /**
     * Inflates with this as parent but does not attach, so the row gets LinearLayout params and
     * setSeriesView adds it later. The series id is stored as the row's tag.
     */
    private fun createTournamentItem(series: TournamentSeries, stageParser: StageParser): View {
        val seriesView = LayoutInflater.from(context).inflate(R.layout.view_tournaments_series_item, this, false)
        seriesView.tag = series.id
        val seriesImage = seriesView.requireViewById<ImageView>(R.id.vtsi_img)
        GlideApp.with(seriesImage)
            .load(series.img)
            .isCircled(true)
            .placeholder(by.valrerex.legacy.presentation.R.drawable.ic_tournament_placeholder)
            .fallback(by.valrerex.legacy.presentation.R.drawable.ic_tournament_placeholder)
            .into(seriesImage)
        seriesView.requireViewById<TextView>(R.id.vtsi_name).text = series.name

        seriesView.setOnClickListener {
            tournamentClickListener?.invoke(series)
        }

        // Fills the row's status and stage text views from the series using stageParser, with null
        // passed as the fourth argument.
        TournamentSeriesHelper(
            stageParser,
            series,
            seriesView.requireViewById<TextView>(R.id.vtsi_status),
            null,
            seriesView.requireViewById<TextView>(R.id.vtsi_stage),
            seriesView.context
        ).renderSeries()
        return seriesView
    }

    /**
     * Animates the container height over 400ms, from max to min when expanded and from min to max
     * when collapsed. Every frame sets the new height and requests layout.
     */
    private fun changeHeightView() {
        val anim = if (isExpanded) {
            ValueAnimator.ofInt(maxHeight, minHeight)
        } else {
            ValueAnimator.ofInt(minHeight, maxHeight)
        }
        anim.duration = 400
        anim.interpolator = AccelerateDecelerateInterpolator()
        anim.start()
        isExpanded = !isExpanded
        anim.addUpdateListener {
            val value = anim.animatedValue as Int
            binding.vtsSeriesContainer.layoutParams.height = value
            binding.vtsSeriesContainer.requestLayout()
        }
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            // Text and arrow change only after the height change finishes: the hide text with an
            // up arrow when expanded, the show text with a down arrow when collapsed.
            override fun onAnimationEnd(animation: Animator) {
                if (isExpanded) {
                    binding.vtsExpandButtonText.text =
                        context.getString(com.ixdezo.legacy.strings.R.string.tournament_series_hide)
                    binding.vtsExpandButtonIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_arrow_top_grey
                        )
                    )
                } else {
                    binding.vtsExpandButtonText.text =
                        context.getString(com.ixdezo.legacy.strings.R.string.tournament_series_show_actual)
                    binding.vtsExpandButtonIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_arrow_down_grey
                        )
                    )
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
    }

    companion object {
        /**
         * Both values are in dp: padding added once to the full height, and the height of one row
         * including its padding.
         */
        private const val ALL_PADDING_HEIGHT = 14
        private const val CARD_HEIGHT_WITH_PADDING = 58
    }
}
