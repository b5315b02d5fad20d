package by.meldazo.olimpbattle.ui.items.tournaments.fan

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.LayoutRes
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubChangeMatchBean
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.valrerex.legacy.app.R
import com.ixdezo.ui.comon.hoursWithYearIfNotCurrent

/**
 * A match that a fan-club match may rest on instead of its own (the change-match screen): its
 * league, date and teams, ticked when it is the one chosen.
 */
class ChangeMatchItem(
    val match: FanClubChangeMatchBean,
    val checked: Boolean
) : BaseListItem {

    @LayoutRes
    override val viewId: Int = R.layout.item_change_match

    override fun renderView(view: View, positionInAdapter: Int) {
        view.findViewById<TextView>(R.id.league_name)!!.text = match.leagueName
        view.findViewById<TextView>(R.id.date)!!.text = match.date.hoursWithYearIfNotCurrent(view.context)
        view.findViewById<TextView>(R.id.team_1_name)!!.text = match.clubName1
        view.findViewById<TextView>(R.id.team_2_name)!!.text = match.clubName2.orEmpty()
        view.findViewById<RadioButton>(R.id.check)!!.isChecked = checked
    }

    override fun areItemsTheSame(oldItem: BaseListItem): Boolean =
        match.id == (oldItem as? ChangeMatchItem)?.match?.id

    override fun areContentsTheSame(oldItem: BaseListItem): Boolean =
        (oldItem as? ChangeMatchItem)?.let { it.match == match && it.checked == checked } == true
}
