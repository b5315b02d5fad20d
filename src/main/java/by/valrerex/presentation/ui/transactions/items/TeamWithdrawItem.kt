/*
 * Renders one team member row with a round-cropped photo, the member's name and an editable coin
 * amount. The coin control starts from the value held in the view state, and each change the user
 * makes is written back into that same view state object. Because the next bind reads the coin
 * value from the view state again, an amount the user edited is still shown after the row is
 * recycled.
 */
package by.valrerex.presentation.ui.transactions.items

import android.view.LayoutInflater
import android.view.ViewGroup
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemTeamWithdrawMemberBinding
import com.bumptech.glide.Glide
import by.valrerex.presentation.viewstate.transactions.TeamWithdrawItemViewState
import com.ixdezo.ui.material.adapter.recycler.BaseListItem
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

class TeamWithdrawItem(override val viewState: TeamWithdrawItemViewState) :
    BaseListItem<ItemTeamWithdrawMemberBinding, TeamWithdrawItemViewState> {

    /**
     * Layout id that identifies this item type to the list adapter.
     */
    override val viewId: Int
        get() = R.layout.item_team_withdraw_member

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemTeamWithdrawMemberBinding
        get() = ItemTeamWithdrawMemberBinding::inflate

    override fun renderView(binding: ItemTeamWithdrawMemberBinding, positionInAdapter: Int) {
        binding.itwmName.text = viewState.profileName
        // Glide fades the photo in with a cross-fade, crops it to a circle, and shows the user
        // placeholder while the image loads.
        Glide.with(binding.itwmPhoto)
            .load(viewState.img)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(
                RequestOptions.circleCropTransform()
                    .placeholder(R.drawable.ic_placeholder_user)
            )
            .into(binding.itwmPhoto)
        with(binding.itwmCoins) {
            value = viewState.coins
            // Changes are stored on the view state itself rather than in the view.
            valueListener = { coins ->
                viewState.coins = coins
            }
        }
    }
}
