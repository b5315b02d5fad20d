/*
 * Binds one row of a tournament qualification table from a QualificationViewState, which is a
 * user, a team, a doubles pair or an empty placeholder slot. renderView fills the bound layout and
 * also caches the avatar view, which checkPosition later reads to decide whether a tap hit the
 * avatar, so tap classification depends on the row having been rendered first. areItemsTheSame and
 * areContentsTheSame supply the identity and change tests for list diffing, and isMyCell lets
 * callers locate the row of a given user, team or pair.
 */
package by.meldazo.olimpbattle.ui.items.tournaments

import android.view.View

import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemQualificationBinding
import by.valrerex.legacy.presentation.R as PresentationR
import by.valrerex.legacy.presentation.R.style.Base_Regular_Primary
import by.valrerex.legacy.presentation.R.style.Base_Regular_Secondary
import by.valrerex.presentation.extensions.getColorById
import by.valrerex.presentation.extensions.setCelebrityName
import by.valrerex.presentation.glide.GlideApp
import by.meldazo.olimpbattle.beans.groups.isCelebrity
import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.meldazo.olimpbattle.view.model.tournaments.TournamentPlayoffViewModel

import com.ixdezo.legacy.strings.R as StringsR
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.bumptech.glide.request.RequestOptions

import androidx.core.widget.TextViewCompat

class QualificationItem(
    val qualificationViewState: TournamentPlayoffViewModel.QualificationViewState,
): BaseListItem, ClickableDecorator{

    /**
     * Used only to write the ticket label into the first contestant's ticket view.
     */
    private val ticketHelper = TicketHelper()
    /**
     * Stays null until renderView runs; after that it points at the avatar of the most recently
     * bound view, which checkPosition measures.
     */
    private var avatarView: View? = null

    override val viewId: Int
        get() = R.layout.item_qualification

    /**
     * Text style throughout uses one rule: primary while qualification is still running, or once
     * finished if the row qualified, otherwise secondary. For example, finishQualification=true
     * with qualified=false gives secondary.
     */
    override fun renderView(view: View, positionInAdapter: Int) {
        ItemQualificationBinding.bind(view).apply {
            avatarView = this.avatar
            qualificationLabel.show(qualificationViewState.showQualificationHeader)
            // Empty placeholder slots show their index in the list instead of a ranking position.
            position.text = if (qualificationViewState !is TournamentPlayoffViewModel.QualificationViewState.EmptyViewState)
                qualificationViewState.position.toString()
            else
                (qualificationViewState.listPosition).toString()

            // The avatar is circle-cropped, and the user placeholder icon is shown both while the
            // image loads and when photo is null.
            GlideApp.with(root.context)
                .load(qualificationViewState.photo)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(PresentationR.drawable.ic_placeholder_user)
                .fallback(PresentationR.drawable.ic_placeholder_user)
                .into(avatar)
            // Reset to secondary first, because only the doubles branch sets this style, so a
            // reused view could otherwise keep a doubles row's primary style.
            TextViewCompat.setTextAppearance(contestant2.name, Base_Regular_Secondary)

            // Each variant fills the two name lines differently: users show their team, or "-"
            // when it is null; doubles pairs show both partners; teams and empty slots hide the
            // second line.
            when(qualificationViewState){
                is TournamentPlayoffViewModel.QualificationViewState.User -> {
                    contestant1.name.setCelebrityName(qualificationViewState.getName(root.context), qualificationViewState.userBean.isCelebrity())
                    contestant2.name.show()
                    contestant2.name.text = qualificationViewState.userTeam ?: "-"
                }
                is TournamentPlayoffViewModel.QualificationViewState.Team -> {
                    contestant1.name.text = qualificationViewState.getName(root.context)
                    contestant2.name.gone()
                }
                is TournamentPlayoffViewModel.QualificationViewState.EmptyViewState -> {
                    // An empty slot's name is the place label formatted with its list position.
                    contestant1.name.text = root.context.getString(StringsR.string.playoff_place_format, qualificationViewState.listPosition)
                    contestant2.name.gone()
                }
                is TournamentPlayoffViewModel.QualificationViewState.DoubleTennisViewState -> {
                    contestant1.name.text = qualificationViewState.userDoubleTennisBean.contestant1Name
                    contestant2.name.text = qualificationViewState.userDoubleTennisBean.contestant2Name
                    contestant2.name.show()
                    TextViewCompat.setTextAppearance(
                        contestant2.name,
                        if (qualificationViewState.qualified && qualificationViewState.finishQualification || !qualificationViewState.finishQualification)
                            Base_Regular_Primary
                        else
                            Base_Regular_Secondary
                    )
                }
            }

            // The promotion and ticket badges are always hidden on the second line; only the first
            // contestant carries them.
            contestant2.payedPromotion.gone()
            contestant2.ticket.gone()
            // For empty slots the points text is still written but its view is hidden.
            points.show(qualificationViewState !is TournamentPlayoffViewModel.QualificationViewState.EmptyViewState)
            points.text = qualificationViewState.points.toString()
            ticketHelper.setTicketText(contestant1.ticket, qualificationViewState.ticket)
            indicator.show(qualificationViewState.qualified && qualificationViewState.finishQualification, true)
            // While qualification is still running, a qualified row gets its indicator tinted
            // positive at 32% opacity. Every other case resets alpha to 1 and keeps the visibility
            // set on the previous line.
            if (!qualificationViewState.finishQualification && qualificationViewState.qualified){
                indicator.background.setTint(root.context.getColorById(PresentationR.color.positive_foreground))
                indicator.alpha = 0.32f
                indicator.show()
            } else
                indicator.alpha = 1f
            // The promotion badge appears only when the ticket equals exactly "paid".
            contestant1.payedPromotion.show(qualificationViewState.ticket == "paid")

            // Position, first name and points all follow the same style rule, so a finished row
            // that did not qualify is dimmed in all three.
            TextViewCompat.setTextAppearance(
                position,
                if (qualificationViewState.qualified && qualificationViewState.finishQualification || !qualificationViewState.finishQualification)
                    Base_Regular_Primary
                else
                    Base_Regular_Secondary
            )
            TextViewCompat.setTextAppearance(
                contestant1.name,
                if (qualificationViewState.qualified && qualificationViewState.finishQualification || !qualificationViewState.finishQualification)
                    Base_Regular_Primary
                else
                    Base_Regular_Secondary
            )
            TextViewCompat.setTextAppearance(
                points,
                if (qualificationViewState.qualified && qualificationViewState.finishQualification || !qualificationViewState.finishQualification)
                    Base_Regular_Primary
                else
                    Base_Regular_Secondary
            )
        }
    }

    /**
     * Only User-to-User pairs (compared by user id) and Team-to-Team pairs (compared by team id)
     * can match. Any other pairing, including doubles and empty slots, counts as a different item.
     */
    override fun areItemsTheSame(oldItem: BaseListItem): Boolean {
        if (oldItem !is QualificationItem)
            return false

        return if (qualificationViewState is TournamentPlayoffViewModel.QualificationViewState.User && oldItem.qualificationViewState is TournamentPlayoffViewModel.QualificationViewState.User)
            (qualificationViewState.userBean.id == oldItem.qualificationViewState.userBean.id)
        else if (qualificationViewState is TournamentPlayoffViewModel.QualificationViewState.Team && oldItem.qualificationViewState is TournamentPlayoffViewModel.QualificationViewState.Team)
            (qualificationViewState.teamBean.id == oldItem.qualificationViewState.teamBean.id)
        else false
    }

    override fun areContentsTheSame(oldItem: BaseListItem): Boolean {
        // Name checks use as?, which gives null for other variants, so two non-User states pass
        // the profile-name check. Doubles partner names are not among the compared fields.
        return (oldItem as QualificationItem).qualificationViewState.photo == qualificationViewState.photo
                && ((oldItem as QualificationItem).qualificationViewState as? TournamentPlayoffViewModel.QualificationViewState.User)?.userBean?.profileName == (qualificationViewState as? TournamentPlayoffViewModel.QualificationViewState.User)?.userBean?.profileName
                && ((oldItem as QualificationItem).qualificationViewState as? TournamentPlayoffViewModel.QualificationViewState.Team)?.teamBean?.name == (qualificationViewState as? TournamentPlayoffViewModel.QualificationViewState.Team)?.teamBean?.name
                && (oldItem as QualificationItem).qualificationViewState.position == qualificationViewState.position
                && (oldItem as QualificationItem).qualificationViewState.points == qualificationViewState.points
                && (oldItem as QualificationItem).qualificationViewState.userTeam == qualificationViewState.userTeam
                && (oldItem as QualificationItem).qualificationViewState.qualified == qualificationViewState.qualified
                && (oldItem as QualificationItem).qualificationViewState.finishQualification == qualificationViewState.finishQualification
                && (oldItem as QualificationItem).qualificationViewState.ticket == qualificationViewState.ticket
    }

    // Taps within the avatar's horizontal bounds are reported as AVATAR, everything else as CONTENT
    override fun checkPosition(x: Float, y: Float): Pair<ClickableDecorator.Position, Any> {
        // Example: an avatar at x=16 with width 40 spans 16..56, so a tap at x=30 is AVATAR and
        // x=60 is CONTENT. Before the first render the span is 0..0. y is ignored.
        val avatarStart = avatarView?.x?:0f
        val avatarEnd = avatarStart + (avatarView?.width?:0)
        return if (avatarStart <= x && x <= avatarEnd)
            ClickableDecorator.Position.AVATAR to qualificationViewState
        else
            ClickableDecorator.Position.CONTENT to qualificationViewState
    }

    /**
     * Each null id is skipped, and a non-null id only matches the variant it belongs to. For
     * example, userId=5 on a Team row gives false unless teamId matches.
     */
    fun isMyCell(userId: Long?, teamId: Long?, pairId: Long?): Boolean =
        (userId != null && (qualificationViewState as? TournamentPlayoffViewModel.QualificationViewState.User)?.userBean?.id == userId) || (teamId != null && (qualificationViewState as? TournamentPlayoffViewModel.QualificationViewState.Team)?.teamBean?.id == teamId) ||
                (pairId != null && (qualificationViewState as? TournamentPlayoffViewModel.QualificationViewState.DoubleTennisViewState)?.userDoubleTennisBean?.id == pairId)

    /**
     * Touches are accepted at every y.
     */
    override fun checkTouchEvent(y: Float): Boolean = true

}
