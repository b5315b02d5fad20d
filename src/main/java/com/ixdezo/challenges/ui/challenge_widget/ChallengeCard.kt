/*
 * Draws one challenge card in Compose: a progress widget, the challenge name, an optional level
 * line and a bottom line picked by the state's bottom text type. A click on the card reports the
 * challenge id. The join-action lines report their bottom text type. The penalty-kick line reports
 * the first achieved level id with the challenge name. For the Counters type,
 * getTextForWidgetState runs appendChallengeResult for matches, goals and assists in turn, sharing
 * one builder and one inline content map, so every icon placeholder written into the text has a
 * matching map entry handed to Text.
 */
package com.ixdezo.challenges.ui.challenge_widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.ixdezo.challenges.ui.state.ChallengesCardViewState
import com.ixdezo.core.resources.strings.R
import com.ixdezo.core.resources.figma.R as FigmaR
import com.ixdezo.ui.compose.components.cards.Card
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.getRegular
import com.ixdezo.ui.compose.theme.getSemiBold

@Composable
fun ChallengeCard(
    modifier: Modifier = Modifier,
    state: ChallengesCardViewState,
    isSmallCard: Boolean,
    onCardClick: (Int) -> Unit,
    onActionStringClick: (ChallengesCardViewState.BottomTextType) -> Unit,
    onPenaltyKickClick: (Int, String) -> Unit
) {
    // Small cards get a 64dp progress widget and all others 108dp; the size goes to the widget
    // through Modifier.size.
    val progressWidgetSize = if (isSmallCard) 64.dp else 108.dp

    // The whole card is clickable and reports the id held in the progress widget state, not a
    // field of the card state itself.
    Card(
        modifier = modifier.clickable { onCardClick(state.challengeProgressWidgetViewState.challengeId) }
    ) {

        // Only the kick-penalty type and the three join types get a tint; any other type yields
        // null, which later turns the gradient off.
        val backgroundColor = when (state.bottomTextType) {
            ChallengesCardViewState.BottomTextType.LevelsNotEmpty -> Theme.colors.positiveBackground
            ChallengesCardViewState.BottomTextType.LevelsEmptyNoTeam,
            ChallengesCardViewState.BottomTextType.LevelsEmptyNoFanclub,
            ChallengesCardViewState.BottomTextType.LevelsEmptyNoNationalTeam -> Theme.colors.backgroundAccent

            else -> null
        }

        // The gradient is drawn only when a tint exists and the card is not small; it stays
        // transparent down to 70% of the height, then fades to the tint at 20% alpha at the bottom
        // edge. Background comes before padding, so the gradient fills the full bounds while the
        // content sits 12dp inside.
        val backgroundModifier = Modifier
            .then(
                if (backgroundColor != null && !isSmallCard)
                    Modifier.background(
                        Brush.verticalGradient(
                            0f to Color.Transparent,
                            0.7f to Color.Transparent,
                            1f to backgroundColor.copy(alpha = 0.2f)
                        )
                    )
                else Modifier
            )
            .padding(12.dp)

        Column(
            modifier = backgroundModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ChallengeProgressWidget(
                state = state.challengeProgressWidgetViewState,
                modifier = Modifier.size(progressWidgetSize)
            )

            Spacer(Modifier.height(8.dp))

            Text(
                text = state.name,
                style = Theme.typography.subtitle2.getSemiBold(),
                color = Theme.colors.textBase,
                textAlign = TextAlign.Center,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )

            // The level line appears only when levelText is non-null, and it sets no maxLines, so
            // long text wraps instead of clipping.
            state.levelText?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(top = 4.dp),
                    style = Theme.typography.overline.getSemiBold(),
                    color = Theme.colors.textSecondary,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis
                )
            }

            // Exactly one bottom line is chosen from the type; the types not listed fall to the
            // else branch and show nothing.
            when (state.bottomTextType) {
                ChallengesCardViewState.BottomTextType.LevelsNotEmpty -> {
                    Text(
                        text = stringResource(id = R.string.challenges_action_kick_penalty),
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .let { paddedModifier ->
                                // Only clickable once a level has been achieved
                                if (state.firstAchievedLevelId != null) {
                                    // The click handler is attached only when an achieved level id
                                    // exists; without one, the text still shows but does nothing
                                    // on tap.
                                    paddedModifier.then(
                                        Modifier.clickable {
                                            // The level id and the challenge name are sent
                                            // together, so the handler gets both the level to act
                                            // on and a label for it.
                                            onPenaltyKickClick(
                                                state.firstAchievedLevelId!!,
                                                state.name
                                            )
                                        }
                                    )
                                } else {
                                    paddedModifier
                                }
                            },
                        style = Theme.typography.caption.getSemiBold(),
                        color = Theme.colors.positiveBackground,
                        textAlign = TextAlign.Center,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                }

                // Each of the three join lines sends back state.bottomTextType itself, so one
                // onActionStringClick handler can tell team, fan club and national team apart.
                ChallengesCardViewState.BottomTextType.LevelsEmptyNoTeam -> {
                    Text(
                        text = stringResource(id = R.string.challenges_action_join_team),
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .clickable { onActionStringClick(state.bottomTextType) },
                        style = Theme.typography.caption.getSemiBold(),
                        color = Theme.colors.textAccent,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }

                ChallengesCardViewState.BottomTextType.LevelsEmptyNoFanclub -> {
                    Text(
                        text = stringResource(id = R.string.challenges_action_join_fanclub),
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .clickable { onActionStringClick(state.bottomTextType) },
                        style = Theme.typography.caption.getSemiBold(),
                        color = Theme.colors.textAccent,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }

                ChallengesCardViewState.BottomTextType.LevelsEmptyNoNationalTeam -> {
                    Text(
                        text = stringResource(id = R.string.challenges_action_join_national_team),
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .clickable { onActionStringClick(state.bottomTextType) },
                        style = Theme.typography.caption.getSemiBold(),
                        color = Theme.colors.textAccent,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }

                ChallengesCardViewState.BottomTextType.Counters -> {
                    // The text and its inline content come from one call because the icon ids in
                    // the text are looked up in that same map; mixing results from separate calls
                    // would leave icons unresolved.
                    val textWidget = getTextForWidgetState(
                        state = state.challengeProgressWidgetViewState,
                        fontSize = Theme.typography.caption.getRegular().fontSize
                    )

                    // Passing inlineContent lets Text swap each placeholder in the string for its
                    // check icon; no maxLines is set here either.
                    Text(
                        text = textWidget.first,
                        inlineContent = textWidget.second,
                        modifier = Modifier.padding(top = 4.dp),
                        style = Theme.typography.caption.getRegular(),
                        color = Theme.colors.textSecondary,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis
                    )
                }

                else -> { /* Nothing is shown for the remaining types */
                }
            }
        }
    }
}

/**
 * Composable only because it reads Theme.colors. The fixed order matches, goals, assists with
 * indexes 0, 1 and 2 gives each finished stat its own inline id, {icon0} to {icon2}.
 */
@Composable
private fun getTextForWidgetState(
    state: ChallengesWidgetViewState,
    fontSize: TextUnit
): Pair<AnnotatedString, Map<String, InlineTextContent>> {
    // This map is filled as a side effect of appendChallengeResult, and only for results that
    // reached their target.
    val inlineContent = mutableMapOf<String, InlineTextContent>()
    val text = AnnotatedString.Builder().let { builder ->
        appendChallengeResult(
            builder = builder,
            result = state.matches,
            color = Theme.colors.colorPurple,
            index = 0,
            inlineContent = inlineContent,
            fontSize = fontSize
        )

        appendChallengeResult(
            builder = builder,
            result = state.goals,
            color = Theme.colors.colorOrange,
            index = 1,
            inlineContent = inlineContent,
            fontSize = fontSize
        )

        appendChallengeResult(
            builder = builder,
            result = state.assists,
            color = Theme.colors.colorLightBlue,
            index = 2,
            inlineContent = inlineContent,
            fontSize = fontSize
        )

        builder.toAnnotatedString()
    }

    // The map may be empty when no result is complete, and the text may be empty when all three
    // results are null.
    return text to inlineContent
}

/**
 * Appends one "current/expected" counter or a completed counter with an icon. Example: matches 3
 * of 5, goals null and assists 2 of 2 give "3/5  2" followed by the {icon2} placeholder.
 */
private fun appendChallengeResult(
    builder: AnnotatedString.Builder,
    result: ChallengeResult?,
    color: Color,
    index: Int,
    inlineContent: MutableMap<String, InlineTextContent>,
    fontSize: TextUnit
) {
    // A null result adds nothing, not even a separator.
    if (result == null) return

    // The two-space separator goes in only when text already exists, so the first counter shown
    // never has a leading gap, whichever stat it is.
    if (builder.length != 0) builder.append("  ")

    // For an unfinished result, only the current number takes the stat color; for current 3 and
    // expected 5, "3" is colored and "/5" keeps the default text color.
    if (result.current < result.expected) {
        val styleIndex = builder.pushStyle(
            SpanStyle(color = color)
        )

        // The pop sits in finally so the style stack stays balanced even if an append throws.
        try {
            builder.append("${result.current}")
        } finally {
            builder.pop(styleIndex)
        }
        builder.append("/${result.expected}")
    } else {
        // Reached when current equals or exceeds expected; the expected value is dropped, so 7 of
        // 5 shows as "7" followed by the check icon.
        val styleIndex = builder.pushStyle(
            SpanStyle(color = color)
        )

        try {
            builder.append("${result.current}")
            // The placeholder uses the same string as id and alternate text; the id must match the
            // map key set below for the icon to render.
            builder.appendInlineContent(
                id = "{icon$index}",
                alternateText = "{icon$index}"
            )
        } finally {
            builder.pop(styleIndex)
        }

        // The placeholder is a square as wide and tall as the caption font size, so the icon
        // scales with the text, and it is tinted with the same stat color as the number.
        inlineContent["{icon$index}"] = InlineTextContent(
            placeholder = Placeholder(
                width = fontSize,
                height = fontSize,
                placeholderVerticalAlign = PlaceholderVerticalAlign.Center
            ),
            children = {
                Icon(
                    modifier = Modifier.fillMaxSize(),
                    painter = painterResource(FigmaR.drawable.system_check_circle),
                    contentDescription = null,
                    tint = color
                )
            }
        )
    }
}
