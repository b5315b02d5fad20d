/*
 * Binds one team row of a qualification sub-stage table from a SubStageViewState: position, name,
 * round points, avatar, a qualified label, a reward amount and optional description texts.
 * renderView does all of the binding, and payloadView just calls it again, so any partial update
 * redraws the whole row. The diff callbacks match rows by team id and treat a row as unchanged
 * only when its whole state is equal. Each branch both shows or hides a view and sets its text, so
 * a reused view keeps nothing from the row it showed before.
 */
package by.meldazo.olimpbattle.ui.items.league

import android.view.View
import androidx.core.content.ContextCompat
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemQualificationSubStageBinding
import by.valrerex.presentation.extensions.setTextColorById
import by.valrerex.presentation.glide.GlideApp
import by.meldazo.olimpbattle.beans.tournament.Phase
import by.meldazo.olimpbattle.extensions.getOrdinalInt
import by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings.SubStageViewState
import by.meldazo.olimpbattle.ui.items.BaseListItem
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.invisible
import com.ixdezo.ui.comon.show
import com.bumptech.glide.request.RequestOptions

class QualificationSubStageItem(
    val state: SubStageViewState,
    val avatarClickListener: (Long) -> Unit
) : BaseListItem {
    override val viewId: Int = R.layout.item_qualification_sub_stage

    override fun renderView(view: View, positionInAdapter: Int) {
        ItemQualificationSubStageBinding.bind(view).apply {
            val descViews = listOf(descPts, descReward)

            val standings = state.standing
            val currPhase = state.currPhase
            val currRound = state.currRound
            val maxQualificationRound = state.maxQualificationRound
            val selectedRound = state.selectedRound
            // viewRoundTable is true only when the selected round is the last qualification round.
            // It switches the qualified label and the description texts between a final-result
            // view and a single-round view.
            val viewRoundTable = selectedRound == maxQualificationRound

            position.text = standings.position.toString()
            teamName.text = standings.name
            // The label appears only if the team has a proceedStage no later than the round being
            // viewed. For example, proceedStage 2 shows it when selectedRound is 3 and hides it
            // when selectedRound is 1.
            if (standings.proceedStage != null && standings.proceedStage!! <= selectedRound) {
                qualified.show()
                // A stage equal to the selected round means the team qualified in exactly this
                // round, shown in the positive color. An earlier stage takes the secondary color.
                when (standings.proceedStage) {
                    selectedRound -> {
                        qualified.setText(R.string.qualified_current_round)
                        qualified.setTextColor(
                            ContextCompat.getColor(
                                root.context,
                                by.valrerex.legacy.presentation.R.color.positive_foreground
                            )
                        )
                    }
                    else -> {
                        qualified.setTextColorById(by.valrerex.legacy.presentation.R.color.text_secondary)
                        // In the final-round table the label shows the placeholder text instead of
                        // a round, and it is hidden when placeholder is null. In other rounds it
                        // names the earlier round as an ordinal.
                        if (viewRoundTable) {
                            qualified.text = standings.placeholder ?: ""
                            qualified.show(standings.placeholder != null)
                        } else {
                            qualified.text = root.context.resources.getString(
                                R.string.qualified_other_round,
                                root.context.getOrdinalInt(standings.proceedStage!!)
                            )
                        }
                    }
                }
            } else {
                // The text is cleared as well as hidden, so a reused view carries no old text.
                qualified.gone()
                qualified.text = ""
            }

            points.text = standings.roundPoints.toString()

            GlideApp
                .with(root.context)
                .load(state.standing.photo)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(by.valrerex.legacy.presentation.R.drawable.ic_placeholder_team)
                .fallback(by.valrerex.legacy.presentation.R.drawable.ic_placeholder_team)
                .into(avatar)
            // A click reports the team id unless the row is the user's own team. When myTeamId is
            // null, every avatar is clickable.
            avatar.setOnClickListener {
                if (state.myTeamId == null || state.myTeamId != state.standing.id) {
                    avatarClickListener(standings.id)
                }
            }
            // A null reward hides the amount, but the label becomes invisible rather than gone, so
            // it still keeps its space in the layout.
            if (standings.reward == null) {
                rewardLabel.invisible()
                reward.gone()
                reward.text = ""
            } else {
                rewardLabel.show()
                reward.show()
                reward.text = root.context.resources.getString(
                    R.string.common_coins,
                    standings.reward?.format()
                )
                // While the qualification phase is current and the viewed round is the current one
                // or later, the reward uses the secondary color. Earlier rounds, and every round
                // once another phase is current, use the accent color.
                if (currPhase == Phase.QUALIFICATION.position && selectedRound >= currRound) {
                    reward.setTextColorById(by.valrerex.legacy.presentation.R.color.text_secondary)
                } else {
                    reward.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            by.valrerex.legacy.presentation.R.color.accent_primary
                        )
                    )
                }
            }

            // The equivalent note appears only in the final-round table. The points and reward
            // descriptions always show when showDesc is set and only switch between result wording
            // and round wording.
            if (state.showDesc) {
                descEquivalent.show(viewRoundTable)
                descViews.forEach { it.show() }
                descPts.setText(
                    if (viewRoundTable)
                        R.string.league_pts_result_desc
                    else
                        R.string.league_pts_round_desc
                )
                descReward.setText(
                    if (viewRoundTable)
                        R.string.league_reward_result_desc
                    else
                        R.string.league_reward_round_desc
                )
            } else {
                descEquivalent.gone()
                descViews.forEach { it.gone() }
                descPts.text = ""
                descReward.text = ""
            }

        }
    }

    /**
     * Payloads are ignored and the whole row is rebound.
     */
    override fun payloadView(view: View, positionInAdapter: Int, payloads: List<Any>) {
        renderView(view, positionInAdapter)
    }

    override fun areContentsTheSame(oldItem: BaseListItem): Boolean {
        return (oldItem as? QualificationSubStageItem)?.state == state
    }

    override fun areItemsTheSame(oldItem: BaseListItem): Boolean {
        // Rows match by standing id. An old item of another type yields null, which never equals
        // the non-null id, so it counts as a different item.
        return (oldItem as? QualificationSubStageItem)?.state?.standing?.id == state.standing.id
    }

    /**
     * Every call returns a non-null payload, and payloadView handles it with a full rebind.
     */
    override fun getChangePayload(oldItem: BaseListItem): Any? {
        return Any()
    }
}
