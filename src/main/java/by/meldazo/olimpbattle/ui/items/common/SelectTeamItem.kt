/*
 * Builds a selectable team row that binds the avatar, name and rating, mirrors isChecked in a
 * checkbox and reports clicks through optional callbacks. Selection lives in isChecked, so each
 * render or selectItem call restores it on whatever view is bound. Equality and diffing key on the
 * team id.
 */
package by.meldazo.olimpbattle.ui.items.common

import android.view.View
import android.widget.CheckBox
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemSelectablePlayerOrTeamBinding
import by.valrerex.presentation.ui.common.views.CircleAvatarView
import by.meldazo.olimpbattle.beans.teams.TeamBean
import by.meldazo.olimpbattle.ui.items.BaseListItem
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.adapter.recycler.SelectableItem

class SelectTeamItem(
        val teamBean: TeamBean,
        var isChecked: Boolean = false,
        val checkListener: ((SelectTeamItem) -> Unit)? = null,
        val avatarClick: ((SelectTeamItem) -> Unit)? = null,
        var enableSelect: Boolean = true
) : BaseListItem, SelectableItem {

    /**
     * This is the last checkbox the item rendered into. Because views are recycled, it may now
     * show another item.
     */
    private var _checkBox: CheckBox? = null

    override val viewId = R.layout.item_selectable_player_or_team

    override fun renderView(view: View, positionInAdapter: Int) {
        with(ItemSelectablePlayerOrTeamBinding.bind(view)) {
            _checkBox = this.checkBox
            // The tag records the checkbox's current owner, so selectItem can tell whether the
            // view has been rebound to another item.
            this.checkBox.setTag(R.id.check_box, this@SelectTeamItem)
            // A null looking-for-players flag is treated as false.
            this.avatar.setModel(teamBean.photo, teamBean.isLookingPlayers ?: false, CircleAvatarView.TYPE_TEAM)
            this.name.setText(teamBean.name)
            this.text.setText(root.context.getString(com.ixdezo.legacy.strings.R.string.profile_rating, teamBean.position.format()))
            this.avatar.setOnClickListener { avatarClick?.invoke(this@SelectTeamItem) }
            this.checkBox.show(enableSelect)
            this.checkBox.isChecked = isChecked
            // The click has already toggled the checkbox, so its new state is copied into
            // isChecked before the listener receives the item.
            this.checkBox.setOnClickListener {
                (this@SelectTeamItem).isChecked = this.checkBox.isChecked
                checkListener?.invoke(this@SelectTeamItem)
            }
        }
    }

    override fun selectItem(isSelected: Boolean) {
        isChecked = isSelected
        _checkBox?.takeIf { it.getTag(R.id.check_box) === this }?.isChecked = isSelected
    }

    override fun equals(other: Any?) = other is SelectTeamItem && this.teamBean.id == other.teamBean.id

    override fun hashCode(): Int {
        return teamBean.id.hashCode()
    }

    override fun areItemsTheSame(oldItem: BaseListItem) =
            oldItem is SelectTeamItem && this.teamBean.id == oldItem.teamBean.id

    /**
     * Only photo, name and checked state count as content. For example, a change in rating
     * position alone is not seen as changed content.
     */
    override fun areContentsTheSame(oldItem: BaseListItem) = (oldItem is SelectTeamItem)
            && this.teamBean.photo == oldItem.teamBean.photo
    && this.teamBean.name == oldItem.teamBean.name
            && this.isChecked == oldItem.isChecked
}
