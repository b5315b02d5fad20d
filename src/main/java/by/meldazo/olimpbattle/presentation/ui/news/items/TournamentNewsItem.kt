/*
 * Renders a news entry about a tournament: an invitation to join it, or a joined one that can be
 * predicted. renderView draws the shared content, starts a countdown to the start date and wires
 * the action button. It then calls updateStatus, which shows the button only while the entry is
 * unanswered and labels it join or predict. recycleView stops the countdown before the row is
 * reused.
 */
package by.meldazo.olimpbattle.presentation.ui.news.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.meldazo.olimpbattle.domain.entity.news.News
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemNewsTournamentBinding
import com.ixdezo.core.resources.strings.R as StringsR

/**
 * A tournament the player is invited to join, or has joined and may predict: the action while
 * unanswered, and the time left until the tournament starts.
 */
class TournamentNewsItem(news: News, action: (ActionType) -> Unit) :
    BaseNewsItem<ItemNewsTournamentBinding>(news, action) {

    override val viewId: Int = R.layout.item_news_tournament

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemNewsTournamentBinding =
        ItemNewsTournamentBinding::inflate

    override fun renderView(binding: ItemNewsTournamentBinding, positionInAdapter: Int) {
        super.renderView(binding, positionInAdapter)
        // Only these two action types carry a start date. Any other type gets null, which hides
        // the timer.
        val startDate = when (val tournament = viewState.actionType) {
            is News.Action.InviteInTournament -> tournament.startDate
            is News.Action.PredictTournament -> tournament.startDate
            else -> null
        }
        binding.timer.visibility = if (startDate != null) View.VISIBLE else View.GONE
        startDate?.let(binding.timer::setDate)
        // The action type is read again at tap time, so a status change applied later is seen.
        // positionInAdapter is captured from this bind and sent with a join, so the row can be
        // found afterwards.
        binding.page1Action.setOnClickListener {
            when (val tournament = viewState.actionType) {
                is News.Action.InviteInTournament -> action(ActionType.TournamentJoin(tournament.tournamentId, positionInAdapter))
                is News.Action.PredictTournament -> action(ActionType.TournamentPredict(tournament.tournamentId))
                else -> Unit
            }
        }
        updateStatus(binding)
    }

    override fun recycleView(binding: ItemNewsTournamentBinding) {
        // Stops the countdown before the base class recycles the row, so the timer does not keep
        // running for a view that is about to be reused.
        binding.timer.cancelTimer()
        super.recycleView(binding)
    }

    override fun updateStatus(binding: ItemNewsTournamentBinding) {
        val tournament = viewState.actionType
        // The button only shows while the status is NotInteracted. For example, an Interacted
        // invitation hides it.
        binding.page1Action.visibility =
            if (tournament.status == News.Action.Status.NotInteracted) View.VISIBLE else View.GONE
        binding.page1Action.setText(
            if (tournament is News.Action.PredictTournament) StringsR.string.common_button_predict else StringsR.string.common_button_join
        )
    }
}
