/*
 * Builds a horizontal strip of small match-event icons for one career match inside a FrameLayout,
 * all at construction time. The init block calls setActions, which reads flags from the match bean
 * and calls addAction once for each event kind present, in a fixed order: substitution, assist,
 * card, then goals. Each addAction call places 22 dp ImageViews at the shared running offset
 * drawingPositionX and then moves it right by drawingStep, so every icon's position depends on the
 * calls made before it. Goal counts above three collapse into one icon plus a number badge drawn
 * by addCountBadge.
 */
package by.meldazo.olimpbattle.ui.items.career

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import by.meldazo.olimpbattle.beans.career.CareerMatchBean
import by.meldazo.olimpbattle.beans.career.CareerMatchCard

import com.ixdezo.core.resources.common.R
import com.ixdezo.ui.comon.convertDpToPx

/**
 * Icons are added only from init, so the view shows the match as it was when the view was
 * constructed and is not redrawn later.
 */
class MatchActionsView(context: Context, val match: CareerMatchBean) : FrameLayout(context) {

    /**
     * Horizontal step between icons, in dp; it is smaller than the 22 dp icon width, so
     * neighbouring icons overlap by 12 dp.
     */
    val drawingStep = 10
    /**
     * Running left margin in pixels for the next child; each addAction branch reads it and then
     * advances it, while addCountBadge reads it without advancing it.
     */
    var drawingPositionX = 0f

    init {
        // Width wraps to the children and height fills the parent.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setActions()
    }

    private fun setActions() {
        // The substitution icon needs both flags; the order of the calls below sets the
        // left-to-right order of the icons.
        if (match.hasWildCard && match.hasMadePredictions) {
            addAction(MatchActions.SUBSTITUTION, 1)
        }
        if (match.hasAssist) {
            addAction(MatchActions.ASSIST, 1)
        }

        // YELLOW and YELLOW_2 both draw the same single yellow card icon; at most one card branch
        // matches because card holds one value.
        if (match.card == CareerMatchCard.YELLOW) {
            addAction(MatchActions.YELLOW_CARD, 1)
        }
        if (match.card == CareerMatchCard.YELLOW_2) {
            addAction(MatchActions.YELLOW_CARD, 1)
        }
        if (match.card == CareerMatchCard.RED) {
            addAction(MatchActions.RED_CARD, 1)
        }
        if (match.card == CareerMatchCard.YELLOW_RED) {
            addAction(MatchActions.RED_YELLOW_CARD, 1)
        }
        // Null or zero goals draws nothing, and hasBestPlayerGoal switches every goal to the
        // penalty icon rather than mixing the two. Example: two goals after a substitution and an
        // assist put the goal icons at 20 dp and 30 dp.
        if (match.goals != null && match.goals?.toInt() != 0) {
            if (match.hasBestPlayerGoal) {
                addAction(MatchActions.PENALTY_GOAL, match.goals!!.toInt())
            } else {
                addAction(MatchActions.GOAL, match.goals!!.toInt())
            }
        }
    }

    /**
     * count only matters for the two goal kinds; the card, substitution and assist branches draw
     * exactly one icon and ignore it.
     */
    private fun addAction(actionType: MatchActions, count: Int) {
        when (actionType) {
            MatchActions.GOAL -> {
                // Up to three goals get one icon each; a negative count gives an empty 1..count
                // range and draws nothing.
                if (count <= 3) {
                    for (i in 1..count) {
                        val goalImageView = ImageView(context).apply {
                            layoutParams = LayoutParams(convertDpToPx(22), convertDpToPx(22)).apply {
                                leftMargin = drawingPositionX.toInt()
                            }
                            setImageResource(R.drawable.ic_goal_filled)
                        }
                        addView(goalImageView)
                        // Advances by the dp step converted to pixels, so the next icon starts 10
                        // dp to the right.
                        drawingPositionX += convertDpToPx(drawingStep).toFloat()
                    }

                } else {
                    // More than three goals: a single icon with a count badge
                    val goalImageView: ImageView = ImageView(context).apply {
                        layoutParams = LayoutParams(convertDpToPx(22), convertDpToPx(22)).apply {
                            leftMargin = drawingPositionX.toInt()
                        }
                        setImageResource(R.drawable.ic_goal_filled)
                    }
                    addView(goalImageView)
                    drawingPositionX += convertDpToPx(drawingStep).toFloat()

                    // Example: five goals as the first action put the icon at 0 and move the
                    // offset to 10 dp, so the badge showing 5 sits at 10 dp, over the icon's right
                    // half.
                    addCountBadge(count)
                }
            }

            MatchActions.PENALTY_GOAL -> {
                if (count <= 3) {
                    for (i in 1..count) {
                        val penaltyGoalImageView = ImageView(context).apply {
                            layoutParams = LayoutParams(convertDpToPx(22), convertDpToPx(22)).apply {
                                leftMargin = drawingPositionX.toInt()
                            }
                            setImageResource(R.drawable.ic_penalty_filled)
                        }
                        addView(penaltyGoalImageView)
                        drawingPositionX += convertDpToPx(drawingStep).toFloat()
                    }

                } else {
                    val penaltyGoalImageView = ImageView(context).apply {
                        layoutParams = LayoutParams(convertDpToPx(22), convertDpToPx(22)).apply {
                            leftMargin = drawingPositionX.toInt()
                        }
                        setImageResource(R.drawable.ic_penalty_filled)
                    }
                    addView(penaltyGoalImageView)
                    drawingPositionX += convertDpToPx(drawingStep).toFloat()

                    addCountBadge(count)
                }
            }

            MatchActions.YELLOW_CARD -> {
                val cardImageView = ImageView(context).apply {
                    layoutParams = LayoutParams(convertDpToPx(22), convertDpToPx(22)).apply {
                        leftMargin = drawingPositionX.toInt()
                    }
                    setImageResource(by.valrerex.legacy.app.R.drawable.ic_card_yellow_rounded)
                }
                addView(cardImageView)
                drawingPositionX += convertDpToPx(drawingStep).toFloat()
            }

            MatchActions.RED_CARD -> {
                val cardImageView = ImageView(context).apply {
                    layoutParams = LayoutParams(convertDpToPx(22), convertDpToPx(22)).apply {
                        leftMargin = drawingPositionX.toInt()
                    }
                    setImageResource(by.valrerex.legacy.app.R.drawable.ic_card_red_rounded)
                }
                addView(cardImageView)
                drawingPositionX += convertDpToPx(drawingStep).toFloat()
            }

            MatchActions.RED_YELLOW_CARD -> {
                val cardImageView = ImageView(context).apply {
                    layoutParams = LayoutParams(convertDpToPx(22), convertDpToPx(22)).apply {
                        leftMargin = drawingPositionX.toInt()
                    }
                    setImageResource(by.valrerex.legacy.app.R.drawable.ic_card_red_yellow_rounded)
                }
                addView(cardImageView)
                drawingPositionX += convertDpToPx(drawingStep).toFloat()
            }

            MatchActions.SUBSTITUTION -> {
                val substitutionImageView = ImageView(context).apply {
                    layoutParams = LayoutParams(convertDpToPx(22), convertDpToPx(22)).apply {
                        leftMargin = drawingPositionX.toInt()
                    }
                    setImageResource(R.drawable.ic_substitution_filled)
                }
                addView(substitutionImageView)
                drawingPositionX += convertDpToPx(drawingStep).toFloat()

            }

            MatchActions.ASSIST -> {
                val assistImageView = ImageView(context).apply {
                    layoutParams = LayoutParams(convertDpToPx(22), convertDpToPx(22)).apply {
                        leftMargin = drawingPositionX.toInt()
                    }
                    setImageResource(R.drawable.ic_assist_filled)
                }
                addView(assistImageView)
                drawingPositionX += convertDpToPx(drawingStep).toFloat()
            }
        }
    }

    /**
     * The badge is 13 dp square, placed at the current offset and pushed 9 dp down, so it overlaps
     * the lower right of the icon before it; it does not advance drawingPositionX, so anything
     * added after it would land on it.
     */
    private fun addCountBadge(count: Int) {
        val goalCount: TextView = TextView(context).apply {
            layoutParams = LayoutParams(convertDpToPx(13), convertDpToPx(13)).apply {
                leftMargin = drawingPositionX.toInt()
            }

            y = convertDpToPx(9).toFloat()
            text = count.toString()

            // The text appearance is applied before the color, so setTextColor below overrides any
            // color the style sets.
            TextViewCompat.setTextAppearance(
                this,
                by.valrerex.legacy.presentation.R.style.TagLine_Regular
            )
            gravity = Gravity.CENTER
            setTextColor(
                ContextCompat.getColor(
                    context,
                    by.valrerex.legacy.presentation.R.color.background_content
                )
            )
            background = ContextCompat.getDrawable(
                context,
                by.valrerex.legacy.app.R.drawable.shape_goals_count_background
            )
        }
        addView(goalCount)
    }
}
