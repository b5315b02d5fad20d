/*
 * Shows one team as a list row, with avatar, name, player count and one action button whose look
 * and click action follow the current user's relation to the team. renderView fills every field
 * and then calls updateActions, while payloadView redraws only the button. getChangePayload and
 * areContentsTheSame split the diff so that a change to waitingId alone redraws just the button.
 */
package by.meldazo.olimpbattle.ui.items.teams

import android.view.View
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemTeamBinding
import by.meldazo.olimpbattle.beans.teams.TeamBean
import by.meldazo.olimpbattle.ui.items.BaseListItem
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.extensions.setTextColorById
import by.valrerex.legacy.presentation.R as PresentationR
import com.ixdezo.core.material.R as MaterialR
import com.ixdezo.core.resources.strings.R as CoreStringsR
import com.ixdezo.legacy.strings.R as LegacyStringsR

/**
 * waitingId, joinedTeamId and invitationReceivedTeamIds are each compared with team.id to pick the
 * action; actionListener may be null, and then clicks do nothing.
 */
class TeamItem(
    val team: TeamBean,
    private val waitingId: Long?,
    private val joinedTeamId: Long?,
    private val invitationReceivedTeamIds: List<Long>,
    private val actionListener: ((TeamBean, Action) -> Unit)?
) : BaseListItem {
    /**
     * Each value is passed back with the team to actionListener when the button is clicked.
     */
    enum class Action {
        Leave,
        AcceptTeamRequest,
        CancelMyRequest,
        Capture,
        AskToJoin
    }

    override fun recycleView(view: View) {
        super.recycleView(view)
    }

    override val viewId: Int = R.layout.item_team

    override fun renderView(view: View, positionInAdapter: Int) {
        val binding = ItemTeamBinding.bind(view)
        // A null isLookingPlayers is treated as false.
        binding.avatar.setModel(team.photo, team.isLookingPlayers ?: false)
        binding.teamName.text = team.name
        binding.teamJoined.text =
            binding.root.context.getString(LegacyStringsR.string.tournament_card_joined_11, team.joined.toString())
        updateActions(binding)
    }

    override fun payloadView(view: View, positionInAdapter: Int, payloads: List<Any>) {
        val binding = ItemTeamBinding.bind(view)
        // Reads payloads[0], so the list must not be empty, and only the -1 marker from
        // getChangePayload triggers a redraw.
        if (payloads[0] == -1)
            updateActions(binding)
    }

    override fun getChangePayload(item: BaseListItem): Any? {
        if (item is TeamItem) {
            // Example: same photo, name and joined, but waitingId goes from null to 7, gives -1;
            // if the name also changed, null is returned.
            if (team.photo == item.team.photo &&
                team.name == item.team.name &&
                team.joined == item.team.joined &&
                waitingId != item.waitingId
            )
                return -1
        }
        return null
    }

    /**
     * Identity is the team id alone, so a row with changed fields is still the same item.
     */
    override fun areItemsTheSame(oldItem: BaseListItem): Boolean =
        oldItem is TeamItem && team.id == oldItem.team.id


    /**
     * Compares the fields that getChangePayload checks, plus the joined team and received
     * invitations, so a change to waitingId alone reaches payloadView with -1.
     */
    override fun areContentsTheSame(oldItem: BaseListItem): Boolean =
        oldItem is TeamItem &&
                team.photo == oldItem.team.photo &&
                team.name == oldItem.team.name &&
                team.joined == oldItem.team.joined &&
                waitingId == oldItem.waitingId &&
                joinedTeamId == oldItem.joinedTeamId &&
                invitationReceivedTeamIds == oldItem.invitationReceivedTeamIds

    // Chooses the button action from the user's membership and pending requests; hides the button if none applies
    private fun updateActions(binding: ItemTeamBinding) {
        val es = this@TeamItem
        // Branches are tried in order, so the first match wins; with team.id 7, joinedTeamId 7 and
        // 7 in invitationReceivedTeamIds, the result is Leave. With waitingId 3, joinedTeamId null
        // and team.id 7, no branch matches and the button is hidden.
        val action: Action? = when {
            es.joinedTeamId != null && es.joinedTeamId == es.team.id -> Action.Leave

            invitationReceivedTeamIds.contains(es.team.id) -> Action.AcceptTeamRequest

            es.waitingId != null &&
                    es.waitingId == es.team.id -> Action.CancelMyRequest

            // With no request and no team, joined 14 still offers Capture or AskToJoin depending
            // on captainId, but joined 15 or more gives no action.
            es.waitingId == null &&
                    es.joinedTeamId == null &&
                    es.team.joined < 15 &&
                    es.team.captainId == null -> Action.Capture

            es.waitingId == null &&
                    es.joinedTeamId == null &&
                    es.team.joined < 15 &&
                    es.team.captainId != null -> Action.AskToJoin

            else -> null
        }

        if (action == null) {
            binding.btnAction.gone()
        } else {
            when (action) {
                Action.Leave ->
                {
                    binding.btnAction.setBackgroundResource(PresentationR.drawable.shape_button_yellow)
                    binding.btnAction.setTextColorById(MaterialR.color.colorYellow)
                    binding.btnAction.setText(LegacyStringsR.string.common_leave)
                }
                Action.AcceptTeamRequest ->
                {
                    binding.btnAction.setBackgroundResource(PresentationR.drawable.shape_button_selected)
                    binding.btnAction.setTextColorById(MaterialR.color.textWhite)
                    binding.btnAction.setText(CoreStringsR.string.common_accept)
                }
                Action.CancelMyRequest ->
                {
                    binding.btnAction.setBackgroundResource(PresentationR.drawable.shape_button_yellow)
                    binding.btnAction.setTextColorById(MaterialR.color.colorYellow)
                    binding.btnAction.setText(CoreStringsR.string.common_button_cancel)
                }
                Action.Capture ->
                {
                    binding.btnAction.setBackgroundResource(PresentationR.drawable.shape_button_selected)
                    binding.btnAction.setTextColorById(MaterialR.color.textWhite)
                    binding.btnAction.setText(CoreStringsR.string.common_button_capture)
                }
                Action.AskToJoin ->
                {
                    binding.btnAction.setBackgroundResource(PresentationR.drawable.shape_button_selected)
                    binding.btnAction.setTextColorById(MaterialR.color.textWhite)
                    binding.btnAction.setText(CoreStringsR.string.common_button_join)
                }
            }
            binding.btnAction.show()
            // The listener captures the action chosen at this bind, so it stays valid only until
            // the next render or payload update replaces it.
            binding.btnAction.setOnClickListener {
                actionListener?.invoke(team, action)
            }
        }
    }
}
