package by.meldazo.olimpbattle.ui.items.betting

import android.view.View
import android.widget.TextView
import by.meldazo.olimpbattle.beans.fastbet.CompetitionEventBean
import by.meldazo.olimpbattle.enumes.Sport
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemBettingMatchLiveBinding
import by.valrerex.presentation.glide.GlideApp
import com.ixdezo.ui.comon.hoursWithYearIfNotCurrent
import com.ixdezo.ui.comon.show

/**
 * A match of the betting lists: its sport and league, the two clubs, and either its start (date
 * and the time left) or, live, the live mark with the score and a tennis match's sets; the stream
 * mark when the match has one.
 */
class BettingMatchLiveItem(val event: CompetitionEventBean) : BaseListItem {

    override val viewId: Int = R.layout.item_betting_match_live

    override fun renderView(view: View, positionInAdapter: Int) {
        ItemBettingMatchLiveBinding.bind(view).apply {
            listOf(imgClub1 to event.clubImg1, imgClub2 to event.clubImg2).forEach { (image, url) ->
                GlideApp.with(view).load(url).placeholder(by.valrerex.legacy.presentation.R.drawable.ic_no_logo)
                    .fallback(by.valrerex.legacy.presentation.R.drawable.ic_no_logo).into(image)
            }
            nameClub1.text = event.clubName1
            nameClub2.text = event.clubName2
            leagueName.text = event.leagueName
            sportIcon.setImageLevel(
                when (event.sport) {
                    Sport.BASKETBALL -> 3
                    Sport.TENNIS -> 2
                    Sport.HOCKEY -> 4
                    Sport.SPECIAL -> 7
                    else -> 1
                }
            )
            val live = event.isLive
            imLiveCircle.show(live)
            liveLabel.show(live)
            date.show(!live)
            timer.show(!live)
            date.text = event.date.hoursWithYearIfNotCurrent(view.context)
            if (live) timer.cancelTimer() else timer.setDate(event.date)
            setPair(scoreClub1, scoreClub2, event.score.takeIf { live })
            setPair(setsClub1, setsClub2, event.scoreDetail.takeIf { live && event.sport == Sport.TENNIS })
            translation.show(event.liveStreamUrl != null)
        }
    }

    /** "2:1" puts 2 beside the first club and 1 beside the second; none hides both. */
    private fun setPair(first: TextView, second: TextView, value: String?) {
        val parts = value?.split(':')?.takeIf { it.size == 2 }
        first.show(parts != null)
        second.show(parts != null)
        first.text = parts?.get(0)?.trim()
        second.text = parts?.get(1)?.trim()
    }

    override fun areItemsTheSame(oldItem: BaseListItem): Boolean =
        oldItem is BettingMatchLiveItem && oldItem.event.id == event.id

    override fun areContentsTheSame(oldItem: BaseListItem): Boolean =
        oldItem is BettingMatchLiveItem && oldItem.event == event
}
