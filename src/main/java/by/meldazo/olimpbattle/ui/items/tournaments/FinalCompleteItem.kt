/*
 * Renders one row of a finished final's standings for a participant that is a user, a team or a
 * tennis pair, and reports which part of the row a tap landed on. renderView binds the layout and
 * picks photo, title, subtitle, position and ticket according to the participant's type. It then
 * fills in the score, the reward and the top-three indicator, and applies the highlight styles. It
 * also keeps the avatar view, so that checkPosition, called after rendering, can compare a tap's x
 * against the avatar's horizontal span.
 */
package by.meldazo.olimpbattle.ui.items.tournaments

import android.view.View
import androidx.core.widget.TextViewCompat
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemFinalCompleteBinding
import by.valrerex.legacy.presentation.R as PresentationR
import by.valrerex.presentation.glide.GlideApp
import by.meldazo.olimpbattle.beans.tournament.DoubleTennisParticipant
import by.meldazo.olimpbattle.beans.tournament.Participant
import by.meldazo.olimpbattle.beans.tournament.TeamParticipant
import by.meldazo.olimpbattle.beans.tournament.UserParticipant
import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator
import by.meldazo.olimpbattle.ui.items.BaseListItem
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.bumptech.glide.request.RequestOptions

class FinalCompleteItem(
    private val participant: Participant,
    private val reward: Int?,
    private val points: Int,
    private val isMe: Boolean,
    private val isLoc: Boolean = false,
    private val goals: Int = 0,
    private val isForFanBigFiveNationalsModes: Boolean = false,
) : BaseListItem, ClickableDecorator {

    /**
     * Set on every render. Before the first render it is null, and checkPosition then treats the
     * avatar as a zero-width span at x 0.
     */
    private var avatarView: View? = null
    private val ticketHelper = TicketHelper()

    override val viewId: Int
        get() = R.layout.item_final_complete

    override fun renderView(view: View, positionInAdapter: Int) {
        with(ItemFinalCompleteBinding.bind(view)) {
            // When isLoc is set, the position number is hidden and a spacer is shown instead.
            position.show(!isLoc)
            space.show(isLoc)

            avatarView = avatar

            val photo: String?
            var title = ""
            // stays null for teams, which hides the subtitle
            var subTitle: String? = null
            // These are declared unassigned, so every branch of the when below has to assign each
            // of them before they are used.
            val pos: Int
            val placeHolder: Int
            val ticket: String?

            when (participant) {
                is UserParticipant -> {
                    pos = participant.userBean.position
                    placeHolder = PresentationR.drawable.ic_placeholder_user
                    photo = participant.userBean.photo
                    title = participant.userBean.profileName ?: ""
                    // A user with no team name shows "-", so the subtitle stays visible for every
                    // user.
                    subTitle = participant.userBean.teamName ?: "-"
                    ticket = participant.userBean.tennisTicket
                }

                is TeamParticipant -> {
                    // A team without a position shows 0.
                    pos = participant.teamBean.position ?: 0
                    placeHolder = PresentationR.drawable.ic_placeholder_team
                    photo = participant.teamBean.photo
                    title = participant.teamBean.name ?: ""
                    ticket = participant.teamBean.tennisTicket
                }

                is DoubleTennisParticipant -> {
                    pos = participant.user.position
                    placeHolder = PresentationR.drawable.ic_placeholder_user
                    photo = participant.user.photo
                    title = participant.user.contestant1Name ?: ""
                    // For a tennis pair the first contestant is the title and the second the
                    // subtitle. An empty string still counts as non-null, so the subtitle stays
                    // visible.
                    subTitle = participant.user.contestant2Name ?: ""
                    ticket = participant.user.tennisTournamentTicket
                }
            }

            // Inside with, this.ticket is the binding's view, while the bare ticket is the local
            // string that shadows it.
            ticketHelper.setTicketText(this.ticket, ticket)
            // The promotion icon shows only for the exact value "paid". A null or any other value
            // hides it.
            ivPromotion.show(ticket == "paid")

            position.text = pos.toString()

            // Glide shows placeHolder while loading, and through fallback also when photo is null.
            // The result is cropped to a circle.
            val circleCrop = RequestOptions.circleCropTransform()
            GlideApp.with(root.context)
                .load(photo)
                .apply(circleCrop)
                .placeholder(placeHolder)
                .fallback(placeHolder)
                .into(avatar)

            // In this mode the goals column takes the place of points. The property names clash
            // with binding views, so this@FinalCompleteItem selects the constructor values.
            if (isForFanBigFiveNationalsModes) {
                points.gone()
                goals.show()
                goals.text = this@FinalCompleteItem.goals.toString()
            } else {
                points.show()
                goals.gone()
                points.text = this@FinalCompleteItem.points.toString()
            }

            name.text = title
            userTeam.show(subTitle != null)
            userTeam.text = subTitle ?: ""
            // A null reward is still passed to the format string, but the reward view is hidden on
            // the next line, so that text is not shown.
            reward.text = root.context.getString(
                R.string.common_coins,
                this@FinalCompleteItem.reward?.format()
            )
            reward.show(this@FinalCompleteItem.reward != null)
            // This uses the adapter position, not the participant's place, so the first three rows
            // of the list get gold, silver and bronze.
            setIndicator(indicator, positionInAdapter)

            // Each branch sets the same group of styles as the other, so a view rendered earlier
            // in the other state is restyled here.
            if (isMe) {
                container.setBackgroundResource(PresentationR.color.accent_primary)
                TextViewCompat.setTextAppearance(position, PresentationR.style.Base_Regular_White)
                TextViewCompat.setTextAppearance(name, PresentationR.style.Base_Regular_White)
                TextViewCompat.setTextAppearance(points, PresentationR.style.Base_Regular_White)
                TextViewCompat.setTextAppearance(reward, PresentationR.style.Base_Regular_White)
                TextViewCompat.setTextAppearance(goals, PresentationR.style.Base_Regular_White)

                if (participant is DoubleTennisParticipant) {
                    TextViewCompat.setTextAppearance(userTeam, PresentationR.style.Base_Regular_White)
                }
            } else {
                container.setBackgroundResource(android.R.color.transparent)
                TextViewCompat.setTextAppearance(position, PresentationR.style.Base_Regular_Primary)
                TextViewCompat.setTextAppearance(name, PresentationR.style.Base_Regular_Primary)
                TextViewCompat.setTextAppearance(points, PresentationR.style.Base_Regular_Primary)
                TextViewCompat.setTextAppearance(reward, PresentationR.style.Base_Regular_Accent)
                TextViewCompat.setTextAppearance(goals, PresentationR.style.Base_Regular_Primary)
                if (participant is DoubleTennisParticipant) {
                    TextViewCompat.setTextAppearance(userTeam, PresentationR.style.Base_Regular_Primary)
                }
            }
        }
    }

    /**
     * Returns AVATAR when x lies between the avatar's x and x plus its width, otherwise CONTENT.
     * The y value is ignored, and the participant is the payload in both cases. For example,
     * avatar x 16 and width 48 give 16..64, so a tap at 40 returns AVATAR.
     */
    override fun checkPosition(x: Float, y: Float): Pair<ClickableDecorator.Position, Any> {
        val xStart = avatarView?.x ?: 0f
        val xEnd = xStart + (avatarView?.width ?: 0)

        return if (x in xStart..xEnd) {
            ClickableDecorator.Position.AVATAR to participant
        } else {
            ClickableDecorator.Position.CONTENT to participant
        }
    }

    /**
     * Accepts a touch at any y.
     */
    override fun checkTouchEvent(y: Float): Boolean {
        return true
    }

    /**
     * Adapter positions 0, 1 and 2 show gold, silver and bronze. Any other position hides the
     * indicator and gives it a transparent background.
     */
    private fun setIndicator(indicator: View, position: Int) {
        indicator.show(position in 0..2, true)
        indicator.setBackgroundResource(
            when (position) {
                0 -> PresentationR.color.prize_gold
                1 -> PresentationR.color.prize_silver
                2 -> PresentationR.color.prize_bronze
                else -> android.R.color.transparent
            }
        )
    }
}
