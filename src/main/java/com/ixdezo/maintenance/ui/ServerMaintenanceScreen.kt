/*
 * Draws a maintenance screen from a ServerMaintenanceViewState: a drawable background, an optional
 * full-screen remote image, and a dark band tilted by six degrees across the bottom that holds the
 * title, an optional completion time and an optional Telegram link. Each nullable view-state field
 * controls whether its section appears. The band is rotated one way, its column is rotated back,
 * and each text is tilted again, so the text lines follow the band's slope. The only output is the
 * navigateToTelegram callback, which receives the state's URL when the link is tapped.
 */
package com.ixdezo.maintenance.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Send
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.ixdezo.core.resources.strings.R as CoreR
import com.ixdezo.maintenance.R
import com.ixdezo.maintenance.model.ServerMaintenanceViewState
import com.ixdezo.ui.comon.convertToString
import com.ixdezo.ui.compose.components.background.Background
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.getDrukCyrBoldItalic
import com.ixdezo.ui.compose.theme.getDrukCyrMediumItalic

import java.util.Calendar

/**
 * The inline-content key that ties appendInlineContent to its map entry. Each Text gets its own
 * map, so the date and Telegram sections can share this key without a clash.
 */
private const val ICON_TAG = "{icon}"

/**
 * Stateless: everything shown comes from viewState, and taps are reported only through
 * navigateToTelegram.
 */
@Composable
internal fun ServerMaintenanceScreen(
    viewState: ServerMaintenanceViewState,
    navigateToTelegram: (String) -> Unit,
) {
    Background(
        bgDrawable = R.drawable.maintenance_screen_bg,
    ) {


        // With no image, only the background drawable shows. The image is cropped to fill the
        // screen and is declared before the band, so the band is drawn over it.
        if (viewState.img != null) {
            AsyncImage(
                model = viewState.img,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }

        // The same angle is reused below: the band and each Text use it, and the column uses its
        // negation.
        val angle = -6f

        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .rotate(angle)
                .layout { measurable, constraints ->

                    val xOffset = 120.dp
                    // The child is measured 2 × 120dp wider than the incoming width. On a 400dp
                    // screen it is 640dp wide, the reported width is 520dp, and it is placed 60dp
                    // to the left. This makes the band overhang the screen edges.
                    val yOffset = 120.dp
                    // The reported height is the child's height plus 120dp, and the child is
                    // placed 120dp + 40dp = 160dp down. Its lower 40dp therefore extend past the
                    // reported bounds.
                    val placeable =
                        measurable.measure(constraints.offset(horizontal = (xOffset * 2).roundToPx()))

                    layout(
                        width = placeable.width + (-xOffset).roundToPx(),
                        height = placeable.height + yOffset.roundToPx(),
                    ) {
                        placeable.place(
                            x = -(xOffset / 2).roundToPx(),
                            y = yOffset.roundToPx() + (yOffset / 3).roundToPx(),
                        )
                    }
                }
                .background(Theme.colors.backgroundBlack),
            contentAlignment = Alignment.TopStart,
        ) {
            // The 120dp side padding matches xOffset, so on the widened band (width + 240dp) the
            // text area is back to the screen width. The column is rotated by -angle to cancel the
            // band's tilt. It is also kept above the navigation bar, with 60dp more below.
            Column(
                modifier = Modifier
                    .padding(horizontal = 120.dp)
                    .offset(y = (-21).dp)
                    .rotate(-angle)
                    .fillMaxWidth()
                    .windowInsetsPadding(WindowInsets.navigationBars)
                    .padding(bottom = 60.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // Both titles anchor at the top start, so the second overlaps the first from 40dp
                // down. Each is tilted separately.
                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.TopStart,
                ) {
                    Text(
                        modifier = Modifier.rotate(angle),
                        text = stringResource(id = CoreR.string.maintenance_page_title_1),
                        style = Theme.typography.h2.getDrukCyrBoldItalic(),
                        color = Theme.colors.textWhite,
                    )
                    Text(
                        modifier = Modifier
                            .padding(top = 40.dp)
                            .rotate(angle),
                        text = stringResource(id = CoreR.string.maintenance_page_title_2),
                        style = Theme.typography.h1.getDrukCyrBoldItalic(),
                        color = Theme.colors.textWhite,
                    )
                }

                val date = viewState.completionDate
                // Shown only for a future date. A null date, or a time at or before now, hides the
                // whole block.
                if (date != null && date.after(Calendar.getInstance().time)) {
                    // The placeholder is sized in sp from the h4 font size, so the icon scales
                    // with the text around it.
                    val iconSize = Theme.typography.h4.fontSize
                    val inlineContentMap = mapOf(
                        ICON_TAG to InlineTextContent(
                            Placeholder(
                                width = iconSize,
                                height = iconSize,
                                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                            )
                        ) {
                            Icon(
                                imageVector = Icons.Filled.DateRange,
                                contentDescription = null,
                                tint = Theme.colors.colorYellow
                            )
                        },
                    )
                    // Order matters: the icon comes first, then a space, then the label, then the
                    // styled time.
                    val dateText = buildAnnotatedString {
                        appendInlineContent(ICON_TAG, "[icon]")
                        append(" ")
                        append(stringResource(CoreR.string.maintenance_page_date))

                        // Only the time is yellow and larger. A BaselineShift of -0.18 lowers it
                        // by 18% of its font size, about 6.8sp at 38sp.
                        withStyle(
                            SpanStyle(
                                color = Theme.colors.colorYellow,
                                fontSize = 38.sp,
                                baselineShift = BaselineShift(-0.18f)
                            )
                        ) {
                            // By its pattern, the date is formatted as 24-hour hours and minutes,
                            // a literal GMT and a zone offset. Spaces pad both sides of the
                            // string.
                            append(" ${
                                stringResource(
                                    CoreR.string.maintenance_page_date_at,
                                    date.convertToString(
                                        format = "HH:mm 'GMT'X",
                                        context = LocalContext.current,
                                    ),
                                )
                            } ")
                        }
                    }
                    // Aligned to the column's end with end-aligned text and 20dp of inset, then
                    // tilted like the titles.
                    Text(
                        modifier = Modifier
                            .padding(end = 20.dp)
                            .align(Alignment.End)
                            .rotate(angle),
                        text = dateText,
                        textAlign = TextAlign.End,
                        style = Theme.typography.h4.getDrukCyrMediumItalic(),
                        color = Theme.colors.textWhite,
                        inlineContent = inlineContentMap,
                    )
                }

                val telegramUrl = viewState.telegramUrl
                // A blank URL counts as missing. The null check also lets the click lambda capture
                // a non-null String.
                if (telegramUrl != null && telegramUrl.isNotBlank()) {
                    val iconSize = Theme.typography.h5.fontSize
                    val inlineContentMap = mapOf(
                        ICON_TAG to InlineTextContent(
                            Placeholder(
                                width = iconSize,
                                height = iconSize,
                                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                            )
                        ) {
                            Icon(
                                imageVector = Icons.Filled.Send,
                                contentDescription = null,
                                tint = Theme.colors.colorLightBlue
                            )
                        },
                    )
                    val telegramText = buildAnnotatedString {
                        // Unlike the date line, here the icon follows the label.
                        append(stringResource(CoreR.string.maintenance_page_telegram))
                        appendInlineContent(ICON_TAG, "[icon]")
                    }
                    // Clickable is applied inside the rotation, so the touch area follows the
                    // tilted text. The URL is passed to the caller unchanged.
                    Text(
                        modifier = Modifier
                            .padding(end = 20.dp)
                            .align(Alignment.End)
                            .rotate(angle)
                            .clickable { navigateToTelegram(telegramUrl) },
                        text = telegramText,
                        textAlign = TextAlign.End,
                        color = Theme.colors.colorLightBlue,
                        style = Theme.typography.h5.getDrukCyrBoldItalic(),
                        inlineContent = inlineContentMap,
                    )
                }
            }
        }
    }
}
