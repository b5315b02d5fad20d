/*
 * Binds a played or live fan-club match into its row through view binding and loads both club
 * logos with Glide. Rows match by match id and are redrawn only when the bean is unequal to the
 * old one. The iconLevel extension, which the upcoming-match row also uses, maps a sport to the
 * level of the sport icon's drawable.
 */
package by.meldazo.olimpbattle.ui.items.tournaments.fan

import android.view.View

import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemFanClubMatchStatisticBinding
import by.valrerex.presentation.glide.GlideApp
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubMatchStatisticBean
import by.meldazo.olimpbattle.enumes.Sport
import by.meldazo.olimpbattle.ui.items.BaseListItem

import com.ixdezo.ui.comon.convertToDateSmartString
import com.ixdezo.ui.comon.show

/**
 * One of a fan club's matches: its league, date (or live), the two clubs with the score, the
 * fan clubs' score and the points the match brought.
 */
class FanClubMatchStatisticItem(val match: FanClubMatchStatisticBean) : BaseListItem {

    override val viewId: Int = R.layout.item_fan_club_match_statistic

    override fun renderView(view: View, positionInAdapter: Int) {
        val binding = ItemFanClubMatchStatisticBinding.bind(view)
        // The sport icon's drawable is switched by level; iconLevel supplies the number.
        binding.sportIcon.setImageLevel(match.sport.iconLevel())
        binding.leagueName.text = match.leagueName
        // A live match shows the live label and dot and hides the date, otherwise the reverse. The
        // date text is set in both cases.
        binding.liveLabel.show(match.isLive)
        binding.liveCircle.show(match.isLive)
        binding.date.show(!match.isLive)
        binding.date.text = match.date.convertToDateSmartString(view.context)
        // The broadcast marker appears only when the stream URL is present and non-empty.
        binding.translation.show(!match.liveStreamUrl.isNullOrEmpty())
        binding.nameClub1.text = match.clubName1
        binding.nameClub2.text = match.clubName2
        GlideApp.with(view.context).load(match.clubImg1).into(binding.imgClub1)
        GlideApp.with(view.context).load(match.clubImg2).into(binding.imgClub2)
        binding.matchScore.text = match.score
        binding.score.text = match.fanClubScore
        binding.points.text = match.points.toString()
    }

    override fun areItemsTheSame(oldItem: BaseListItem): Boolean =
        (oldItem as? FanClubMatchStatisticItem)?.match?.id == match.id

    override fun areContentsTheSame(oldItem: BaseListItem): Boolean =
        (oldItem as? FanClubMatchStatisticItem)?.match == match
}

/** The sport icon's level, as the calendar's rows set it. */
internal fun Sport?.iconLevel(): Int = when (this) {
    // Tennis gives 2, basketball 3 and hockey 4. Football, a null sport and any other sport give
    // 1.
    Sport.TENNIS -> 2
    Sport.BASKETBALL -> 3
    Sport.HOCKEY -> 4
    else -> 1
}
