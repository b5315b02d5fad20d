/*
 * Draws a pinned copy of one group-table row over a RecyclerView: the row whose standing equals
 * `standing`. On the first draw, onDrawOver inflates a private ItemGroupStageTableBigFiveBinding
 * and measures it. On every draw it then finds the matching visible child, or works out from
 * adapter positions which edge to pin to, fills the binding through prepareContent, and paints it
 * translated onto the canvas. The drawing pass stores `position`, `itemHeight` and `parentHeight`,
 * which checkTouchEvent and checkPosition read afterwards, so touch checks rely on a previous
 * draw. `standing`, `sport` and `tournamentPhase` are set from outside and are read on each draw.
 */
package by.meldazo.olimpbattle.ui.decorator.league

import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import by.valrerex.legacy.app.databinding.ItemGroupStageTableBigFiveBinding
import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.extensions.setBackgroundTintById
import by.valrerex.presentation.glide.GlideApp
import by.valrerex.presentation.glide.isCircled
import by.valrerex.presentation.ui.tournament.fraction.FractionBgDelegate
import by.valrerex.presentation.ui.tournament.fraction.FractionBgDelegateImpl
import by.meldazo.olimpbattle.adapter.BaseRecyclerAdapter
import by.meldazo.olimpbattle.adapter.BaseViewHolder
import by.meldazo.olimpbattle.beans.tournament.PromotionColor
import by.meldazo.olimpbattle.beans.tournament.TempObject
import by.meldazo.olimpbattle.enumes.Sport
import by.meldazo.olimpbattle.extensions.getColor
import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator
import by.meldazo.olimpbattle.ui.items.league.GroupStageTableBigFiveItem
import by.meldazo.olimpbattle.view.model.tournaments.league.viewstate.GroupStageTableItemViewState
import com.ixdezo.model.fraction.FractionColor
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.views.marker.MarkerView

class GroupTableBigFiveSelfItemDecorator(context: Context) : RecyclerView.ItemDecoration(), ClickableDecorator,
    FractionBgDelegate by FractionBgDelegateImpl() {

    /**
     * Header view reused for every frame; it is inflated lazily on the first onDrawOver that finds
     * items in the adapter.
     */
    private lateinit var binding: ItemGroupStageTableBigFiveBinding

    var standing: TempObject? = null
    /**
     * Measured height of the header, set by fixLayoutSize; parentHeight is refreshed on every
     * draw, and checkTouchEvent uses both.
     */
    private var itemHeight = 0
    private var parentHeight = 0

    private var currentY = 0f
    /**
     * Set by prepareContent so the header is measured again after its text changes, before it is
     * drawn.
     */
    private var needFixLayoutSize = false

    /**
     * Placement code from the last draw: -1 pinned at the top, -2 drawn over its own row, -3
     * pinned at the bottom, 0 not drawn.
     */
    private var position: Int = 0

    var sport: Sport? = null
    var tournamentPhase: Int? = null

    private val colorAccent = ContextCompat.getColor(context, R.color.accent_primary)
    private val colorWhite = ContextCompat.getColor(context, R.color.on_accent_primary)
    private val colorGrey = ContextCompat.getColor(context, R.color.text_secondary)
    private val colorRed = ContextCompat.getColor(context, R.color.negative_foreground)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) { // Draw your header in canvas
        parentHeight = parent.height
        // Reset on each draw so checkTouchEvent returns false when nothing is drawn this frame.
        position = 0
        // A null adapter gives null, which is not 0, so this early return only applies to an
        // adapter that has no items.
        if (parent.adapter?.itemCount == 0) {
            return
        }
        if (!::binding.isInitialized) {
            inflateHeaderView(parent)
            fixLayoutSize(parent)
        }
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val holder = parent.getChildViewHolder(child)
            val item = (holder as? BaseViewHolder)?.item as? GroupStageTableBigFiveItem
            // A child whose holder carries no GroupStageTableBigFiveItem yields a null standing
            // here, so it matches when `standing` is null.
            if (item?.standing == standing) {
                // Example with parentHeight 1000 and itemHeight 60: a child at y -20 is pinned at
                // 0 (-1), at y 950 (>= 940) it is pinned at 940 (-3), and at y 300 it is drawn at
                // 300 (-2).
                if (child.y < 0) {
                    position = -1
                    currentY = 0F
                } else if (child.y >= (parentHeight - itemHeight)) {
                    position = -3
                    currentY = (parentHeight - itemHeight).toFloat()
                } else {
                    position = -2
                    currentY = child.y
                }
                prepareContent(parent)
                if (needFixLayoutSize) {
                    fixLayoutSize(parent)
                    needFixLayoutSize = false
                }
                // Only the first matching child is drawn, and the fallback below is skipped.
                binding.root.let {
                    draw(c, child, it, currentY)
                    return
                }
            }
        }

        if (parent.childCount > 0) {
            val firstView = parent.getChildAt(0)

            // Index of the own row in the full dataset, matched by league id; it is -1 when
            // absent.
            val idIdx = ((parent.adapter as? BaseRecyclerAdapter)?.dataset ?: emptyList()).indexOfFirst {
                (it as? GroupStageTableBigFiveItem)?.standing?.tempLeague?.id == standing?.tempLeague?.id
            }

            // If the first visible row comes after the own row, the own row has scrolled off the
            // top, so the header is pinned at the top; otherwise it is pinned at the bottom. With
            // idIdx -1, any first position from 0 up gives the top.
            if (parent.getChildViewHolder(firstView).adapterPosition > idIdx) {
                position = -1
                currentY = 0F
            } else {
                position = -3
                currentY = (parentHeight - itemHeight).toFloat()
            }
            prepareContent(parent)
            if (needFixLayoutSize) {
                fixLayoutSize(parent)
                needFixLayoutSize = false
            }
            binding.root.let {
                draw(c, firstView, it, currentY)
                return
            }
        }
    }

    private fun inflateHeaderView(parent: RecyclerView) {
        if (::binding.isInitialized) return
        binding = ItemGroupStageTableBigFiveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    /**
     * Measures the header at the parent's exact width, less the padding and the left margin, and
     * at its own height, then lays it out starting at that margin.
     */
    private fun fixLayoutSize(parent: ViewGroup) {
        val view = binding.root
        if (!::binding.isInitialized) return

        // Specs for parent (RecyclerView)
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        // Specs for children (headers)
        val leftM = (view.layoutParams as ViewGroup.MarginLayoutParams).leftMargin
        val widthChildSpec = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight + leftM,
            view.layoutParams.width
        )
        val heightChildSpec = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom,
            view.layoutParams.height
        )
        view.measure(widthChildSpec, heightChildSpec)
        view.layout(leftM, 0, leftM + view.measuredWidth, view.measuredHeight)
        itemHeight = binding.root.measuredHeight
    }

    /**
     * Returns the touched area of the header and the fan club statistics state for it
     */
    override fun checkPosition(x: Float, y: Float): Pair<ClickableDecorator.Position, Any?> {
        val left = binding.ivLogo.x
        val right = left + binding.ivLogo.width
        return when (x) {
            in left..right -> ClickableDecorator.Position.AVATAR to standing?.let {
                GroupStageTableItemViewState.FanClubStatisticsViewState(it.tempLeague.id to 0)
            }
            else -> ClickableDecorator.Position.CONTENT to standing?.let {
                GroupStageTableItemViewState.FanClubStatisticsViewState(it.tempLeague.id to 2)
            }
        }
    }

    /**
     * Only a header pinned to an edge takes touches. For example, with itemHeight 60 and
     * parentHeight 1000, a top header takes y below 60 and a bottom header takes y above 940.
     */
    override fun checkTouchEvent(y: Float) =
        when (position) {
            -1 -> y < itemHeight
            -3 -> y > (parentHeight - itemHeight)
            else -> false
        }

    /**
     * Fills the header in order: background, sport-specific columns, values, place style, colours,
     * then the fraction marker. It does nothing while `standing` is null.
     */
    private fun prepareContent(parent: RecyclerView) {
        if (standing == null) return
        if (!::binding.isInitialized) return
        binding.root.setBackgroundColor(colorAccent)
        setInfoByType()
        initFieldValues(standing!!)
        standing!!.params.promotion?.let { initPlaceStyle(it) }
        initFieldsColor(standing!!.params.hasLiveProcessedEvent)
        needFixLayoutSize = true
        setFraction(binding.markerFraction, standing?.tempLeague?.fraction?.fractionColor)
    }

    private fun initFieldsColor(isLive: Boolean) {
        // compareValues orders null before any number, so a null phase or phase 2 gives grey, and
        // phase 3 or above gives white.
        if (compareValues(tournamentPhase, 2) > 0) binding.column0Wide.setTextColor(colorWhite)
        else binding.column0Wide.setTextColor(colorGrey)
        // Live
        if (isLive) {
            // Live standings show the played, second-column and points values in red.
            binding.column1.setTextColor(colorRed)
            binding.column2.setTextColor(colorRed)
            binding.column3.setTextColor(colorRed)
        } else {
            binding.column1.setTextColor(colorWhite)
            binding.column2.setTextColor(colorWhite)
            binding.column3.setTextColor(colorWhite)
        }
    }

    /**
     * Called only when promotion is non-null; a promotion without a colour gets a transparent tint
     * and grey text.
     */
    private fun initPlaceStyle(promotion: PromotionColor) {
        binding.tvPlace.apply {
            val color = promotion.color
            if (color != null) {
                setTextColor(colorWhite)
                setBackgroundTintById(color.getColor())
            } else {
                setBackgroundTintById(android.R.color.transparent)
                setTextColor(colorGrey)
            }
        }
    }

    private fun initFieldValues(standing: TempObject) {
        // A null hasTicket counts as false; position 4 with a ticket shows "4*".
        val position = if (standing.params.hasTicket == true) {
            standing.params.position.toString() + "*"
        } else {
            standing.params.position.toString()
        }

        binding.tvPlace.text = position
        binding.tvFanclubName.text = standing.tempLeague.name
        binding.tvFanclubName.setTextColor(colorWhite)
        with(standing.params) {
            // With no reward the text is cleared; a reward of 1500.7 is truncated to 1500 before
            // formatting.
            reward?.let {
                binding.column0Wide.text =
                    binding.root.context.getString(R.string.format_string_space_coin, it.toInt().format())
            } ?: run { binding.column0Wide.text = null }
            binding.column1.text = matchesPlayed.toString()
            binding.column3.text = points.toString()
        }
        // The logo is loaded as a circle, and the no-logo drawable is shown while loading and when
        // the image is null.
        GlideApp.with(binding.root).load(standing.tempLeague.img)
            .isCircled(true).placeholder(R.drawable.ic_no_logo)
            .fallback(R.drawable.ic_no_logo)
            .into(binding.ivLogo)
    }

    private fun setInfoByType() {
        // Basketball hides the points column and shows wins in column2, with "0" when wins are
        // missing; other sports show column3 and fill column2 from goalFor and goalAgainst.
        when (sport) {
            Sport.BASKETBALL -> {
                binding.column3.gone()
                binding.column2.text = standing?.params?.win?.toString() ?: "0"
            }
            else -> {
                binding.column3.show()
                binding.column2.text = binding.root.context.getString(
                    R.string.format_two_string_with_colon,
                    standing?.params?.goalFor, standing?.params?.goalAgainst
                )
            }
        }
    }

    /**
     * save and restore keep the translation from affecting later drawing on the same canvas; x
     * follows the child, and y is the computed pin position.
     */
    private fun draw(c: Canvas, child: View, view: View?, y: Float) {
        if (view == null) return
        c.save()
        c.translate(child.x, y)
        view.draw(c)
        c.restore()
    }
}
