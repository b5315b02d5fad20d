/*
 * Fills one row of a scrollable table from a model and passes scroll and expand calls on to an
 * optional ItemScrollDelegate. setContent picks a layout by model type. ScrollableItemModel rows
 * get a circular avatar, a colored place badge, column values and an optional prize.
 * AlliancesScrollableItemModel rows get either a rounded logo or a circular avatar, and empty
 * columns show "-". Both setContent and drawPreviousPlace change the visibility and border of
 * ivAvatarIndicator, so the order in which they are called decides its final state.
 */
package by.valrerex.presentation.common.views.scrollable_table

import android.widget.TextView

import androidx.core.widget.TextViewCompat

import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemScrollableBinding
import by.valrerex.presentation.extensions.setBackgroundTintById
import by.valrerex.presentation.extensions.setTextColorById
import by.valrerex.presentation.extensions.setTextWithCurrencyEnd
import com.bumptech.glide.Glide
import by.valrerex.presentation.glide.isCircled
import by.valrerex.presentation.ui.tournament.fraction.FractionBgDelegateImpl

import com.ixdezo.core.material.R as MaterialR
import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

interface ScrollableItem {

    /**
     * When this is null, changeExpandState, initScroll and updateView do nothing.
     */
    val itemScrollDelegate: ItemScrollDelegate?

    fun changeExpandState(isExpanded: Boolean, value: Float) {
        itemScrollDelegate?.changeExpandState(isExpanded, value)
    }

    fun initScroll() {
        itemScrollDelegate?.initScroll()
    }

    fun updateView(coordinate: Int, width: Int) {
        itemScrollDelegate?.updateView(coordinate, width)
    }

    /**
     * Returns the same binding after filling it, or null when binding is null. isMyTeam only
     * matters when no badge color is used: the place text is then white for the user's team and
     * the base color otherwise.
     */
    fun setContent(
        model: BaseScrollableItemModel,
        binding: ItemScrollableBinding?,
        isMyTeam: Boolean = false
    ): ItemScrollableBinding? = binding?.apply {
        when (model) {
            is ScrollableItemModel -> {
                ivAvatar.show()
                Glide.with(root.context).load(model.img)
                    .isCircled(true).placeholder(R.drawable.ic_no_logo).fallback(R.drawable.ic_no_logo).into(ivAvatar)
                tvPlace.text = model.placeText
                tvName.text = model.name
                // Rows with isLeagueDown are dimmed: the name here and every column below use the
                // secondary text color.
                tvName.setTextColorById(if (model.isLeagueDown) MaterialR.color.textSecondary else MaterialR.color.textBase)
                model.placeShapeColor?.let {
                    tvPlace.setBackgroundTintById(model.placeShapeColor)
                    // If setting the white text color returns null, the badge is dropped and the
                    // place is drawn exactly as in the no-color branch below.
                    if (tvPlace.setTextColorById(MaterialR.color.textWhite) == null) {
                        tvPlace.setBackgroundTintById(android.R.color.transparent)
                        tvPlace.setTextColorById(if (isMyTeam) MaterialR.color.textWhite else MaterialR.color.textBase)
                    }
                } ?: run {
                    tvPlace.setBackgroundTintById(android.R.color.transparent)
                    tvPlace.setTextColorById(if (isMyTeam) MaterialR.color.textWhite else MaterialR.color.textBase)
                }
                // Column i of the model goes into child i of columnsContainer, so the container
                // must have at least as many TextView children as the model has columns.
                model.columns.forEachIndexed { index, e ->
                    (columnsContainer.getChildAt(index) as TextView).apply {
                        text = e
                        setTextColorById(if (model.isLeagueDown) MaterialR.color.textSecondary else MaterialR.color.textBase)
                    }
                }
                // A null or blank prize clears and hides the reward view, so no earlier prize text
                // stays visible.
                if (!model.prize.isNullOrBlank()) {
                    tvReward.setTextWithCurrencyEnd(model.prize, model.prizeCurrency)
                    tvReward.show()
                } else {
                    tvReward.text = null
                    tvReward.gone()
                }
                FractionBgDelegateImpl().apply {
                    setFraction(ivAvatarIndicator, model.fractionColor)
                }
            }
            is AlliancesScrollableItemModel -> {
                ivTeamLogo.show(!model.isShowFractionAvatar)
                ivFractionAvatar.show(model.isShowFractionAvatar)

                if (!model.isShowFractionAvatar) {
                    // A corner radius of 2 dp, converted to pixels for the current screen density.
                    val px = root.context.convertDpToPx(2)
                    Glide.with(root.context).load(model.img).transform(RoundedCorners(px))
                        .placeholder(R.drawable.ic_no_logo).fallback(R.drawable.ic_no_logo).into(ivTeamLogo)
                } else {
                    Glide.with(root.context).load(model.img)
                        .isCircled(true).placeholder(R.drawable.ic_no_logo).fallback(R.drawable.ic_no_logo)
                        .into(ivFractionAvatar)
                }

                tvPlace.text = model.place.toString()
                tvPlace.setBackgroundTintById(android.R.color.transparent)
                // Resets the place text style, which replaces any text color the other branch set
                // on this view.
                TextViewCompat.setTextAppearance(tvPlace, R.style.Base_Regular_Primary)
                tvName.text = model.name
                // Children that are missing or are not TextViews are skipped here, and a null or
                // empty value shows as "-".
                model.columns.forEachIndexed { index, e ->
                    (columnsContainer.getChildAt(index) as? TextView)?.text =
                        if (e.isNullOrEmpty()) "-" else e
                }
                // The indicator is shown only with a fraction background; otherwise setFraction
                // gets null.
                ivAvatarIndicator.show(model.isShowFractionBackground)
                ivAvatarIndicator.setBorderColor(MaterialR.color.backgroundContent)
                FractionBgDelegateImpl().apply {
                    setFraction(ivAvatarIndicator, if (model.isShowFractionBackground) model.fractionColor else null)
                }
            }
            // the alliances' teams rows draw themselves (their view holders)
            else -> Unit
        }
    }

    /**
     * Places 1, 2 and 3 color the indicator gold, silver and bronze, and -1 colors it blue; isMe
     * switches the border to the accent color. Any other place, including null, hides the
     * indicator.
     */
    fun drawPreviousPlace(place: Int?, isMe: Boolean, binding: ItemScrollableBinding?): ItemScrollableBinding? =
        binding?.apply {
            when (place) {
                1 -> {
                    ivAvatarIndicator.setBorderColor(if (isMe) MaterialR.color.backgroundAccent else MaterialR.color.backgroundContent)
                    ivAvatarIndicator.setColor(MaterialR.color.prizeGolden)
                }
                2 -> {
                    ivAvatarIndicator.setBorderColor(if (isMe) MaterialR.color.backgroundAccent else MaterialR.color.backgroundContent)
                    ivAvatarIndicator.setColor(MaterialR.color.prizeSilver)
                }
                3 -> {
                    ivAvatarIndicator.setBorderColor(if (isMe) MaterialR.color.backgroundAccent else MaterialR.color.backgroundContent)
                    ivAvatarIndicator.setColor(MaterialR.color.prizeBronze)
                }
                -1 -> {
                    ivAvatarIndicator.setBorderColor(if (isMe) MaterialR.color.backgroundAccent else MaterialR.color.backgroundContent)
                    ivAvatarIndicator.setColor(MaterialR.color.colorBlue)
                }
                else -> {
                    ivAvatarIndicator.gone()
                    // Returning from apply skips the show() below, so the indicator stays hidden.
                    return@apply
                }
            }
            ivAvatarIndicator.show()
        }
}
