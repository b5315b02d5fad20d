/*
 * Builds one reward row of a standings list from a LocRewardsViewState, showing a trophy for the
 * top three places and a localized prize line. The layout id and binding inflater go to
 * BaseListItem, and renderView fills the bound views from the view state.
 */
package by.meldazo.olimpbattle.ui.items.tournaments.bigfive

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemLocRewardsBinding
import by.valrerex.presentation.extensions.setTextWithCurrencyEnd
import by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings.viewstate.LocRewardsViewState
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.comon.textAppearance
import com.ixdezo.ui.material.adapter.recycler.BaseListItem
import by.valrerex.legacy.presentation.R as PresentationR
import com.ixdezo.legacy.strings.R as StandingsR

class LocRewardsItem(
    override val viewState: LocRewardsViewState
) :
    BaseListItem<ItemLocRewardsBinding, LocRewardsViewState> {

    override val viewId: Int
        get() = R.layout.item_loc_rewards
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemLocRewardsBinding
        get() = ItemLocRewardsBinding::inflate

    override fun renderView(binding: ItemLocRewardsBinding, positionInAdapter: Int) {
        with(binding) {
            // The place is passed as the drawable level, so a level-aware trophy drawable can
            // differ by place.
            trophy.setImageLevel(viewState.place)
            // Visible only for places 1 to 3, since place must be below 4.
            trophy.show(viewState.place < 4, true)
            val reward = viewState.reward.format(',')
            val text = with(binding.root.context) {
                // Places 1, 2 and 3 have their own strings, and any other place, including zero or
                // a negative value, uses the fourth-prize string.
                when (viewState.place) {
                    1 -> getString(StandingsR.string.standings_playoff_final_prize_1, reward)
                    2 -> getString(StandingsR.string.standings_playoff_final_prize_2, reward)
                    3 -> getString(StandingsR.string.standings_playoff_final_prize_3, reward)
                    else -> getString(StandingsR.string.standings_playoff_final_prize_4, reward)
                }
            }
            // Highlight the reward amount inside the prize text
            val spannable = SpannableString(text)
            // This is the same reward string put into the template above, so the styled part
            // matches the inserted amount.
            spannable.textAppearance(
                root.context,
                PresentationR.style.Secondary_SemiBold_Secondary,
                reward
            )
            // The currency comes from the view state and is put after the styled prize text.
            rewardText.setTextWithCurrencyEnd(
                spannable,
                viewState.currency
            )
        }

    }


}
