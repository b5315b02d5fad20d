/*
 * Builds a horizontal strip of overlapping icons for one player's match events: goals, own goals,
 * yellow, red and yellow-red cards, and substitution. The constructor calls setActions, which
 * picks the icon order from isFirst and calls addAction for each non-zero statistic. addAction
 * creates each child, places it with a leftMargin read from the shared drawingPositionX, then
 * moves that position on by one step. Icons are wider than the step, so they overlap. isFirst also
 * decides whether each new child is appended and drawn on top, or inserted underneath, so the two
 * sides mirror each other.
 */
package by.meldazo.olimpbattle.ui.views

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import by.meldazo.olimpbattle.beans.statistics.PlayerLineupBean
import com.ixdezo.core.resources.common.R
import com.ixdezo.ui.comon.convertDpToPx

/**
 * player supplies the counts and isFirst picks both the order and the stacking. All children are
 * built once, from init; nothing in this class rebuilds them later.
 */
internal class ActionsView(
    context: Context,
    val player: PlayerLineupBean,
    val isFirst: Boolean
) : FrameLayout(context) {

    /**
     * Running left offset for the next child. It starts at 0 and grows by
     * convertDpToPx(drawingStep) per icon. Changing it after init does not move children that
     * already exist, because their layoutParams were fixed when they were added.
     */
    var drawingPositionX = 0F
    /**
     * The step of 10 is smaller than the icon size of 22 passed to convertDpToPx, so each icon
     * covers part of the one before it. For example, three goals starting at 0 get margins of 0,
     * 10 and 20 steps' worth, and the strip is 42 wide in those units.
     */
    val drawingStep = 10

    init {
        // FrameLayout measures children including their margins, so with WRAP_CONTENT the width
        // ends at the last child's leftMargin plus its width.
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        setActions()
    }

    private fun setActions() {
        // The first side runs substitution, cards, own goal, goal from left to right. The other
        // side runs the same list reversed, so goals sit at the right end of one side and at the
        // left end of the other.
        if (isFirst) {
            // A single substitution icon is shown if either field is non-zero. The sum is passed
            // as count, but the SUBSTITUTION branch ignores it.
            if (player.substitutedId != 0 || player.substitutedOut != 0) {
                addAction(
                    PlayersActions.SUBSTITUTION,
                    player.substitutedId + player.substitutedOut
                )
            }
            // Each statistic equal to 0 is skipped, so it adds no view and does not advance
            // drawingPositionX.
            if (player.yellowCards != 0) {
                addAction(PlayersActions.YELLOW_CARD, player.yellowCards)
            }
            if (player.redCards != 0) {
                addAction(PlayersActions.RED_CARD, player.redCards)
            }
            if (player.yellowRedCards != 0) {
                addAction(PlayersActions.RED_YELLOW_CARD, player.yellowRedCards)
            }
            if (player.ownGoals != 0) {
                addAction(PlayersActions.OWN_GOAL, player.ownGoals)
            }
            if (player.goalsScored != 0) {
                addAction(PlayersActions.GOAL, player.goalsScored)
            }
        } else {
            // These are the same checks in reverse order. Because this side inserts at index 0,
            // each later icon stacks beneath the earlier ones, so the leftmost icon is drawn on
            // top.
            if (player.goalsScored != 0) {
                addAction(PlayersActions.GOAL, player.goalsScored)
            }
            if (player.ownGoals != 0) {
                addAction(PlayersActions.OWN_GOAL, player.ownGoals)
            }
            if (player.yellowRedCards != 0) {
                addAction(PlayersActions.RED_YELLOW_CARD, player.yellowRedCards)
            }
            if (player.redCards != 0) {
                addAction(PlayersActions.RED_CARD, player.redCards)
            }
            if (player.yellowCards != 0) {
                addAction(PlayersActions.YELLOW_CARD, player.yellowCards)
            }
            if (player.substitutedId != 0 || player.substitutedOut != 0) {
                addAction(
                    PlayersActions.SUBSTITUTION,
                    player.substitutedId + player.substitutedOut
                )
            }
        }
    }

    /**
     * Every branch adds views sized convertDpToPx(22) square, at leftMargin equal to the current
     * drawingPositionX, then advances the position once per icon. Only GOAL and OWN_GOAL read
     * count; the card and substitution branches draw one icon whatever the count. If isFirst,
     * views are appended so the newest is drawn over the rest; otherwise they go to index 0, under
     * every earlier child.
     */
    private fun addAction(
        action: PlayersActions,
        count: Int
    ) {
        when (action) {
            PlayersActions.GOAL -> {
                // Up to three goals get one icon each. A negative count makes 1..count empty, so
                // nothing is drawn and the position is unchanged. For example, count 2 starting at
                // X=0 puts icons at 0 and one step, and X ends at two steps.
                if (count <= 3) {
                    for (i in 1..count) {
                        if (isFirst) {
                            addView(ImageView(context).apply {
                                layoutParams = LayoutParams(
                                    convertDpToPx(22),
                                    convertDpToPx(22)
                                ).apply {
                                    leftMargin = drawingPositionX.toInt()
                                }
                                setImageResource(R.drawable.ic_goal_filled)
                            })
                        } else {
                            addView(ImageView(context).apply {
                                layoutParams = LayoutParams(
                                    convertDpToPx(22),
                                    convertDpToPx(22)
                                ).apply {
                                    leftMargin = drawingPositionX.toInt()
                                }
                                setImageResource(R.drawable.ic_goal_filled)
                            }, 0)
                        }
                        // The position advances after each icon, so the next icon starts one step
                        // to the right and overlaps this one.
                        drawingPositionX += convertDpToPx(drawingStep)
                    }
                } else {
                    // More than three goals collapse into one icon plus a number badge. For
                    // example, with count 5 the icon goes at X, X advances one step, and a badge
                    // showing "5" goes at the new X.
                    if (isFirst) {
                        addView(ImageView(context).apply {
                            layoutParams = LayoutParams(
                                convertDpToPx(22),
                                convertDpToPx(22)
                            ).apply {
                                leftMargin = drawingPositionX.toInt()
                            }
                            setImageResource(R.drawable.ic_goal_filled)
                        })
                    } else {
                        addView(ImageView(context).apply {
                            layoutParams = LayoutParams(
                                convertDpToPx(22),
                                convertDpToPx(22)
                            ).apply {
                                leftMargin = drawingPositionX.toInt()
                            }
                            setImageResource(R.drawable.ic_goal_filled)
                        }, 0)
                    }
                    drawingPositionX += convertDpToPx(drawingStep)
                    // The badge is 13 square. Setting y before layout, while top is still 0,
                    // shifts it down by convertDpToPx(9). It does not advance drawingPositionX, so
                    // the next action's icon starts at the badge's margin.
                    if (isFirst) {
                        addView(TextView(context).apply {
                            layoutParams = LayoutParams(convertDpToPx(13), convertDpToPx(13)).apply {
                                leftMargin = drawingPositionX.toInt()
                            }
                            y = convertDpToPx(9).toFloat()
                            text = count.toString()
                            TextViewCompat.setTextAppearance(
                                this,
                                by.valrerex.legacy.presentation.R.style.TagLine_Regular
                            )
                            setTextColor(
                                ContextCompat.getColor(
                                    this.context,
                                    by.valrerex.legacy.presentation.R.color.background_content
                                )
                            )
                            gravity = Gravity.CENTER
                            background = ContextCompat.getDrawable(
                                this.context,
                                by.valrerex.legacy.app.R.drawable.shape_goals_count_background
                            )
                        })
                    } else {
                        // Index 1 places the badge just after the icon that was inserted at 0. It
                        // is drawn over its own icon but beneath every child added earlier.
                        addView(TextView(context).apply {
                            layoutParams = LayoutParams(convertDpToPx(13), convertDpToPx(13)).apply {
                                leftMargin = drawingPositionX.toInt()
                            }
                            y = convertDpToPx(9).toFloat()
                            text = count.toString()
                            TextViewCompat.setTextAppearance(
                                this,
                                by.valrerex.legacy.presentation.R.style.TagLine_Regular
                            )
                            setTextColor(
                                ContextCompat.getColor(
                                    this.context,
                                    by.valrerex.legacy.presentation.R.color.background_content
                                )
                            )
                            gravity = Gravity.CENTER
                            background = ContextCompat.getDrawable(
                                this.context,
                                by.valrerex.legacy.app.R.drawable.shape_goals_count_background
                            )
                        }, 1)
                    }
                }
            }
            // This branch mirrors GOAL step for step, using the own-goal drawable, including the
            // badge for counts above three. Changes to one branch need the same change in the
            // other.
            PlayersActions.OWN_GOAL -> {
                if (count <= 3) {
                    for (i in 1..count) {
                        if (isFirst) {
                            addView(ImageView(context).apply {
                                layoutParams = LayoutParams(
                                    convertDpToPx(22),
                                    convertDpToPx(22)
                                ).apply {
                                    leftMargin = drawingPositionX.toInt()
                                }
                                setImageResource(by.valrerex.legacy.app.R.drawable.ic_autogoal_rounded)
                            })
                        } else {
                            addView(ImageView(context).apply {
                                layoutParams = LayoutParams(
                                    convertDpToPx(22),
                                    convertDpToPx(22)
                                ).apply {
                                    leftMargin = drawingPositionX.toInt()
                                }
                                setImageResource(by.valrerex.legacy.app.R.drawable.ic_autogoal_rounded)
                            }, 0)
                        }
                        drawingPositionX += convertDpToPx(drawingStep)
                    }
                } else {
                    if (isFirst) {
                        addView(ImageView(context).apply {
                            layoutParams = LayoutParams(
                                convertDpToPx(22),
                                convertDpToPx(22)
                            ).apply {
                                leftMargin = drawingPositionX.toInt()
                            }
                            setImageResource(by.valrerex.legacy.app.R.drawable.ic_autogoal_rounded)
                        })
                    } else {
                        addView(ImageView(context).apply {
                            layoutParams = LayoutParams(
                                convertDpToPx(22),
                                convertDpToPx(22)
                            ).apply {
                                leftMargin = drawingPositionX.toInt()
                            }
                            setImageResource(by.valrerex.legacy.app.R.drawable.ic_autogoal_rounded)
                        }, 0)
                    }
                    drawingPositionX += convertDpToPx(drawingStep)
                    if (isFirst) {
                        addView(TextView(context).apply {
                            layoutParams = LayoutParams(convertDpToPx(13), convertDpToPx(13)).apply {
                                leftMargin = drawingPositionX.toInt()
                            }
                            y = convertDpToPx(9).toFloat()
                            text = count.toString()
                            TextViewCompat.setTextAppearance(
                                this,
                                by.valrerex.legacy.presentation.R.style.TagLine_Regular
                            )
                            setTextColor(
                                ContextCompat.getColor(
                                    this.context,
                                    by.valrerex.legacy.presentation.R.color.background_content
                                )
                            )
                            gravity = Gravity.CENTER
                            background = ContextCompat.getDrawable(
                                this.context,
                                by.valrerex.legacy.app.R.drawable.shape_goals_count_background
                            )
                        })
                    } else {
                        addView(TextView(context).apply {
                            layoutParams = LayoutParams(convertDpToPx(13), convertDpToPx(13)).apply {
                                leftMargin = drawingPositionX.toInt()
                            }
                            y = convertDpToPx(9).toFloat()
                            text = count.toString()
                            TextViewCompat.setTextAppearance(
                                this,
                                by.valrerex.legacy.presentation.R.style.TagLine_Regular
                            )
                            setTextColor(
                                ContextCompat.getColor(
                                    this.context,
                                    by.valrerex.legacy.presentation.R.color.background_content
                                )
                            )
                            gravity = Gravity.CENTER
                            background = ContextCompat.getDrawable(
                                this.context,
                                by.valrerex.legacy.app.R.drawable.shape_goals_count_background
                            )
                        }, 1)
                    }
                }
            }
            // setPadding is called inside the LayoutParams apply block, but LayoutParams has no
            // such member. The call therefore resolves to the enclosing ImageView and insets the
            // card image by 4 on each side within its 22 box. The RED_CARD and RED_YELLOW_CARD
            // branches work the same way.
            PlayersActions.YELLOW_CARD -> {
                if (isFirst) {
                    addView(ImageView(context).apply {
                        layoutParams = LayoutParams(convertDpToPx(22), convertDpToPx(22)).apply {
                            setPadding(convertDpToPx(4), convertDpToPx(4), convertDpToPx(4), convertDpToPx(4))
                            leftMargin = drawingPositionX.toInt()
                        }
                        setImageResource(by.valrerex.legacy.app.R.drawable.ic_yellow_card)
                    })
                } else {
                    addView(ImageView(context).apply {
                        layoutParams = LayoutParams(convertDpToPx(22), convertDpToPx(22)).apply {
                            setPadding(convertDpToPx(4), convertDpToPx(4), convertDpToPx(4), convertDpToPx(4))
                            leftMargin = drawingPositionX.toInt()
                        }
                        setImageResource(by.valrerex.legacy.app.R.drawable.ic_yellow_card)
                    }, 0)
                }
                // Every single-icon branch advances by the same step, keeping the overlap uniform
                // across mixed actions.
                drawingPositionX += convertDpToPx(drawingStep)
            }
            // A single red-card icon is drawn whatever count is.
            PlayersActions.RED_CARD -> {
                if (isFirst) {
                    addView(ImageView(context).apply {
                        layoutParams = LayoutParams(convertDpToPx(22), convertDpToPx(22)).apply {
                            setPadding(convertDpToPx(4), convertDpToPx(4), convertDpToPx(4), convertDpToPx(4))
                            leftMargin = drawingPositionX.toInt()
                        }
                        setImageResource(by.valrerex.legacy.app.R.drawable.ic_red_card)
                    })
                } else {
                    addView(ImageView(context).apply {
                        layoutParams = LayoutParams(convertDpToPx(22), convertDpToPx(22)).apply {
                            setPadding(convertDpToPx(4), convertDpToPx(4), convertDpToPx(4), convertDpToPx(4))
                            leftMargin = drawingPositionX.toInt()
                        }
                        setImageResource(by.valrerex.legacy.app.R.drawable.ic_red_card)
                    }, 0)
                }
                drawingPositionX += convertDpToPx(drawingStep)
            }
            // Unlike the card icons, this one has no padding, so the image fills its whole box.
            PlayersActions.SUBSTITUTION -> {
                if (isFirst) {
                    addView(ImageView(context).apply {
                        layoutParams = LayoutParams(convertDpToPx(22), convertDpToPx(22)).apply {
                            leftMargin = drawingPositionX.toInt()
                        }
                        setImageResource(R.drawable.ic_substitution_filled)
                    })
                } else {
                    addView(ImageView(context).apply {
                        layoutParams = LayoutParams(convertDpToPx(22), convertDpToPx(22)).apply {
                            leftMargin = drawingPositionX.toInt()
                        }
                        setImageResource(R.drawable.ic_substitution_filled)
                    }, 0)
                }
                drawingPositionX += convertDpToPx(drawingStep)
            }
            // A single yellow-red icon is drawn whatever count is, padded like the other cards.
            PlayersActions.RED_YELLOW_CARD -> {
                if (isFirst) {
                    addView(ImageView(context).apply {
                        layoutParams = LayoutParams(convertDpToPx(22), convertDpToPx(22)).apply {
                            setPadding(convertDpToPx(4), convertDpToPx(4), convertDpToPx(4), convertDpToPx(4))
                            leftMargin = drawingPositionX.toInt()
                        }
                        setImageResource(by.valrerex.legacy.app.R.drawable.ic_yellow_red_card)
                    })
                } else {
                    addView(ImageView(context).apply {
                        layoutParams = LayoutParams(convertDpToPx(22), convertDpToPx(22)).apply {
                            setPadding(convertDpToPx(4), convertDpToPx(4), convertDpToPx(4), convertDpToPx(4))
                            leftMargin = drawingPositionX.toInt()
                        }
                        setImageResource(by.valrerex.legacy.app.R.drawable.ic_yellow_red_card)
                    }, 0)
                }
                drawingPositionX += convertDpToPx(drawingStep)
            }
        }
    }

}
