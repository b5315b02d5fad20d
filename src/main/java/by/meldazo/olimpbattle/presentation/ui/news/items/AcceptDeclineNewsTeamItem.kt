/*
 * Renders a news entry about a team: an invitation to join it, or a player's request to join the
 * player's team. renderView draws the common part through BaseNewsItem and then calls
 * updateStatus, which shows the accept and decline buttons only while the entry is unanswered.
 * Each button hands an ActionType back through the action callback.
 */
package by.meldazo.olimpbattle.presentation.ui.news.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.meldazo.olimpbattle.domain.entity.news.News
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemNewsTeamBinding

/**
 * A team invitation to the player, or a player's request to join the player's team: accept and
 * decline while unanswered; once declined, a tap on the entry opens the declined team.
 */
class AcceptDeclineNewsTeamItem(news: News, action: (ActionType) -> Unit) :
    BaseNewsItem<ItemNewsTeamBinding>(news, action) {

    override val viewId: Int = R.layout.item_news_team

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemNewsTeamBinding =
        ItemNewsTeamBinding::inflate

    /**
     * The base class draws the shared content first, then the status-dependent part is applied on
     * top.
     */
    override fun renderView(binding: ItemNewsTeamBinding, positionInAdapter: Int) {
        super.renderView(binding, positionInAdapter)
        updateStatus(binding)
    }

    /**
     * Also used on its own to redraw an existing row after its status changes.
     */
    override fun updateStatus(binding: ItemNewsTeamBinding) = with(binding) {
        val request = viewState.actionType
        val unanswered = request.status == News.Action.Status.NotInteracted
        // Buttons stay hidden once the entry is answered in either direction. For example, a
        // Declined status hides them.
        actionContainer.visibility = if (unanswered) View.VISIBLE else View.GONE
        when (request) {
            is News.Action.InvitationInTeam -> {
                actionAccept.setOnClickListener { action(ActionType.TeamInviteAccept(request.teamId, request.teamName)) }
                actionDecline.setOnClickListener { action(ActionType.TeamInviteDecline(request.teamId)) }
                // Only a declined invitation makes the whole entry clickable, and a tap opens that
                // team. Other statuses leave the root listener as it was.
                if (request.status == News.Action.Status.Declined) {
                    root.setOnClickListener { action(ActionType.NavigateToDeclinedTeam(request.teamId)) }
                }
            }
            is News.Action.JoinInTeamRequest -> {
                // A join request carries both the requesting player's id and the team id, so
                // accepting or declining identifies the player as well as the team.
                actionAccept.setOnClickListener { action(ActionType.TeamRequestAccept(request.userId, request.teamId)) }
                actionDecline.setOnClickListener { action(ActionType.TeamRequestDecline(request.userId, request.teamId)) }
            }
            else -> Unit
        }
    }
}
