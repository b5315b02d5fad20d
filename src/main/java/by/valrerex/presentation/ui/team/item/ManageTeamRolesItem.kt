/*
 * Renders one team member row in a recycler list where penalty roles are assigned. The row shows
 * the avatar, a rating line, the name, a captain or vice-captain badge and up to three numbered
 * penalty-slot icons. renderView fills every view from viewState, which the item never changes.
 * setPenaltyRoleIcons picks the slots from maxPenaltiestCount and hands each icon's tint and badge
 * to setIconWithCounter. Taps are reported only through the two constructor callbacks, and
 * recycleView clears the slot images when the row is reused.
 */
package by.valrerex.presentation.ui.team.item

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import by.valrerex.domain.models.team.PlayersRoles
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemManageTeamRolesBinding
import by.valrerex.presentation.common.views.ImageViewWithBorderBadge
import by.valrerex.presentation.extensions.getColorById
import by.valrerex.presentation.extensions.setCelebrityName
import com.bumptech.glide.Glide
import by.valrerex.presentation.viewstate.team.TeamPenaltyRolesViewState
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.adapter.recycler.BaseListItem
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

/**
 * actionClickListener receives either (viewState, null, null) for a removal, or a role together
 * with a slot priority from 1 to 3.
 */
class ManageTeamRolesItem(
    override val viewState: TeamPenaltyRolesViewState,
    private val avatarClickListener: (userId: Int) -> Unit,
    private val actionClickListener: (viewState: TeamPenaltyRolesViewState, role: PlayersRoles.Role?, priority: Int?) -> Unit
) : BaseListItem<ItemManageTeamRolesBinding, TeamPenaltyRolesViewState> {

    override val viewId: Int
        get() = R.layout.item_manage_team_roles

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemManageTeamRolesBinding
        get() = ItemManageTeamRolesBinding::inflate

    /**
     * Rows are reused, so each view is explicitly shown, hidden or reset here rather than relying
     * on layout defaults.
     */
    override fun renderView(binding: ItemManageTeamRolesBinding, positionInAdapter: Int) = with(binding) {
        Glide
            .with(root)
            .load(viewState.photo)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(
                RequestOptions
                    .circleCropTransform()
                    .placeholder(R.drawable.ic_placeholder_user)
            ).into(avatar)

        // userPosition is turned into text before it is placed into the profile_rating format
        // string.
        text.text = binding.root.context.getString(com.ixdezo.legacy.strings.R.string.profile_rating, viewState.userPosition.toString())
        name.setCelebrityName(
            "${viewState.profileName}",
            viewState.isCelebrity
        )

        // Any role other than captain or vice-captain hides the icon, which clears a badge left
        // over from a previous binding.
        when (viewState.role) {
            TeamPenaltyRolesViewState.TeamRole.CAPTAIN -> {
                statusIcon.show()
                statusIcon.setImageResource(R.drawable.ic_status_capitan)
            }
            TeamPenaltyRolesViewState.TeamRole.VICE_CAPTAIN -> {
                statusIcon.show()
                statusIcon.setImageResource(R.drawable.ic_status_assistent)
            }
            else -> statusIcon.gone()
        }

        setPenaltyRoleIcons(binding)

        avatar.setOnClickListener { avatarClickListener.invoke(viewState.id) }
        ivPenaltyRole1.setOnClickListener { validateClickListener(priority = 1) }
        ivPenaltyRole2.setOnClickListener { validateClickListener(priority = 2) }
        ivPenaltyRole3.setOnClickListener { validateClickListener(priority = 3) }
        // Removal sends null for both role and priority, and hides the button at once without
        // waiting for a new state.
        tvRemoveAction.setOnClickListener {
            actionClickListener.invoke(viewState, null, null)
            tvRemoveAction.gone()
        }
    }

    // Three penalty slots mean penalty takers are chosen, otherwise goalkeepers.
    private fun validateClickListener(priority: Int) {
        // Only exactly 3 selects penalty takers; 2 or any other count selects goalkeeper.
        if (viewState.maxPenaltiestCount == 3)
            actionClickListener.invoke(viewState, PlayersRoles.Role.PENALTY_TAKER, priority)
        else
            actionClickListener.invoke(viewState, PlayersRoles.Role.GOALKEEPER, priority)
    }

    private fun setPenaltyRoleIcons(binding: ItemManageTeamRolesBinding) = with(binding) {
        // For counts other than 2 or 3 nothing here runs, so the slot views and the remove button
        // keep whatever an earlier binding set.
        when (viewState.maxPenaltiestCount) {
            2 -> {
                // An assigned goalkeeper sees one disabled icon in slot 1 plus the remove action,
                // so it cannot be tapped again.
                if (viewState.penaltyRole == PlayersRoles.Role.GOALKEEPER) {
                    tvRemoveAction.show()
                    setIconWithCounter(
                        drawableResource = ContextCompat.getDrawable(root.context, R.drawable.ic_goalkeeper_role),
                        imageView = ivPenaltyRole1,
                        index = 1
                    )
                    ivPenaltyRole1.isEnabled = false
                    ivPenaltyRole2.gone()
                    ivPenaltyRole3.gone()
                } else {
                    // Two goalkeeper slots are offered. setIconWithCounter can still hide either
                    // slot if its index is not in listOfRoles.
                    tvRemoveAction.gone()
                    ivPenaltyRole3.gone()
                    ivPenaltyRole1.isEnabled = true
                    setIconWithCounter(
                        drawableResource = ContextCompat.getDrawable(root.context, R.drawable.ic_goalkeeper_role),
                        imageView = ivPenaltyRole1,
                        index = 1
                    )
                    setIconWithCounter(
                        drawableResource = ContextCompat.getDrawable(root.context, R.drawable.ic_goalkeeper_role),
                        imageView = ivPenaltyRole2,
                        index = 2
                    )
                }
            }
            3 -> {
                if (viewState.penaltyRole == PlayersRoles.Role.PENALTY_TAKER) {
                    tvRemoveAction.show()
                    setIconWithCounter(
                        drawableResource = ContextCompat.getDrawable(root.context, R.drawable.ic_penalty_role),
                        imageView = ivPenaltyRole1,
                        index = viewState.priority ?: 0
                    )
                    ivPenaltyRole1.isEnabled = false
                    ivPenaltyRole2.gone()
                    ivPenaltyRole3.gone()
                } else {
                    tvRemoveAction.gone()
                    ivPenaltyRole1.isEnabled = true
                    setIconWithCounter(
                        drawableResource = ContextCompat.getDrawable(root.context, R.drawable.ic_penalty_role),
                        imageView = ivPenaltyRole1,
                        index = 1
                    )
                    setIconWithCounter(
                        drawableResource = ContextCompat.getDrawable(root.context, R.drawable.ic_penalty_role),
                        imageView = ivPenaltyRole2,
                        index = 2
                    )
                    setIconWithCounter(
                        drawableResource = ContextCompat.getDrawable(root.context, R.drawable.ic_penalty_role),
                        imageView = ivPenaltyRole3,
                        index = 3
                    )
                }
            }
        }
    }

    /**
     * Works in two modes. A player who already holds a role is drawn from viewState.priority, and
     * an unassigned USER is drawn from the slot index and listOfRoles.
     */
    private fun setIconWithCounter(
        drawableResource: Drawable?,
        imageView: ImageViewWithBorderBadge,
        index: Int,
    ) {
        // Priority 1 gets accent_primary. Every other value, including null, gets icon_primary,
        // and a null priority shows badge 0.
        if (viewState.penaltyRole != PlayersRoles.Role.USER) {
            val colorRes = when (viewState.priority) {
                1 -> R.color.accent_primary
                2 -> R.color.icon_primary
                3 -> R.color.icon_primary
                else -> R.color.icon_primary
            }
            // mutate keeps the tint on this drawable instance only, so other drawables loaded from
            // the same resource keep their colour.
            drawableResource?.mutate()
            drawableResource?.setTint(imageView.context.getColorById(colorRes))
            imageView.setImageDrawable(drawableResource)
            imageView.setBadgeWithBorder(viewState.priority ?: 0, colorRes)
            imageView.show()
        } else {
            // A slot appears only if listOfRoles holds its index. For example, with count 3 and
            // listOfRoles [1, 3], slot 1 is tinted accent_secondary, slot 3 is tinted
            // icon_disabled, and slot 2 is hidden.
            if (viewState.listOfRoles.contains(index)) {
                val colorRes = when (index) {
                    1 -> R.color.accent_secondary
                    2 -> R.color.icon_disabled
                    3 -> R.color.icon_disabled
                    else -> R.color.icon_disabled
                }
                drawableResource?.mutate()
                drawableResource?.setTint(imageView.context.getColorById(colorRes))
                imageView.setImageDrawable(drawableResource)
                imageView.setBadgeWithBorder(index, colorRes)
                imageView.show()
            } else {
                imageView.gone()
            }
        }
    }

    override fun areItemsTheSame(oldItem: BaseListItem<*, TeamPenaltyRolesViewState>): Boolean {
        // The same user id on a different page counts as a different item.
        return oldItem.viewState.id == viewState.id && oldItem.viewState.page == viewState.page
    }

    /**
     * Only the slot images are cleared here. Visibility and enabled state are set again by the
     * next renderView when the count is 2 or 3.
     */
    override fun recycleView(binding: ItemManageTeamRolesBinding) {
        binding.ivPenaltyRole1.setImageDrawable(null)
        binding.ivPenaltyRole2.setImageDrawable(null)
        binding.ivPenaltyRole3.setImageDrawable(null)
    }

}
