/*
 * Renders one news feed entry as a card, or a shimmer placeholder while the entry is still null. A
 * loaded entry shows an avatar with a fallback image chosen by its replacement type, styled
 * clickable text, a relative timestamp, an optional countdown, and buttons that depend on the
 * entry's action and its status. NewsItem lays these out and hands the parts to private extensions
 * on News. buildAnnotatedString tags text ranges that textClick later looks up by the tapped
 * character offset. EndAction and BottomAction split the action controls so that a pending team
 * request shows its buttons in only one place.
 */
package com.ixdezo.news.ui.items

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.ixdezo.core.resources.strings.R
import com.ixdezo.core.resources.figma.R as FigmaR
import com.ixdezo.news.models.News
import com.ixdezo.ui.compose.components.buttons.Buttons
import com.ixdezo.ui.compose.components.cards.CardWithShimmer
import com.ixdezo.ui.compose.components.timer.CountDownTimer
import com.ixdezo.ui.compose.extensions.convertToPastString
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.color
import com.ixdezo.ui.compose.theme.getBold
import com.ixdezo.ui.compose.theme.getRegular

/**
 * The opt-in covers the composer access used below to force recomposition from a broadcast
 * receiver.
 */
@OptIn(InternalComposeApi::class)
@Composable
fun NewsItem(news: News?) {
    // A null entry means the item is still loading; the minimum height of 60dp gives the shimmer
    // placeholder a visible size before any content exists.
    CardWithShimmer(
        isLoading = news == null,
        modifier = Modifier.Companion.fillMaxWidth().defaultMinSize(minHeight = 60.dp),
        shape = Theme.shapes.mediumRadius,
    ) {
        if (news != null) {
            Column(
                modifier = Modifier.padding(8.dp).padding(bottom = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The fallback image applies only when loading the URL fails. Fanclub and the
                    // three tournament kinds share the tournament placeholder, and any type not
                    // listed falls through to the generic image.
                    AsyncImage(
                        model = news.img.imgUrl,
                        contentDescription = null,
                        modifier = Modifier.size(32.dp).clip(Theme.shapes.largeRadius),
                        error = when (news.img.type) {
                            is News.Replacement.Fanclub -> painterResource(id = FigmaR.drawable.placeholder_tournament)
                            is News.Replacement.Tournament,
                            is News.Replacement.TournamentStanding,
                            is News.Replacement.TournamentTable -> painterResource(id = FigmaR.drawable.placeholder_tournament)
                            is News.Replacement.Team -> painterResource(id = FigmaR.drawable.placeholder_team)
                            is News.Replacement.User -> painterResource(id = FigmaR.drawable.placeholder_user)
                            else -> painterResource(id = FigmaR.drawable.placeholder_image)
                        }
                    )

                    Spacer(modifier = Modifier.width(8.dp))
                    // Weight 1f makes the text column take the width left over, so the trailing
                    // Box keeps its natural width at the end of the row.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The same AnnotatedString instance goes to both the display and the click
                        // handler, so the tapped offset is resolved against exactly the ranges on
                        // screen.
                        val text = news.buildAnnotatedString()
                        ClickableText(
                            text = text,
                            style = Theme.typography.body2.getRegular()
                                .copy(color = Theme.colors.textSecondary),
                            onClick = {
                                news.textClick(text, it)
                            }
                        )

                        Spacer(modifier = Modifier.height(4.dp))

                        val context = LocalContext.current
                        val composer = currentComposer
                        // Recompose every minute so the relative time stays current
                        DisposableEffect(context, Intent.ACTION_TIME_TICK) {
                            // ACTION_TIME_TICK fires once per minute and can only be received by a
                            // receiver registered in code, which is why registration happens
                            // inside this effect.
                            val intentFilter = IntentFilter(Intent.ACTION_TIME_TICK)
                            val broadcast = object: BroadcastReceiver() {
                                override fun onReceive(context: Context?, intent: Intent?) {
                                    // Recomposing the whole composition reruns
                                    // convertToPastString, so a label such as one minute ago
                                    // advances without any state change.
                                    composer.composition.recompose()
                                }
                            }
                            // The effect is keyed on the context, so a new context unregisters the
                            // old receiver through onDispose before registering again; skipping
                            // the unregister would leave the receiver alive after the item leaves
                            // the screen.
                            context.registerReceiver(broadcast, intentFilter)

                            onDispose {
                                context.unregisterReceiver(broadcast)
                            }
                        }

                        Text(
                            text = news.createdAt.convertToPastString(),
                            style = Theme.typography.overline.getRegular()
                                .color(Theme.colors.textSecondary)
                        )
                    }

                    // Both children align to the top-end corner. The end action's 32dp top padding
                    // places it below the countdown timer instead of on top of it, whether or not
                    // a start date exists.
                    Box(contentAlignment = Alignment.TopEnd) {
                        news.startDate?.let {
                            CountDownTimer(
                                date = it,
                                backgroundColor = Theme.colors.colorYellowContainer
                            )
                        }

                        news.EndAction(
                            modifier = Modifier.padding(start = 8.dp, top = 32.dp)
                        )
                    }
                }

                // Placed in the outer Column, so any bottom buttons span the card below the avatar
                // and text row.
                news.BottomAction()
            }
        }
    }

}

/**
 * Appends the text segments in order. A segment without a span is appended plain. A segment with a
 * span is wrapped in a string annotation keyed by the span's tag and a style built from the bold
 * flag and a mapped theme colour. For segments "Ann" tagged u1 and " joined" without a span, the
 * result is "Ann joined" with annotation u1 covering offsets 0 to 3.
 */
@Composable
private fun News.buildAnnotatedString(): AnnotatedString {
    return buildAnnotatedString {
        text.forEach { textNews ->
            val span = textNews.span
            if (span != null) {
                val style = if (span.isBold) {
                    Theme.typography.subtitle2.getBold()
                } else {
                    Theme.typography.body2.getRegular()
                }.copy(
                    color = when (span.color) {
                        News.Spans.Color.BLACK -> Theme.colors.textSecondary
                        News.Spans.Color.RED -> Theme.colors.negativeBackground
                        News.Spans.Color.GREEN -> Theme.colors.positiveBackground
                        News.Spans.Color.DARK_RED -> Theme.colors.backgroundAccent
                        News.Spans.Color.YELLOW -> Theme.colors.colorPurple
                        News.Spans.Color.BLUE -> Theme.colors.colorTeal
                    }
                )
                // Only the tag and the range are read later by textClick, so the annotation value
                // is left empty.
                pushStringAnnotation(
                    tag = span.tag,
                    annotation = ""
                )
                pushStyle(style = style.toSpanStyle())
                append(textNews.text)
                // The first pop closes the style and the second closes the annotation; missing
                // either would extend them over every later segment.
                pop()
                pop()
            } else {
                append(textNews.text)
            }
        }
    }
}

/**
 * Keeps only segments whose replacement is clickable, then asks the annotated text for annotations
 * with each segment's tag at the single tapped offset. In the example above, a tap at offset 2
 * falls inside the u1 range 0 to 3 and matches. A match is only reported through a debug log.
 */
private fun News.textClick(text: AnnotatedString, offset: Int) {
    this.text
        .filter { it.span?.replacement?.isClickable == true }
        .map { it.span!! }
        .forEach {
            if (text.getStringAnnotations(tag = it.tag, start = offset, end = offset).firstOrNull() != null) {
                Log.d("TAG", "Click ${it.replacement}")
            }
        }
}

@Composable
private fun News.EndAction(modifier: Modifier = Modifier) {
    // Any settled status (accepted, declined, interacted or expired) uses the muted
    // TertiaryInverse look; NotInteracted, any other status, or no action at all gets Primary.
    val appearance = when (action?.status) {
        News.Action.Status.Accepted,
        News.Action.Status.Declined,
        News.Action.Status.Interacted,
        News.Action.Status.Expired -> Buttons.Appearance.TertiaryInverse
        else -> Buttons.Appearance.Primary
    }

    // Copying the property into a local val lets each branch smart-cast to the concrete action
    // type.
    when (val action = action) {
        is News.Action.InvitationInTeam -> {
            // While the invitation is pending, nothing is drawn here because BottomAction shows
            // accept and decline. Once settled, a disabled label appears: Accepted shows the
            // accepted text, and every other status, Expired included, shows the declined text.
            if (action.status != News.Action.Status.NotInteracted) {
                Buttons.Small.TextResponsive(
                    textId = if (action.status == News.Action.Status.Accepted) {
                        R.string.common_accepted
                    } else {
                        R.string.common_declined
                    },
                    onClick = { },
                    modifier = modifier,
                    appearance = appearance,
                    enabled = false
                )
            }
        }

        is News.Action.FollowUnFollow -> {
            // Enabled only while NotInteracted; every other status shows the following label as a
            // disabled button.
            Buttons.Small.TextResponsive(
                modifier = modifier,
                textId = if (action.status == News.Action.Status.NotInteracted) {
                    R.string.common_button_follow
                } else {
                    R.string.common_button_following
                },
                onClick = { },
                appearance = appearance,
                enabled = action.status == News.Action.Status.NotInteracted
            )
        }

        is News.Action.InviteInTournament -> {
            // Same pattern as follow: join while NotInteracted, otherwise a disabled joined label.
            Buttons.Small.TextResponsive(
                modifier = modifier,
                textId = if (action.status == News.Action.Status.NotInteracted) {
                    R.string.common_button_join
                } else {
                    R.string.common_button_joined
                },
                onClick = { },
                appearance = appearance,
                enabled = action.status == News.Action.Status.NotInteracted
            )
        }

        is News.Action.JoinInTeamRequest -> {
            // Mirrors the team invitation branch: hidden while pending, and a disabled accepted or
            // declined label afterwards.
            if (action.status != News.Action.Status.NotInteracted) {
                Buttons.Small.TextResponsive(
                    modifier = modifier,
                    textId = if (action.status == News.Action.Status.Accepted) {
                        R.string.common_accepted
                    } else {
                        R.string.common_declined
                    },
                    onClick = { },
                    appearance = appearance,
                    enabled = false
                )
            }
        }

        is News.Action.PredictTournament -> {
            // Predict while NotInteracted; any other status shows the predicted label, disabled.
            Buttons.Small.TextResponsive(
                modifier = modifier,
                textId = if (action.status == News.Action.Status.NotInteracted) {
                    R.string.common_button_predict
                } else {
                    R.string.common_predicted
                },
                onClick = { },
                appearance = appearance,
                enabled = action.status == News.Action.Status.NotInteracted
            )
        }
        else -> {}
    }
}

@Composable
private fun News.BottomAction() {
    // Only team invitations and join requests get bottom buttons, and only while NotInteracted,
    // which is exactly the state where EndAction draws nothing for them.
    when (action) {
        is News.Action.InvitationInTeam,
        is News.Action.JoinInTeamRequest -> {
            // The action property is read again here without a smart cast, so it needs a safe call
            // even though the branch already matched a non-null type.
            if (action?.status == News.Action.Status.NotInteracted) {
                Row(
                    modifier = Modifier.padding(top = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Buttons.Small.TextResponsive(
                        textId = R.string.common_accept,
                        onClick = { },
                    )

                    Spacer(
                        modifier = Modifier.width(8.dp)
                    )

                    Buttons.Small.TextResponsive(
                        textId = R.string.common_button_decline,
                        onClick = { },
                        appearance = Buttons.Appearance.Secondary,
                    )
                }
            }
        }

        else -> {}
    }
}
