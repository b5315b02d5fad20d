/*
 * Binds one participant of a fan club's round top. A captain or vice-captain group swaps the place
 * number for a badge. A goal in the previous match swaps the points for a goal mark. The wildcard
 * and top indicators appear only when their values are known, and are coloured by those values.
 * Rows match by participant id.
 */
package by.meldazo.olimpbattle.ui.items.tournaments.fan

import android.view.View
import by.meldazo.olimpbattle.beans.career.CareerMatchGroup
import by.meldazo.olimpbattle.beans.groups.isCelebrity
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubParticipantBean
import by.meldazo.olimpbattle.beans.tournament.fan.Wildcard
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemFanTopBinding
import by.valrerex.presentation.extensions.setCelebrityName
import by.valrerex.presentation.extensions.setTextColorById
import by.valrerex.presentation.glide.GlideApp
import com.bumptech.glide.request.RequestOptions
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import by.valrerex.legacy.presentation.R as PresentationR

/**
 * A player of a fan club's round top: his place (a captain's or vice-captain's badge instead), name,
 * points or his goal in the previous match, his wildcard and whether he is in the top; the row
 * [by.meldazo.olimpbattle.presentation.ui.decorator.FanTopDecorator] keeps in sight draws the same.
 */
data class FanTopItem(val participantBean: FanClubParticipantBean) : BaseListItem {

    override val viewId: Int = R.layout.item_fan_top

    override fun renderView(view: View, positionInAdapter: Int) {
        val binding = ItemFanTopBinding.bind(view)
        val participant = participantBean
        // A participant with no place shows a dash.
        binding.position.text = participant.position?.toString() ?: "-"
        binding.name.setCelebrityName(participant.profileName, participant.isCelebrity, PresentationR.drawable.ic_celebrity_white)
        GlideApp.with(view.context)
            .load(participant.photo)
            .apply(RequestOptions.circleCropTransform())
            .placeholder(PresentationR.drawable.ic_placeholder_team)
            .fallback(PresentationR.drawable.ic_placeholder_team)
            .into(binding.avatar)
        // goalInPreviousMatch is nullable. Only true shows the goal mark; null and false both show
        // the points, which read 0 when points are null.
        binding.goalInPrevious.show(participant.goalInPreviousMatch == true)
        binding.points.show(participant.goalInPreviousMatch != true)
        binding.points.text = (participant.points ?: 0).toString()
        // Only captains and vice-captains get a badge. A badge hides the place text; without one
        // the place shows and the badge is hidden.
        val badge = when (participant.group) {
            CareerMatchGroup.CAPTAIN -> R.drawable.ic_stat_captain_grey
            CareerMatchGroup.VICE_CAPTAIN -> R.drawable.ic_stat_vcaptain_grey
            else -> null
        }
        binding.group.show(badge != null)
        binding.position.show(badge == null)
        badge?.let(binding.group::setImageResource)
        // The wildcard mark shows for any non-null wildcard. PAID is coloured positive and every
        // other value yellow.
        binding.indicatorWildPlayer.show(participant.hasWildCard != null)
        binding.indicatorWildPlayer.setTextColorById(
            if (participant.hasWildCard == Wildcard.PAID) PresentationR.color.positive_foreground else PresentationR.color.yellow_foreground
        )
        // The top indicator shows only when isInTop is known: the positive colour when true, the
        // disabled colour when false.
        binding.indicator.show(participant.isInTop != null)
        binding.indicator.setTextColorById(
            if (participant.isInTop == true) PresentationR.color.positive_foreground else PresentationR.color.icon_disabled
        )
    }

    /**
     * Rows match by participant id, so a reordered top keeps each player's row.
     */
    override fun areItemsTheSame(oldItem: BaseListItem): Boolean =
        (oldItem as? FanTopItem)?.participantBean?.id == participantBean.id
}
