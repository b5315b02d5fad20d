/*
 * Binds one played head-to-head match into its row through view binding and matches rows across
 * updates by match id.
 */
package by.meldazo.olimpbattle.ui.items.statistics

import android.view.View
import androidx.annotation.LayoutRes
import by.meldazo.olimpbattle.beans.statistics.StatisticsMatchBean
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemH2hBinding
import com.ixdezo.ui.comon.hoursWithYearIfNotCurrent
import com.ixdezo.ui.comon.show

/** A played match of the head-to-head tab: date, teams, score and, for a team's own matches, its result. */
data class H2HItem(val match: StatisticsMatchBean) : BaseListItem {

    @LayoutRes
    override val viewId: Int = R.layout.item_h2h

    override fun renderView(view: View, positionInAdapter: Int) {
        val binding = ItemH2hBinding.bind(view)
        binding.date.text = match.date.hoursWithYearIfNotCurrent(view.context)
        binding.teams.text = "${match.clubName1} - ${match.clubName2}"
        binding.score.text = match.score.orEmpty()
        binding.result.text = match.result.orEmpty()
        // The result label is visible only when the match carries a result. Its text is still
        // cleared first, so a recycled row never holds a stale result.
        binding.result.show(match.result != null)
        // The winner icon is always hidden in this row.
        binding.ivWinner.show(false)
    }

    override fun areItemsTheSame(oldItem: BaseListItem) = match.id == (oldItem as? H2HItem)?.match?.id
}
