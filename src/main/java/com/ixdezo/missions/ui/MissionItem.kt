/*
 * Draws one mission cup as a full-width clickable card whose content depends on whether the cup is
 * BaseMissionCup.Active. An active cup stacks a SquareProgressView under a column holding the
 * trophy, then either a countdown or a completed-of-required count, then the name. Any other cup
 * shows an async-loaded trophy, a completed title tinted with the cup's color, and the name. A
 * click passes the same userCup to onItemClickListener, and finishListener is only handed on to
 * the countdown timer.
 */
package com.ixdezo.missions.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.ixdezo.legacy.strings.R
import com.ixdezo.missions.model.BaseMissionCup
import com.ixdezo.ui.compose.components.cards.Card
import com.ixdezo.ui.compose.components.coil.AsyncImage
import com.ixdezo.ui.compose.components.timer.CountDownTimer
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.regular
import com.ixdezo.ui.compose.theme.semiBold

@Composable
fun MissionCupItem(
    modifier: Modifier = Modifier,
    userCup: BaseMissionCup,
    onItemClickListener: (BaseMissionCup) -> Unit,
    finishListener: () -> Unit
) {

    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onItemClickListener.invoke((userCup)) }
    ) {
        // This Box starts from a fresh Modifier; the caller's modifier is applied only to the
        // Card.
        Box(modifier = Modifier
            .fillMaxSize()
            .padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 8.dp)
        ) {
            // Inside this branch userCup is smart-cast to Active, which makes percent,
            // hasInterval, expirationDate, completedMissionsAmount and missionsAmountToOpen
            // reachable. The else branch reads only trophyRes, cup and name, which need no cast.
            if (userCup is BaseMissionCup.Active) {
                // The factory runs only when the view is first created, so the 4f border width is
                // set once. On recomposition, update copies percent and colorRes into the view.
                AndroidView(factory = { context ->
                    SquareProgressView(context).apply {
                        setProgress(userCup.percent)
                        setColorRes(userCup.cup.colorRes)
                        setProgressBorderWidth(4f)
                    }
                }, modifier = Modifier
                    .fillMaxSize()
                    .height(80.dp),
                    update = {
                        it.setProgress(userCup.percent)
                        it.setColorRes(userCup.cup.colorRes)
                    })

                // The column comes after the AndroidView in the same Box, so it is drawn on top of
                // the progress view, and both start from the Box's top-left corner.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Here trophyRes goes to painterResource, so it must be a drawable resource
                    // id. The other branch passes the same value to AsyncImage as a model instead.
                    Image(
                        painter = painterResource(id = userCup.trophyRes),
                        contentDescription = null,
                        modifier = Modifier.size(64.dp)
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // hasInterval picks what goes under the trophy: a countdown to expirationDate
                    // when true, or the completed/required count when false.
                    if (userCup.hasInterval) {
                        // finishListener is passed through unchanged, and this is the only place
                        // in the item that uses it, so it is never reached for cups without an
                        // interval or for cups that are not active.
                        CountDownTimer(
                            date = userCup.expirationDate,
                            textStyle = Theme.typography.overline.regular,
                            textColor = Theme.colors.negativeBackground,
                            finishListener = finishListener
                        )
                    } else {
                        // Two spans give the count two colors. For example,
                        // completedMissionsAmount 3 and missionsAmountToOpen 5 produce "3" in
                        // textBase followed by "/5" in textSecondary, which reads as "3/5".
                        val spanCompletedText = buildAnnotatedString {
                            withStyle(style = SpanStyle(color = Theme.colors.textBase)) {
                                append(userCup.completedMissionsAmount.toString())
                            }
                            withStyle(style = SpanStyle(color = Theme.colors.textSecondary)) {
                                append("/${userCup.missionsAmountToOpen}")
                            }

                        }
                        Text(
                            text = spanCompletedText,
                            style = Theme.typography.overline.regular
                        )
                    }
                    Spacer(modifier = Modifier.height(2.dp))
                    // The name uses the same style and color in both branches, so it looks the
                    // same whether or not the cup is active.
                    Text(
                        text = userCup.name,
                        style = Theme.typography.overline.semiBold,
                        color = Theme.colors.textBase,
                    )
                }
            } else {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // AsyncImage gets trophyRes as its model at 64.dp, the same size as the Image
                    // used for active cups.
                    AsyncImage(
                        model = userCup.trophyRes,
                        size = 64.dp
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // The completed title is tinted through colorResource with cup.colorRes, the
                    // same resource the progress view receives for active cups.
                    Text(
                        text = stringResource(id = R.string.mission_cups_completed_title),
                        style = Theme.typography.overline.regular,
                        color = colorResource(id = userCup.cup.colorRes),
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    Text(
                        text = userCup.name,
                        style = Theme.typography.overline.semiBold,
                        color = Theme.colors.textBase,
                    )
                }
            }
        }
    }
}
