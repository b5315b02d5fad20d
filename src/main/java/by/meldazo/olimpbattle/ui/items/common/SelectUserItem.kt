/*
 * Builds a selectable user row that binds the avatar, profile name and team name, and keeps a
 * checkbox in step with isChecked. The checkbox is disabled only when inviteAvailable is
 * explicitly false. Clicks reach the optional callbacks. As with team rows, the owner tag lets
 * selectItem skip views that have been rebound to another item, and the user id drives equality
 * and diffing.
 */
package by.meldazo.olimpbattle.ui.items.common

import android.view.View
import android.widget.CheckBox
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemSelectablePlayerOrTeamBinding
import by.valrerex.presentation.ui.common.views.CircleAvatarView
import by.meldazo.olimpbattle.beans.user.UserBean
import by.meldazo.olimpbattle.ui.items.BaseListItem
import com.ixdezo.ui.material.adapter.recycler.SelectableItem

class SelectUserItem(
        val userBean: UserBean,
        var isChecked: Boolean = false,
        val checkListener: ((SelectUserItem) -> Unit)? = null,
        val avatarClick: ((SelectUserItem) -> Unit)? = null
) : BaseListItem, SelectableItem {


    private var _checkBox:CheckBox? = null
    override val viewId = R.layout.item_selectable_player_or_team

    override fun renderView(view: View, positionInAdapter: Int) {
        with(ItemSelectablePlayerOrTeamBinding.bind(view)) {
            _checkBox = this.checkBox
            this.checkBox.setTag(R.id.check_box, this@SelectUserItem)
            this.avatar.setModel(userBean.photo, userBean.isLookingTeam ?: false, CircleAvatarView.TYPE_USER)
            this.name.setText(userBean.profileName)
            // A user without a team shows a dash.
            this.text.setText(userBean.teamName ?: "-")
            // A null invite flag leaves the checkbox enabled; only false disables it.
            this.checkBox.isEnabled = userBean.inviteAvailable ?: true
            this.checkBox.isChecked = isChecked
            this.avatar.setOnClickListener { avatarClick?.invoke(this@SelectUserItem) }
            this.root.isClickable = false
            // In this bind, isChecked is copied from the checkbox on click only when a listener is
            // given.
            if (checkListener != null) {
                this.checkBox.setOnClickListener {
                    (this@SelectUserItem).isChecked = this.checkBox.isChecked
                    checkListener.invoke(this@SelectUserItem)
                }
            }
        }
    }

    override fun selectItem(isSelected: Boolean) {
        isChecked = isSelected
        // The view is updated only while its tag still points at this item, so a recycled row
        // showing another user is left unchanged.
        _checkBox?.takeIf { it.getTag(R.id.check_box) === this }?.isChecked = isSelected
    }
    override fun equals(other: Any?) = other is SelectUserItem && this.userBean.id == other.userBean.id

    override fun hashCode(): Int {
        return userBean.id.hashCode()
    }

    override fun areItemsTheSame(oldItem: BaseListItem) = oldItem is SelectUserItem && this.userBean.id == oldItem.userBean.id

    /**
     * Team name, invite flag and lookingTeam are not compared, so a change in only those is not
     * treated as changed content.
     */
    override fun areContentsTheSame(oldItem: BaseListItem) = (oldItem is SelectUserItem)
            && this.userBean.photo == oldItem.userBean.photo
            && this.userBean.profileName == oldItem.userBean.profileName
            && this.isChecked == oldItem.isChecked
}
