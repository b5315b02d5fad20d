/*
 * Renders a news entry about a player who followed this player. After the base drawing,
 * updateStatus labels the button "following" or "follow" and sends the matching action through the
 * callback.
 */
package by.meldazo.olimpbattle.presentation.ui.news.items

import android.view.LayoutInflater
import android.view.ViewGroup
import by.meldazo.olimpbattle.domain.entity.news.News
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemNewsFollowBinding
import com.ixdezo.core.resources.strings.R as StringsR

/** A player who followed the player: follow back, or, once followed, the following state. */
class FollowUserNewsItem(news: News, action: (ActionType) -> Unit) :
    BaseNewsItem<ItemNewsFollowBinding>(news, action) {

    override val viewId: Int = R.layout.item_news_follow

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemNewsFollowBinding =
        ItemNewsFollowBinding::inflate

    /**
     * Draws the shared content, then applies the follow state.
     */
    override fun renderView(binding: ItemNewsFollowBinding, positionInAdapter: Int) {
        super.renderView(binding, positionInAdapter)
        updateStatus(binding)
    }

    override fun updateStatus(binding: ItemNewsFollowBinding) {
        // Any other action type leaves the button untouched.
        val follow = viewState.actionType as? News.Action.FollowUnFollow ?: return
        // The Interacted status means this player already follows back. Every other status counts
        // as not following.
        val following = follow.status == News.Action.Status.Interacted
        binding.page1Action.setText(if (following) StringsR.string.common_button_following else StringsR.string.common_button_follow)
        binding.page1Action.setOnClickListener {
            // The choice uses the state captured at bind time. A tap while following sends
            // FollowingUser, otherwise FollowUser, both with the other player's id.
            action(if (following) ActionType.FollowingUser(follow.userId) else ActionType.FollowUser(follow.userId))
        }
    }
}
