/*
 * Draws one row of a fan prediction table as two mirrored sides, each with an avatar, a name, a
 * score text and an actions container. setLine rebuilds everything on every bind. It clears old
 * action views, sets the name widths for the stat type, fills each side with a loaded player or a
 * placeholder, and adds either a PenaltyContainer or a FanActionsView depending on score mode and
 * the player's data. Later steps override earlier ones: name checks, prediction styling, spy score
 * coloring and the own-user indicator run in that order. Clicks on an avatar or a name go out
 * through playerListener.
 */
package by.meldazo.olimpbattle.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.TextViewCompat
import by.valrerex.legacy.app.databinding.ViewCompositionBinding
import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.extensions.setTextColorById
import by.valrerex.presentation.glide.GlideApp
import by.meldazo.olimpbattle.beans.groups.isCelebrity
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubPredictionStatPlayerBean
import by.meldazo.olimpbattle.beans.tournament.fan.StatType
import by.meldazo.olimpbattle.enumes.Sport
import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.invisible
import com.ixdezo.ui.comon.show
import com.bumptech.glide.request.RequestOptions
import kotlin.random.Random

/**
 * Row padding in dp, converted to pixels in init: 4dp above and below, none at the sides.
 */
private const val MARGIN_TOP = 4

private const val MARGIN_BOTTOM = 4

private const val MARGIN_START = 0

private const val MARGIN_END = 0

class FanCompositionView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    /**
     * Inflated with attachToRoot true, so the layout's views become direct children of this
     * ConstraintLayout.
     */
    private val binding: ViewCompositionBinding =
        ViewCompositionBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Receives the tapped side's bean, which may be null for an empty side, and whether the tap
     * was on the avatar (true) or the name (false).
     */
    var playerListener: ((FanClubPredictionStatPlayerBean?, Boolean) -> Unit)? = null

    init {
        setPadding(
            convertDpToPx(MARGIN_START),
            convertDpToPx(MARGIN_TOP),
            convertDpToPx(MARGIN_END),
            convertDpToPx(MARGIN_BOTTOM)
        )
    }

    /**
     * Must be called on every bind, because views are reused and every visibility, alpha, style
     * and listener is set again here. The playersPair element that is null or has an empty
     * firstName is treated as an empty side.
     */
    fun setLine(
        playersPair: Pair<FanClubPredictionStatPlayerBean?, FanClubPredictionStatPlayerBean?>,
        myId: Long?,
        statType: StatType,
        sport: Sport,
        enablePlaceholders: Boolean,
        shouldShowScore: Boolean,
        isSwitchEnabledOrInvisible: Boolean,
        isLive: Boolean
    ) {
        // Removes action icons from the previous bind; without this, icons would pile up each time
        // the row is rebound.
        binding.firstActions.removeAllViews()
        binding.secondActions.removeAllViews()

        // Both containers' current constraints are cloned, edited and applied back, so the
        // layout's other constraints are kept.
        val firstSet = ConstraintSet()
        val secondSet = ConstraintSet()
        firstSet.clone(binding.firstContainer)
        secondSet.clone(binding.secondContainer)

        // For penalties the names stretch to fill the space between their constraints; for other
        // stats they wrap their text.
        if (statType == StatType.PENALTIES) {
            firstSet.constrainDefaultWidth(binding.first.id, ConstraintSet.MATCH_CONSTRAINT_SPREAD)
            secondSet.constrainDefaultWidth(binding.second.id, ConstraintSet.MATCH_CONSTRAINT_SPREAD)

            firstSet.constrainWidth(binding.first.id, ConstraintSet.MATCH_CONSTRAINT)
            secondSet.constrainWidth(binding.second.id, ConstraintSet.MATCH_CONSTRAINT)
        } else {
            firstSet.constrainDefaultWidth(binding.first.id, ConstraintSet.MATCH_CONSTRAINT_WRAP)
            secondSet.constrainDefaultWidth(binding.second.id, ConstraintSet.MATCH_CONSTRAINT_WRAP)

            firstSet.constrainWidth(binding.first.id, ConstraintSet.WRAP_CONTENT)
            secondSet.constrainWidth(binding.second.id, ConstraintSet.WRAP_CONTENT)
        }
        firstSet.applyTo(binding.firstContainer)
        secondSet.applyTo(binding.secondContainer)

        // A player with a first name is shown fully: the avatar is loaded circle-cropped with a
        // user placeholder, and the name's alpha and background are reset in case this view last
        // held a placeholder.
        if (!playersPair.first?.firstName.isNullOrEmpty()) {
            binding.firstImg.show()
            binding.firstActions.show()
            GlideApp.with(context)
                .load(playersPair.first?.photo)
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.ic_placeholder_user))
                .fallback(R.drawable.ic_placeholder_user).into(binding.firstImg)
            binding.first.background = null
            binding.first.alpha = 1f
        } else {
            // With placeholders on, the empty side is dimmed to half opacity and its name gets a
            // fixed width of 40 to 99 dp, chosen again on every bind.
            if (enablePlaceholders) {
                binding.firstImg.alpha = 0.5f
                binding.first.alpha = 0.5f
                // Placeholder name gets a random width
                val width = Random.nextInt(40, 100)
                val set = ConstraintSet()
                set.clone(binding.firstContainer)
                set.constrainDefaultWidth(binding.first.id, ConstraintSet.WRAP_CONTENT)
                set.constrainWidth(binding.first.id, convertDpToPx(width))
                set.constrainedWidth(binding.first.id, true)
                set.applyTo(binding.firstContainer)
            } else {
                binding.firstImg.invisible()
            }

            // In hockey or football penalties an empty side still shows a single miss icon, using
            // a FanActionsView with a null player.
            if ((sport == Sport.HOCKEY || sport == Sport.FOOTBALL) && statType == StatType.PENALTIES) {
                binding.firstActions.show()
                binding.firstActions.addView(
                    FanActionsView(
                        context,
                        null,
                        false,
                        sport,
                        statType,
                        shouldShowScore
                    )
                )
            } else {
                // The empty first side's actions stay invisible and keep their space, while the
                // second side below uses gone and collapses.
                binding.firstActions.invisible()
            }
        }

        if (!playersPair.second?.firstName.isNullOrEmpty()) {
            binding.secondImg.show()
            binding.secondActions.show()
            GlideApp.with(context)
                .load(playersPair.second?.photo)
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.ic_placeholder_user))
                .fallback(R.drawable.ic_placeholder_user).into(binding.secondImg)
            binding.second.background = null
            binding.second.alpha = 1f
        } else {
            if (enablePlaceholders) {
                binding.secondImg.alpha = 0.5f
                binding.second.alpha = 0.5f
                // Placeholder name gets a random width
                val width = Random.nextInt(40, 100)
                val set = ConstraintSet()
                set.clone(binding.secondContainer)
                set.constrainDefaultWidth(binding.second.id, ConstraintSet.WRAP_CONTENT)
                set.constrainWidth(binding.second.id, convertDpToPx(width))
                set.constrainedWidth(binding.second.id, true)
                set.applyTo(binding.secondContainer)
            } else {
                binding.secondImg.invisible()
            }

            if ((sport == Sport.HOCKEY || sport == Sport.FOOTBALL) && statType == StatType.PENALTIES) {
                binding.secondActions.show()
                binding.secondActions.addView(
                    FanActionsView(
                        context,
                        null,
                        false,
                        sport,
                        statType,
                        shouldShowScore
                    )
                )
            } else {
                binding.secondActions.gone()
            }
        }

        // Score mode, which comes from the RIGHT switch position in FanPredictionsStatItem. Each
        // side takes the first matching case: penalty roles, then card, then penalties or spy
        // status, then a plain prediction text.
        if (shouldShowScore) {
            // With penalty roles, the score text appears only when a prediction exists and the
            // stat is not penalties. The actions container appears only when the switch is enabled
            // or the stat is penalties.
            if (!playersPair.first?.penaltyRoles.isNullOrEmpty()) {
                binding.firstScore.text = playersPair.first?.prediction
                binding.firstScore.show(
                    playersPair.first?.prediction != null &&
                            statType != StatType.PENALTIES
                )
                binding.firstActions.show(isSwitchEnabledOrInvisible || statType == StatType.PENALTIES)
                playersPair.first?.let {
                    binding.firstActions.addView(
                        PenaltyContainer(
                            context,
                            it,
                            true,
                            shouldShowScore,
                            isSwitchEnabledOrInvisible,
                            isLive
                        )
                    )
                }
            } else if (playersPair.first?.card != null) {
                binding.firstScore.gone()
                binding.firstActions.show()
                playersPair.first?.let {
                    binding.firstActions.addView(
                        FanActionsView(
                            context,
                            it,
                            true,
                            sport,
                            statType,
                            true
                        )
                    )
                }
            } else if (statType == StatType.PENALTIES || playersPair.first?.spyStatus != null) {
                binding.firstScore.gone()
                binding.firstActions.show()
                playersPair.first?.let {
                    binding.firstActions.addView(
                        FanActionsView(
                            context,
                            it,
                            true,
                            sport,
                            statType,
                            true
                        )
                    )
                }
            } else {
                binding.firstScore.text = playersPair.first?.prediction
                binding.firstScore.show(playersPair.first?.prediction != null)
                binding.firstActions.gone()
            }

            if (!playersPair.second?.penaltyRoles.isNullOrEmpty()) {
                binding.secondScore.text = playersPair.second?.prediction
                binding.secondScore.show(
                    playersPair.second?.prediction != null &&
                            statType != StatType.PENALTIES
                )
                binding.secondActions.show(isSwitchEnabledOrInvisible || statType == StatType.PENALTIES)
                playersPair.second?.let {
                    binding.secondActions.addView(
                        PenaltyContainer(
                            context,
                            it,
                            false,
                            shouldShowScore,
                            isSwitchEnabledOrInvisible,
                            isLive
                        )
                    )
                }
            } else if (playersPair.second?.card != null) {
                binding.secondScore.gone()
                binding.secondActions.show()
                playersPair.second?.let {
                    binding.secondActions.addView(
                        FanActionsView(
                            context,
                            it,
                            false,
                            sport,
                            statType,
                            true
                        )
                    )
                }
            } else if (statType == StatType.PENALTIES || playersPair.second?.spyStatus != null) {
                binding.secondScore.gone()
                binding.secondActions.show()
                playersPair.second?.let {
                    binding.secondActions.addView(
                        FanActionsView(
                            context,
                            it,
                            false,
                            sport,
                            statType,
                            true
                        )
                    )
                }
            } else {
                binding.secondScore.text = playersPair.second?.prediction
                binding.secondScore.show(playersPair.second?.prediction != null)
                binding.secondActions.gone()
            }
        } else {
            binding.firstActions.show()
            binding.firstScore.gone()

            if (!playersPair.first?.penaltyRoles.isNullOrEmpty()) {
                binding.firstScore.text = playersPair.first?.prediction
                binding.firstScore.show(
                    !isSwitchEnabledOrInvisible &&
                            playersPair.first?.prediction != null &&
                            statType != StatType.PENALTIES
                )
                playersPair.first?.let {
                    binding.firstActions.addView(
                        PenaltyContainer(
                            context,
                            it,
                            true,
                            shouldShowScore,
                            isSwitchEnabledOrInvisible,
                            isLive
                        )
                    )
                }
            } else {
                playersPair.first?.let {
                    binding.firstActions.addView(FanActionsView(context, it, true, sport, statType, shouldShowScore))
                }
            }

            binding.secondScore.gone()
            binding.secondActions.show()
            if (!playersPair.second?.penaltyRoles.isNullOrEmpty()) {
                binding.secondScore.text = playersPair.second?.prediction
                binding.secondScore.show(
                    !isSwitchEnabledOrInvisible &&
                            playersPair.second?.prediction != null &&
                            statType != StatType.PENALTIES
                )
                binding.secondActions.show()
                playersPair.second?.let {
                    binding.secondActions.addView(
                        PenaltyContainer(
                            context,
                            it,
                            false,
                            shouldShowScore,
                            isSwitchEnabledOrInvisible,
                            isLive
                        )
                    )
                }
            } else {
                playersPair.second?.let {
                    binding.secondActions.addView(FanActionsView(context, it, false, sport, statType, shouldShowScore))
                }
            }
        }
        // Full display name; missing name parts become empty strings before formatting.
        val first = context.getString(
            R.string.format_two_string_with_space,
            (playersPair.first?.firstName ?: ""),
            (playersPair.first?.lastName ?: "")
        )
        // Reads as: the name is blank and this is not hockey or football penalties. That excludes
        // the case where the empty side keeps its miss icon from the placeholder step.
        if (first.isBlank() && (sport != Sport.HOCKEY &&
                    sport != Sport.FOOTBALL || statType != StatType.PENALTIES)
        ) {
            binding.firstActions.gone()
            binding.firstScore.gone()
        }
        binding.first.text = first
        // The celebrity badge shows only for a non-null player whose isCelebrity is true; a null
        // player gives false.
        binding.firstCelebrity.show(playersPair.first?.let { playersPair.first!!.isCelebrity() } == true)

        val second = context.getString(
            R.string.format_two_string_with_space,
            (playersPair.second?.firstName ?: ""),
            (playersPair.second?.lastName ?: "")
        )
        if (second.isBlank() && (sport != Sport.HOCKEY &&
                    sport != Sport.FOOTBALL || statType != StatType.PENALTIES)
        ) {
            binding.secondActions.gone()
            binding.secondScore.gone()
        }
        binding.second.text = second
        binding.secondCelebrity.show(playersPair.second?.let { playersPair.second!!.isCelebrity() } == true)

        // A predicted player, or any player under MAY_PLAY, is drawn at full opacity with primary
        // and accent styles; otherwise the side is dimmed to 0.5 with secondary styles. This runs
        // after the placeholder step and overrides its avatar alpha.
        if (playersPair.first?.predicted == true || statType == StatType.MAY_PLAY) {
            binding.firstImg.alpha = 1f
            binding.firstCelebrity.alpha = 1f
            TextViewCompat.setTextAppearance(binding.firstScore, R.style.Base_Regular_Accent)
            TextViewCompat.setTextAppearance(binding.first, R.style.Base_Regular_Primary)
        } else {
            TextViewCompat.setTextAppearance(binding.firstScore, R.style.Base_Regular_Secondary)
            binding.firstImg.alpha = 0.5f
            binding.firstCelebrity.alpha = 0.5f
            TextViewCompat.setTextAppearance(binding.first, R.style.Base_Regular_Secondary)
        }
        if (playersPair.second?.predicted == true || statType == StatType.MAY_PLAY) {
            binding.secondImg.alpha = 1f
            binding.secondCelebrity.alpha = 1f
            TextViewCompat.setTextAppearance(binding.second, R.style.Base_Regular_Primary)
            TextViewCompat.setTextAppearance(binding.secondScore, R.style.Base_Regular_Accent)
        } else {
            // Unlike the first side, an unpredicted second side also hides its score text here.
            binding.secondScore.gone()
            binding.secondImg.alpha = 0.5f
            binding.secondCelebrity.alpha = 0.5f
            TextViewCompat.setTextAppearance(binding.second, R.style.Base_Regular_Secondary)
            TextViewCompat.setTextAppearance(binding.secondScore, R.style.Base_Regular_Secondary)
        }
        // A spy status with a non-blank prediction in score mode forces the score visible again,
        // even where earlier steps hid it. This runs after the text appearances so the color set
        // here is kept. The score turns negativeBackground when peepedScore is null or equal to
        // the prediction, and textAccent when the two differ.
        if (playersPair.first?.spyStatus != null && playersPair.first?.prediction.isNullOrBlank()
                .not() && shouldShowScore
        ) {
            binding.firstScore.show()
            binding.firstScore.text = playersPair.first?.prediction
            binding.firstScore.setTextColorById(
                when {
                    playersPair.first?.peepedScore == playersPair.first?.prediction -> com.ixdezo.core.material.R.color.negativeBackground
                    playersPair.first?.peepedScore == null -> com.ixdezo.core.material.R.color.negativeBackground
                    playersPair.first?.peepedScore != playersPair.first?.prediction -> com.ixdezo.core.material.R.color.textAccent
                    else -> com.ixdezo.core.material.R.color.textAccent
                }
            )
        }
        if (playersPair.second?.spyStatus != null && playersPair.second?.prediction.isNullOrBlank()
                .not() && shouldShowScore
        ) {
            binding.secondScore.show()
            binding.secondScore.text = playersPair.second?.prediction
            binding.secondScore.setTextColorById(
                when {
                    playersPair.second?.peepedScore == playersPair.second?.prediction -> com.ixdezo.core.material.R.color.negativeBackground
                    playersPair.second?.peepedScore == null -> com.ixdezo.core.material.R.color.negativeBackground
                    playersPair.second?.peepedScore != playersPair.second?.prediction -> com.ixdezo.core.material.R.color.textAccent
                    else -> com.ixdezo.core.material.R.color.textAccent
                }
            )
        }
        // Marks the side that belongs to the current user, checking the first side first. The ids
        // are nullable Longs, so a null myId matches a null userId.
        if (myId == playersPair.first?.userId) {
            binding.firstIndicator.show()
            binding.secondIndicator.invisible()
        } else if (myId == playersPair.second?.userId) {
            binding.secondIndicator.show()
            binding.firstIndicator.invisible()
        } else {
            binding.firstIndicator.invisible()
            binding.secondIndicator.invisible()
        }
        // Listeners are replaced on each bind so they capture the current pair: avatar taps pass
        // true and name taps pass false.
        binding.firstImg.setOnClickListener {
            clickAction(playersPair, true, true)
        }
        binding.first.setOnClickListener {
            clickAction(playersPair, true, false)
        }
        binding.secondImg.setOnClickListener {
            clickAction(playersPair, false, true)
        }
        binding.second.setOnClickListener {
            clickAction(playersPair, false, false)
        }
        invalidate()
    }

    /**
     * Forwards the chosen side's bean even when it is null; FanPredictionsStatItem drops null
     * beans.
     */
    private fun clickAction(
        playersPair: Pair<FanClubPredictionStatPlayerBean?, FanClubPredictionStatPlayerBean?>,
        isFirst: Boolean,
        isAvatarClick: Boolean
    ) {
        if (isFirst) {
            playerListener?.invoke(playersPair.first, isAvatarClick)
        } else {
            playerListener?.invoke(playersPair.second, isAvatarClick)
        }
    }
}
