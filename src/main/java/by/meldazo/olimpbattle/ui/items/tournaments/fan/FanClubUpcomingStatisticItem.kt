/*
 * Binds a fan-club match still to come, in the same way as the played-match row but with no score,
 * points or broadcast marker. It reuses iconLevel for the sport icon. Rows match by match id and
 * stay unchanged while the bean remains equal.
 */
package by.meldazo.olimpbattle.ui.items.tournaments.fan

import android.view.View

import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemFanClubUpcomingStatisticBinding
import by.valrerex.presentation.glide.GlideApp
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubMatchStatisticBean
import by.meldazo.olimpbattle.ui.items.BaseListItem

import com.ixdezo.ui.comon.convertToDateSmartString
import com.ixdezo.ui.comon.show

/** One of a fan club's matches to come: its league, date (or live) and the two clubs. */
class FanClubUpcomingStatisticItem(val match: FanClubMatchStatisticBean) : BaseListItem {

    override val viewId: Int = R.layout.item_fan_club_upcoming_statistic

    override fun renderView(view: View, positionInAdapter: Int) {
        val binding = ItemFanClubUpcomingStatisticBinding.bind(view)
        binding.sportIcon.setImageLevel(match.sport.iconLevel())
        binding.leagueName.text = match.leagueName
        // A live match shows the label and dot and hides the date. The date text is set anyway, so
        // only visibility differs between the two cases.
        binding.liveLabel.show(match.isLive)
        binding.liveCircle.show(match.isLive)
        binding.date.show(!match.isLive)
        binding.date.text = match.date.convertToDateSmartString(view.context)
        binding.nameClub1.text = match.clubName1
        binding.nameClub2.text = match.clubName2
        GlideApp.with(view.context).load(match.clubImg1).into(binding.imgClub1)
        GlideApp.with(view.context).load(match.clubImg2).into(binding.imgClub2)
    }

    override fun areItemsTheSame(oldItem: BaseListItem): Boolean =
        (oldItem as? FanClubUpcomingStatisticItem)?.match?.id == match.id

    override fun areContentsTheSame(oldItem: BaseListItem): Boolean =
        (oldItem as? FanClubUpcomingStatisticItem)?.match == match
}
