package by.meldazo.olimpbattle.ui.items.statistics

import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import by.meldazo.olimpbattle.beans.statistics.StatsBean
import by.meldazo.olimpbattle.beans.statistics.StatsColors
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.meldazo.olimpbattle.ui.views.MyScoreStatisticsView
import by.valrerex.legacy.app.R
import kotlin.math.ceil

/**
 * One statistic of a match (the statistics tab): its name, each side's value, and the two bars
 * ([MyScoreStatisticsView]) in the colours the server gives, each a share of the two values' sum.
 */
data class StatisticItem(val stat: StatsBean) : BaseListItem {

    @LayoutRes
    override val viewId: Int = R.layout.item_statistic

    override fun renderView(view: View, positionInAdapter: Int) {
        view.findViewById<TextView>(R.id.title)!!.text = stat.name
        view.findViewById<TextView>(R.id.home_value)!!.text = stat.home.label()
        view.findViewById<TextView>(R.id.away_value)!!.text = stat.away.label()
        view.findViewById<MyScoreStatisticsView>(R.id.left)!!.apply {
            max = ceil(stat.home + stat.away).toInt().coerceAtLeast(1)
            setProgress(stat.home, stat.homeColor ?: StatsColors.YELLOW, stat.away, stat.awayColor ?: StatsColors.YELLOW, false)
        }
    }

    private fun Float.label() = if (this % 1f == 0f) toInt().toString() else toString()

    override fun areItemsTheSame(oldItem: BaseListItem) = stat.name == (oldItem as? StatisticItem)?.stat?.name
}
