/*
 * Binds one row of a league group-stage standings table to a recycled view. Each renderView call
 * rebinds the view and reloads theme colors. It then sets the columns by sport, live highlighting,
 * texts and logo, the place badge, the prize color and the fraction marker, in that order. Touches
 * reported through ClickableDecorator are mapped by x coordinate to either the logo or the rest of
 * the row. List diffing compares league ids for identity and whole standings for content.
 */
package by.meldazo.olimpbattle.ui.items.league

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemGroupStageTableBigFiveBinding
import by.valrerex.legacy.presentation.R as PresentationR
import by.valrerex.presentation.extensions.setBackgroundTintById
import by.valrerex.presentation.glide.GlideApp
import by.valrerex.presentation.glide.isCircled
import by.valrerex.presentation.ui.tournament.fraction.FractionBgDelegate
import by.valrerex.presentation.ui.tournament.fraction.FractionBgDelegateImpl
import by.meldazo.olimpbattle.beans.tournament.TempObject
import by.meldazo.olimpbattle.enumes.Sport
import by.meldazo.olimpbattle.extensions.getColor
import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.meldazo.olimpbattle.view.model.tournaments.league.viewstate.GroupStageTableItemViewState

import com.ixdezo.model.fraction.FractionColor
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.views.marker.MarkerView

/**
 * tournamentPhase only affects the prize text color. areContentsTheSame relies on standing's
 * equals to decide whether a row is redrawn.
 */
class GroupStageTableBigFiveItem(
    val standing: TempObject,
    private val tournamentPhase: Int,
    val sport: Sport,
    val groupTitle: String
) : BaseListItem, ClickableDecorator, FractionBgDelegate by FractionBgDelegateImpl() {

    /**
     * Both are assigned only inside renderView. Any member that reads them earlier, checkPosition
     * included, throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ItemGroupStageTableBigFiveBinding
    private lateinit var context: Context

    /**
     * These stay 0 until initColors resolves them from the current context on each render.
     */
    private var colorWhite = 0
    private var colorRedTransparentLight = 0
    private var colorRed = 0
    private var colorBlack = 0
    private var colorGrey = 0
    private var colorDarkRed = 0

    override val viewId = R.layout.item_group_stage_table_big_five

    override fun renderView(view: View, positionInAdapter: Int) {
        // The binding is replaced on every call because the view passed in can differ between
        // calls.
        binding = ItemGroupStageTableBigFiveBinding.bind(view)
        context = binding.root.context

        // initColors must run before the other steps, which read the cached color fields.
        initColors()
        setInfoByType()
        setItemLiveStatus()
        setItemData()
        setPlaceShape()
        setPrizeColor()
        setFraction(binding.markerFraction, standing.tempLeague.fraction?.fractionColor)
    }

    private fun setItemLiveStatus() {
        // Both branches set all three column colors and the background, so a reused view never
        // keeps another row's live highlight.
        if (standing.params.hasLiveProcessedEvent) {
            binding.root.setBackgroundColor(colorRedTransparentLight)
            binding.column1.setTextColor(colorRed)
            binding.column2.setTextColor(colorRed)
            binding.column3.setTextColor(colorRed)
        } else {
            binding.column1.setTextColor(colorBlack)
            binding.column2.setTextColor(colorBlack)
            binding.column3.setTextColor(colorBlack)
            binding.root.setBackgroundColor(colorWhite)
        }
    }

    private fun setPrizeColor() {
        // Phases above 2 use the accent color. For example, phase 3 gives colorDarkRed and phase 2
        // gives colorGrey.
        if (tournamentPhase > 2) {
            binding.column0Wide.setTextColor(colorDarkRed)
        } else {
            binding.column0Wide.setTextColor(colorGrey)
        }
    }

    private fun setItemData() {
        binding.tvFanclubName.text = standing.tempLeague.name
        binding.column1.text = standing.params.matchesPlayed.toString()
        binding.column3.text = standing.params.points.toString()
        GlideApp.with(binding.root)
            .load(standing.tempLeague.img)
            .isCircled(true)
            .placeholder(PresentationR.drawable.ic_no_logo)
            .fallback(PresentationR.drawable.ic_no_logo)
            .into(binding.ivLogo)
        // The let block always yields a non-null Int, so run executes only when reward is null.
        // Clearing the text there stops a reused view from showing another row's amount.
        standing.params.reward?.let { money ->
            binding.column0Wide.text = context.getString(PresentationR.string.format_string_space_coin, money.format())
            money.toInt()
        } ?: run {
            binding.column0Wide.text = null
        }

        // An asterisk marks a position that holds a ticket
        binding.tvPlace.text = if (standing.params.hasTicket == true) {
            "${standing.params.position}*"
        } else {
            "${standing.params.position}"
        }
    }

    private fun setInfoByType() {
        // Basketball hides column3 and shows wins in column2, with "0" when win is null. Other
        // sports show column3 again and fill column2 with goals for and against through the
        // two-string colon format.
        if (sport == Sport.BASKETBALL) {
            binding.column3.gone()

            binding.column2.text = standing.params.win?.let {
                it.toString()
            } ?: "0"
        } else {
            binding.column3.show()

            binding.column2.text = binding.root.context.getString(
                PresentationR.string.format_two_string_with_colon, standing.params.goalFor, standing.params.goalAgainst
            )
        }
    }

    private fun setPlaceShape() {
        // With a promotion color the badge is tinted and the text contrasts with it. Without one,
        // the tint becomes transparent and the text returns to the primary color.
        standing.params.promotion?.color?.let {
            setItemLogoColor(getColor(it))
        } ?: run {
            ViewCompat.setBackgroundTintList(binding.tvPlace, ColorStateList.valueOf(Color.TRANSPARENT))
            binding.tvPlace.setTextColor(ContextCompat.getColor(context, PresentationR.color.text_primary))
        }
    }

    /**
     * The text always switches to the content background color, but the tint is applied only for a
     * non-null value.
     */
    private fun setItemLogoColor(integer: Int?) {
        binding.tvPlace.setTextColor(ContextCompat.getColor(context, PresentationR.color.background_content))
        integer?.let { binding.tvPlace.setBackgroundTintById(it) }
    }

    /**
     * Returns false for every y.
     */
    override fun checkTouchEvent(y: Float): Boolean = false

    /**
     * A tap is treated as on the logo when x lies between the logo's left edge and left edge plus
     * width, both ends included. For example, with x = 16 and width = 40, taps from 16 to 56
     * return AVATAR paired with 0, and any other x returns CONTENT paired with 2.
     */
    override fun checkPosition(x: Float, y: Float): Pair<ClickableDecorator.Position, Any> {
        val logoLeftPos = binding.ivLogo.x
        val logoRightPos = logoLeftPos + binding.ivLogo.width

        return if (logoLeftPos <= x && x <= logoRightPos) {
            ClickableDecorator.Position.AVATAR to GroupStageTableItemViewState.FanClubStatisticsViewState(standing.tempLeague.id.toLong() to 0)
        } else {
            ClickableDecorator.Position.CONTENT to GroupStageTableItemViewState.FanClubStatisticsViewState(standing.tempLeague.id.toLong() to 2)
        }
    }

    /**
     * If oldItem is another item type, the safe cast yields null and the comparison is false.
     */
    override fun areItemsTheSame(oldItem: BaseListItem): Boolean =
        standing.tempLeague.id == (oldItem as? GroupStageTableBigFiveItem)?.standing?.tempLeague?.id

    override fun areContentsTheSame(oldItem: BaseListItem): Boolean =
        standing == (oldItem as? GroupStageTableBigFiveItem)?.standing

    /**
     * Colors are resolved again on each render, so they follow whatever context the current view
     * carries.
     */
    private fun initColors() {
        colorWhite = ContextCompat.getColor(context, PresentationR.color.background_content)
        colorRedTransparentLight = ContextCompat.getColor(context, PresentationR.color.negative_background)
        colorRed = ContextCompat.getColor(context, PresentationR.color.negative_foreground)
        colorBlack = ContextCompat.getColor(context, PresentationR.color.text_primary)
        colorGrey = ContextCompat.getColor(context, PresentationR.color.text_secondary)
        colorDarkRed = ContextCompat.getColor(context, PresentationR.color.accent_primary)
    }
}
