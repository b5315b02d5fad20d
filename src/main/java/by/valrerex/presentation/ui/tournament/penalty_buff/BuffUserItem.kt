/*
 * Renders one list row for a user who can receive a buff: a round avatar, the name (or a localized
 * "you" label for the current user) and an activate button that hands this row's ViewState back to
 * the caller.
 */
package by.valrerex.presentation.ui.tournament.penalty_buff

import android.view.LayoutInflater
import android.view.ViewGroup
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemBuffPlayerBinding
import by.valrerex.presentation.viewstate.profile.SimpleUserViewState
import com.ixdezo.ui.material.adapter.recycler.BaseListItem
import com.bumptech.glide.Glide
import com.ixdezo.legacy.strings.R as StringsR

class BuffUserItem(
    override val viewState: ViewState,
    private val listener: (ViewState) -> Unit
) : BaseListItem<ItemBuffPlayerBinding, BuffUserItem.ViewState> {

    override val viewId: Int = R.layout.item_buff_player

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemBuffPlayerBinding =
        ItemBuffPlayerBinding::inflate

    override fun renderView(binding: ItemBuffPlayerBinding, positionInAdapter: Int) {
        // Uses a circular crop so the photo fits the avatar slot, and shows ic_no_logo when
        // loading fails.
        Glide.with(binding.ivPhoto)
            .load(viewState.user.photo)
            .circleCrop()
            .error(R.drawable.ic_no_logo)
            .into(binding.ivPhoto)
        binding.tvName.text =
            if (viewState.isMe) binding.root.context.getString(StringsR.string.common_you)
            else viewState.user.name
        binding.action.text = binding.root.context.getString(StringsR.string.buff_activate_button)
        // The click reports the ViewState this row was bound with, so the caller gets both the
        // user and the isMe flag.
        binding.action.setOnClickListener {
            listener(viewState)
        }

    }

    data class ViewState(
        val user: SimpleUserViewState,
        val isMe: Boolean
    )
}
