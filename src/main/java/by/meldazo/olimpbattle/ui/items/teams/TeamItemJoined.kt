/*
 * Shows the team the user has joined as a row with avatar, name, player count, a fixed leave
 * button and an optional indicator. It reuses TeamItem.Action so the same listener type serves
 * both rows. The payload and recycle methods only defer to BaseListItem.
 */
package by.meldazo.olimpbattle.ui.items.teams

import android.view.View
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemTeamJoinedBinding
import by.meldazo.olimpbattle.beans.teams.TeamBean
import by.meldazo.olimpbattle.ui.items.BaseListItem
import com.ixdezo.ui.comon.show
import com.ixdezo.legacy.strings.R as LegacyStringsR

class TeamItemJoined(
    val team: TeamBean,
    private val actionTeamListener: ((TeamBean, TeamItem.Action) -> Unit)?
) : BaseListItem {
    /**
     * Read only in renderView, so a new value shows after a rebind. It is not compared in
     * areContentsTheSame, so changing it alone leaves the contents equal.
     */
    var showIndicator: Boolean = false

    override fun getChangePayload(item: BaseListItem): Any? = super.getChangePayload(item)

    override fun payloadView(view: View, positionInAdapter: Int, payloads: List<Any>) {
        super.payloadView(view, positionInAdapter, payloads)
    }

    override fun recycleView(view: View) { super.recycleView(view) }
    override val viewId: Int = R.layout.item_team_joined

    override fun renderView(view: View, positionInAdapter: Int) {
        val header = ItemTeamJoinedBinding.bind(view)
        header.avatar.setModel(team.photo, team.isLookingPlayers ?: false)
        header.teamName.text = team.name
        header.teamJoined.text =
            header.root.context.getString(LegacyStringsR.string.team_list_players_count, team.joined)
        // The button is always Leave, unlike TeamItem, which picks among five actions.
        header.action.setText(LegacyStringsR.string.team_button_leave)
        header.action.setOnClickListener {
            actionTeamListener?.invoke(team, TeamItem.Action.Leave)
        }

        // Passes showIndicator to the show extension on every bind.
        header.indicator.show(showIndicator)
    }

    override fun areItemsTheSame(oldItem: BaseListItem): Boolean =
        oldItem is TeamItemJoined && team.id == oldItem.team.id

    /**
     * Compares only photo, name and joined, so a change to isLookingPlayers alone counts as equal
     * contents.
     */
    override fun areContentsTheSame(oldItem: BaseListItem): Boolean =
        oldItem is TeamItemJoined &&
                team.photo == oldItem.team.photo &&
                team.name == oldItem.team.name &&
                team.joined == oldItem.team.joined
}
