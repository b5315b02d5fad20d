/*
 * Builds a horizontal row of small icons that describe one player's penalty involvement in a
 * fan-club prediction stat. Construction does all the work: init sizes the row and, when a player
 * is given, setActions adds one icon per penalty role, then a spy icon, then a card icon. A shared
 * offset leaves the first icon flush and gives later penalty or card icons a 2dp gap. isFirst
 * decides whether icons are appended at the end or pushed onto the start.
 */
package by.meldazo.olimpbattle.ui.views

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import by.valrerex.legacy.app.R
import by.valrerex.presentation.common.views.ImageViewWithBadge
import by.valrerex.presentation.common.views.ImageViewWithBorderNBadgeBottom
import by.meldazo.olimpbattle.beans.career.CareerMatchCard
import by.meldazo.olimpbattle.beans.predictions.PenaltyRole
import by.meldazo.olimpbattle.beans.predictions.PenaltyStatus
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubPredictionStatPenaltyRoleBean
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubPredictionStatPlayerBean
import by.meldazo.olimpbattle.beans.tournament.fan.HealthType
import by.meldazo.olimpbattle.beans.tournament.fan.SpyStatus

import com.ixdezo.ui.comon.convertDpToPx

internal class PenaltyContainer(
    context: Context,
    private val player: FanClubPredictionStatPlayerBean?,
    private val isFirst: Boolean,
    private val shouldShowScore: Boolean,
    private val isSwitchEnabled: Boolean,
    private val isLive: Boolean
) : LinearLayout(context) {
    private val margin: Int
    /**
     * Margin for the next penalty or card icon. It stays 0 until the first penalty role is
     * processed or a card is added, then it becomes margin.
     */
    private var offset: Int = 0

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        margin = context.convertDpToPx(2)
        // With a null player the row stays empty.
        player?.let {
            setActions(it)
        }
    }

    private fun setActions(player: FanClubPredictionStatPlayerBean) {
        if (isSwitchEnabled && shouldShowScore) {
            this.removeAllViews()
        }

        // A null penaltyRoles list adds no penalty icons. offset becomes margin after every role,
        // even one whose call adds no view, so only the first role's icon is placed with a zero
        // margin.
        player.penaltyRoles?.forEach { penaltyRole ->
            val isPredicted = player.predicted
            val isBuffed = player.isBuffed
            val health = player.health
            addPenaltyAction(
                penaltyRole,
                isPredicted,
                isBuffed,
                health?.value == HealthType.INJURY.value,
                player.spyStatus,
                shouldShowScore,
                isLive
            )
            offset = margin
        }
        // Spy and card icons come after the penalty icons. The card is added last, so it is not
        // counted in the spy icon's three-child check.
        player.spyStatus?.let {
            addSpyAction(it)
        }
        player.card?.let {
            addCardAction(it)
        }
    }

    private fun addCardAction(card: CareerMatchCard) {
        // YELLOW and YELLOW_2 share one drawable, so a second yellow looks the same as a first.
        val resource: Int = when (card) {
            CareerMatchCard.YELLOW -> R.drawable.ic_yellow_card
            CareerMatchCard.YELLOW_2 -> R.drawable.ic_yellow_card
            CareerMatchCard.YELLOW_RED -> R.drawable.ic_yellow_red_card
            CareerMatchCard.RED -> R.drawable.ic_red_card
        }
        val imageView = ImageView(context)
        val layoutParams = LayoutParams(
            imageView.convertDpToPx(16),
            imageView.convertDpToPx(16)
        )
        // With isFirst the icon is appended (index -1) and its margin is on the end side.
        // Otherwise it is inserted at index 0 with a start margin, so later icons come before
        // earlier ones: roles A then B give the order B, A.
        if (isFirst) {
            layoutParams.setMarginEnd(offset)
        } else {
            layoutParams.setMarginStart(offset)
        }
        imageView.layoutParams = layoutParams
        imageView.setImageResource(resource)
        addView(imageView, if (isFirst) -1 else 0)
        offset = margin
    }

    private fun addPenaltyAction(
        penaltyRole: FanClubPredictionStatPenaltyRoleBean,
        isPredicted: Boolean,
        isBuffed: Boolean?,
        hasInjure: Boolean = false,
        spyStatus: SpyStatus?,
        shouldShowScore: Boolean,
        isLive: Boolean
    ) {
        // A result icon is shown only when the player was predicted, the role has a status and the
        // score is hidden. Otherwise, outside live play, a role icon with a priority badge is
        // shown. In live play without a result, nothing is added.
        if (isPredicted && penaltyRole.status != null && !shouldShowScore) {
            // Injury wins over any result. For takers, GOAL and MISS map to scored or missed
            // icons. For goalkeepers the mapping is inverted: a MISS is a save and a GOAL is a
            // failed save. Any other combination falls back to the scored icon.
            val defaultImage = when {
                // if injured - show injured icon
                hasInjure -> by.valrerex.legacy.presentation.R.drawable.ic_injury
                (penaltyRole.status == PenaltyStatus.GOAL &&
                        (penaltyRole.penaltyRole == PenaltyRole.PENALTY_TAKER || penaltyRole.penaltyRole == PenaltyRole.SERIES_PENALTY_TAKER)) ->
                    com.ixdezo.core.resources.common.R.drawable.ic_penalty_filled
                (penaltyRole.status == PenaltyStatus.MISS &&
                        (penaltyRole.penaltyRole == PenaltyRole.PENALTY_TAKER || penaltyRole.penaltyRole == PenaltyRole.SERIES_PENALTY_TAKER)) ->
                    com.ixdezo.core.resources.common.R.drawable.ic_penalty_miss_filled
                (penaltyRole.status == PenaltyStatus.MISS &&
                        penaltyRole.penaltyRole == PenaltyRole.GOALKEEPER) ->
                    com.ixdezo.core.resources.common.R.drawable.ic_save_filled
                (penaltyRole.status == PenaltyStatus.GOAL &&
                        penaltyRole.penaltyRole == PenaltyRole.GOALKEEPER) ->
                    com.ixdezo.core.resources.common.R.drawable.ic_save_miss_filled
                else ->
                    com.ixdezo.core.resources.common.R.drawable.ic_penalty_filled
            }
            val imageView = ImageViewWithBadge(context)
            val layoutParams = LayoutParams(
                imageView.convertDpToPx(21),
                imageView.convertDpToPx(21)
            )
            if (isFirst) {
                layoutParams.setMarginEnd(offset)
            } else {
                layoutParams.setMarginStart(offset)
            }
            imageView.layoutParams = layoutParams
            imageView.setImageResource(defaultImage)
            imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            // The border marks an injured or buffed player; a null isBuffed counts as not buffed.
            imageView.setBorder(hasInjure || isBuffed == true)
            addView(imageView, if (isFirst) -1 else 0)
        } else if (!isLive) {
            // Predicted but without a status means the role still awaits a result, so its badge
            // shows priority 0 in PRIMARY colours.
            val shouldUnpredict = isPredicted && penaltyRole.status == null
            // Predicted with a null status and priority 2 gives PRIMARY with badge 0, and
            // unpredicted with priority 2 gives BLACK. Predicted with a status reaches this branch
            // only when the score is shown, and then it is always BLACK.
            val badgeColorScheme = when {
                penaltyRole.priority == 1 && isPredicted.not() -> ImageViewWithBorderNBadgeBottom.ColorScheme.PRIMARY
                shouldUnpredict -> ImageViewWithBorderNBadgeBottom.ColorScheme.PRIMARY
                else -> ImageViewWithBorderNBadgeBottom.ColorScheme.BLACK
            }
            val drawable = when (penaltyRole.penaltyRole) {
                PenaltyRole.GOALKEEPER -> by.valrerex.legacy.presentation.R.drawable.ic_goalkeeper_role
                PenaltyRole.PENALTY_TAKER,
                PenaltyRole.SERIES_PENALTY_TAKER -> by.valrerex.legacy.presentation.R.drawable.ic_penalty_role
            }
            // Only a PENALTY_TAKER with a purchased buff gets the yellow stroke.
            // SERIES_PENALTY_TAKER and a null flag use the divider colour.
            val strokeColor = if (
                penaltyRole.penaltyRole == PenaltyRole.PENALTY_TAKER &&
                penaltyRole.isBuffPurchased == true
            ) {
                by.valrerex.legacy.presentation.R.color.yellow_foreground
            } else {
                com.ixdezo.core.material.R.color.backgroundDivider
            }
            val imageView = ImageViewWithBorderNBadgeBottom(context)
            val layoutParams = LayoutParams(
                imageView.convertDpToPx(21),
                imageView.convertDpToPx(21)
            )
            if (isFirst) {
                layoutParams.setMarginEnd(offset)
            } else {
                layoutParams.setMarginStart(offset)
            }
            imageView.layoutParams = layoutParams
            imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            val padding = imageView.context.convertDpToPx(4)
            imageView.setPadding(padding, padding, padding, padding)
            imageView.setImageResource(drawable)
            // Unpredicted roles are drawn at half opacity.
            imageView.alpha = if (isPredicted) 1f else 0.5f
            imageView.setBadge(
                priority = if (shouldUnpredict) 0 else penaltyRole.priority,
                colorScheme = badgeColorScheme,
                strokeColor = strokeColor
            )
            addView(imageView, if (isFirst) -1 else 0)
        }
    }

    private fun addSpyAction(spyStatus: SpyStatus) {
        // The spy icon is added only while fewer than three icons exist. It goes at the start
        // during live play and at the end otherwise, with no margin and without changing offset.
        if (this.childCount < 3) {
            val childPosition = if (isLive) 0 else this.childCount
            val resource: Int = when (spyStatus) {
                SpyStatus.PEEPED -> com.ixdezo.core.resources.common.R.drawable.ic_eye_show
                SpyStatus.OPENED -> com.ixdezo.core.resources.common.R.drawable.ic_eye_looking
                SpyStatus.LOCKED -> com.ixdezo.core.resources.common.R.drawable.ic_eye_locked
            }
            val imageView = ImageView(context)
            val layoutParams = LayoutParams(
                imageView.convertDpToPx(21),
                imageView.convertDpToPx(21)
            )
            imageView.layoutParams = layoutParams
            imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            imageView.setImageResource(resource)
            addView(imageView, childPosition)
        }
    }
}
