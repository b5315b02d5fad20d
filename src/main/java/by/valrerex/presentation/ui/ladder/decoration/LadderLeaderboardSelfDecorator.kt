/*
 * Draws the current user's own leaderboard row as a decorator over the list, in accent colours.
 * The base class supplies the stored item. isDecoratorItem and isAfter compare that item with list
 * entries by position. inflateHeaderView creates one reusable binding, and prepareContent fills it
 * from an Item view state. checkPosition treats every tap on the decorator as a tap on its
 * content.
 */
package by.valrerex.presentation.ui.ladder.decoration

import android.text.SpannableString
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemLadderLeaderboardBinding
import by.valrerex.presentation.common.decorators.BaseSelfDecorator
import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator
import by.valrerex.presentation.extensions.getColorById
import by.valrerex.presentation.extensions.setTextColorById
import by.valrerex.presentation.viewstate.ladder.BaseLadderLeaderboardItemViewState
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.textForegroundColor
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class LadderLeaderboardSelfDecorator :
    BaseSelfDecorator<ItemLadderLeaderboardBinding, BaseLadderLeaderboardItemViewState>() {

    override var binding: ItemLadderLeaderboardBinding? = null

    /**
     * Only Item entries can match: both the argument and the stored item must be Item, and their
     * positions must be equal.
     */
    override fun isDecoratorItem(item: BaseLadderLeaderboardItemViewState?): Boolean {
        if (item !is BaseLadderLeaderboardItemViewState.Item) {
            return false
        }
        if (this.item !is BaseLadderLeaderboardItemViewState.Item) return false
        val selfPosition = this.item?.position
        val itemPosition = item.position
        return selfPosition == itemPosition
    }

    /**
     * A missing item or comparison target counts as -1. For example, a self position of 5 against
     * a null target gives 5 > -1, which is true.
     */
    override fun isAfter(compareTo: BaseLadderLeaderboardItemViewState?): Boolean {
        val selfPosition = item?.position ?: -1L
        val compareToPosition = compareTo?.position ?: -1L
        return selfPosition > compareToPosition
    }

    override fun prepareContent(
        binding: ItemLadderLeaderboardBinding,
        parent: RecyclerView?,
        viewState: BaseLadderLeaderboardItemViewState
    ) {
        // Other view state subclasses leave the binding as it was.
        if (viewState !is BaseLadderLeaderboardItemViewState.Item) return
        binding.root.setBackgroundColor(binding.root.context.getColorById(R.color.accent_primary))

        binding.apply {
            tvName.setTextColorById(R.color.on_accent_primary)
            tvTeam.setTextColorById(R.color.on_accent_secondary)
            tvCoupon.setTextColorById(R.color.on_accent_primary)
            val levelTextFormat = R.string.format_dot_center_string
            // The level text is built by putting the ladder level string inside the dot-centre
            // format, then appending it to the profile name after a space.
            val levelTextSlice = root.context.getString(levelTextFormat, root.context.getString(com.ixdezo.legacy.strings.R.string.common_ladder_level, viewState.achievedLevel))
            val spannable = SpannableString(viewState.user.profileName + " " + levelTextSlice)
            // The level slice gets the secondary on-accent colour, so it stands apart from the
            // name, which uses the primary one.
            spannable.textForegroundColor(root.context.getColorById(R.color.on_accent_secondary), levelTextSlice, true)
            tvName.text = spannable
            tvTeam.text = viewState.team?.name
            // The ticket count is shown through the shared format extension rather than a raw
            // number.
            tvCoupon.text = viewState.ladderTicketsCount.format()
            // Glide shows the user placeholder while loading and also when the photo is null, and
            // crops the avatar to a circle.
            Glide.with(ivAvatar)
                .load(viewState.user.photo)
                .transition(DrawableTransitionOptions.withCrossFade())
                .circleCrop()
                .placeholder(R.drawable.ic_placeholder_user)
                .fallback(R.drawable.ic_placeholder_user)
                .into(ivAvatar)
        }
    }

    override fun inflateHeaderView(parent: RecyclerView) {
        // Like the date header, only one binding is ever inflated and then reused.
        if (binding != null) return
        val inflater = LayoutInflater.from(parent.context)
        binding = ItemLadderLeaderboardBinding.inflate(inflater, parent, false)
    }

    /**
     * The coordinates are ignored: every tap reports CONTENT with the stored item, which is null
     * if none is set.
     */
    override fun checkPosition(
        x: Float,
        y: Float
    ): Pair<ClickableDecorator.Position, Any?> {
        return ClickableDecorator.Position.CONTENT to item
    }

}
