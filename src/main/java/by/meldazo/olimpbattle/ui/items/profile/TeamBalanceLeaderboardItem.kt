/*
 * Shows one team's row in a balance leaderboard, reusing the user leaderboard layout, and answers
 * diffing and touch queries for it. renderView reads coin and coupon totals from the
 * TeamRatingBean, binds the avatar, the name and a player-count subtitle, and stores the avatar
 * view. checkPosition uses that stored view to split taps between avatar and content. Diffing uses
 * the team id for identity and the whole bean's equals for contents.
 */
package by.meldazo.olimpbattle.ui.items.profile

import android.annotation.SuppressLint
import android.text.SpannableString
import android.view.View

import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemBalanceLeaderboardBinding
import by.valrerex.presentation.extensions.getColorById
import by.valrerex.presentation.extensions.setBalanceText
import by.valrerex.presentation.glide.GlideApp
import by.valrerex.presentation.glide.isCircled
import by.valrerex.presentation.viewstate.profile.BalanceViewState
import by.meldazo.olimpbattle.beans.common.getCoinBalance
import by.meldazo.olimpbattle.beans.common.getCouponsBalance
import by.meldazo.olimpbattle.beans.rating.TeamRatingBean
import by.meldazo.olimpbattle.presentation.base.decorator.BaseRedDecoratorV2
import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator
import by.meldazo.olimpbattle.ui.items.BaseListItem

import com.ixdezo.ui.comon.textForegroundColor

class TeamBalanceLeaderboardItem(
        val teamBean: TeamRatingBean
) : BaseListItem, BaseRedDecoratorV2.Decorated, ClickableDecorator {
    override val position: Int = teamBean.position

    override val viewId: Int get() = R.layout.item_balance_leaderboard

    override fun isEquality(viewState: Any?): Boolean {
        return (viewState as? TeamRatingBean)?.let { it.id == teamBean.id } ?: false
    }

    private var avatarView: View? = null

    @SuppressLint("SetTextI18n")
    override fun renderView(view: View, positionInAdapter: Int) {
        // Coins are shown as they are, with no reserved amount added as in the user row. A null
        // balances shows 0.
        val coins = teamBean.balances?.getCoinBalance()
        val coupons = teamBean.balances?.getCouponsBalance()
        ItemBalanceLeaderboardBinding.bind(view).apply {
            avatarView = avatar
            GlideApp
                    .with(view)
                    .load(teamBean.photo)
                    .isCircled(true)
                    .placeholder(by.valrerex.legacy.presentation.R.drawable.ic_no_logo)
                    .fallback(by.valrerex.legacy.presentation.R.drawable.ic_no_logo)
                    .into(avatar)
            position.text = teamBean.position.toString()
            name.text = teamBean.name
            // joined is passed twice to getQuantityString: once to pick the plural form and once
            // as the format argument, so 1 and 5 can use different wordings. With a captain, the
            // subtitle is only this count.
            teamName.text = if (teamBean.captainId != null)
                root.context.resources.getQuantityString(com.ixdezo.legacy.strings.R.plurals.balance_leaderboard_team_players, teamBean.joined, teamBean.joined)
            else
                root.context.getString(com.ixdezo.legacy.strings.R.string.balance_leaderboard_team_no_captain)
                        .let { captainStr ->
                            root.context.getString(
                                    by.valrerex.legacy.presentation.R.string.format_two_string_with_comma,
                                    root.context.resources.getQuantityString(com.ixdezo.legacy.strings.R.plurals.balance_leaderboard_team_players, teamBean.joined, teamBean.joined),
                                    captainStr
                            ).let {
                                SpannableString.valueOf(it).apply {
                                    textForegroundColor(root.context.getColorById(by.valrerex.legacy.presentation.R.color.negative_foreground), captainStr)
                                }
                            }
                        }
            balance.setBalanceText(coins ?: 0L, BalanceViewState.Currency.Coin)
            // Coupons go to the separate teamCoupons view with the TeamCoupon currency, and also
            // show 0 when absent.
            teamCoupons.setBalanceText(coupons ?: 0L, BalanceViewState.Currency.TeamCoupon)
        }
    }

    override fun areItemsTheSame(oldItem: BaseListItem): Boolean {
        return oldItem is TeamBalanceLeaderboardItem && oldItem.teamBean.id == teamBean.id
    }

    override fun areContentsTheSame(oldItem: BaseListItem): Boolean {
        // This depends on TeamRatingBean's equals, so a change in any field it compares gives a
        // different contents result.
        return oldItem is TeamBalanceLeaderboardItem && oldItem.teamBean == teamBean
    }

    /**
     * Same rule as for users: only x is tested against the avatar's left edge plus its width, both
     * ends included. Before the first bind, the range is 0 to 0.
     */
    override fun checkPosition(x: Float, y: Float): Pair<ClickableDecorator.Position, Any> {
        val avatarLeft = avatarView?.x ?: 0F
        val avatarRight = avatarLeft + (avatarView?.width ?: 0)
        return if (avatarLeft <= x && x <= avatarRight) {
            ClickableDecorator.Position.AVATAR to teamBean
        } else {
            ClickableDecorator.Position.CONTENT to teamBean
        }
    }

    override fun checkTouchEvent(y: Float): Boolean {
        return true
    }
}
