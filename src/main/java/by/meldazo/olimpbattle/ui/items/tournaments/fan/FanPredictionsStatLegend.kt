/*
 * Renders a legend that pairs an icon with a label for each prediction stat action it is given.
 * renderView clears two column containers and walks the actions in order, sending even indices to
 * the first column and odd indices to the second. For each action, getLegendCellInfo picks the
 * text and drawable for the current sport, and addLegendCell turns that result into a small row
 * built in code. Only FOOTBALL and HOCKEY yield cells. For any other sport every lookup returns
 * null, so both columns stay empty.
 */
package by.meldazo.olimpbattle.ui.items.tournaments.fan

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.widget.TextViewCompat

import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemFanPredictionsStatLegendBinding
import by.valrerex.presentation.common.views.ImageViewWithBadge
import by.valrerex.presentation.extensions.getColorById
import by.valrerex.presentation.extensions.setTint
import by.meldazo.olimpbattle.enumes.Sport
import by.meldazo.olimpbattle.ui.items.BaseListItem

import com.ixdezo.ui.comon.convertDpToPx

/**
 * Holds the sport and the ordered actions to show. The list order decides each cell's column and
 * its position within that column.
 */
class FanPredictionsStatLegend(
    private val sport: Sport,
    private val legendRoles: List<PredictionStatAction>,
) : BaseListItem {

    /**
     * Layout that renderView binds. It must contain firstContainer and secondContainer for the
     * generated binding to work.
     */
    override val viewId = R.layout.item_fan_predictions_stat_legend

    /**
     * Rebuilds every legend cell on each call. Nothing is cached between binds, so the resource
     * lookups and view creation run again every time.
     */
    override fun renderView(view: View, positionInAdapter: Int) {
        with(ItemFanPredictionsStatLegendBinding.bind(view)) {
            // Both containers are emptied first so that binding the same view again replaces its
            // cells rather than appending to those from an earlier bind.
            firstContainer.removeAllViews()
            secondContainer.removeAllViews()
            (0 until legendRoles.size).forEach { i ->
                val container = if (i % 2 == 0) firstContainer else secondContainer
                // The column is chosen by index before the lookup. With five actions, indices 0, 2
                // and 4 go to the first column and 1 and 3 go to the second. A null lookup adds
                // nothing but does not shift the later items.
                getLegendCellInfo(root.context, legendRoles[i], sport)?.let {
                    addLegendCell(container, it)
                }
            }
        }
    }

    /**
     * Builds one cell as a LinearLayout, which lays out horizontally by default, with a 14dp icon
     * followed by its label. The cell is appended to the given container.
     */
    private fun addLegendCell(view: ViewGroup, legendCellInfo: LegendCellInfo) {
        val imageRes = legendCellInfo.imageRes
        val text = legendCellInfo.text
        val tintEnabled = legendCellInfo.isTintEnabled
        LinearLayout(view.context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                // A 2dp top margin keeps cells stacked in the same column from touching.
                setMargins(0, context.convertDpToPx(2), 0, 0)
            }
            // The icon is fixed at 14dp square and centred vertically, so it lines up with the
            // text whatever the drawable's own size.
            addView(ImageViewWithBadge(this.context).apply {
                layoutParams =
                    LinearLayout.LayoutParams(this.convertDpToPx(14), this.convertDpToPx(14)).apply {
                        gravity = Gravity.CENTER_VERTICAL
                    }
                // isTintEnabled defaults to true, so most icons are dimmed to half alpha and
                // tinted with icon_primary. In this file only INJURY turns the tint off.
                if (tintEnabled) {
                    this.alpha = 0.5f
                    setTint(context.getColorById(by.valrerex.legacy.presentation.R.color.icon_primary))
                }
                // The buffed flag sets the same alpha of 0.5. A cell that is both tinted and
                // buffed therefore ends at 0.5, not 0.25, because the value is assigned and not
                // multiplied.
                if (legendCellInfo.isBuffed) this.alpha = 0.5f
                setImageResource(imageRes)
                // The buffed flag is also passed to setBorder, so buffed entries differ from the
                // others in both alpha and border.
                setBorder(legendCellInfo.isBuffed)
            })
            // The label takes the rest of the row's width, with a 2dp left gap from the icon.
            addView(TextView(view.context).apply {
                layoutParams =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        setMargins(context.convertDpToPx(2), 0, 0, 0)
                    }
                this.text = text
                // The text appearance is applied after the text is set and replaces the platform's
                // default style for a TextView built in code.
                TextViewCompat.setTextAppearance(this, by.valrerex.legacy.presentation.R.style.Base_Regular_Secondary)
            })

        }.also {
            // The cell is attached only after both children are added. The container's own
            // LayoutParams type then applies the 2dp top margin.
            view.addView(it)
        }
    }

    /**
     * Maps a sport and action to the label and icon for one legend cell. Each label is the
     * action's own string inserted into the shared fan_club_predictions_stat_legend format string.
     * Sports other than FOOTBALL and HOCKEY fall through to null.
     */
    private fun getLegendCellInfo(
        context: Context,
        predictionStatAction: PredictionStatAction,
        sport: Sport,
    ): LegendCellInfo? {
        // This when is returned as a value, so it has to cover every PredictionStatAction. That
        // means every football action gets a cell, and a new enum entry will not compile until
        // this branch handles it.
        if (sport == Sport.FOOTBALL) {
            return when (predictionStatAction) {
                PredictionStatAction.GOAL -> {
                    LegendCellInfo(
                        context.getString(R.string.fan_club_predictions_stat_legend,
                            context.getString(com.ixdezo.legacy.strings.R.string.calendar_match_legend_1_goal)),
                        com.ixdezo.core.resources.common.R.drawable.ic_goal
                    )
                }
                PredictionStatAction.ASSIST -> {
                    LegendCellInfo(
                        context.getString(R.string.fan_club_predictions_stat_legend,
                            context.getString(com.ixdezo.legacy.strings.R.string.calendar_match_legend_1_assist)),
                        com.ixdezo.core.resources.common.R.drawable.ic_assist
                    )
                }
                PredictionStatAction.PENALTY -> {
                    LegendCellInfo(
                        context.getString(R.string.fan_club_predictions_stat_legend,
                            context.getString(com.ixdezo.legacy.strings.R.string.calendar_match_legend_1_penalty)),
                        com.ixdezo.core.resources.common.R.drawable.ic_penalty
                    )
                }
                // PENALTY_BUFF reuses the plain penalty drawable. Only its text and the isBuffed
                // flag, which adds half alpha and a border, set it apart from PENALTY.
                PredictionStatAction.PENALTY_BUFF -> {
                    LegendCellInfo(
                        context.getString(R.string.fan_club_predictions_stat_legend,
                            context.getString(com.ixdezo.legacy.strings.R.string.calendar_match_legend_1_penalty_buffed)),
                        com.ixdezo.core.resources.common.R.drawable.ic_penalty,
                        isBuffed = true
                    )
                }
                PredictionStatAction.PENALTY_MISS -> {
                    LegendCellInfo(
                        context.getString(R.string.fan_club_predictions_stat_legend,
                            context.getString(com.ixdezo.legacy.strings.R.string.calendar_match_legend_1_penalty_missed)),
                        com.ixdezo.core.resources.common.R.drawable.ic_penalty_missed
                    )
                }
                PredictionStatAction.SAVE -> {
                    LegendCellInfo(
                        context.getString(R.string.fan_club_predictions_stat_legend,
                            context.getString(com.ixdezo.legacy.strings.R.string.calendar_match_legend_1_goalkeeper_save)),
                        com.ixdezo.core.resources.common.R.drawable.ic_save
                    )
                }
                PredictionStatAction.SAVE_MISS -> {
                    LegendCellInfo(
                        context.getString(R.string.fan_club_predictions_stat_legend,
                            context.getString(com.ixdezo.legacy.strings.R.string.calendar_match_legend_1_goalkeeper_missed)),
                        com.ixdezo.core.resources.common.R.drawable.ic_save_missed
                    )
                }
                // INJURY is the only entry here with tint off. It is still shown at half alpha
                // because isBuffed is true, so it keeps its own colours but is dimmed and
                // bordered.
                PredictionStatAction.INJURY -> {
                    LegendCellInfo(text = context.getString(R.string.fan_club_predictions_stat_legend,
                        context.getString(com.ixdezo.legacy.strings.R.string.calendar_match_legend_injury)),
                        imageRes = by.valrerex.legacy.presentation.R.drawable.ic_injury,
                        isTintEnabled = false,
                        isBuffed = true)

                }
                // The three spy entries use eye drawables from the figma resource set and the
                // default flags. They are tinted and dimmed like the regular stat icons.
                PredictionStatAction.SPY_PEEPED -> {
                    LegendCellInfo(
                        context.getString(R.string.fan_club_predictions_stat_legend,
                            context.getString(com.ixdezo.legacy.strings.R.string.calendar_match_legend_peeped_score)),
                        com.ixdezo.core.resources.figma.R.drawable.base_eye_show)
                }
                PredictionStatAction.SPY_LOCKED -> {
                    LegendCellInfo(
                        context.getString(R.string.fan_club_predictions_stat_legend,
                            context.getString(com.ixdezo.legacy.strings.R.string.calendar_match_legend_locked_score)),
                        com.ixdezo.core.resources.figma.R.drawable.base_eye_lock)
                }
                PredictionStatAction.SPY_OPENED -> {
                    LegendCellInfo(
                        context.getString(R.string.fan_club_predictions_stat_legend,
                            context.getString(com.ixdezo.legacy.strings.R.string.calendar_match_legend_opened_score)),
                        com.ixdezo.core.resources.figma.R.drawable.base_eye_looking)
                }
            }
        }

        // Hockey differs from football only for GOAL and ASSIST, which use the legend_2 strings
        // and hockey drawables. Penalty, save, injury and spy entries use the same strings and
        // icons as football.
        if (sport == Sport.HOCKEY) {
            return when (predictionStatAction) {
                PredictionStatAction.GOAL -> {
                    LegendCellInfo(
                        context.getString(R.string.fan_club_predictions_stat_legend,
                            context.getString(com.ixdezo.legacy.strings.R.string.calendar_match_legend_2_goal)),
                        com.ixdezo.core.resources.common.R.drawable.ic_hockey_goal
                    )
                }
                PredictionStatAction.ASSIST -> {
                    LegendCellInfo(
                        context.getString(R.string.fan_club_predictions_stat_legend,
                            context.getString(com.ixdezo.legacy.strings.R.string.calendar_match_legend_2_assist)),
                        com.ixdezo.core.resources.common.R.drawable.ic_hockey_assist
                    )
                }
                // This entry uses named arguments but has the same values and defaults as the
                // football PENALTY entry.
                PredictionStatAction.PENALTY -> {
                    LegendCellInfo(text = context.getString(R.string.fan_club_predictions_stat_legend,
                        context.getString(com.ixdezo.legacy.strings.R.string.calendar_match_legend_1_penalty)),
                        imageRes = com.ixdezo.core.resources.common.R.drawable.ic_penalty)
                }
                PredictionStatAction.PENALTY_MISS -> {
                    LegendCellInfo(
                        context.getString(R.string.fan_club_predictions_stat_legend,
                            context.getString(com.ixdezo.legacy.strings.R.string.calendar_match_legend_1_penalty_missed)),
                        com.ixdezo.core.resources.common.R.drawable.ic_penalty_missed
                    )
                }
                // The cases are listed in a different order from the football branch. This has no
                // effect, because display order comes from legendRoles and not from this when.
                PredictionStatAction.PENALTY_BUFF -> {
                    LegendCellInfo(
                        context.getString(R.string.fan_club_predictions_stat_legend,
                            context.getString(com.ixdezo.legacy.strings.R.string.calendar_match_legend_1_penalty_buffed)),
                        com.ixdezo.core.resources.common.R.drawable.ic_penalty,
                        isBuffed = true
                    )
                }
                PredictionStatAction.SAVE -> {
                    LegendCellInfo(
                        context.getString(R.string.fan_club_predictions_stat_legend,
                            context.getString(com.ixdezo.legacy.strings.R.string.calendar_match_legend_1_goalkeeper_save)),
                        com.ixdezo.core.resources.common.R.drawable.ic_save
                    )
                }
                PredictionStatAction.SAVE_MISS -> {
                    LegendCellInfo(
                        context.getString(R.string.fan_club_predictions_stat_legend,
                            context.getString(com.ixdezo.legacy.strings.R.string.calendar_match_legend_1_goalkeeper_missed)),
                        com.ixdezo.core.resources.common.R.drawable.ic_save_missed
                    )
                }
                // Same injury settings as football: tint is off and isBuffed is true, so the icon
                // keeps its colours at half alpha with a border.
                PredictionStatAction.INJURY -> {
                    LegendCellInfo(text = context.getString(R.string.fan_club_predictions_stat_legend,
                        context.getString(com.ixdezo.legacy.strings.R.string.calendar_match_legend_injury)),
                        imageRes = by.valrerex.legacy.presentation.R.drawable.ic_injury,
                        isTintEnabled = false,
                        isBuffed = true)

                }
                PredictionStatAction.SPY_PEEPED -> {
                    LegendCellInfo(
                        context.getString(R.string.fan_club_predictions_stat_legend,
                            context.getString(com.ixdezo.legacy.strings.R.string.calendar_match_legend_peeped_score)),
                        com.ixdezo.core.resources.figma.R.drawable.base_eye_show)
                }
                PredictionStatAction.SPY_LOCKED -> {
                    LegendCellInfo(
                        context.getString(R.string.fan_club_predictions_stat_legend,
                            context.getString(com.ixdezo.legacy.strings.R.string.calendar_match_legend_locked_score)),
                        com.ixdezo.core.resources.figma.R.drawable.base_eye_lock)
                }
                PredictionStatAction.SPY_OPENED -> {
                    LegendCellInfo(
                        context.getString(R.string.fan_club_predictions_stat_legend,
                            context.getString(com.ixdezo.legacy.strings.R.string.calendar_match_legend_opened_score)),
                        com.ixdezo.core.resources.figma.R.drawable.base_eye_looking)
                }
            }
        }
        // Reached only for sports other than FOOTBALL and HOCKEY. renderView skips a null result,
        // so the item still binds but shows no cells.
        return null
    }

    /**
     * Simple holder passed from getLegendCellInfo to addLegendCell. By default an entry is tinted
     * and not buffed, so the flags only need to be named for exceptions such as PENALTY_BUFF and
     * INJURY.
     */
    private class LegendCellInfo(val text: String, @DrawableRes val imageRes: Int, val isTintEnabled: Boolean = true, val isBuffed: Boolean = false)
}
