/*
 * Renders one finished-tournament player row in a recycler list: a tinted card, an avatar loaded
 * with Glide, the name, a row of value columns built at bind time, and a place or playoff marker.
 * renderView hands the binding's views to renderPlayer, which fills them from the view state and
 * then passes the fraction colour to the delegated setFraction. The avatar view is kept from
 * renderView until recycleView so that checkPosition can tell whether a touch's x falls on the
 * avatar or on the rest of the row. Both outcomes carry the same view state.
 */
package by.meldazo.olimpbattle.ui.items.tournaments.bigfive

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.core.widget.TextViewCompat

import by.valrerex.domain.models.tournaments.TournamentMode
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemFinalCompleteBigfiveBinding
import by.valrerex.legacy.presentation.R as PresentationR
import by.valrerex.presentation.extensions.getColorById
import by.valrerex.presentation.extensions.setTextColorById
import by.valrerex.presentation.extensions.setTextWithCurrencyEnd
import by.valrerex.presentation.extensions.setBackgroundTintById
import by.valrerex.presentation.glide.isCircled
import by.valrerex.presentation.glide.GlideApp
import by.valrerex.presentation.ui.tournament.fraction.FractionBgDelegate
import by.valrerex.presentation.ui.tournament.fraction.FractionBgDelegateImpl
import by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings.viewstate.LocWinnerItemViewState
import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator

import com.ixdezo.core.material.R as CoreResources
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.adapter.recycler.BaseListItem
import com.ixdezo.ui.material.views.marker.MarkerView
import com.google.android.material.card.MaterialCardView

/**
 * Fraction marker handling comes from FractionBgDelegateImpl through delegation, and each item
 * creates its own delegate instance.
 */
class BigFiveFinalCompleteItem(override val viewState: LocWinnerItemViewState) :
    BaseListItem<ItemFinalCompleteBigfiveBinding, LocWinnerItemViewState>, ClickableDecorator, FractionBgDelegate by FractionBgDelegateImpl() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemFinalCompleteBigfiveBinding
        get() = ItemFinalCompleteBigfiveBinding::inflate

    /**
     * Set only between renderView and recycleView. While it is null, checkPosition treats the
     * avatar as a zero-width span at x 0.
     */
    private var avatarView: View? = null

    override fun renderView(binding: ItemFinalCompleteBigfiveBinding, positionInAdapter: Int) {
        avatarView = binding.iqAvatar
        with(binding) {
            renderPlayer(
                viewState, card, iqIndicator, iqPlayoffIndicator, iqAvatar,
                iqName, iqColumns, markerFraction
            )
        }
    }

    override val viewId: Int
        get() = R.layout.item_final_complete_bigfive

    /**
     * Clearing the reference stops hit tests from using a view that belongs to a binding this item
     * no longer renders.
     */
    override fun recycleView(binding: ItemFinalCompleteBigfiveBinding) {
        avatarView = null
    }

    private fun renderPlayer(viewState: LocWinnerItemViewState, container: MaterialCardView,
                             indicator: View,
                             playoffIndicator: View,
                             avatar: ImageView,
                             name: TextView,
                             columns: ViewGroup, fractionMarker: MarkerView
    ){
        container.setCardBackgroundColor(
            container.context.getColorById(viewState.backgroundResId)
        )

        GlideApp
            .with(avatar)
            .load(viewState.imgUrl)
            .isCircled(viewState.tournamentMode != TournamentMode.FAN.value)
            .placeholder(viewState.placeholderResId)
            .fallback(viewState.placeholderResId)
            .into(avatar)
        name.text = viewState.name
        setIndicator(indicator, playoffIndicator, viewState.place, viewState.group, viewState.isWinner)

        name.setTextColorById(viewState.nameColorRes)
        // The binding can be reused, so earlier columns are cleared first. Otherwise columns from
        // previous binds would pile up.
        columns.removeAllViews()

        viewState.columns.forEach {

            // Each column is preceded by a zero-height Space of indent_size_4 width. So n columns
            // give 2n children, with a gap before the first one as well.
            columns.addView(
                Space(columns.context),
                columns.resources.getDimensionPixelSize(PresentationR.dimen.indent_size_4),
                0
            )
            val view = TextView(columns.context)
            TextViewCompat.setTextAppearance(view, PresentationR.style.Base_Regular)
            view.minWidth =
                view.resources.getDimensionPixelSize(PresentationR.dimen.indent_size_16)
            view.gravity = Gravity.CENTER
            // Detail columns show the value as it is. All other columns get the view state's
            // currency appended after the value.
            if (it.isDetails) {
                view.text = it.value
            } else {
                view.setTextWithCurrencyEnd(it.value, viewState.currency)
            }
            view.setTextColorById(it.valueColor)
            columns.addView(view)
        }

        setFraction(fractionMarker, viewState.fraction?.color)
    }

    private fun setIndicator(indicatorView: View, playoffIndicator: View, position: Int, group: Int, isWinner: Boolean) {
        // Playoff group wins over place: a group 1 winner gets golden, a group 1 non-winner
        // silver, and a group 2 winner bronze, all on the playoff marker. Any other case, such as
        // a group 2 non-winner or group 0, falls through to the place strip.
        when {
            group == 1 && isWinner -> {
                showPlayoffView(indicatorView, playoffIndicator, CoreResources.color.prizeGolden)
            }
            group == 1 && !isWinner -> {
                showPlayoffView(indicatorView, playoffIndicator, CoreResources.color.prizeSilver)
            }
            group == 2 && isWinner -> {
                showPlayoffView(indicatorView, playoffIndicator, CoreResources.color.prizeBronze)
            }
            else -> {
                playoffIndicator.gone()
                // Places 1 to 3 pass true to show and colour the strip gold, silver or bronze. Any
                // other place, including 0 or negatives, passes false and gets a transparent
                // background.
                indicatorView.show(position in 1..3, true)
                val drawableRes =
                    when (position) {
                        1 -> PresentationR.color.prize_gold
                        2 -> PresentationR.color.prize_silver
                        3 -> PresentationR.color.prize_bronze
                        else -> android.R.color.transparent
                    }
                indicatorView.setBackgroundResource(drawableRes)
            }

        }
    }

    private fun showPlayoffView(
        indicatorView: View,
        playoffIndicator: View,
        playoffIndicatorColorRes: Int
    ) {
        // The place strip is hidden so that only one of the two markers is on screen at a time.
        indicatorView.gone()
        playoffIndicator.show()
        playoffIndicator.setBackgroundTintById(playoffIndicatorColorRes)
    }

    /**
     * Only x is tested, and the bounds are inclusive. Example: an avatar at x 16 with width 48
     * gives the range 16..64, so a touch at x 30 returns AVATAR and a touch at x 80 returns
     * CONTENT.
     */
    override fun checkPosition(x: Float, y: Float): Pair<ClickableDecorator.Position, Any> {
        val position = avatarView?.x ?: 0f
        val width = (avatarView?.width ?: 0) + position

        return if (x in position..width) {
            ClickableDecorator.Position.AVATAR to viewState
        } else {
            ClickableDecorator.Position.CONTENT to viewState
        }
    }

    /**
     * Accepts every touch, whatever its y.
     */
    override fun checkTouchEvent(y: Float): Boolean = true

}
