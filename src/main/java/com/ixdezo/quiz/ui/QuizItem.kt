/*
 * Renders a fixed-height, clickable quiz banner card whose content follows a Result holding an
 * optional ActiveQuiz. While the state is Loading the card is built with its shimmer flag set, and
 * only a Success carrying a non-null quiz fills in a title, a status line, an action label and a
 * logo image. The status line is an active label when the quiz has an id; otherwise it is a
 * countdown to the quiz's start date, which is handed finishListener. When highlighting is
 * requested, an accent-coloured shadow is drawn around the card.
 */
package com.ixdezo.quiz.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.ixdezo.common.result.Result
import com.ixdezo.core.resources.strings.R as StringsR
import com.ixdezo.quiz.R
import com.ixdezo.quiz.model.ActiveQuiz
import com.ixdezo.ui.compose.components.cards.CardWithShimmer
import com.ixdezo.ui.compose.components.timer.CountDownTimer
import com.ixdezo.ui.compose.extensions.conditional
import com.ixdezo.ui.compose.extensions.shadow
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.regular
import com.ixdezo.ui.compose.theme.semiBold

/**
 * The caller's modifier goes to the inner card, not to the outer Box, so size or click changes
 * passed in affect only the card itself.
 */
@Composable
fun QuizItem(
    modifier: Modifier = Modifier,
    quizState: Result<ActiveQuiz?>,
    needHighlight: Boolean,
    onItemClickListener: () -> Unit,
    finishListener: () -> Unit
) {
    // The shadow is added only when needHighlight is true; the 16dp horizontal padding applies in
    // every state.
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .conditional(
                needHighlight,
                Modifier.shadow(color = Theme.colors.textAccent, borderRadius = 12.dp, blurRadius = 12.dp)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The click handler is attached in every state, so a card that is loading, failed or
        // holding null data still calls onItemClickListener when tapped.
        CardWithShimmer(
            isLoading = quizState == Result.Loading,
            modifier = modifier
                .height(96.dp)
                .fillMaxWidth()
                .clickable { onItemClickListener.invoke() }
        ) {
            (quizState as? Result.Success)?.data?.let { quiz ->
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Column(
                        modifier = Modifier.padding(
                            start = 12.dp, top = 12.dp, bottom = 12.dp
                        ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(StringsR.string.common_quiz),
                            color = Theme.colors.textBase,
                            style = Theme.typography.subtitle1.semiBold
                        )

                        Spacer(modifier = Modifier.height(8.dp))

                        // An id takes precedence over a start date. If both are null, no status
                        // line is shown, and the title and action label remain.
                        if (quiz.id != null) {
                            Text(
                                text = stringResource(StringsR.string.quiz_banner_active),
                                color = Theme.colors.textAccent,
                                style = Theme.typography.caption.regular
                            )
                        } else if (quiz.startDate != null) {
                            // finishListener is passed through unchanged; this composable never
                            // calls it itself.
                            CountDownTimer(
                                date = quiz.startDate,
                                finishText = stringResource(StringsR.string.quiz_banner_waiting),
                                textStyle = Theme.typography.caption.regular,
                                textColor = Theme.colors.textSecondary,
                                finishListener = finishListener
                            )
                        }
                        // The weighted spacer takes the column's leftover height, so the action
                        // label sits below any free space.
                        Spacer(modifier = Modifier.weight(1f))

                        Text(
                            text = stringResource(StringsR.string.quiz_banner_action),
                            color = Theme.colors.textAccent,
                            style = Theme.typography.caption.semiBold
                        )
                    }
                }

                // fillMaxSize(0.3f) limits the logo to 30% of the available width and height. The
                // image is drawn at the end edge, centred vertically within those bounds.
                AsyncImage(
                    modifier = Modifier
                        .fillMaxSize(0.3f),
                    model = R.drawable.img_quiz_logo,
                    contentDescription = null,
                    alignment = Alignment.CenterEnd,
                )
            }
        }
    }

}
