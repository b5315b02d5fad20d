/*
 * Renders one player's row in a statistics table: position, circular avatar, name, team, up to
 * three stat columns, reward and role badge. renderView binds the row and runs four setters, each
 * filling its part of the layout from userBean. setPlayer also stores the avatar view, which
 * checkPosition later reads to decide whether a touch landed on the avatar or elsewhere in the
 * row. Hit testing therefore depends on renderView having run first; until then avatarView is null
 * and the avatar range collapses to 0..0.
 */
package by.meldazo.olimpbattle.ui.items.tournaments.fan

import android.annotation.SuppressLint
import android.view.View

import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemPlayerStatisticsBinding
import by.valrerex.presentation.extensions.setCelebrityName
import by.valrerex.presentation.glide.GlideApp
import by.meldazo.olimpbattle.beans.groups.isCelebrity
import by.meldazo.olimpbattle.beans.rating.RatingsBean
import by.meldazo.olimpbattle.beans.user.UserBean
import by.meldazo.olimpbattle.enumes.Role
import by.valrerex.presentation.extensions.getShortNumber
import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator
import by.meldazo.olimpbattle.ui.items.BaseListItem

import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.invisible
import com.ixdezo.ui.comon.show
import com.bumptech.glide.request.RequestOptions

@SuppressLint("SetTextI18n")
class PlayerStatisticItem(
    val userBean: UserBean,
    private val columns: List<RatingsBean.Column>,
) : BaseListItem, ClickableDecorator {

    override val viewId: Int = R.layout.item_player_statistics

    /**
     * Assigned in setPlayer on every render and read only by checkPosition for horizontal hit
     * testing.
     */
    var avatarView: View? = null

    override fun renderView(view: View, positionInAdapter: Int) {
        with(ItemPlayerStatisticsBinding.bind(view)) {
            setPlayer()
            setInfo()
            setReward()
            setUserRole()
        }
    }

    private fun ItemPlayerStatisticsBinding.setReward() {
        // A null reward hides the label entirely, while a present reward is truncated to Int
        // before it is shortened and formatted as coins.
        val reward = userBean.reward?.toInt()

        if (reward != null) {
            this.reward.show()
            this.reward.text = root.context.getString(R.string.common_coins, root.context.getShortNumber(reward))
        } else {
            this.reward.gone()
        }
    }

    private fun ItemPlayerStatisticsBinding.setPlayer() {
        this@PlayerStatisticItem.avatarView = avatar
        position.text = "${userBean.position}"

        GlideApp.with(root.context)
            .load(userBean.photo)
            .apply(RequestOptions.circleCropTransform())
            .placeholder(by.valrerex.legacy.presentation.R.drawable.ic_placeholder_user)
            .fallback(by.valrerex.legacy.presentation.R.drawable.ic_placeholder_user)
            .into(avatar)

        name.setCelebrityName(userBean.profileName, userBean.isCelebrity())

        // A missing team name makes the view invisible rather than gone, so it still takes up its
        // space in the row.
        userBean.teamName?.let {
            teamName.show()
            teamName.text = it
        } ?: teamName.invisible()
    }

    private fun ItemPlayerStatisticsBinding.setUserRole() {
        when (userBean.role) {
            Role.CAPTAIN -> {
                role.show()
                role.setImageResource(by.valrerex.legacy.presentation.R.drawable.ic_status_capitan)
            }
            Role.VICE_CAPTAIN -> {
                role.show()
                role.setImageResource(by.valrerex.legacy.presentation.R.drawable.ic_status_assistent)
            }
            else -> {
                role.gone()
            }
        }
    }

    /**
     * Missing goals or matches display as "0", while points are printed as they are; a null
     * column, meaning the table has fewer columns than text slots, yields null text.
     */
    private fun mapColumnToUserText(userBean: UserBean, column: RatingsBean.Column?): String? {
        return when (column) {
            RatingsBean.Column.POINTS -> {
                userBean.points.toString()
            }
            RatingsBean.Column.GOALS -> {
                (userBean.goals ?: 0).toString()
            }
            RatingsBean.Column.MATCHES -> {
                (userBean.matchesPlayed ?: 0).toString()
            }
            null -> {
                null
            }
        }
    }

    /**
     * Each text slot is paired with the column at the same index. With two columns, text0 and
     * text1 get values, while text2 gets null text and a false show flag.
     */
    private fun ItemPlayerStatisticsBinding.setInfo() {
        text0.text = mapColumnToUserText(userBean, columns.getOrNull(0))
        text1.text = mapColumnToUserText(userBean, columns.getOrNull(1))
        text2.text = mapColumnToUserText(userBean, columns.getOrNull(2))

        text0.show(columns.isNotEmpty())
        text1.show(columns.size > 1)
        text2.show(columns.size > 2)
    }

    /**
     * Only x is tested, against the avatar's left edge plus its width. For example, avatar x=40
     * and width=56 give 40..96, so a touch at 70 returns AVATAR and one at 120 returns CONTENT,
     * both carrying userBean.
     */
    override fun checkPosition(x: Float, y: Float): Pair<ClickableDecorator.Position, Any?> {
        val start = avatarView?.x ?: 0f
        val end = start + (avatarView?.width ?: 0)

        return if (x in start..end) {
            ClickableDecorator.Position.AVATAR to userBean
        } else {
            ClickableDecorator.Position.CONTENT to userBean
        }
    }

    /**
     * Every touch is accepted, whatever its y.
     */
    override fun checkTouchEvent(y: Float): Boolean {
        return true
    }
}
