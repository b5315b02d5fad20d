/*
 * Renders a card for a finished challenge level, with a title row and a row of stat counters whose
 * colors, label and decorations depend on the level status. CompletedItem works out one color and
 * one string resource from the status, and both the title row and the stat row read that pair.
 * Each stat with a nonzero target is handed to Item, which also receives the row's scope so that
 * it can take an equal share of the row's width.
 */
package java.com.ixdezo.challenges.ui.challenge.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.ixdezo.ui.compose.extensions.conditional
import com.ixdezo.ui.compose.extensions.shadow
import com.ixdezo.ui.compose.theme.DrukCyrBoldItalic
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.color
import com.ixdezo.ui.compose.theme.SemiBold
import com.ixdezo.ui.compose.theme.Regular

import java.com.ixdezo.challenges.extension.drawColorFilter
import java.com.ixdezo.challenges.model.BaseChallenge
import java.com.ixdezo.challenges.model.LevelStatus

import com.ixdezo.core.resources.strings.R as StringsR
import com.ixdezo.core.resources.figma.R as FigmaR

@Composable
fun CompletedItem(
    data: BaseChallenge.Completed,
    modifier: Modifier = Modifier,
) {
    // Rewarded is paired with -1 as its resource id. That id is never resolved, because the status
    // label below is skipped for Rewarded. Any status other than Rewarded or Achieved, Missed
    // included, gets the disabled color and the missed label.
    val (containerColor, statusTitle) = when (data.status) {
        LevelStatus.Rewarded -> Theme.colors.positiveBackground to -1
        LevelStatus.Achieved -> Theme.colors.buttonTertiaryForeground to StringsR.string.challenge_level_achieved
        else -> Theme.colors.textDisabled to StringsR.string.challenge_level_missed
    }
    // Modifier order matters here. The Achieved top padding comes before the first background, so
    // its 8dp lies outside the card. The Missed color filter follows that background. For
    // Achieved, a shadow and then a second background with the same color and shape are added. The
    // final 12dp padding insets the content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .conditional(
                data.status == LevelStatus.Achieved,
                Modifier.padding(top = 8.dp)
            )
            .background(color = Theme.colors.backgroundContent, shape = Theme.shapes.mediumRadius)
            .conditional(
                data.status == LevelStatus.Missed,
                Modifier.drawColorFilter(Theme.colors.textDisabled)
            )
            .conditional(
                data.status == LevelStatus.Achieved,
                Modifier
                    .shadow(
                        color = Theme.colors.backgroundAccent,
                        borderRadius = 12.dp,
                        blurRadius = 12.dp
                    )
                    .background(
                        color = Theme.colors.backgroundContent,
                        shape = Theme.shapes.mediumRadius
                    )
            )
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The check icon, tinted with the status color, appears for every status except
            // Missed. The 4dp spacer exists only together with the icon, so a Missed title starts
            // flush at the left.
            if (data.status != LevelStatus.Missed) {
                Icon(
                    painter = painterResource(FigmaR.drawable.base_complete_check_substract),
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .background(Theme.colors.backgroundContent),
                    tint = containerColor
                )
                Spacer(Modifier.width(4.dp))
            }
            Text(
                text = data.name,
                style = Theme.typography.h5.DrukCyrBoldItalic.color(containerColor)
            )
            // Only non-Rewarded levels show a status label. The weighted spacer takes the leftover
            // width, which pushes the label to the right end of the row.
            if (data.status != LevelStatus.Rewarded) {
                Spacer(
                    Modifier.weight(1f)
                )
                Text(
                    text = stringResource(statusTitle),
                    style = Theme.typography.h5.DrukCyrBoldItalic.color(containerColor)
                )
            }
        }
        Spacer(Modifier.height(8.dp))
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // A stat whose expected value is 0 is omitted. Each stat that is shown takes weight 1,
            // so two visible stats split the row into halves and three split it into thirds.
            if (data.stats.goals.expected != 0) {
                Item(
                    titleResId = StringsR.string.challenges_stats_goals,
                    progressColor = Theme.colors.colorOrange,
                    titleColor = Theme.colors.textBase,
                    current = data.stats.goals.current,
                    expected = data.stats.goals.expected,
                    levelStatus = data.status,
                    rowScope = this
                )
            }
            if (data.stats.assists.expected != 0) {
                Item(
                    titleResId = StringsR.string.challenges_stats_assists,
                    progressColor = Theme.colors.colorLightBlue,
                    titleColor = Theme.colors.textBase,
                    current = data.stats.assists.current,
                    expected = data.stats.assists.expected,
                    levelStatus = data.status,
                    rowScope = this
                )
            }
            if (data.stats.matchesPlayed.expected != 0) {
                Item(
                    titleResId = StringsR.string.challenges_stats_matches,
                    progressColor = Theme.colors.colorPurple,
                    titleColor = Theme.colors.textBase,
                    current = data.stats.matchesPlayed.current,
                    expected = data.stats.matchesPlayed.expected,
                    levelStatus = data.status,
                    rowScope = this
                )
            }
        }
    }
}

/**
 * Draws one stat as a single Text. It starts with the current count in the semibold progress
 * color. It then adds, in the smaller regular title color, the target (for Missed levels only) and
 * the localized title.
 */
@Composable
private fun Item(
    titleResId: Int,
    progressColor: Color,
    titleColor: Color,
    current: Int,
    expected: Int,
    levelStatus: LevelStatus,
    rowScope: RowScope,
) {
    // weight is defined only inside RowScope, so the caller's row scope is needed to build this
    // modifier. The result is meaningful only for a direct child of that Row.
    val modifier = with(rowScope) { Modifier.weight(1f) }
    Text(
        text = buildAnnotatedString {
            withStyle(
                style = Theme.typography.h6.SemiBold
                    .color(progressColor)
                    .toSpanStyle()
            ) {
                append("$current")
            }
            withStyle(
                style = Theme.typography.overline.Regular
                    .color(titleColor)
                    .toSpanStyle()
            ) {
                // Only missed levels show the expected target
                if (levelStatus == LevelStatus.Missed) {
                    append("/$expected")
                }
                // A non-breaking space separates the number from the title, so they stay together
                // if the text wraps. For example, current 3 and expected 5 give "3/5" followed by
                // the title on a Missed level, and "3" followed by the title otherwise.
                append('\u00A0')
                append(stringResource(titleResId))
            }
        },
        modifier = modifier
    )
}
