/*
 * Renders one match event as a row on the left or right side. renderView shows the group for the
 * state's position and hides the other. It then calls renderState twice: once with the state's
 * minute and event for the shown side, and once with nulls to blank the hidden side. renderState
 * fills the minute text, player names, own-goal label and icon according to the event's subtype.
 */
package by.meldazo.olimpbattle.ui.items.statistics

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemOverviewBinding
import by.meldazo.olimpbattle.fragments.statistics.AutoGoal
import by.meldazo.olimpbattle.fragments.statistics.Change
import by.meldazo.olimpbattle.fragments.statistics.Event
import by.meldazo.olimpbattle.fragments.statistics.Goal
import by.meldazo.olimpbattle.fragments.statistics.NoPenaltyGoal
import by.meldazo.olimpbattle.fragments.statistics.OnePlayerEvent
import by.meldazo.olimpbattle.fragments.statistics.OverviewItemViewState
import by.meldazo.olimpbattle.fragments.statistics.PenaltyMissed
import by.meldazo.olimpbattle.fragments.statistics.Position
import by.meldazo.olimpbattle.fragments.statistics.RedCard
import by.meldazo.olimpbattle.fragments.statistics.ScoreChangeAndOwnGoal
import by.meldazo.olimpbattle.fragments.statistics.ScoreChangeAndPenalty
import by.meldazo.olimpbattle.fragments.statistics.SecondCard
import by.meldazo.olimpbattle.fragments.statistics.TwoPlayersEvent
import by.meldazo.olimpbattle.fragments.statistics.YellowCard
import by.meldazo.olimpbattle.ui.items.BaseListItem

import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show

class OverviewListItem(val overviewItemViewState: OverviewItemViewState): BaseListItem {

    override val viewId: Int = R.layout.item_overview

    override fun renderView(view: View, positionInAdapter: Int) {
        val binding = ItemOverviewBinding.bind(view)
        // Any position other than LEFT or RIGHT falls into the empty else branch, leaving the
        // view's groups and texts as the previous bind left them.
        when (overviewItemViewState.position) {
            Position.LEFT -> {
                binding.groupLeft.show()
                binding.groupRight.gone()
                renderState(
                    minuteView = binding.minuteLeft,
                    eventView = binding.eventLeft,
                    player1View = binding.player1NameLeft,
                    autoGoalView = binding.autoGoalLabelLeft,
                    player2View = binding.player2NameLeft,
                    minute = overviewItemViewState.minute,
                    additionalMinute = overviewItemViewState.additionalMinute,
                    event = overviewItemViewState.event
                )
                // Blanking the hidden side keeps a reused view from holding stale minute, names
                // and label from an earlier row in the group that is now hidden.
                renderState(
                    minuteView = binding.minuteRight,
                    eventView = binding.eventRight,
                    player1View = binding.player1NameRight,
                    autoGoalView = binding.autoGoalLabelRight,
                    player2View = binding.player2NameRight,
                    minute = null,
                    additionalMinute = null,
                    event = null
                )

            }
            Position.RIGHT -> {
                binding.groupLeft.gone()
                binding.groupRight.show()

                renderState(
                    minuteView = binding.minuteLeft,
                    eventView = binding.eventLeft,
                    player1View = binding.player1NameLeft,
                    autoGoalView = binding.autoGoalLabelLeft,
                    player2View = binding.player2NameLeft,
                    minute = null,
                    additionalMinute = null,
                    event = null
                )
                renderState(
                    minuteView = binding.minuteRight,
                    eventView = binding.eventRight,
                    player1View = binding.player1NameRight,
                    autoGoalView = binding.autoGoalLabelRight,
                    player2View = binding.player2NameRight,
                    minute = overviewItemViewState.minute,
                    additionalMinute = overviewItemViewState.additionalMinute,
                    event = overviewItemViewState.event
                )

            }

            else -> {
            }
        }
    }

    override fun payloadView(view: View, positionInAdapter: Int, payloads: List<Any>) {
        renderView(view, positionInAdapter)
    }

    /**
     * Identity is full equality of the view state, so a change to any field of the state makes the
     * row count as a different item, not as the same item with new contents.
     */
    override fun areItemsTheSame(oldItem: BaseListItem): Boolean = areContentsTheSame(oldItem)

    override fun areContentsTheSame(oldItem: BaseListItem): Boolean {
        if (oldItem !is OverviewListItem) return false
        return oldItem.overviewItemViewState == overviewItemViewState
    }

    override fun getChangePayload(item: BaseListItem) {
        onChangePayload(item)
    }

    private fun renderState(
        minuteView: TextView,
        eventView: ImageView,
        player1View: TextView,
        autoGoalView: TextView,
        player2View: TextView,
        minute: Int?,
        additionalMinute: Int?,
        event: Event?
    ) {
        with(player2View.resources) {
            // With minute 45 and additionalMinute 2, the with-additional-minute string gets both
            // numbers. With minute 45 and no additional minute, the single-minute string is used.
            // A null minute gives empty text whatever additionalMinute holds.
            minuteView.text = when {
                minute == null -> ""
                additionalMinute != null -> getString(
                    R.string.my_score_minute_with_additional_minute,
                    minute,
                    additionalMinute
                )
                else -> getString(
                    R.string.my_score_minute,
                    minute
                )
            }
            // The first name comes from player for single-player events and from player1 for
            // two-player events; any other case, including null, clears it.
            player1View.text = when (event) {
                is OnePlayerEvent -> event.player
                is TwoPlayersEvent -> event.player1
                else -> ""
            }
            // The own-goal label is set only for AutoGoal and cleared otherwise, so a reused view
            // does not carry it over to another event.
            if (event is AutoGoal) {
                autoGoalView.setText(com.ixdezo.legacy.strings.R.string.my_score_auto_goal)
            } else {
                autoGoalView.text = ""
            }
            // For two-player events the second player is formatted with the arrow string;
            // single-player events set null and every other case sets empty text.
            player2View.text = when (event) {
                is TwoPlayersEvent -> getString(R.string.my_score_players_arrow, event.player2)
                is OnePlayerEvent -> null
                else -> ""
            }
            // This when is used as an expression with no else, so it must be exhaustive over
            // Event?. A new Event subtype not covered by these branches needs its own case here.
            // AutoGoal and ScoreChangeAndOwnGoal share one icon.
            val image: Int? = when (event) {
                is Goal -> com.ixdezo.core.resources.common.R.drawable.ic_goal
                is AutoGoal -> R.drawable.ic_auto_goal
                is YellowCard -> R.drawable.ic_yellow_card
                is RedCard -> R.drawable.ic_red_card
                is SecondCard -> R.drawable.ic_second_card
                is NoPenaltyGoal -> R.drawable.ic_no_goal
                is Change -> com.ixdezo.core.resources.common.R.drawable.ic_substitution
                is ScoreChangeAndOwnGoal -> R.drawable.ic_auto_goal
                is ScoreChangeAndPenalty -> com.ixdezo.core.resources.common.R.drawable.ic_penalty
                is PenaltyMissed -> com.ixdezo.core.resources.common.R.drawable.ic_penalty_missed
                null -> null
            }
            // The icon is set and shown only when a drawable was chosen. A null event hides the
            // icon view but leaves its previous drawable in place.
            image?.let(eventView::setImageResource)
            image?.let { eventView.show() } ?: eventView.gone()
        }
    }

    fun onChangePayload(oldItem: BaseListItem) {}
}
