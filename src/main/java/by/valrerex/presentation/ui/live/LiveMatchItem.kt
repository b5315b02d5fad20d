/*
 * Renders one live or upcoming match row in a recycler list from a LiveEventsViewState. It shows
 * club logos through Glide, names, a score split on its colon, a live label or countdown, tennis
 * set rows and a sport icon level. renderView fills the views on each bind and calls setLive for
 * the live or upcoming state. recycleView cancels logo loads when the row is reused. The two
 * compare methods let the list diff tell moved, changed and unchanged rows apart.
 */
package by.valrerex.presentation.ui.live

import android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import by.valrerex.domain.models.common.Sport
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemLiveEventBinding
import by.valrerex.presentation.viewstate.tournament.LiveEventsViewState
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.hoursWithYearIfNotCurrent
import com.ixdezo.ui.comon.invisible
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.adapter.recycler.BaseListItem
import com.bumptech.glide.Glide

class LiveMatchItem(override val viewState: LiveEventsViewState) : 
    BaseListItem<ItemLiveEventBinding, LiveEventsViewState> {

    override val viewId: Int
        get() = R.layout.item_live_event

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemLiveEventBinding
        get() = { layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean ->
            ItemLiveEventBinding.inflate(layoutInflater, parent, attachToParent)
        }

    override fun renderView(binding: ItemLiveEventBinding, positionInAdapter: Int) =
        with(binding) {
            // A null img1 shows the no-logo drawable, which is also shown while loading; the
            // second club below works the same way.
            Glide.with(root.context)
                .load(viewState.img1)
                .placeholder(R.drawable.ic_no_logo)
                .fallback(R.drawable.ic_no_logo)
                .into(ivImgClub1)
        
            Glide.with(root.context)
                .load(viewState.img2)
                .placeholder(R.drawable.ic_no_logo)
                .fallback(R.drawable.ic_no_logo)
                .into(ivImgClub2)
        
            tvLeagueName.text = viewState.leagueName
            tvNameClub1.text = viewState.club1Name
            tvNameClub2.text = viewState.club2Name
            // A score of "2:1" gives "2" here and "1" for the second club. A score without a colon
            // puts the whole trimmed string in both, and a null or empty score shows " - " for
            // both.
            tvScoreClub1.text = if (!viewState.score.isNullOrEmpty()) {
                viewState.score?.trim()?.substringBefore(":") ?: " - "
            } else " - "
            tvScoreClub2.text = if (!viewState.score.isNullOrEmpty()) {
                viewState.score?.trim()?.substringAfter(":") ?: " - "
            } else " - "
            vTranslation.show(viewState.isLive && !viewState.liveStreamUrl.isNullOrEmpty())
            setLive(binding)
            // Set cells are emptied before filling, so a reused row whose scoreDetail is null does
            // not keep another match's sets.
            if(viewState.sport ==  Sport.Tennis) {
                tvSetsClub1.show()
                tvSetsClub2.show()
                tvSetsClub1.text = ""
                tvSetsClub2.text = ""
                viewState.scoreDetail?.let {
                    // Each space-separated set "a:b" adds two spaces and one side's games, so "6:4
                    // 3:6 2:1" builds "  6  3  2" for the first club and "  4  6  1" for the
                    // second.
                    val tableSet = it.split(" ")
                    val spanClub1 = SpannableStringBuilder()
                    val spanClub2 = SpannableStringBuilder()
                    for (set in tableSet) {
                        spanClub1.append("  ${set.substringBefore(":")}")
                        spanClub2.append("  ${set.substringAfter(":")}")
                    }
                    // Only the last set is coloured, measured back from the end of each builder.
                    // For a last set of "2:1" each length is 1, so the final character of each
                    // line gets the accent colour.
                    val lengthScore1 = tableSet.last().substringBefore(":").length
                    val lengthScore2 = tableSet.last().substringAfter(":").length
                    spanClub1.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(root.context,R.color.accent_primary)),
                        spanClub1.length - lengthScore1, spanClub1.length,
                        SPAN_INCLUSIVE_INCLUSIVE)
                    spanClub2.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(root.context,R.color.accent_primary)),
                        spanClub2.length - lengthScore2,
                        spanClub2.length,
                        SPAN_INCLUSIVE_INCLUSIVE)
                    tvSetsClub1.text = spanClub1
                    tvSetsClub2.text = spanClub2
                }
            } else {
                tvSetsClub1.gone()
                tvSetsClub2.gone()
            }
            // Chooses the icon drawable's level from the sport; any sport not matched here uses
            // level 1.
            ivSportIcon.setImageLevel(
                when(viewState.sport) {
                    Sport.Tennis -> 2
                    Sport.Basketball -> 3
                    Sport.Hockey -> 4
                    Sport.Special -> 7
                    else -> 1
                })
        }

    /**
     * Switches the row between live mode (label and dot) and upcoming mode (date and countdown);
     * the shows above set which group is visible.
     */
    private fun setLive(binding: ItemLiveEventBinding) = with(binding) {
        tvDate.show(!viewState.isLive)
        vTimer.show(!viewState.isLive)
        ivLiveCircle.show(viewState.isLive)
        tvLiveLabel.show(viewState.isLive)
        if (viewState.isLive) {
            // A live match with a time string shows that time in place of the generic live text
            // and hides the dot. Without a time, the common live string and the dot are shown.
            if (!viewState.time.isNullOrEmpty()) {
                tvLiveLabel.text = viewState.time
                ivLiveCircle.invisible()
            } else {
                tvLiveLabel.text = root.context.getString(com.ixdezo.legacy.strings.R.string.common_live)
                ivLiveCircle.show()
            }
        } else {
            tvDate.text = viewState.date.hoursWithYearIfNotCurrent(root.context)
            // The countdown starts only for a start time still in the future; a start that has
            // already passed hides the timer.
            viewState.date?.let { date ->
                if (date.time - System.currentTimeMillis() > 0) {
                    vTimer.setDate(date)
                } else {
                    vTimer.gone()
                }
            }
        }
        // When the countdown ends, the timer hides itself; the listener is set again on every
        // bind.
        vTimer.finishListener = { vTimer.gone() }
    }
    /**
     * Clears pending logo loads so a recycled row cannot receive the images of the match it showed
     * before.
     */
    override fun recycleView(binding: ItemLiveEventBinding) {
        with(binding) {
            Glide.with(root.context).clear(ivImgClub1)
            Glide.with(root.context).clear(ivImgClub2)
        }
    }

    /**
     * Any change in the view state, such as score or time, makes the list rebind the row.
     */
    override fun areContentsTheSame(oldItem: BaseListItem<*, LiveEventsViewState>): Boolean {
        return oldItem is LiveMatchItem && oldItem.viewState == viewState
    }

    /**
     * Rows count as the same match when their first club names are equal; their contents are then
     * compared by areContentsTheSame.
     */
    override fun areItemsTheSame(oldItem: BaseListItem<*, LiveEventsViewState>): Boolean {
        return oldItem is LiveMatchItem && oldItem.viewState.club1Name == viewState.club1Name
    }
}
