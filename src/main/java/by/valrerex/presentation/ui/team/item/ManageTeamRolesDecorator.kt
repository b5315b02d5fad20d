/*
 * Draws a single team-member row from a TeamPenaltyRolesViewState and turns taps on that row into
 * actions. The binding is inflated once and then reused. prepareContent fills in the colours, the
 * avatar, the name, the rating text and the captain icon, then hands off to setPenaltyRoleIcons.
 * setPenaltyRoleIcons uses setIconWithCounter to decide which role slots are visible.
 * checkPosition takes the tap's x coordinate, corrects it for the row's start margin, and tests
 * the remove action and then role slots 1 to 3. It returns ACTION with a DecoratorAction for the
 * first visible hit, and otherwise returns CONTENT with the current item.
 */
package by.valrerex.presentation.ui.team.item

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat
import androidx.recyclerview.widget.RecyclerView
import by.valrerex.domain.models.team.PlayersRoles
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemTeamRoleDecoratorBinding
import by.valrerex.presentation.common.decorators.BaseSelfDecorator
import by.valrerex.presentation.common.views.ImageViewWithBorderBadge
import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator
import by.valrerex.presentation.extensions.getColorById
import by.valrerex.presentation.extensions.setCelebrityName
import by.valrerex.presentation.extensions.setBackgroundTintById
import by.valrerex.presentation.extensions.setTextColorById
import com.bumptech.glide.Glide
import by.valrerex.presentation.viewstate.team.TeamPenaltyRolesViewState
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

class ManageTeamRolesDecorator : BaseSelfDecorator<ItemTeamRoleDecoratorBinding, TeamPenaltyRolesViewState>() {
    /**
     * Stays null until inflateHeaderView runs, so checkPosition reaches the views only through
     * safe calls.
     */
    override var binding: ItemTeamRoleDecoratorBinding? = null

    override fun inflateHeaderView(parent: RecyclerView) {
        // Inflation happens once. Later binds reuse the same views, so prepareContent must set
        // each view's visibility again on every call.
        if (binding != null) return

        binding = ItemTeamRoleDecoratorBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun isDecoratorItem(item: TeamPenaltyRolesViewState?): Boolean {
        // Items match by id. If both the held item and the argument are null, null equals null and
        // this returns true.
        return this.item?.id == item?.id
    }

    override fun isAfter(compareTo: TeamPenaltyRolesViewState?): Boolean {
        // A missing position counts as -1. For example, a held position of 5 against 3 gives true,
        // and any position of 0 or more is after a null.
        val itemPosition = item?.position ?: -1L
        val compareToPosition = compareTo?.position ?: -1L

        return itemPosition > compareToPosition
    }

    override fun prepareContent(
        binding: ItemTeamRoleDecoratorBinding,
        parent: RecyclerView?,
        viewState: TeamPenaltyRolesViewState
    ) {
        binding.root.setBackgroundResource(R.drawable.shape_rectangle_rounded_8dp)
        binding.root.setBackgroundTintById(R.color.accent_primary)
        binding.tvName.setTextColorById(R.color.on_accent_primary)
        binding.tvText.setTextColorById(R.color.on_accent_primary)
        // Loads the photo cropped to a circle, showing the user placeholder while it loads.
        Glide.with(binding.root.context)
            .load(viewState.photo)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.ic_placeholder_user))
            .into(binding.ivAvatar)
        binding.tvName.setCelebrityName(
            viewState.profileName.toString(),
            viewState.isCelebrity,
            R.drawable.ic_celebrity_white
        )
        binding.tvText.text = binding.root.context.getString(
            com.ixdezo.legacy.strings.R.string.profile_rating,
            viewState.userPosition.toString()
        )

        // Only captain and vice captain show a status icon. Every other role hides it, so a reused
        // binding cannot keep a stale icon.
        when (viewState.role) {
            TeamPenaltyRolesViewState.TeamRole.CAPTAIN -> {
                binding.ivStatusIcon.show()
                binding.ivStatusIcon.setImageResource(R.drawable.ic_status_capitan)
            }
            TeamPenaltyRolesViewState.TeamRole.VICE_CAPTAIN -> {
                binding.ivStatusIcon.show()
                binding.ivStatusIcon.setImageResource(R.drawable.ic_status_assistent)
            }
            else -> {
                binding.ivStatusIcon.gone()
            }
        }
        setPenaltyRoleIcons(binding = binding, viewState = viewState)
    }

    private fun setPenaltyRoleIcons(binding: ItemTeamRoleDecoratorBinding, viewState: TeamPenaltyRolesViewState) {
        // A count of 2 means goalkeeper slots and 3 means penalty-taker slots, matching the role
        // that checkPosition reports. For any other count the role icons and the remove action
        // keep whatever state an earlier bind left.
        when (viewState.maxPenaltiestCount) {
            2 -> {
                // A player who already holds the role gets one icon plus the remove action.
                // Otherwise every slot is offered, and setIconWithCounter decides whether each one
                // shows.
                if (viewState.penaltyRole == PlayersRoles.Role.GOALKEEPER) {
                    binding.tvRemoveAction.show()
                    setIconWithCounter(
                        ContextCompat.getDrawable(binding.root.context, R.drawable.ic_goalkeeper_role),
                        binding.ivPenaltyRole1,
                        1,
                        viewState
                    )
                    binding.ivPenaltyRole2.gone()
                    binding.ivPenaltyRole3.gone()
                } else {
                    binding.tvRemoveAction.gone()
                    binding.ivPenaltyRole3.gone()
                    setIconWithCounter(
                        ContextCompat.getDrawable(binding.root.context, R.drawable.ic_goalkeeper_role),
                        binding.ivPenaltyRole1,
                        1,
                        viewState
                    )
                    setIconWithCounter(
                        ContextCompat.getDrawable(binding.root.context, R.drawable.ic_goalkeeper_role),
                        binding.ivPenaltyRole2,
                        2,
                        viewState
                    )
                }
            }
            3 -> {
                if (viewState.penaltyRole == PlayersRoles.Role.PENALTY_TAKER) {
                    binding.tvRemoveAction.show()
                    val drawableResource = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_penalty_role)
                    // A null priority is shown as badge 0.
                    setIconWithCounter(drawableResource, binding.ivPenaltyRole1, viewState.priority ?: 0, viewState)
                    binding.ivPenaltyRole2.gone()
                    binding.ivPenaltyRole3.gone()
                } else {
                    binding.tvRemoveAction.gone()
                    val drawableResource = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_penalty_role)
                    setIconWithCounter(drawableResource, binding.ivPenaltyRole1, 1, viewState)
                    setIconWithCounter(
                        ContextCompat.getDrawable(binding.root.context, R.drawable.ic_penalty_role),
                        binding.ivPenaltyRole2,
                        2,
                        viewState
                    )
                    setIconWithCounter(
                        ContextCompat.getDrawable(binding.root.context, R.drawable.ic_penalty_role),
                        binding.ivPenaltyRole3,
                        3,
                        viewState
                    )
                }
            }
        }
    }

    private fun setIconWithCounter(
        drawableResource: Drawable?,
        imageView: ImageViewWithBorderBadge,
        index: Int,
        viewState: TeamPenaltyRolesViewState
    ) {
        // When penaltyRole is not USER, the slot always shows, and its badge is the priority, not
        // the slot index. For a USER, a slot shows only if listOfRoles contains its index. For
        // example, listOfRoles [1, 3] with count 3 shows slots 1 and 3 with badges 1 and 3 and
        // hides slot 2.
        if (viewState.penaltyRole != PlayersRoles.Role.USER) {
            // mutate gives this drawable its own state, so the tint does not spread to other
            // drawables loaded from the same resource.
            drawableResource?.mutate()
            drawableResource?.setTint(imageView.context.getColorById(R.color.on_accent_primary))
            imageView.setImageDrawable(drawableResource)
            imageView.setBadgeWithBorder(viewState.priority ?: 0, R.color.on_accent_primary, true)
            imageView.show()
        } else if (viewState.listOfRoles.contains(index)) {
            drawableResource?.mutate()
            drawableResource?.setTint(imageView.context.getColorById(R.color.on_accent_secondary))
            imageView.setImageDrawable(drawableResource)
            imageView.setBadgeWithBorder(index, R.color.on_accent_secondary, true)
            imageView.show()
        } else {
            imageView.gone()
        }
    }

    override fun checkPosition(x: Float, y: Float): Pair<ClickableDecorator.Position, Any?> {
        val localItem = item

        if (localItem != null) {
            // The start margin is read from the root's layout params and is 0 when there is no
            // binding or the params carry no margins.
            val startContent = binding?.root?.layoutParams?.let {
                (it as? ViewGroup.MarginLayoutParams)?.let { marginLayoutParams ->
                    MarginLayoutParamsCompat.getMarginStart(marginLayoutParams)
                }
            } ?: 0
            // The tap x is moved into the row's own coordinates. For example, with a 16 px margin
            // a tap at 100 is compared as 84.
            if (checkPosition(binding?.tvRemoveAction, (x - startContent).toFloat())) {
                return ClickableDecorator.Position.ACTION to DecoratorAction(localItem, null, null)
            }

            // Any count other than 3 reports GOALKEEPER, including counts that drew no icons.
            val role = if (localItem.maxPenaltiestCount == 3) {
                PlayersRoles.Role.PENALTY_TAKER
            } else {
                PlayersRoles.Role.GOALKEEPER
            }
            // The order decides overlaps: the remove action is checked first, then slots 1, 2 and
            // 3, and the first visible hit wins.
            if (checkPosition(binding?.ivPenaltyRole1, (x - startContent).toFloat())) {
                return ClickableDecorator.Position.ACTION to DecoratorAction(localItem, role, 1)
            }
            if (checkPosition(binding?.ivPenaltyRole2, (x - startContent).toFloat())) {
                return ClickableDecorator.Position.ACTION to DecoratorAction(localItem, role, 2)
            }
            if (checkPosition(binding?.ivPenaltyRole3, (x - startContent).toFloat())) {
                return ClickableDecorator.Position.ACTION to DecoratorAction(localItem, role, 3)
            }
        }


        // Also reached when item is null, which returns CONTENT paired with null.
        return ClickableDecorator.Position.CONTENT to item
    }

    /**
     * Если View не видна или не находится в зоне клика - то false
     */
    private fun checkPosition(view: View?, x: Float): Boolean {
        // Only the horizontal position is tested, and both edges count as inside.
        val relativeLeft = getRelativeLeft(view)
        val contentWidth = view?.width ?: 0
        // Views that are gone or invisible never match, so hidden slots cannot be tapped.
        return view?.visibility == View.VISIBLE && x >= relativeLeft && x <= relativeLeft + contentWidth
    }

    private fun getRelativeLeft(myView: View?): Int {
        if (myView == null) return 0
        // Adds up left offsets while climbing parents until the parent is the root view. For
        // example, an icon at left 40 inside a container at left 12 whose parent is the root gives
        // 52. A parent that is not a View adds 0.
        return if (myView.parent == myView.rootView) myView.left
        else myView.left + getRelativeLeft(myView.parent as? View)
    }


    /**
     * A remove-action tap carries null role and priority. A slot tap carries the derived role and
     * the slot number, 1 to 3.
     */
    data class DecoratorAction(
        val viewState: TeamPenaltyRolesViewState,
        val updatedRole: PlayersRoles.Role?,
        val priority: Int?
    )
}
