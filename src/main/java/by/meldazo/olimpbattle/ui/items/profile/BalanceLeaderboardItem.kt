/*
 * Shows one user's row in a balance leaderboard list and answers diffing and touch queries for it.
 * renderView binds the UserBean into the item_balance_leaderboard layout and keeps a reference to
 * the avatar view. checkPosition later reads that view's x and width to tell an avatar tap from a
 * content tap. isEquality, areItemsTheSame and areContentsTheSame decide whether the item matches
 * a bean or an earlier item.
 */
package by.meldazo.olimpbattle.ui.items.profile

import android.annotation.SuppressLint
import android.view.View

import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemBalanceLeaderboardBinding
import by.valrerex.presentation.extensions.setBalanceText
import by.valrerex.presentation.glide.GlideApp
import by.valrerex.presentation.glide.isCircled
import by.valrerex.presentation.viewstate.profile.BalanceViewState
import by.meldazo.olimpbattle.beans.common.getCoinBalance
import by.meldazo.olimpbattle.beans.common.getReservedCoinBalance
import by.meldazo.olimpbattle.beans.user.UserBean
import by.meldazo.olimpbattle.presentation.base.decorator.BaseRedDecoratorV2
import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator
import by.meldazo.olimpbattle.ui.items.BaseListItem

import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show

class BalanceLeaderboardItem(
        val userBean: UserBean
) : BaseListItem, BaseRedDecoratorV2.Decorated, ClickableDecorator {
    override val position: Int = userBean.position

    override val viewId: Int get() = R.layout.item_balance_leaderboard

    override fun isEquality(viewState: Any?): Boolean {
        return (viewState as? UserBean)?.let { userBean.id == it.id } ?: false
    }

    /**
     * Set in renderView and read by checkPosition. It stays null until the first bind, so until
     * then the avatar hit range is 0 to 0.
     */
    private var avatarView: View? = null

    @SuppressLint("SetTextI18n")
    override fun renderView(view: View, positionInAdapter: Int) {
        ItemBalanceLeaderboardBinding.bind(view).apply {
            // The shown balance is free plus reserved when both exist. For example, free 500 and
            // reserved 200 show 700 in balance and the formatted 200 with a leading minus in
            // reservedBalance. If balances is null, both values are null and balance shows 0.
            val reserved = userBean.balances?.getReservedCoinBalance()
            var free = userBean.balances?.getCoinBalance()
            if (reserved != null && free != null) {
                free += reserved
            }
            avatarView = avatar
            GlideApp
                    .with(view)
                    .load(userBean.photo)
                    .isCircled(true)
                    .placeholder(by.valrerex.legacy.presentation.R.drawable.ic_no_logo)
                    .fallback(by.valrerex.legacy.presentation.R.drawable.ic_no_logo)
                    .into(avatar)
            position.text = userBean.position.toString()
            name.text = userBean.profileName
            teamName.text = userBean.teamName

            balance.setBalanceText(free ?: 0L, BalanceViewState.Currency.Coin)
            reservedBalance.run {
                // A zero or negative reserved amount hides the line. The text is cleared on hide,
                // so a view bound again keeps no earlier amount.
                if (reserved != null && reserved > 0L) {
                    show()
                    text = "-${reserved.format()}"
                } else {
                    gone()
                    text = ""
                }
            }
        }
    }

    /**
     * Identity is by profileName and position, not id, so a user whose rank changes counts as a
     * different item.
     */
    override fun areItemsTheSame(oldItem: BaseListItem): Boolean {
        return if (oldItem is BalanceLeaderboardItem) {
            oldItem.userBean.profileName == userBean.profileName && oldItem.userBean.position == userBean.position
        } else {
            false
        }
    }

    /**
     * Coin and reserved balances are compared separately, so a change in either reports different
     * contents even when their sum is unchanged.
     */
    override fun areContentsTheSame(oldItem: BaseListItem): Boolean {
        return (oldItem as? BalanceLeaderboardItem)?.let {
            it.userBean.id == userBean.id &&
                    it.userBean.photo == userBean.photo &&
                    it.userBean.profileName == userBean.profileName &&
                    it.userBean.teamName == userBean.teamName &&
                    it.userBean.position == userBean.position &&
                    it.userBean.balances?.getCoinBalance() == userBean.balances?.getCoinBalance() &&
                    it.userBean.balances?.getReservedCoinBalance() == userBean.balances?.getReservedCoinBalance()
        } ?: false
    }

    /**
     * Only x is tested, against the avatar's x plus its width; y is ignored. For example, x 16 and
     * width 48 make 16 to 64 the avatar range, with both ends included.
     */
    override fun checkPosition(x: Float, y: Float): Pair<ClickableDecorator.Position, Any> {
        val avatarLeft = avatarView?.x ?: 0F
        val avatarRight = avatarLeft + (avatarView?.width ?: 0)
        return if (avatarLeft <= x && x <= avatarRight) {
            ClickableDecorator.Position.AVATAR to userBean
        } else {
            ClickableDecorator.Position.CONTENT to userBean
        }
    }

    override fun checkTouchEvent(y: Float): Boolean {
        return true
    }
}
