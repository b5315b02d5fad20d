/*
 * Renders one prediction card in a list and fills every part of it from a single PredictionBean.
 * renderView binds the layout and chooses the answer widget from the prediction type: score text,
 * two buttons or three buttons. It then fills the bet, points and coins rows and the section
 * header, and builds a collapsible block of additional outcomes. The constructor flags hide or
 * show whole rows, and showCoeff is applied last, so it overrides the earlier visibility of the
 * bet, points and coins rows. isExpanded and the binding are kept on the item, so a card rendered
 * again keeps its open or closed state and the lazy gradient can reach a context.
 */
package by.meldazo.olimpbattle.ui.items.predictions

import android.animation.LayoutTransition
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.widget.TextViewCompat

import by.valrerex.domain.models.prediction.ExpectedGoals
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemPredictedBinding
import by.valrerex.presentation.extensions.inflateLayout
import by.valrerex.presentation.extensions.setTextColorById
import by.meldazo.olimpbattle.beans.predictions.PredictionBean
import by.meldazo.olimpbattle.beans.predictions.PredictionSections
import by.meldazo.olimpbattle.beans.predictions.PredictionStatus
import by.meldazo.olimpbattle.enumes.PredictionImageType
import by.meldazo.olimpbattle.enumes.PredictionType
import by.meldazo.olimpbattle.enumes.Sport
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.meldazo.olimpbattle.ui.views.predict.PredictThreeActionsBetView.ThreeActionChoices
import by.meldazo.olimpbattle.ui.views.predict.PredictTwoActionsBetView.TwoActionChoices
import by.meldazo.olimpbattle.ui.views.predict.getGradientColor
import by.meldazo.olimpbattle.ui.views.predict.getPredictionScoreTextRes

import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.convertDpToPxF
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.extensions.getColorById

/**
 * One item per prediction; only prediction is public. onScoreHelpClick runs when the score help
 * icon is tapped.
 */
class PredictedItem(
    val prediction: PredictionBean,
    private val sport: Sport,
    private val isMyPrediction: Boolean,
    private val isFanClub: Boolean,
    private val showCoeff: Boolean,
    private val isShowSection: Boolean,
    private val onScoreHelpClick: () -> Unit
) : BaseListItem {
    /**
     * Stays null until renderView first runs. bgGradient and setColorGradientArray read the
     * context through it, so they do nothing useful before a bind.
     */
    private var binding: ItemPredictedBinding? = null
    /**
     * Receives the resolved hint text and the top edge of the tapped hint view in global
     * coordinates. While it is null, hint taps do nothing.
     */
    var hintAction: ((String, Int) -> Unit)? = null
    override val viewId = R.layout.item_predicted
    /**
     * Flipped by the additional-outcomes toggle. It decides the arrow rotation and whether the
     * outcome lines are visible, and it survives re-renders because renderView never resets it.
     */
    private var isExpanded = false
    /**
     * Created on first access, which happens in setColorGradientArray after the binding is set.
     * The 12dp corner radius is therefore computed once from the first bound context, and it falls
     * back to 0 if no binding exists yet.
     */
    private val bgGradient: GradientDrawable by lazy {
        GradientDrawable().apply {
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
            gradientType = GradientDrawable.LINEAR_GRADIENT
            shape = GradientDrawable.RECTANGLE
            cornerRadius = binding?.root?.context?.convertDpToPxF(12) ?: 0f
        }
    }

    override fun renderView(view: View, positionInAdapter: Int) {

        // Rebinding on every render keeps the binding field pointing at the view currently shown,
        // which may be a reused one.
        binding = ItemPredictedBinding.bind(view)
        binding?.apply {
            ivScoreHelp.setOnClickListener {
                onScoreHelpClick.invoke()
            }

            question.text = prediction.question

            // Only SIMPLE_SCORE with code 102 gets the large style, help icon, hint, padding,
            // gradient background and 22dp bottom margin. The else branch sets each of these
            // properties back, so a view reused from such a card does not keep them.
            if (prediction.type == PredictionType.SIMPLE_SCORE && prediction.code == 102) {
                ivScoreHelp.show()
                TextViewCompat.setTextAppearance(scorePredict, com.ixdezo.core.material.R.style.H4_Bold)
                scorePredict.show()
                // A null expectedGoals is converted as 0.
                val goal = ExpectedGoals.fromInt(prediction.expectedGoals ?: 0)
                val context = root.context
                scorePredict.setPadding(0, context.convertDpToPx(10), 0, context.convertDpToPx(10))
                // This is the first use of bgGradient, so it is built here. Its colors become
                // transparent at the top and the goal's color at the bottom.
                setColorGradientArray(getGradientColor(goal))
                scoreHint.setText(getPredictionScoreTextRes(goal))
                scoreHint.show()
                scoreContainer.background = bgGradient
                // The cast requires the parent layout to supply margin layout params; any other
                // type throws ClassCastException.
                val params = scorePredict.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(
                    context.convertDpToPx(2),
                    0,
                    context.convertDpToPx(2),
                    context.convertDpToPx(22)
                )
                scorePredict.layoutParams = params
            } else {
                ivScoreHelp.gone()
                scoreHint.gone()
                TextViewCompat.setTextAppearance(scorePredict, by.valrerex.legacy.presentation.R.style.Title2_Regular)
                scoreHint.gone()
                // In this branch the score text appears for SCORE, MULTIPLE and SIMPLE_SCORE, and
                // its visibility follows this condition for every other type.
                scorePredict.show(
                    prediction.type == PredictionType.SCORE
                            || prediction.type == PredictionType.MULTIPLE
                            || prediction.type == PredictionType.SIMPLE_SCORE
                )
                scoreContainer.background = null
                scorePredict.setPadding(0, 0, 0, 0)
                val params = scorePredict.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(
                    root.context.convertDpToPx(2),
                    0,
                    root.context.convertDpToPx(2),
                    0
                )
                scorePredict.layoutParams = params
            }

            // Each action widget's visibility follows its own type check, so at most one of the
            // two is shown.
            twoActionsPredict.show(prediction.type == PredictionType.TWO_ACTIONS)

            threeActionsPredict.show(prediction.type == PredictionType.THREE_ACTIONS)

            // The stake row appears only for the user's own prediction outside a fan club, and a
            // null bet is shown as 0.
            if (isMyPrediction && !isFanClub) {
                coinsBetContainer.show()
                coinsBet.text = root.context.getString(
                    by.valrerex.legacy.presentation.R.string.format_string_space_coin,
                    (prediction.bet ?: 0).toString()
                )
            } else {
                coinsBetContainer.gone()
            }

            //количество очков которых можно получить
            if (prediction.points == null && prediction.possiblePoints == null || isFanClub) {
                // Because && binds tighter than ||, the row is hidden when both point values are
                // null or whenever isFanClub is true.
                pointsContainer.gone()
            } else {
                // When both values exist, points wins because its block runs second and overwrites
                // the title and number. For example, possiblePoints 5 and points 3 show the earned
                // title with 3.
                pointsContainer.show()
                prediction.possiblePoints?.let { possPoints ->
                    pointsWinTitle.setText(com.ixdezo.legacy.strings.R.string.predictions_card_possible_points_earn)
                    pointsWin.text = possPoints.toString()
                }
                prediction.points?.let { points ->
                    pointsWinTitle.setText(com.ixdezo.legacy.strings.R.string.predictions_card_points_earn)
                    pointsWin.text = points.toString()
                }
            }

            //количество коинов которые можно получить
            if (prediction.coins == null && prediction.possibleCoins == null
                || !isMyPrediction || isFanClub
            ) {
                coinsWinContainer.gone()
            } else {
                // Same override order as points: coins replaces possibleCoins when both are set.
                // This row additionally requires isMyPrediction.
                coinsWinContainer.show()
                prediction.possibleCoins?.let {
                    coinsWinTitle.setText(com.ixdezo.legacy.strings.R.string.predictions_card_possible_coins_earn)
                    coinsWin.text = root.context.getString(
                        by.valrerex.legacy.presentation.R.string.format_string_space_coin,
                        it.toString()
                    )
                }
                prediction.coins?.let {
                    coinsWinTitle.setText(com.ixdezo.legacy.strings.R.string.predictions_card_coins_earn)
                    coinsWin.text = root.context.getString(
                        by.valrerex.legacy.presentation.R.string.format_string_space_coin,
                        it.toString()
                    )
                }
            }

            // Fills the widget chosen above with the result. Types not listed leave every answer
            // widget untouched.
            when (prediction.type) {
                PredictionType.THREE_ACTIONS -> {
                    setThreeActionResultType(this)
                }

                PredictionType.SIMPLE_SCORE, PredictionType.SCORE -> {
                    actionForScoreType(this)
                }

                PredictionType.TWO_ACTIONS -> {
                    setTwoActionResultType(this)
                }

                PredictionType.MULTIPLE -> {
                    actionForMultiplyType(this)
                }

                else -> {
                    //ignore
                }
            }
            // Section and additional outcomes are rendered for every type.
            showSection(this)
            showAdditionalInfo(this)

            // Runs after everything else so that it hides these three rows even if earlier steps
            // showed them.
            if (!showCoeff) {
                coinsBetContainer.gone()
                coinsWinContainer.gone()
                pointsContainer.gone()
            }
        }
    }

    /**
     * Assigns each button its choice value as a tag, then its image and label, then hands all
     * three buttons the same choice and status.
     */
    private fun setThreeActionResultType(bind: ItemPredictedBinding) {
        with(bind) {
            // Only LESS_MORE_EQUALS uses the less/equals/more values; every other image type gets
            // the win/draw/win values.
            if (prediction.imageType == PredictionImageType.LESS_MORE_EQUALS) {
                threeActionsButtonOne.tag = ThreeActionChoices.CHOICE_LESS.value
                threeActionsButtonTwo.tag = ThreeActionChoices.CHOICE_EQUALS.value
                threeActionsButtonThree.tag = ThreeActionChoices.CHOICE_MORE.value
            } else {
                threeActionsButtonOne.tag = ThreeActionChoices.CHOICE_WIN_1.value
                threeActionsButtonTwo.tag = ThreeActionChoices.CHOICE_DRAW.value
                threeActionsButtonThree.tag = ThreeActionChoices.CHOICE_WIN_2.value
            }

            threeActionsButtonOne.setContent(getFirstButtonImage(), prediction.label1)
            threeActionsButtonTwo.setContent(getSecondButtonImage(), prediction.label2)
            threeActionsButtonThree.setContent(getThreeButtonImage(), prediction.label3)
            threeActionsButtonOne.setResult(prediction.choice, prediction.status)
            threeActionsButtonTwo.setResult(prediction.choice, prediction.status)
            threeActionsButtonThree.setResult(prediction.choice, prediction.status)
        }
    }

    /**
     * Colors the score by status: WIN is positive, LOSE is negative, and any other status,
     * including null, uses the accent color.
     */
    private fun actionForScoreType(bind: ItemPredictedBinding) {
        with(bind) {
            scorePredict.setTextColorById(
                when (prediction.status) {
                    PredictionStatus.WIN -> {
                        by.valrerex.legacy.presentation.R.color.positive_foreground
                    }

                    PredictionStatus.LOSE -> {
                        by.valrerex.legacy.presentation.R.color.negative_foreground
                    }

                    else -> {
                        by.valrerex.legacy.presentation.R.color.accent_primary
                    }
                }
            )
            // A null choice counts as empty here, so it can't match. Any choice containing
            // "another" is replaced by the localized "another score" text.
            val text = prediction.choice ?: ""
            if (text.contains("another")) {
                scorePredict.text =
                    root.context.getString(com.ixdezo.legacy.strings.R.string.common_another_score)
            } else {

                // Strips the "coeff_score" marker, then pads the colon. For example,
                // "coeff_score2:1" becomes "2 : 1" on ordinary cards. A null choice yields null
                // text, which a TextView shows as empty.
                scorePredict.text = prediction.choice
                    ?.replace("coeff_score", "")
                    ?.let { value ->
                        if (prediction.type == PredictionType.SIMPLE_SCORE && prediction.code == 102) {
                            // wider em spaces around the colon for the expected goals score
                            value.replace(":", "\u2003:\u2003")
                        } else {
                            value.replace(":", " : ")
                        }
                    }
            }
        }
    }

    /**
     * Removes every "coeff_multiple" occurrence and shows the rest as-is, with no colon
     * reformatting; for example, "coeff_multiple3" becomes "3". The color rules match those of the
     * score type.
     */
    private fun actionForMultiplyType(bind: ItemPredictedBinding) {
        with(bind) {
            scorePredict.text = prediction.choice?.replace("coeff_multiple", "")
            scorePredict.setTextColorById(
                when (prediction.status) {
                    PredictionStatus.WIN -> {
                        by.valrerex.legacy.presentation.R.color.positive_foreground
                    }

                    PredictionStatus.LOSE -> {
                        by.valrerex.legacy.presentation.R.color.negative_foreground
                    }

                    else -> {
                        by.valrerex.legacy.presentation.R.color.accent_primary
                    }
                }
            )
        }
    }

    /**
     * LESS_MORE and YES_NO get their own tag pairs. Every other image type, including YES_YES and
     * WIN_DRAW_WIN, gets the win 1 / win 2 values.
     */
    private fun setTwoActionResultType(bind: ItemPredictedBinding) {
        with(bind) {
            when (prediction.imageType) {
                PredictionImageType.LESS_MORE -> {
                    twoActionsButtonOne.tag = TwoActionChoices.CHOICE_LESS.value
                    twoActionsButtonTwo.tag = TwoActionChoices.CHOICE_MORE.value
                }

                PredictionImageType.YES_NO -> {
                    twoActionsButtonOne.tag = TwoActionChoices.CHOICE_YES.value
                    twoActionsButtonTwo.tag = TwoActionChoices.CHOICE_NO.value
                }

                else -> {
                    twoActionsButtonOne.tag = TwoActionChoices.CHOICE_WIN_1.value
                    twoActionsButtonTwo.tag = TwoActionChoices.CHOICE_WIN_2.value
                }
            }
            twoActionsButtonOne.setContent(getFirstButtonImage(), prediction.label1)
            twoActionsButtonTwo.setContent(getSecondButtonImage(), prediction.label2)
            twoActionsButtonOne.setResult(prediction.choice, prediction.status)
            twoActionsButtonTwo.setResult(prediction.choice, prediction.status)
        }
    }

    /**
     * Both the two-button and three-button cards use this for their first button, so it must cover
     * both less-more image types.
     */
    private fun getFirstButtonImage(): Int {
        return if (prediction.imageType == PredictionImageType.LESS_MORE
            || prediction.imageType == PredictionImageType.LESS_MORE_EQUALS
        ) {
            R.drawable.selector_predict_less
        } else {
            R.drawable.selector_predict_accept
        }
    }

    /**
     * LESS_MORE gives "more" on a two-button card but "equals" as the middle of three, and
     * LESS_MORE_EQUALS gives "equals". YES_YES repeats "accept", and every other type falls back
     * to "decline".
     */
    private fun getSecondButtonImage(): Int {
        // Unlike the first and third images, this one also depends on prediction.type, because the
        // two-button and three-button layouts share this helper for different positions.
        return when {
            prediction.imageType == PredictionImageType.LESS_MORE -> {
                if (prediction.type == PredictionType.TWO_ACTIONS) {
                    R.drawable.selector_predict_more
                } else {
                    R.drawable.selector_predict_equals
                }
            }

            prediction.imageType == PredictionImageType.LESS_MORE_EQUALS -> {
                R.drawable.selector_predict_equals
            }

            prediction.imageType == PredictionImageType.YES_YES -> {
                R.drawable.selector_predict_accept
            }

            else -> {
                R.drawable.selector_predict_decline
            }
        }
    }

    /**
     * Used only by the three-button card, for its last button.
     */
    private fun getThreeButtonImage(): Int {
        return if (prediction.imageType == PredictionImageType.LESS_MORE
            || prediction.imageType == PredictionImageType.LESS_MORE_EQUALS
        ) {
            R.drawable.selector_predict_more
        } else {
            R.drawable.selector_predict_accept
        }
    }

    /**
     * The container is visible only when a section exists and isShowSection is true. The label
     * text is still set while the container is hidden.
     */
    private fun showSection(bind: ItemPredictedBinding) {
        with(bind) {
            sectionContainer.show(prediction.section != null && isShowSection)
            when (prediction.section) {
                PredictionSections.TOP -> {
                    sectionName.setText(com.ixdezo.legacy.strings.R.string.predictions_section_top)
                }

                PredictionSections.ADDITIONAL_TOP -> {
                    // For ADDITIONAL_TOP, hockey picks the _2 string and every other sport picks
                    // _1.
                    if (sport == Sport.HOCKEY) {
                        sectionName.setText(com.ixdezo.legacy.strings.R.string.predictions_section_additional_top_2)
                    } else {
                        sectionName.setText(com.ixdezo.legacy.strings.R.string.predictions_section_additional_top_1)
                    }
                }

                PredictionSections.OVERTIME -> {
                    sectionName.setText(com.ixdezo.legacy.strings.R.string.predictions_section_overtime)
                }

                PredictionSections.PENALTY -> {
                    sectionName.setText(com.ixdezo.legacy.strings.R.string.predictions_section_penalty)
                }

                else -> {
                    //skip
                }
            }

            // The hint is resolved at tap time rather than at bind time. The -1 result means no
            // hint, so taps on cards that are not hockey do nothing.
            sectionHint.setOnClickListener { view ->
                val hintText = getHintText()
                if (hintText != -1) {
                    val rect = Rect()
                    view.getGlobalVisibleRect(rect)
                    hintAction?.invoke(view.context.getString(hintText), rect.top)
                }
            }
        }
    }

    /**
     * With outcomes present, this wires the toggle, shows the block, sets the hint and label by
     * sport, syncs the arrow to isExpanded and rebuilds the lines. Without outcomes, it strips any
     * previously added lines and hides the block.
     */
    private fun showAdditionalInfo(bind: ItemPredictedBinding) {
        with(bind) {
            if (!prediction.additionalOutcomes.isNullOrEmpty()) {
                // The toggle flips the state first, so the arrow and the children are updated to
                // the new state.
                additionalAction.setOnClickListener {
                    isExpanded = !isExpanded
                    rotation(additionalCollapse)
                    setChildVisibility(additionalContainer)
                }
                additionalContainer.show()
                additionalHint.text = if (sport == Sport.HOCKEY) {
                    root.context.getString(com.ixdezo.legacy.strings.R.string.predictions_section_hint_additional_top_2)
                } else {
                    root.context.getString(com.ixdezo.legacy.strings.R.string.predictions_section_hint_additional_top_1)
                }
                // The hint's visibility follows the stored state, so a re-rendered card matches
                // its arrow.
                additionalHint.show(isExpanded)
                rotation(additionalCollapse)
                addAdditionalLines(additionalContainer)
                additionalLabel.text = root.context.getString(
                    if (sport == Sport.HOCKEY) {
                        com.ixdezo.legacy.strings.R.string.predictions_section_additional_top_2
                    } else {
                        com.ixdezo.legacy.strings.R.string.predictions_section_additional_top_1
                    }
                )
                additionalIcon.show(sport == Sport.HOCKEY)
                // The icon shows the combined result of all outcomes from generalStatus. The image
                // is set for every sport, but it is visible only for hockey.
                additionalIcon.setImageResource(getStatusImage(generalStatus(prediction.additionalOutcomes)))
            } else {
                removeAdditionalLines(additionalContainer)
                additionalContainer.gone()
            }
        }
    }

    /**
     * The first three children are treated as fixed rows, and anything from index 3 on is an added
     * outcome line. For example, a childCount of 5 removes the 2 views starting at index 3.
     */
    private fun removeAdditionalLines(container: ViewGroup) {
        if (container.childCount > 3) {
            container.removeViewsInLayout(3, container.childCount - 3)
        }
    }

    /**
     * container.layoutTransition must be non-null, for example from animateLayoutChanges, before
     * CHANGING can be enabled on it.
     */
    private fun setChildVisibility(container: ViewGroup) {
        container.layoutTransition.enableTransitionType(
            LayoutTransition.CHANGING
        )
        // Children 0 and 1 always stay visible. Every child from index 2 on, including the third
        // fixed row and each added line, follows isExpanded.
        for (i in 2 until container.childCount) {
            container.getChildAt(i).show(isExpanded)
        }
    }

    /**
     * The arrow sits at 180° while collapsed and at 0° while expanded.
     */
    private fun rotation(view: View) {
        view.rotation = if (isExpanded) 0f else 180f
    }

    /**
     * Old lines are removed first, so rendering again does not duplicate rows. One inflated row
     * per outcome is then appended after the fixed children and hidden unless expanded.
     */
    private fun addAdditionalLines(container: ViewGroup) {
        removeAdditionalLines(container)
        prediction.additionalOutcomes?.forEach { predict ->
            val line = container.context.inflateLayout(R.layout.item_additional_goal)
            // Each row must contain question, answer and status_icon views; requireViewById throws
            // if any is missing.
            line.requireViewById<TextView>(R.id.question).text = predict.question
            line.requireViewById<TextView>(R.id.answer).text =
                getAdditionalLineLabelByImageType(predict)
            line.requireViewById<ImageView>(by.valrerex.legacy.presentation.R.id.status_icon).setImageResource(
                getStatusImage(predict.status)
            )
            line.show(isExpanded)
            container.addView(line)
        }
    }

    /**
     * The parameter shadows the prediction property, so here prediction means the outcome passed
     * in. Its choice is matched to label1, label2 or label3 by image type.
     */
    private fun getAdditionalLineLabelByImageType(prediction: PredictionBean): String {
        return when (prediction.imageType) {
            // For example, under LESS_MORE a choice equal to CHOICE_MORE.value shows label2. An
            // unmatched choice gives "", and a null label also becomes "" through the trailing
            // elvis.
            PredictionImageType.LESS_MORE -> {
                when (prediction.choice) {
                    TwoActionChoices.CHOICE_LESS.value -> prediction.label1
                    TwoActionChoices.CHOICE_MORE.value -> prediction.label2
                    else -> ""
                }
            }

            PredictionImageType.YES_NO -> {
                when (prediction.choice) {
                    TwoActionChoices.CHOICE_YES.value -> prediction.label1
                    TwoActionChoices.CHOICE_NO.value -> prediction.label2
                    else -> ""
                }
            }

            PredictionImageType.WIN_DRAW_WIN -> {
                when (prediction.choice) {
                    ThreeActionChoices.CHOICE_WIN_1.value -> prediction.label1
                    ThreeActionChoices.CHOICE_DRAW.value -> prediction.label2
                    ThreeActionChoices.CHOICE_WIN_2.value -> prediction.label3
                    else -> ""
                }
            }

            PredictionImageType.LESS_MORE_EQUALS -> {
                when (prediction.choice) {
                    ThreeActionChoices.CHOICE_LESS.value -> prediction.label1
                    ThreeActionChoices.CHOICE_EQUALS.value -> prediction.label2
                    ThreeActionChoices.CHOICE_MORE.value -> prediction.label3
                    else -> ""
                }
            }

            // YES_YES matches its choice against the win 1 / win 2 values.
            PredictionImageType.YES_YES -> {
                when (prediction.choice) {
                    TwoActionChoices.CHOICE_WIN_1.value -> prediction.label1
                    TwoActionChoices.CHOICE_WIN_2.value -> prediction.label2
                    else -> ""
                }
            }
            else -> {
                ""
            }
        } ?: ""
    }

    /**
     * WIN and LOSE have their own icons, and any other status, including null, shows the grey
     * check.
     */
    @DrawableRes
    private fun getStatusImage(status: PredictionStatus?): Int {
        return when (status) {
            PredictionStatus.WIN -> R.drawable.ic_check
            PredictionStatus.LOSE -> R.drawable.ic_close
            else -> by.valrerex.legacy.presentation.R.drawable.ic_check_grey
        }
    }

    /**
     * The first LOSE or NOT_PROCESSED found in list order decides the result. For example, [WIN,
     * NOT_PROCESSED, LOSE] gives NOT_PROCESSED, while an empty or null list, or one with no such
     * status, gives WIN.
     */
    private fun generalStatus(predictions: List<PredictionBean>?): PredictionStatus {
        predictions?.forEach { predict ->
            if (predict.status == PredictionStatus.LOSE) {
                return PredictionStatus.LOSE
            } else if (predict.status == PredictionStatus.NOT_PROCESSED) {
                return PredictionStatus.NOT_PROCESSED
            }
        }
        return PredictionStatus.WIN
    }


    /**
     * Only hockey sections have a hint. Every other case returns the sentinel -1, which the
     * section hint listener checks before calling hintAction.
     */
    @StringRes
    private fun getHintText(): Int {
        return when {
            prediction.section == PredictionSections.TOP && sport == Sport.HOCKEY -> {
                com.ixdezo.legacy.strings.R.string.predictions_section_hint_top_2
            }

            prediction.section == PredictionSections.ADDITIONAL_TOP && sport == Sport.HOCKEY -> {
                com.ixdezo.legacy.strings.R.string.predictions_section_hint_additional_top_2
            }

            prediction.section == PredictionSections.OVERTIME && sport == Sport.HOCKEY -> {
                com.ixdezo.legacy.strings.R.string.predictions_section_hint_overtime_2
            }

            prediction.section == PredictionSections.PENALTY && sport == Sport.HOCKEY -> {
                com.ixdezo.legacy.strings.R.string.predictions_section_hint_penalty_2
            }

            else -> {
                -1
            }
        }
    }

    /**
     * Does nothing while the binding is null. Otherwise it resolves both colors from the bound
     * context and replaces the gradient's colors, transparent at the start and colorCenter at the
     * end.
     */
    private fun setColorGradientArray(@ColorRes colorCenter: Int) {
        binding?.root?.context?.let {
            bgGradient.colors = intArrayOf(
                it.getColorById(android.R.color.transparent),
                it.getColorById(colorCenter)
            )
        }
    }
}
