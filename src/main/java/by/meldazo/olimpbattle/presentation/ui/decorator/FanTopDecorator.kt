/*
 * Draws a floating row for one fan-club participant into containerView and reports which list item
 * it stands for and where a tap landed. renderDecorator binds the layout, resets participant to
 * the constructor bean and then fills in the position, name, avatar, text styles, goal or points,
 * captain icon and wildcard and top indicators from the bean and the two style flags. Later steps
 * can override earlier ones: the star style restores the position text, and captain groups hide
 * it. checkEquality and getPositionInAdapter match list items by participant id, and
 * checkClickPosition splits taps at the points view.
 */
package by.meldazo.olimpbattle.presentation.ui.decorator

import android.view.View

import androidx.core.widget.TextViewCompat

import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ViewFloatingFanTopBinding
import by.valrerex.presentation.extensions.setCelebrityName
import by.valrerex.presentation.extensions.setTextColorById
import by.valrerex.presentation.glide.GlideApp
import by.meldazo.olimpbattle.adapter.BaseViewHolder
import by.meldazo.olimpbattle.beans.career.CareerMatchGroup
import by.meldazo.olimpbattle.beans.groups.isCelebrity
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubParticipantBean
import by.meldazo.olimpbattle.beans.tournament.fan.Wildcard
import by.meldazo.olimpbattle.presentation.base.decorator.BaseRedDecoratorHolder
import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.meldazo.olimpbattle.ui.items.tournaments.fan.FanTopItem

import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.bumptech.glide.request.RequestOptions

class FanTopDecorator(
    private val fanClubParticipantBean: FanClubParticipantBean,
    private var styleStrong: Boolean = true,
    private var styleStrongWithStar: Boolean = false
) : BaseRedDecoratorHolder {

    /**
     * The caller must set this before rendering; while it is null, renderDecorator draws nothing
     * and checkClickPosition returns CONTENT.
     */
    override var containerView: View? = null
    override var needFixLayoutSize : Boolean = false
    /**
     * Each assignment raises needFixLayoutSize, including the reassignment made on every render;
     * nothing in this class lowers it again.
     */
    var participant: FanClubParticipantBean = fanClubParticipantBean
        set(value) {
            needFixLayoutSize = true
            field = value
        }

    override fun getViewId(): Int = R.layout.view_floating_fan_top

    override fun renderDecorator() {
        containerView?.let { view ->
            val binding = ViewFloatingFanTopBinding.bind(view)
            // Overwrites any participant set from outside with the constructor bean, so the id
            // used for matching and the data drawn come from that bean after a render.
            participant = fanClubParticipantBean
            val context = binding.root.context ?: return

            // For example, with styleStrong false and position 3 this shows "-", unless
            // styleStrongWithStar later writes "3" back.
            binding.position.text = if (styleStrong && participant.position != null) {
                participant.position.toString()
            } else {
                "-"
            }
            binding.name.setCelebrityName(
                participant.profileName,
                participant.isCelebrity,
                by.valrerex.legacy.presentation.R.drawable.ic_celebrity_white
            )
            binding.avatar?.let {
                GlideApp.with(context)
                    .load(participant.photo)
                    .apply(RequestOptions.circleCropTransform())
                    .placeholder(by.valrerex.legacy.presentation.R.drawable.ic_placeholder_team)
                    .fallback(by.valrerex.legacy.presentation.R.drawable.ic_placeholder_team)
                    .into(it)
            }

            // A strong style gives white text and otherwise secondary text; the name style may be
            // overridden again by the star style below.
            if (styleStrong) {
                binding.position?.also {
                    TextViewCompat.setTextAppearance(it, by.valrerex.legacy.presentation.R.style.Base_Regular_White)
                }
                binding.name?.also {
                    TextViewCompat.setTextAppearance(it, by.valrerex.legacy.presentation.R.style.Base_Regular_White)
                }
                binding.position?.also {
                    TextViewCompat.setTextAppearance(it, by.valrerex.legacy.presentation.R.style.Base_Regular_White)
                }
            } else {
                binding.position?.also {
                    TextViewCompat.setTextAppearance(it, by.valrerex.legacy.presentation.R.style.Base_Regular_Secondary)
                }
                binding.name?.also {
                    TextViewCompat.setTextAppearance(it, by.valrerex.legacy.presentation.R.style.Base_Regular_Secondary)
                }
                binding.position?.also {
                    TextViewCompat.setTextAppearance(it, by.valrerex.legacy.presentation.R.style.Base_Regular_Secondary)
                }
            }
            // The star style makes the name white and shows the real position even when
            // styleStrong is false, and it also shows the wild-player indicator.
            if (styleStrongWithStar) {
                binding.name?.also {
                    TextViewCompat.setTextAppearance(it, by.valrerex.legacy.presentation.R.style.Base_Regular_White)
                }
                participant.position?.also {
                    binding.position?.text = it.toString()
                }
                binding.indicatorWildPlayer?.show()
            } else {
                binding.indicatorWildPlayer?.gone()
            }

            // A goal in the previous match swaps the points for a goal marker; otherwise the
            // points are shown, with "0" when they are null.
            if (participant.goalInPreviousMatch == true) {
                binding.goalInPrevious?.show()
                binding.points?.gone()
            } else {
                binding.goalInPrevious?.gone()
                binding.points?.show()
                binding.points?.text = participant.points?.toString() ?: 0.toString()
            }

            // A captain or vice-captain shows a group icon in place of the position text set
            // above; any other group shows the position and hides the icon.
            when (participant.group) {
                CareerMatchGroup.CAPTAIN -> {
                    binding.position?.gone()
                    binding.group?.show()
                    binding.group?.setImageResource(R.drawable.ic_stat_captain_grey)
                }
                CareerMatchGroup.VICE_CAPTAIN -> {
                    binding.position?.gone()
                    binding.group?.show()
                    binding.group?.setImageResource(R.drawable.ic_stat_vcaptain_grey)
                }
                else -> {
                    binding.group?.gone()
                    binding.position?.show()
                }
            }

            // Wildcard PAID gives the positive colour, FREE gives yellow, and anything else,
            // including null, gives the disabled colour; it is applied to indicatorWildPlayer even
            // while that view is hidden.
            val color1 = when (fanClubParticipantBean.hasWildCard) {
                Wildcard.PAID -> by.valrerex.legacy.presentation.R.color.positive_foreground
                Wildcard.FREE -> by.valrerex.legacy.presentation.R.color.yellow_foreground
                else -> by.valrerex.legacy.presentation.R.color.icon_disabled
            }

            // A true isInTop gives the positive colour; false or null gives the disabled colour.
            val color2 = if (fanClubParticipantBean.isInTop == true) {
                by.valrerex.legacy.presentation.R.color.positive_foreground
            } else {
                by.valrerex.legacy.presentation.R.color.icon_disabled
            }

            binding.indicatorWildPlayer.setTextColorById(color1)
            // The indicator gets isInTop != null as its show flag, so a null isInTop hides it even
            // though a colour is still set.
            binding.indicator.show(fanClubParticipantBean.isInTop != null)
            binding.indicator.setTextColorById(color2)
        }
    }

    /**
     * Returns true only when the holder's item is a FanTopItem with the same participant id; a
     * null holder, a null item or any other item type gives false.
     */
    override fun checkEquality(viewHolder: BaseViewHolder?): Boolean =
        viewHolder?.item?.let {
            (it as? FanTopItem)?.participantBean?.id == this.participant.id
        } ?: false

    /**
     * Returns -1 when no FanTopItem in the list has a matching participant id.
     */
    override fun getPositionInAdapter(list: List<BaseListItem>): Int =
        list.indexOfFirst { (it as? FanTopItem)?.participantBean?.id == this.participant.id }

    /**
     * Returns the constructor bean, which after a render is also the current participant.
     */
    override fun clickAction(): Any = fanClubParticipantBean

    override fun checkClickPosition(x: Float, y: Float): ClickableDecorator.Position {
        containerView?.let {
            val binding = ViewFloatingFanTopBinding.bind(it)
            // For example, if the points view sits at x = 300, a tap at 120 gives AVATAR and a tap
            // at 310 gives CONTENT.
            return if (x < binding.points.x) {
                ClickableDecorator.Position.AVATAR
            } else {
                ClickableDecorator.Position.CONTENT
            }
        }
        return ClickableDecorator.Position.CONTENT
    }
}
