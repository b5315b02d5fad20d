/*
 * Turns each kind of fraction view state into a list row with its own layout, binding inflater and
 * rendering. newInstance picks Header, Item or Legend from the state's subtype. Every row also
 * answers touch checks as a ClickableDecorator and reports which zone was hit along with its view
 * state. Header can only split touches by zone after renderView has stored its details view. Item
 * resets every colour it sets on each render, because a recycled view may still carry the colours
 * of an earlier row.
 */
package by.valrerex.presentation.ui.tournament.fraction.item

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemCommonInfoBinding
import by.valrerex.legacy.presentation.databinding.ItemTeamFractionBinding
import by.valrerex.legacy.presentation.databinding.ItemTeamFractionHeaderBinding
import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator
import by.valrerex.presentation.extensions.setBackgroundColorRes
import by.valrerex.presentation.extensions.setBackgroundTintById
import by.valrerex.presentation.extensions.setTextColorById
import by.valrerex.presentation.viewstate.tournament.FractionViewState
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.adapter.recycler.BaseListItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

sealed class FractionItem<B : ViewBinding>(
    override val viewState: FractionViewState
) : BaseListItem<B, FractionViewState>, ClickableDecorator {

    /**
     * Every y is accepted, so each row takes the touch and lets checkPosition choose the zone.
     */
    override fun checkTouchEvent(y: Float): Boolean {
        return true
    }

    override fun checkPosition(x: Float, y: Float): Pair<ClickableDecorator.Position, Any> {
        // Default for rows without zones, such as Legend and Item: the touch is always CONTENT and
        // carries this row's view state.
        return Pair(ClickableDecorator.Position.CONTENT, viewState)
    }

    class Header(override val viewState: FractionViewState.Header) : FractionItem<ItemTeamFractionHeaderBinding>(viewState) {
        override val viewId: Int = R.layout.item_team_fraction_header

        override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemTeamFractionHeaderBinding = ItemTeamFractionHeaderBinding::inflate

        override fun renderView(binding: ItemTeamFractionHeaderBinding, positionInAdapter: Int) {
            val context = binding.root.context
            // The details view is stored here for checkPosition, so its x is only known once the
            // header has been rendered.
            detailsView = binding.tvTournamentDetails
            with(binding) {
                text.text = context.getString(com.ixdezo.core.resources.strings.R.string.common_league_with_param, viewState.league)
                // When details are hidden the view is set to gone, not just cleared, so it takes
                // no space in the header.
                if (viewState.isShowDetails) {
                    tvTournamentDetails.text = context.getString(com.ixdezo.legacy.strings.R.string.tournaments_details)
                    tvTournamentDetails.show()
                } else tvTournamentDetails.gone()
            }
        }

        /**
         * Set by renderView; while it is null, checkPosition compares x with 0.
         */
        private var detailsView: TextView? = null
        override fun checkPosition(x: Float, y: Float): Pair<ClickableDecorator.Position, Any> {
            // A touch to the right of the details view's x counts as CONTENT and anything at or to
            // its left as AVATAR. Before rendering, x = 10 gives CONTENT because 10 > 0, and only
            // x = 0 or less gives AVATAR.
            return if (x > (detailsView?.x ?: 0f)) {
                Pair(ClickableDecorator.Position.CONTENT, viewState)
            } else Pair(ClickableDecorator.Position.AVATAR, viewState)
        }
    }

    class Item(override val viewState: FractionViewState.Item) : FractionItem<ItemTeamFractionBinding>(viewState) {
        override val viewId: Int = R.layout.item_team_fraction

        override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemTeamFractionBinding =
            ItemTeamFractionBinding::inflate

        override fun renderView(binding: ItemTeamFractionBinding, positionInAdapter: Int) {
            with(binding) {
                tvTeam.text = viewState.name
                tvPosition.text = viewState.positionInLeague.toString()
                bind(viewState.img)
                // Both branches set the background and both text colours, so a recycled view does
                // not keep the highlight of an earlier row.
                if (viewState.isMyTeam) {
                    root.setBackgroundColorRes(R.color.accent_primary)
                    tvTeam.setTextColorById(R.color.on_accent_primary)
                    tvPosition.setTextColorById(R.color.on_accent_primary)
                } else {
                    root.setBackgroundColorRes(android.R.color.transparent)
                    tvPosition.setTextColorById(R.color.text_primary)
                    tvTeam.setTextColorById(R.color.text_primary)
                }

                // Highlight the top places of the first league
                if (viewState.position <= 8 && viewState.league == 1 && viewState.isShowTopPlaces) {
                    tvPosition.setBackgroundTintById(R.color.positive_foreground)
                    tvPosition.setTextColorById(R.color.text_white)
                } else {
                    tvPosition.setBackgroundTintById(android.R.color.transparent)
                    // This repeats the colour chosen above, because an earlier top-place render
                    // may have left the text white.
                    if (viewState.isMyTeam) {
                        tvPosition.setTextColorById(R.color.on_accent_primary)
                    } else {
                        tvPosition.setTextColorById(R.color.text_primary)
                    }
                }
            }
        }

        override fun areItemsTheSame(oldItem: BaseListItem<*, FractionViewState>): Boolean {
            // Rows are the same when teamIds match. A non-Item old state gives null for its teamId.
            return (oldItem.viewState as? FractionViewState.Item)?.teamId == viewState.teamId
        }

        private fun ItemTeamFractionBinding.bind(url: String) {
            // The logo is loaded with a cross-fade and a circle crop, and ic_no_logo is shown
            // while it loads.
            Glide.with(ivImg)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .circleCrop()
                .placeholder(R.drawable.ic_no_logo)
                .fallback(R.drawable.ic_no_logo)
                .into(ivImg)
        }
    }

    class Legend(override val viewState: FractionViewState.Legend) : FractionItem<ItemCommonInfoBinding>(viewState) {
        override val viewId: Int = R.layout.item_common_info

        override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemCommonInfoBinding = ItemCommonInfoBinding::inflate

        override fun renderView(binding: ItemCommonInfoBinding, positionInAdapter: Int) {
            with(binding) {
                // Only the info text of the nested iiInfo view is set, and it is the same legend
                // string for every Legend state.
                with(binding.iiInfo) {
                    val context = root.context
                    text = context.getString(com.ixdezo.legacy.strings.R.string.alliances_cups_promotion_legend)
                }
            }
        }
    }

    companion object {
        fun newInstance(vs: FractionViewState): FractionItem<*> {
            // The when covers all three subtypes with no else branch, so each new
            // FractionViewState subtype must get its own row class here.
            return when (vs) {
                is FractionViewState.Item -> Item(vs)
                is FractionViewState.Header -> Header(vs)
                is FractionViewState.Legend -> Legend(vs)
            }
        }
    }
}
