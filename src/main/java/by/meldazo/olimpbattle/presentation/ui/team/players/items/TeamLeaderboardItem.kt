/*
 * A list row that shows one team member's avatar, name, rating, captain or vice-captain icon,
 * penalty-role icons, position and points. renderView fills the row from the user. It also stores
 * the avatar view, which checkPosition later uses to tell whether a touch landed on the avatar or
 * on the rest of the row. recycleView clears the role icons and their badges. The two diff methods
 * treat rows with the same user id as the same item, and compare the full user to detect changed
 * content.
 */
package by.meldazo.olimpbattle.presentation.ui.team.players.items

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemTeamLeaderboardBinding
import by.valrerex.legacy.presentation.R as PresentationR
import by.valrerex.presentation.common.views.ImageViewWithBorderBadge
import by.valrerex.presentation.extensions.getColorById
import by.valrerex.presentation.extensions.setCelebrityName
import by.valrerex.presentation.glide.GlideApp
import by.meldazo.olimpbattle.beans.user.PenaltyRoles
import by.meldazo.olimpbattle.domain.entity.User
import by.meldazo.olimpbattle.domain.entity.isCaptain
import by.meldazo.olimpbattle.domain.entity.isViceCaptain
import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator
import by.meldazo.olimpbattle.ui.items.BaseListItem
import com.ixdezo.legacy.strings.R as StringsR
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

class TeamLeaderboardItem(
    val user: User
) : BaseListItem, ClickableDecorator {

    /**
     * Set in renderView and read by checkPosition. Until the first render it is null, so the
     * avatar range collapses to x == 0.
     */
    private var avatarView: View? = null

    override val viewId: Int
        get() = R.layout.item_team_leaderboard

    override fun renderView(view: View, positionInAdapter: Int) {
        with(ItemTeamLeaderboardBinding.bind(view)){
            avatarView = avatar
            GlideApp.with(root)
                .load(user.photo)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(
                    RequestOptions
                        .circleCropTransform()
                        .placeholder(PresentationR.drawable.ic_placeholder_user)
                )
                .into(avatar)
            name.setCelebrityName(user.profileName, user.isCelebrity)
            // A null rating is shown as "-" instead of a number.
            text.text = root.context.getString(StringsR.string.profile_rating, user.rating?.toString() ?: "-")

            // Vice-captain is checked first, so a user flagged as both gets only the assistant
            // icon.
            if (user.isViceCaptain) {
                statusIcon.show()
                statusIcon.setImageResource(PresentationR.drawable.ic_status_assistent)
            } else if (user.isCaptain){
                statusIcon.show()
                statusIcon.setImageResource(PresentationR.drawable.ic_status_capitan)
            } else {
                statusIcon.gone()
            }

            // Both role slots are hidden before the loop so a reused view doesn't keep icons from
            // the previous user; setIconWithCounter shows only the slots this user fills.
            penaltyRole1.gone()
            penaltyRole2.gone()

            // Goalkeeper fills penaltyRole2 and penalty taker fills penaltyRole1; a repeated role
            // overwrites its slot with the later entry.
            user.penaltyRoles?.forEach {
                setRoleIcon(it, this)
            }
        // The container shows only for a non-null, non-empty role list, so a null or empty list
        // hides it.
        rolesContainer.show(user.penaltyRoles.isNullOrEmpty().not())

            position.text = user.position.format()
            points.text= user.points.format()
        }
    }

    private fun setRoleIcon(penaltyRoles: PenaltyRoles, binding: ItemTeamLeaderboardBinding) {
        // Roles other than goalkeeper and penalty taker add no icon.
        when (penaltyRoles.penaltyRole) {
            PenaltyRoles.PenaltyRole.GOALKEEPER -> {
                val drawable = ContextCompat.getDrawable(binding.root.context, PresentationR.drawable.ic_goalkeeper_role)
                setIconWithCounter(drawable, binding.penaltyRole2, penaltyRoles.priority)
            }
            PenaltyRoles.PenaltyRole.PENALTY_TAKER -> {
                val drawable = ContextCompat.getDrawable(binding.root.context, PresentationR.drawable.ic_penalty_role)
                setIconWithCounter(drawable, binding.penaltyRole1, penaltyRoles.priority)
            }
            else -> {}
        }
    }

    private fun setIconWithCounter(drawableResource: Drawable?, imageView: ImageViewWithBorderBadge, priority: Int) {
        // Priority 1 picks accent_primary for both the tint and the badge; any other value, such
        // as 2 or 0, picks icon_primary.
        imageView.show()
        // The top priority is highlighted with the accent color
        val color = if (priority == 1)
            PresentationR.color.accent_primary
        else
            PresentationR.color.icon_primary

        // mutate() gives this drawable its own state, so the tint doesn't spread to other
        // drawables loaded from the same resource.
        drawableResource?.mutate()
        drawableResource?.setTint(imageView.context.getColorById(color))

        imageView.setImageDrawable(drawableResource)
        imageView.setBadgeWithBorder(priority, color)
    }

    override fun areItemsTheSame(oldItem: BaseListItem): Boolean {
        return oldItem is TeamLeaderboardItem && oldItem.user.id == user.id
    }

    override fun areContentsTheSame(oldItem: BaseListItem): Boolean {
        // The role list is compared again explicitly, alongside the whole user.
        return oldItem is TeamLeaderboardItem && oldItem.user == user &&
                oldItem.user.penaltyRoles == user.penaltyRoles
    }

    /**
     * Both ends are inclusive. For an avatar at x = 16 with width 48, touches from 16 to 64 return
     * AVATAR and all others return CONTENT. Either way the user is the payload.
     */
    override fun checkPosition(x: Float, y: Float): Pair<ClickableDecorator.Position, Any?> {
        // A touch inside the avatar's horizontal bounds targets the avatar
        val start = avatarView?.x ?: 0f
        val end = start + (avatarView?.width ?: 0)

        return if (start <= x && x <= end) ClickableDecorator.Position.AVATAR to user
        else ClickableDecorator.Position.CONTENT to user
    }

    /**
     * Drops the role drawables and resets the badges to 0 so the recycled view shows no stale
     * roles.
     */
    override fun recycleView(view: View) {
        with(ItemTeamLeaderboardBinding.bind(view)){
            hidePenaltyRoles(this)
        }
    }

    private fun hidePenaltyRoles(binding: ItemTeamLeaderboardBinding) {
        binding.penaltyRole1.setImageDrawable(null)
        binding.penaltyRole2.setImageDrawable(null)
        binding.penaltyRole1.setBadgeWithBorder(0)
        binding.penaltyRole2.setBadgeWithBorder(0)
    }

    /**
     * Every touch is accepted, whatever its y.
     */
    override fun checkTouchEvent(y: Float): Boolean = true
}
