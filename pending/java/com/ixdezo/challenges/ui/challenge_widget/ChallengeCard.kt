/*
 * Draws a clickable challenge card: a square progress widget, the challenge name, an optional
 * level line, and a bottom line chosen by the state's bottom text type. A tap on the card reports
 * the challenge id taken from the progress widget state. The three join lines are clickable and
 * report the bottom text type itself. For Counters, getTextForWidgetState returns a styled counter
 * string and a map of inline icons. The map is keyed by the placeholder ids inside that string, so
 * the two must reach the same Text together.
 */
package java.com.ixdezo.challenges.ui.challenge_widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import com.ixdezo.core.resources.figma.R as FigmaR
import com.ixdezo.core.resources.strings.R as StringsR
import com.ixdezo.ui.compose.components.cards.Card
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.regular
import com.ixdezo.ui.compose.theme.semiBold

import java.com.ixdezo.challenges.ui.state.ChallengesCardViewState
import java.com.ixdezo.challenges.ui.state.ChallengesCardViewState.BottomTextType.Counters
import java.com.ixdezo.challenges.ui.state.ChallengesCardViewState.BottomTextType.LevelsEmptyNoFanclub
import java.com.ixdezo.challenges.ui.state.ChallengesCardViewState.BottomTextType.LevelsEmptyNoNationalTeam
import java.com.ixdezo.challenges.ui.state.ChallengesCardViewState.BottomTextType.LevelsEmptyNoTeam
import java.com.ixdezo.challenges.ui.state.ChallengesCardViewState.BottomTextType.LevelsNotEmpty
import java.com.ixdezo.challenges.ui.state.ChallengesCardViewState.BottomTextType.None

/**
 * cardSize sets only the progress widget's side length, 108dp by default. The name and bottom
 * lines below it are sized by their text.
 */
@Composable
fun ChallengeCard(
    modifier: Modifier = Modifier,
    state: ChallengesCardViewState,
    cardSize: Dp = 108.dp,
    onCardClick: (Int) -> Unit,
    onActionStringClick: (ChallengesCardViewState.BottomTextType) -> Unit,
) {

    // The id comes from the nested progress widget state, not from a field of the card state
    // itself.
    Card(modifier = modifier.clickable { onCardClick(state.challengeProgressWidgetViewState.challengeId) }) {
        val bottomTextType = state.bottomTextType
        // The gradient tint is chosen by bottom text type. The three join cases share the accent
        // colour and LevelsNotEmpty uses the positive colour. None and Counters fall to else and
        // get null, which leaves the card untinted.
        val gradientBgColor = when (bottomTextType) {
            LevelsEmptyNoTeam,
            LevelsEmptyNoFanclub,
            LevelsEmptyNoNationalTeam,
                -> Theme.colors.backgroundAccent
            LevelsNotEmpty -> Theme.colors.positiveBackground
            else -> null
        }
        Column(
            Modifier
                .then(
                    if (gradientBgColor != null) {
                        // The top 70% of the column stays transparent. Only the last 30% fades in
                        // the tint, which reaches alpha 0.2 at the bottom edge. For LevelsNotEmpty
                        // that edge is positiveBackground at 20% opacity.
                        Modifier.background(
                            Brush.verticalGradient(
                                0.0f to Color.Transparent,
                                0.7f to Color.Transparent,
                                1.0f to gradientBgColor.copy(alpha = 0.2f),
                            )
                        )
                    } else {
                        // The empty Modifier leaves the chain unchanged, so the 12dp padding still
                        // applies when there is no tint.
                        Modifier
                    },
                )
                .padding(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ChallengeProgressWidget(
                modifier = Modifier.size(cardSize),
                state = state.challengeProgressWidgetViewState,
            )
            Spacer(modifier = Modifier.height(8.dp))

            // The name wraps to at most two lines and is cut with an ellipsis beyond that.
            Text(
                text = state.name,
                color = Theme.colors.textBase,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = Theme.typography.subtitle2.semiBold,
            )

            // The level line is shown only when levelText is non-null. Nothing, not even its 4dp
            // top padding, takes space otherwise.
            state.levelText?.let {
                Text(
                    modifier = Modifier.padding(top = 4.dp),
                    text = it,
                    color = Theme.colors.textSecondary,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    style = Theme.typography.overline.semiBold
                )
            }

            // Only the three join cases are clickable. LevelsNotEmpty shows its line in the same
            // positive colour as its gradient.
            when (bottomTextType) {
                None -> {}
                LevelsNotEmpty -> {
                    Text(
                        modifier = Modifier.padding(top = 4.dp),
                        text = stringResource(StringsR.string.challenges_action_kick_penalty),
                        color = Theme.colors.positiveBackground,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = Theme.typography.caption.semiBold
                    )
                }
                LevelsEmptyNoTeam -> {
                    // The click passes state.bottomTextType, which here is always
                    // LevelsEmptyNoTeam. The caller can therefore tell the three join actions
                    // apart by value.
                    Text(
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .clickable { onActionStringClick(state.bottomTextType) },
                        text = stringResource(StringsR.string.challenges_action_join_team),
                        color = Theme.colors.textAccent,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = Theme.typography.caption.semiBold
                    )
                }
                LevelsEmptyNoFanclub -> {
                    Text(
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .clickable { onActionStringClick(state.bottomTextType) },
                        text = stringResource(StringsR.string.challenges_action_join_fanclub),
                        color = Theme.colors.textAccent,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = Theme.typography.caption.semiBold
                    )
                }
                LevelsEmptyNoNationalTeam -> {
                    Text(
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .clickable { onActionStringClick(state.bottomTextType) },
                        text = stringResource(StringsR.string.challenges_action_join_national_team),
                        color = Theme.colors.textAccent,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = Theme.typography.caption.semiBold
                    )
                }
                Counters -> {
                    // The caption font size passed here sizes the check-icon placeholders. This
                    // lets an icon match the height of the caption text it sits in.
                    val (text, inlineContentMap) = getTextForWidgetState(
                        state = state.challengeProgressWidgetViewState,
                        fontSize = Theme.typography.caption.regular.fontSize
                    )
                    // inlineContentMap must go with the text. Without its entries, the
                    // placeholders built by getTextForWidgetState would not draw their check
                    // icons.
                    Text(
                        modifier = Modifier.padding(top = 4.dp),
                        text = text,
                        inlineContent = inlineContentMap,
                        color = Theme.colors.textSecondary,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        style = Theme.typography.caption.regular
                    )
                }
            }
        }
    }
}

/**
 * The function is composable because it reads Theme colours, and the icon content uses
 * painterResource. Example: goals 3 of 5, assists null, matches 4 of 4 give "3/5  4" plus a check
 * icon. The "3" is orange, and the "4" and the icon are purple. The map then holds only "{icon2}".
 */
@Composable
private fun getTextForWidgetState(
    state: ChallengesWidgetViewState,
    fontSize: TextUnit,
): Pair<AnnotatedString, Map<String, InlineTextContent>> {

    // The map fills only for counters whose target is reached, so it is empty when every shown
    // counter is still below its target.
    val inlineContentMap: MutableMap<String, InlineTextContent> = mutableMapOf()
    val builder = AnnotatedString.Builder()

    // A reached target shows a check icon instead of the expected count.
    fun appendChallengeResult(
        builder: AnnotatedString.Builder,
        result: ChallengeResult?,
        color: Color,
        index: Int,
        inlineContent: MutableMap<String, InlineTextContent>,
        fontSize: TextUnit,
    ) {
        // A null counter adds nothing at all, neither text nor a separator.
        result?.let {
            // The two-space separator goes only between entries. Because it checks the builder's
            // length, a skipped first counter leaves no leading gap.
            if (builder.length != 0) {
                builder.append("  ")
            }
            // Below target, only the current count is coloured and "/expected" keeps the default
            // text colour. For example, 3 and 5 give "3/5". Any count at or above target, such as
            // 6 of 5, takes the else branch and shows "6" with the icon.
            if (it.current < it.expected)  {
                builder.withStyle(SpanStyle(color = color)) {
                    append(result.current.toString())
                }
                builder.append("/${it.expected}")
            } else {
                // The index makes each id unique within one string, so a reached goals counter and
                // a reached matches counter never overwrite each other's map entry.
                val contentId = "{icon${index}}"
                builder.withStyle(SpanStyle(color = color)) {
                    append(it.current.toString())
                    // The placeholder sits inside the coloured span, directly after the count. Its
                    // alternate text is the id itself.
                    appendInlineContent(contentId, contentId)
                }
                // The placeholder is a square with the side equal to the font size, centred
                // vertically. This keeps the icon in line with the digits.
                inlineContent[contentId] = InlineTextContent(
                    placeholder = Placeholder(
                        width = fontSize,
                        height = fontSize,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.Center,
                    ),
                ) {
                    // The icon fills the whole placeholder and takes the counter's colour. It has
                    // no content description.
                    Icon(
                        painter = painterResource(id = FigmaR.drawable.system_check_circle),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        tint = color,
                    )
                }
            }
        }
    }

    // The counters always appear in the order goals, assists, matches. Their indices 0, 1 and 2
    // must stay distinct for the icon ids to stay distinct.
    appendChallengeResult(
        result = state.goals,
        color = Theme.colors.colorOrange,
        index = 0,
        builder = builder,
        inlineContent = inlineContentMap,
        fontSize = fontSize
    )

    appendChallengeResult(
        result = state.assists,
        color = Theme.colors.colorLightBlue,
        index = 1,
        builder = builder,
        inlineContent = inlineContentMap,
        fontSize = fontSize
    )

    appendChallengeResult(
        result = state.matches,
        color = Theme.colors.colorPurple,
        index = 2,
        builder = builder,
        inlineContent = inlineContentMap,
        fontSize = fontSize
    )

    // The pair is destructured into text and inlineContentMap in the Counters branch of
    // ChallengeCard.
    return builder.toAnnotatedString() to inlineContentMap
}
