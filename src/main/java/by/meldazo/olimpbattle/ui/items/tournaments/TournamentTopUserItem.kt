/*
 * Renders one ranked participant row in a tournament top list and tells the list and a touch
 * decorator how to treat it. renderView fills the position, name, second line, points and avatar
 * from the view state, and prepareInactiveItem runs last to style the row by isActive.
 * areItemsTheSame matches rows by user or team id, and areContentsTheSame compares the displayed
 * fields plus selected. checkPosition reads the avatarView kept by the latest renderView to tell
 * an avatar tap from a content tap.
 */
package by.meldazo.olimpbattle.ui.items.tournaments

import android.view.View
import androidx.core.widget.TextViewCompat

import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemTournamentTopUserBinding
import by.valrerex.presentation.glide.GlideApp
import by.valrerex.presentation.glide.Greyscale
import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.meldazo.olimpbattle.view.model.tournaments.TournamentParticipantTopViewModel

import com.ixdezo.ui.comon.decimalFormat
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

class TournamentTopUserItem(
    val user: TournamentParticipantTopViewModel.UserWithEventViewState,
    val selected: Boolean
) : BaseListItem, ClickableDecorator {

    /**
     * Set on each renderView so checkPosition can read the avatar's bounds. While it is null, the
     * avatar span is 0 to 0, so only an x of exactly 0 counts as the avatar.
     */
    private var avatarView: View? = null

    override val viewId: Int = R.layout.item_tournament_top_user

    override fun renderView(view: View, positionInAdapter: Int) {
        val binding = ItemTournamentTopUserBinding.bind(view)

        avatarView = binding.avatar
        binding.position.text = user.position.toString()
        binding.position.show(true)
        // If both firstWithLastName and name are set, name wins because it is written afterwards.
        user.firstWithLastName?.let { firstWithLastName ->
            binding.name.text = binding.root.context.getString(
                by.valrerex.legacy.presentation.R.string.format_two_lines,
                firstWithLastName.first,
                firstWithLastName.second
            )
        }
        user.name?.let { name ->
            binding.name.text = name
        }

        // The second line is hidden for None and for inactive users, but the when below still
        // computes its text in every case.
        binding.secondLine.show(
            user.secondLine != TournamentParticipantTopViewModel.SecondLine.None && user.isActive
        )
        binding.secondLine.text = when (user.secondLine) {
            TournamentParticipantTopViewModel.SecondLine.TeamName -> {
                user.userTeamName ?: "-"
            }
            TournamentParticipantTopViewModel.SecondLine.Percent -> {
                // A null percent falls back to the common_percent_none string instead of the
                // formatted value.
                user.percent?.let {
                    binding.root.context.getString(
                        com.ixdezo.legacy.strings.R.string.common_percent_old,
                        it.decimalFormat()
                    )
                } ?: binding.root.context.getString(com.ixdezo.legacy.strings.R.string.common_percent_none)
            }
            TournamentParticipantTopViewModel.SecondLine.None -> {
                ""
            }
        }
        // A null effectivePoints shows a dash, but the points view stays hidden unless showPoints
        // is set.
        binding.points.text = user.effectivePoints?.toString() ?: "-"
        binding.points.show(user.showPoints)
        binding.indicator.show(user.showIndicatorIfSelected && selected, true)

        // Primary is used unless highlighting is on and the row is not selected, in which case
        // Secondary is used.
        val textStyle = if (!user.highlightIfSelected) {
            by.valrerex.legacy.presentation.R.style.SubHeader_Regular_Primary
        } else {
            if (selected) by.valrerex.legacy.presentation.R.style.SubHeader_Regular_Primary
            else by.valrerex.legacy.presentation.R.style.SubHeader_Regular_Secondary
        }
        for (it in listOf(binding.position, binding.name, binding.points)) {
            TextViewCompat.setTextAppearance(it, textStyle)
        }
        binding.predicted.show(user.showIsPredicted)
        prepareGlideForUser(binding, user)
        prepareInactiveItem(binding, user.isActive)
    }

    /**
     * Two UserParticipant rows match by user id, and two TeamParticipant rows match by team id.
     * Any other pairing, including mixed kinds or two TeamUserParticipant rows, is never the same
     * item.
     */
    override fun areItemsTheSame(oldItem: BaseListItem): Boolean {
        if (oldItem !is TournamentTopUserItem) return false

        val oldParticipant = oldItem.user.participant
        val newParticipant = user.participant
        return if (newParticipant is TournamentParticipantTopViewModel.Participant.UserParticipant &&
            oldParticipant is TournamentParticipantTopViewModel.Participant.UserParticipant
        ) {
            newParticipant.userBean.id == oldParticipant.userBean.id
        } else if (newParticipant is TournamentParticipantTopViewModel.Participant.TeamParticipant &&
            oldParticipant is TournamentParticipantTopViewModel.Participant.TeamParticipant
        ) {
            newParticipant.teamBean.id == oldParticipant.teamBean.id
        } else {
            false
        }
    }

    /**
     * eventStatus, the displayed view-state fields and selected are compared, so a change in any
     * of them rebinds the row. Participant identity is left to areItemsTheSame.
     */
    override fun areContentsTheSame(oldItem: BaseListItem): Boolean {
        if (oldItem !is TournamentTopUserItem) return false

        return oldItem.user.eventStatus == user.eventStatus &&
                oldItem.user.position == user.position &&
                oldItem.user.firstWithLastName == user.firstWithLastName &&
                oldItem.user.name == user.name &&
                oldItem.user.userTeamName == user.userTeamName &&
                oldItem.user.photo == user.photo &&
                oldItem.user.photoPlaceholder == user.photoPlaceholder &&
                oldItem.user.secondLine == user.secondLine &&
                oldItem.user.percent == user.percent &&
                oldItem.user.effectivePoints == user.effectivePoints &&
                oldItem.user.showIsPredicted == user.showIsPredicted &&
                oldItem.user.showIndicatorIfSelected == user.showIndicatorIfSelected &&
                oldItem.user.highlightIfSelected == user.highlightIfSelected &&
                oldItem.user.isActive == user.isActive &&
                oldItem.user.showPoints == user.showPoints &&
                oldItem.selected == selected
    }

    /**
     * Returns true for any y, so the row never rejects a touch by its vertical position.
     */
    override fun checkTouchEvent(y: Float): Boolean = true

    /**
     * Tests x against the avatar's span from its x to x plus its width, with both ends inclusive.
     * For example, an avatar at x 16 with width 40 maps x from 16 to 56 to AVATAR and anything
     * else to CONTENT. Both results carry the same view state.
     */
    override fun checkPosition(x: Float, y: Float): Pair<ClickableDecorator.Position, Any> {
        val startAvatarPosition = avatarView?.x ?: 0f
        val endAvatarPosition = startAvatarPosition + (avatarView?.width ?: 0)
        return if (startAvatarPosition <= x && x <= endAvatarPosition) {
            ClickableDecorator.Position.AVATAR to user
        } else {
            ClickableDecorator.Position.CONTENT to user
        }
    }

    /**
     * Gives the user id for UserParticipant and TeamUserParticipant rows, and null for any other
     * kind.
     */
    fun getUserId(): Long? {
        return (user.participant as? TournamentParticipantTopViewModel.Participant.UserParticipant)?.userBean?.id
            ?: (user.participant as? TournamentParticipantTopViewModel.Participant.TeamUserParticipant)?.userBean?.id
    }

    fun getTeamId(): Long? {
        return (user.participant as? TournamentParticipantTopViewModel.Participant.TeamParticipant)?.teamBean?.id
    }

    /**
     * Inactive users get Greyscale before CircleCrop, while active users only get the crop. The
     * placeholder shows while the image loads, and the fallback shows when photo is null.
     */
    private fun prepareGlideForUser(binding: ItemTournamentTopUserBinding, user: TournamentParticipantTopViewModel.UserWithEventViewState) {
        val requestOptions = RequestOptions()
        if (user.isActive) {
            requestOptions.transform(CircleCrop())
        } else {
            requestOptions.transform(Greyscale(), CircleCrop())
        }
        GlideApp.with(binding.root.context)
            .load(user.photo)
            .apply(requestOptions)
            .placeholder(by.valrerex.legacy.presentation.R.drawable.ic_placeholder_user)
            .fallback(by.valrerex.legacy.presentation.R.drawable.ic_placeholder_user)
            .into(binding.avatar)
    }

    /**
     * Dims the avatar to half opacity and shows the left view for inactive rows, and restores full
     * opacity and hides it for active rows. Each branch sets the alpha, the visibility and all
     * three text styles, so a reused view keeps nothing from an earlier row.
     */
    private fun prepareInactiveItem(view: ItemTournamentTopUserBinding, isActive: Boolean) {
        if (isActive) {
            view.avatar.alpha = 1f
            view.left.gone()
            TextViewCompat.setTextAppearance(view.position, by.valrerex.legacy.presentation.R.style.SubHeader_Regular_Primary)
            TextViewCompat.setTextAppearance(view.name, by.valrerex.legacy.presentation.R.style.SubHeader_Regular_Primary)
            TextViewCompat.setTextAppearance(view.points, by.valrerex.legacy.presentation.R.style.SubHeader_Regular_Primary)
        } else {
            view.avatar.alpha = 0.5f
            view.left.show()
            TextViewCompat.setTextAppearance(view.position, by.valrerex.legacy.presentation.R.style.SubHeader_Regular_Secondary)
            TextViewCompat.setTextAppearance(view.name, by.valrerex.legacy.presentation.R.style.SubHeader_Regular_Secondary)
            TextViewCompat.setTextAppearance(view.points, by.valrerex.legacy.presentation.R.style.SubHeader_Regular_Secondary)
        }
    }
}
