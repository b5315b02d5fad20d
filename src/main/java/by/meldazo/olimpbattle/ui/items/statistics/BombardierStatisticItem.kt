/*
 * Fills one scorer row straight from the bean and matches rows across list updates by the scorer's
 * place.
 */
package by.meldazo.olimpbattle.ui.items.statistics

import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import by.meldazo.olimpbattle.beans.statistics.BombardierPlayerBean
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.valrerex.legacy.app.R

/** A scorer's row of the bombardiers tab: place, player, team and goals. */
data class BombardierStatisticItem(val player: BombardierPlayerBean) : BaseListItem {

    @LayoutRes
    override val viewId: Int = R.layout.item_statistic_bombardier

    override fun renderView(view: View, positionInAdapter: Int) {
        ViewCompat.requireViewById<TextView>(view, R.id.place).text = player.position.toString()
        ViewCompat.requireViewById<TextView>(view, R.id.name).text = player.name
        // The team name may be null; orEmpty clears the field so a recycled row drops the previous
        // scorer's team.
        ViewCompat.requireViewById<TextView>(view, R.id.teamName).text = player.teamName.orEmpty()
        ViewCompat.requireViewById<TextView>(view, R.id.goals).text = player.goals.toString()
    }

    /**
     * Identity is the place alone, not the player, so a different scorer taking the same place is
     * treated as the same row.
     */
    override fun areItemsTheSame(oldItem: BaseListItem) = player.position == (oldItem as? BombardierStatisticItem)?.player?.position
}
