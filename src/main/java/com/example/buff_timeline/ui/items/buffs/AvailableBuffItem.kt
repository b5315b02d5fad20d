/*
 * Renders one available buff as a card: a large currency icon faded into the card on its right
 * edge, then a name, an expandable description and an action row. Everything shown comes from the
 * passed AvailableTimelineBuff, and the item holds no state of its own beyond a remembered alpha.
 * Taps on the description go to expandListener, taps on the activate button go to clickListener,
 * and refreshListener is handed to the countdown. The caller must feed back a changed data object,
 * such as a flipped expandedState, for the card to update. A small helper at the end measures text
 * width in dp.
 */
package com.example.buff_timeline.ui.items.buffs

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ixdezo.buffs.extensions.getLargeIconRes
import com.ixdezo.ui.compose.components.buttons.Buttons
import com.ixdezo.ui.compose.components.coil.AsyncImage
import com.ixdezo.ui.compose.components.timer.CountDownTimer
import com.ixdezo.ui.compose.extensions.foregroundHorizontalGradient
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.bold
import com.ixdezo.ui.compose.theme.color
import com.ixdezo.ui.compose.theme.regular
import com.example.buff_timeline.model.BaseTimelineBuff
import java.util.Calendar

/**
 * Stateless item: expansion, disabled state and activation eligibility are all read from data, so
 * callers own every change.
 */
@Composable
fun AvailableBuffItem(
    data: BaseTimelineBuff.AvailableTimelineBuff,
    clickListener: (BaseTimelineBuff.AvailableTimelineBuff) -> Unit = {},
    expandListener: (BaseTimelineBuff.AvailableTimelineBuff) -> Unit = {},
    refreshListener: () -> Unit = {}
) {
    // Disabled buffs are drawn at 35% opacity, enabled ones fully opaque. The value is recomputed
    // only when isDisabled changes.
    val alpha = remember(data.isDisabled) { if (data.isDisabled) 0.35f else 1f }
    // This spacer and the one at the end sit outside the card's Box, adding 2dp of space above and
    // below the card.
    Spacer(modifier = Modifier.height(2.dp))
    Box(
        modifier = Modifier
            .background(Theme.colors.backgroundBase)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The inner row carries the rounded content background, while the outer Box paints the
        // base colour behind the 16dp side margins.
        Row(
            modifier = Modifier
                .background(Theme.colors.backgroundContent, Theme.shapes.mediumRadius)
                .padding(vertical = 12.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Stacks the icon and a gradient overlay in one box so the overlay can be aligned
            // against the icon's bounds.
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart,
            ) {
                // The icon is faded with the disabled alpha and fixed at 110dp, matching the
                // overlay's height below.
                AsyncImage(
                    model = data.currency.type.getLargeIconRes(),
                    modifier = Modifier
                        .alpha(alpha)
                        .padding(start = 4.dp),
                    size = 110.dp,
                )
                // A 30dp strip on the icon's right edge runs from transparent to the card colour,
                // so the icon blends into the text column instead of ending in a hard edge.
                Box(
                    modifier = Modifier
                        .width(30.dp)
                        .height(110.dp)
                        .align(Alignment.CenterEnd)
                        .foregroundHorizontalGradient(
                            listOf(
                                Color.Transparent,
                                Theme.colors.backgroundContent
                            )
                        ),
                )
            }
            // The column fills the remaining width after the icon and repaints the card colour, so
            // the gradient's end colour meets it without a seam.
            Column(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .fillMaxWidth()
                    .background(Theme.colors.backgroundContent),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    modifier = Modifier.alpha(alpha),
                    text = data.name,
                    style = Theme.typography.h6.bold.color(Theme.colors.textBase),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                Spacer(modifier = Modifier.height(4.dp))
                // The whole description block is one click target. It only reports the tap, and
                // animateContentSize animates the height change once the caller supplies the new
                // expandedState.
                Column(
                    modifier = Modifier
                        .animateContentSize()
                        .clickable { expandListener(data) },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // When collapsed, the text is cut to two lines with an ellipsis. When
                    // expanded, the line limit is lifted entirely.
                    Text(
                        modifier = Modifier.alpha(alpha),
                        text = data.description,
                        style = Theme.typography.body2.regular,
                        color = Theme.colors.textBase,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = if (data.expandedState) Int.MAX_VALUE else 2
                    )
                    // The "show more" hint appears only while collapsed, and nothing replaces it
                    // when expanded.
                    if (!data.expandedState) {
                        Text(
                            modifier = Modifier.alpha(alpha),
                            text = stringResource(com.ixdezo.core.resources.strings.R.string.collapse_show_more),
                            style = Theme.typography.body2.regular,
                            color = Theme.colors.textAccent,
                            maxLines = 1
                        )
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // Eligible buffs get a button and an optional timer. Ineligible ones show only
                    // the reason text, which is never faded by alpha.
                    if (data.canActivate) {
                        // A disabled but eligible buff still shows the button, but it is not
                        // clickable. The button is not faded with alpha, since enabled already
                        // marks it disabled.
                        Buttons.Small.TextResponsive(
                            textId = com.ixdezo.legacy.strings.R.string.buff_activate_button,
                            enabled = !data.isDisabled,
                            onClick = { clickListener(data) },
                            appearance = Buttons.Appearance.Secondary
                        )

                        // The spacer stays even when the timer column below is skipped for
                        // disabled buffs.
                        Spacer(modifier = Modifier.width(4.dp))

                        // The "available for" label and countdown are hidden completely for
                        // disabled buffs rather than faded.
                        if (!data.isDisabled) {
                            Column(
                                modifier = Modifier,
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Text(
                                    text = stringResource(com.ixdezo.legacy.strings.R.string.buff_timer_available_for),
                                    style = Theme.typography.body2.regular
                                        .color(Theme.colors.textSecondary),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                                // The countdown is shown only for a non-null end date that is
                                // still in the future. Otherwise the label appears without a
                                // timer. refreshListener runs when the timer runs out.
                                data.activationEndDate?.let { endDate ->
                                    if (endDate.after(Calendar.getInstance().time)) {
                                        CountDownTimer(
                                            date = endDate,
                                            textStyle = Theme.typography.body2.regular,
                                            textColor = Theme.colors.textSecondary,
                                            finishListener = refreshListener
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        // The reason is shown as given, cut to two lines, with no alpha applied.
                        Text(
                            text = data.cantActivateReason,
                            style = Theme.typography.body2.regular
                                .color(Theme.colors.textSecondary),
                            overflow = TextOverflow.Ellipsis,
                            maxLines =2
                        )
                    }
                }
            }
        }
    }

    // Mirrors the top spacer so the card gets equal space above and below.
    Spacer(modifier = Modifier.height(2.dp))
}

/**
 * Returns how wide text would be when drawn in style, converted from pixels to dp with the current
 * screen density.
 */
@Composable
fun measureTextWidth(text: String, style: TextStyle): Dp {
    val textMeasurer = rememberTextMeasurer()
    // The measurer is remembered, but the measure call runs again on every recomposition. The
    // result is in whole pixels.
    val width = textMeasurer.measure(text, style).size.width
    // Divides by density. For example, 300 px at density 2.0 gives 150.dp.
    return with(LocalDensity.current) { width.toDp() }
}
