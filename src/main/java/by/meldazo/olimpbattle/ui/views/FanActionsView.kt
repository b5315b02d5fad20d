/*
 * Builds a horizontal strip of small icons for one player's match events inside a fan prediction
 * row. The constructor takes exactly one path. A missing player yields a single miss icon, and a
 * player with a card yields only the card icon. Any other player goes through setFanActions, which
 * picks icons from the sport, stat type, side and score mode. addAction and addCardAction place
 * each icon at leftMargin drawingPositionX and then advance that offset, so icons run left to
 * right in the order they are added.
 */
package by.meldazo.olimpbattle.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import by.valrerex.presentation.common.views.ImageViewWithBadge
import by.meldazo.olimpbattle.beans.career.CareerMatchCard
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubPredictionStatPlayerBean
import by.meldazo.olimpbattle.beans.tournament.fan.HealthType
import by.meldazo.olimpbattle.beans.tournament.fan.SpyStatus
import by.meldazo.olimpbattle.beans.tournament.fan.StatType
import by.meldazo.olimpbattle.enumes.Sport
import com.ixdezo.core.resources.common.R
import com.ixdezo.ui.comon.convertDpToPx

/**
 * Has no XML constructor; FanCompositionView creates it in code with the row's data, and isFirst
 * marks the left side of the row.
 */
@SuppressLint("ViewConstructor")
internal class FanActionsView(
    context: Context,
    val player: FanClubPredictionStatPlayerBean?,
    val isFirst: Boolean,
    val sport: Sport,
    val statType: StatType,
    val shouldShowScore: Boolean
) : FrameLayout(context) {

    /**
     * Left offset for the next icon. It starts at 0 and only grows, by drawingStep or
     * multipleAssistsTranslation per icon.
     */
    var drawingPositionX: Float = 0f
    /**
     * With 21dp icons, a 14dp step makes neighbours overlap by 7dp, while the 18dp step leaves
     * only a 3dp overlap.
     */
    private val drawingStep = convertDpToPx(14)
    private val multipleAssistsTranslation = convertDpToPx(18)

    init {
        // WRAP_CONTENT width lets the strip grow with the left margins of its children.
        layoutParams =
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT
            )
        if (player != null) {
            // A set card takes precedence, and then no goal, assist, injury or spy icon is added.
            player.card?.let {
                addCardAction(it)
            } ?: setFanActions(player)
        } else {
            // No player at all: a lone miss icon, which FanCompositionView uses for an empty side
            // in hockey or football penalties.
            addAction(FanActions.PENALTY_GROUP_MISS)
        }
    }

    /**
     * Hockey icons replace the goal and assist icons only for Sport.HOCKEY; every other sport uses
     * the football icons.
     */
    private fun setFanActions(player: FanClubPredictionStatPlayerBean) {
        val assistAction =
            if (sport == Sport.HOCKEY) FanActions.HOCKEY_ASSIST else FanActions.ASSIST
        val goalAction =
            if (sport == Sport.HOCKEY) FanActions.HOCKEY_GOAL else FanActions.GOAL
        // Injury appears only outside score mode, and it is added first so it sits leftmost.
        if (player.health?.value == HealthType.INJURY.value && shouldShowScore.not()) {
            addAction(FanActions.INJURY)
        }
        // In score mode only the spy icon, if any, is added; goals, assists and penalties are
        // skipped.
        if (shouldShowScore) {
            when (player.spyStatus) {
                SpyStatus.PEEPED -> {
                    addAction(FanActions.SPY_PEEPED)
                }
                SpyStatus.OPENED -> {
                    addAction(FanActions.SPY_OPENED)
                }
                SpyStatus.LOCKED -> {
                    addAction(FanActions.SPY_LOCKED)
                }
                else -> Unit
            }
        } else {
            // The first side puts assists before goals and steps 18dp after the assist. Example: 3
            // assists and 2 goals give an assist with badge 3 at 0dp, a goal with badge 2 at 18dp,
            // and the next slot at 32dp.
            if (isFirst) {
                when (statType) {
                    StatType.PENALTIES -> {
                        // Penalty stat: penaltyGoals above 0 gives one goal icon with no count, 0
                        // or below gives a miss icon, and null adds nothing.
                        player.penaltyGoals?.let { goals ->
                            if (goals > 0) {
                                addAction(goalAction)
                            } else {
                                addAction(FanActions.PENALTY_GROUP_MISS)
                            }
                        }
                    }
                    else -> {
                        if (player.isAssistsReceived) {
                            addAction(assistAction, player.assists ?: 0, isFirst)
                        }
                        // goals above 0 shows a goal icon with a count badge, or a single penalty
                        // icon instead when hasBestPlayerGoal is set. goals of 0 with
                        // hasBestPlayerGoal shows a penalty-miss icon, and null goals adds
                        // nothing.
                        player.goals?.let { goals ->
                            if (goals > 0) {
                                if (player.hasBestPlayerGoal) {
                                    addAction(FanActions.PENALTY)
                                } else {
                                    addAction(goalAction, goals)
                                }
                            }
                            if (player.goals == 0) {
                                if (player.hasBestPlayerGoal) {
                                    addAction(FanActions.FOOTBALL_PENALTY_MISS)
                                }
                            }
                        }
                    }
                }
            } else {
                // Same rules as the first side, except that goals come before assists and the
                // assist uses the normal 14dp step.
                when (statType) {
                    StatType.PENALTIES -> {
                        player.penaltyGoals?.let { goals ->
                            if (goals > 0) {
                                addAction(goalAction)
                            } else {
                                addAction(FanActions.PENALTY_GROUP_MISS)
                            }
                        }
                    }
                    else -> {
                        player.goals?.let { goals ->
                            if (goals > 0) {
                                if (player.hasBestPlayerGoal) {
                                    addAction(FanActions.PENALTY)
                                } else {
                                    addAction(goalAction, goals)
                                }
                            }
                            if (player.goals == 0) {
                                if (player.hasBestPlayerGoal) {
                                    addAction(FanActions.FOOTBALL_PENALTY_MISS)
                                }
                            }
                        }
                        if (player.isAssistsReceived) {
                            addAction(assistAction, player.assists ?: 0)
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds one 21dp icon at the current offset and then advances the offset. An amount above 1
     * shows a count badge, and hasAdditionalTranslation widens the step from 14dp to 18dp.
     */
    private fun addAction(action: FanActions, amount: Int = 1, hasAdditionalTranslation: Boolean = false) {
        val isNotSpy = action != FanActions.SPY_PEEPED &&
                action != FanActions.SPY_LOCKED && action != FanActions.SPY_OPENED
        val iconId = when (action) {
            FanActions.GOAL -> R.drawable.ic_goal_filled
            FanActions.ASSIST -> R.drawable.ic_assist_filled
            FanActions.PENALTY -> R.drawable.ic_penalty_filled
            FanActions.FOOTBALL_PENALTY_MISS -> R.drawable.ic_penalty_miss_filled
            FanActions.HOCKEY_GOAL -> R.drawable.ic_hockey_goal_filled
            FanActions.HOCKEY_ASSIST -> R.drawable.ic_hockey_assist_filled
            FanActions.PENALTY_GROUP_MISS -> by.valrerex.legacy.app.R.drawable.ic_hockey_miss_rounded
            FanActions.INJURY -> by.valrerex.legacy.presentation.R.drawable.ic_injury
            FanActions.SPY_PEEPED -> R.drawable.ic_eye_show
            FanActions.SPY_LOCKED -> R.drawable.ic_eye_locked
            FanActions.SPY_OPENED -> R.drawable.ic_eye_looking
        }
        val imageView = ImageViewWithBadge(context).apply {
            layoutParams = LayoutParams(
                convertDpToPx(21),
                convertDpToPx(21)
            ).apply {
                leftMargin = drawingPositionX.toInt()
            }
            // Only the injury icon is drawn centered without scaling in its 21dp box.
            action.takeIf { it == FanActions.INJURY }?.let { scaleType = ImageView.ScaleType.CENTER }
            setImageResource(iconId)
            // Reads as (buffed and not spy) or injury. A buffed player gets a border on every
            // non-spy icon, and the injury icon is always bordered.
            if (player?.isBuffed == true && isNotSpy || action == FanActions.INJURY) {
                setBorder(true)
            }
            if (amount > 1) {
                setBadge(amount)
            }
        }
        // Left-side icons are appended and right-side icons prepended. Position comes from
        // leftMargin alone, so the index only decides which overlapping icon draws on top.
        addView(imageView, if (isFirst) -1 else 0)

        drawingPositionX += if (hasAdditionalTranslation) multipleAssistsTranslation else drawingStep
    }

    /**
     * Card icons are 16dp, carry no badge or border, and use the normal 14dp step; YELLOW and
     * YELLOW_2 share one drawable.
     */
    private fun addCardAction(card: CareerMatchCard) {
        val iconId = when (card) {
            CareerMatchCard.YELLOW -> by.valrerex.legacy.app.R.drawable.ic_yellow_card
            CareerMatchCard.YELLOW_2 -> by.valrerex.legacy.app.R.drawable.ic_yellow_card
            CareerMatchCard.YELLOW_RED -> by.valrerex.legacy.app.R.drawable.ic_yellow_red_card
            CareerMatchCard.RED -> by.valrerex.legacy.app.R.drawable.ic_red_card
        }

        val imageView = ImageView(context).apply {
            layoutParams = LayoutParams(
                convertDpToPx(16),
                convertDpToPx(16)
            ).apply {
                leftMargin = drawingPositionX.toInt()
            }
            setImageResource(iconId)
        }
        addView(imageView, if (isFirst) -1 else 0)

        drawingPositionX += drawingStep
    }
}
