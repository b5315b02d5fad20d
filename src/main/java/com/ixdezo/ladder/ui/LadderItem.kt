/*
 * Renders one ladder banner card, with an optional highlight shadow around it. While `status` is
 * null the card shows only its shimmer loading state. Once `status` is present, the left column
 * shows the title, a waiting-coupons badge, either a countdown or a waiting message, an optional
 * playing-coupons line and an action label. The right side hosts an `InflatableBallView` that
 * shows the free-ticket readiness percentage. Clicks and timer completion are handed back to the
 * caller through the two callbacks.
 */
package com.ixdezo.ladder.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.ixdezo.core.resources.strings.R
import com.ixdezo.ladder.model.LadderStatus
import com.ixdezo.ui.compose.components.cards.CardWithShimmer
import com.ixdezo.ui.compose.components.timer.CountDownTimer
import com.ixdezo.ui.compose.extensions.shadow
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.regular
import com.ixdezo.ui.compose.theme.semiBold

/**
 * The caller's `modifier` is applied to the inner card, not the outer box. That way sizing and
 * click handling attach to the card, while padding and highlight stay on the wrapper.
 */
@Composable
fun LadderItem(
    modifier: Modifier = Modifier,
    status: LadderStatus?,
    needHighlight: Boolean,
    onItemClickListener: (ladderId: Long) -> Unit,
    finishListener: () -> Unit,
) {

    // Horizontal padding of 16dp is always applied to the outer box, whether or not the item is
    // highlighted.
    var outerContainerModifier = Modifier
        .padding(horizontal = 16.dp)
    // Highlighted items get an accent-coloured shadow
    if (needHighlight) {
        // `then` appends the shadow after the padding, so the 12dp blur and radius surround the
        // padded content.
        outerContainerModifier = outerContainerModifier.then(
            Modifier.shadow(
                color = Theme.colors.textAccent,
                borderRadius = 12.dp,
                blurRadius = 12.dp
            )
        )
    }

    Box(
        modifier = outerContainerModifier,
        contentAlignment = Alignment.TopStart
    ) {

        // A null `status` is the only loading signal, so the shimmer shows until a status arrives.
        CardWithShimmer(
            isLoading = status == null,
            modifier = modifier
                .fillMaxWidth()
                .clickable {
                    // During loading there is no id, so a click reports 0L. The listener is
                    // therefore called even before data is present and must tolerate that value.
                    onItemClickListener(status?.ladderId ?: 0L)
                },
            shape = Theme.shapes.mediumRadius
        ) {
            // The null check smart-casts `status`, so all content below reads its fields without
            // safe calls. A loading card has no inner content besides the shimmer.
            if (status != null) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Column(
                        modifier = Modifier
                            .padding(12.dp)
                            .fillMaxHeight(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = stringResource(R.string.ladder_banner_title),
                                color = Theme.colors.textBase,
                                style = Theme.typography.subtitle1.semiBold,
                            )

                            // The badge appears only for a positive count, so 0 or a negative
                            // value hides it. The count is passed twice: first to pick the plural
                            // form, then as the format argument. For example, 3 selects the
                            // "other" form and fills in 3.
                            if (status.waitingCouponsCount > 0) {
                                Text(
                                    text = pluralStringResource(
                                        R.plurals.ladder_banner_waiting_coupons_hint,
                                        status.waitingCouponsCount,
                                        status.waitingCouponsCount
                                    ),
                                    modifier = Modifier
                                        .background(
                                            Theme.colors.buttonPrimaryBackground,
                                            Theme.shapes.xSmallRadius
                                        )
                                        .padding(horizontal = 6.dp, vertical = 2.dp),
                                    color = Theme.colors.buttonPrimaryForeground,
                                    style = Theme.typography.overline.regular
                                )
                            }
                        }

                        Spacer(modifier = Modifier.height(8.dp))

                        // `isShowTimer` chooses between a live countdown to `nextFreeTicketDate`
                        // and a static waiting message. `finishListener` is only forwarded to
                        // `CountDownTimer` and is never called here directly.
                        if (status.ticketStatus.isShowTimer) {
                            CountDownTimer(
                                date = status.ticketStatus.nextFreeTicketDate,
                                holderString = stringResource(id = R.string.ladder_main_timer_to_kick_title),
                                textStyle = Theme.typography.caption.regular,
                                textColor = Theme.colors.textBase,
                                finishListener = finishListener,
                            )
                            // This 4dp gap follows only the timer branch. The static text branch
                            // adds no spacer of its own.
                            Spacer(modifier = Modifier.height(4.dp))
                        } else {
                            Text(
                                text = stringResource(id = R.string.ladder_main_kick_is_waiting),
                                color = Theme.colors.textBase,
                                style = Theme.typography.caption.regular,
                            )
                        }

                        // When the coupons line is shown, a 16dp gap follows it; when hidden, a
                        // 32dp gap replaces it. Either way, the action label keeps a larger offset
                        // below the timer row.
                        if (status.isShowCoupons) {
                            Text(
                                text = pluralStringResource(
                                    R.plurals.ladder_banner_playing_coupons_info,
                                    status.playingCouponsCount,
                                    status.playingCouponsCount
                                ),
                                color = Theme.colors.textBase,
                                style = Theme.typography.caption.regular,
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                        } else {
                            Spacer(modifier = Modifier.height(32.dp))
                        }

                        Text(
                            text = stringResource(id = R.string.ladder_banner_action),
                            color = Theme.colors.textAccent,
                            style = Theme.typography.caption.semiBold,
                        )
                    }

                    // `factory` runs once to create the view, while `update` runs after creation
                    // and again on recomposition. A later change in `freeTicketReadyPercentage`
                    // therefore reaches the existing view through `update`, without rebuilding it.
                    AndroidView(
                        factory = { ctx ->
                            InflatableBallView(ctx).apply {

                                // This sets the initial progress when the view is created;
                                // subsequent values are applied by the `update` block.
                                setProgress(status.ticketStatus.freeTicketReadyPercentage)
                            }
                        },
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .size(110.dp)
                            .padding(end = 6.dp, bottom = 6.dp),
                        update = { view ->
                            view.setProgress(status.ticketStatus.freeTicketReadyPercentage)
                        }
                    )
                }
            }
        }
    }

}
