/*
 * Renders a clickable buff card for a calendar match: a header with a title, an available-buff
 * count and an image, then each contestant's buff slots side by side. BuffsBannerItem picks the
 * title and which slots to show from BuffsViewState and BuffItemEventArgs. BuffsFlowRow mirrors
 * the second contestant's row with right-to-left layout, and RowItem turns each nullable slot into
 * an icon. Nothing is kept between compositions: each decision is recomputed from data, args and
 * the current time read during composition.
 */
package com.ixdezo.calendar.ui.item

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.ixdezo.buffs.extensions.largeIconRes
import com.ixdezo.calendar.R
import com.ixdezo.calendar.model.buff.BuffItemEventArgs
import com.ixdezo.calendar.model.buff.BuffsViewState
import com.ixdezo.calendar.model.buff.CalendarBuffViewState
import com.ixdezo.model.EventStatus
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.color
import com.ixdezo.ui.compose.theme.regular
import com.ixdezo.ui.compose.theme.semiBold
import com.ixdezo.legacy.strings.R as StringsR

import java.util.Calendar

@Composable
fun BuffsBannerItem(
    modifier: Modifier = Modifier,
    data: BuffsViewState,
    args: BuffItemEventArgs,
    onContainerClick: (isClickable1: Boolean, isClickable2: Boolean, buffsAvailable: Int?) -> Unit
) {
    // Padding comes before clip, clickable and background, so the outer 16/8 dp margin is neither
    // clickable nor painted. The click ripple and the gradient both stay inside the rounded shape.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clip(Theme.shapes.smallRadius)
            .clickable {
                // Each flag is true only when that contestant's list is non-empty and its last
                // entry is null. For example, [buff, null] gives true, while [] or [buff, buff]
                // gives false. availableBuffs is passed through unchanged, including null.
                onContainerClick(
                    (data.contestant1Buffs.isEmpty().not() && data.contestant1Buffs.lastOrNull() == null),
                    (data.contestant2Buffs.isEmpty().not() && data.contestant2Buffs.lastOrNull() == null),
                    data.availableBuffs
                )
            }
            .background(
                Brush.horizontalGradient(
                    listOf(
                        Theme.colors.backgroundContent,
                        Theme.colors.colorTeal.copy(alpha = 0f),
                        Theme.colors.colorTeal.copy(alpha = 0.32f)
                    )
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier.padding(start = 12.dp, top = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The accent title needs three things: your fan club is playing, availableBuffs is
                // neither null nor 0, and no contestant that is your fan club has a filled last
                // slot. For example, if contestantId1 equals yourFanclubId and contestant1Buffs
                // ends in a non-null buff, the plain alt title is shown.
                if (args.isMyFanClubPlaying && data.availableBuffs != null && data.availableBuffs != 0 && (
                        data.contestant1Buffs.lastOrNull() == null ||
                            args.contestantId1 != args.yourFanclubId
                        ) && (
                        data.contestant2Buffs.lastOrNull() == null ||
                            args.contestantId2 != args.yourFanclubId
                        )
                ) {
                    if (data is BuffsViewState.AfterMatch) {
                        // After the match, a Canceled or Complete event downgrades the title to
                        // the alt text in the base colour, even when the conditions above hold.
                        if (args.eventStatus == EventStatus.Canceled ||
                            args.eventStatus == EventStatus.Complete
                        ) {
                            Text(
                                text = stringResource(StringsR.string.calendar_buff_title_alt),
                                style = Theme.typography.subtitle2.semiBold.color(Theme.colors.textBase)
                            )
                        } else {
                            Text(
                                text = stringResource(StringsR.string.calendar_buff_title),
                                style = Theme.typography.subtitle2.semiBold.color(Theme.colors.textAccent)
                            )
                        }
                    } else {
                        Text(
                            text = stringResource(StringsR.string.calendar_buff_title),
                            style = Theme.typography.subtitle2.semiBold.color(Theme.colors.textAccent)
                        )
                    }
                } else {
                    Text(
                        text = stringResource(StringsR.string.calendar_buff_title_alt),
                        style = Theme.typography.subtitle2.semiBold.color(Theme.colors.textBase)
                    )
                }

                // The count line is skipped for both null and 0. Any other value picks the plural
                // form and is also the format argument, so 3 renders the "3 buffs available" style
                // text.
                data.availableBuffs?.takeIf { it != 0 }?.let {
                    Text(
                        text = pluralStringResource(
                            StringsR.plurals.buffs_available,
                            it,
                            it
                        ),
                        style = Theme.typography.caption.regular.color(Theme.colors.textSecondary)
                    )
                }
            }
            Image(
                painter = painterResource(R.drawable.img_match_timeline),
                contentDescription = null
            )
        }

        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            color = Theme.colors.backgroundDivider
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // After the match, both rows are drawn only when data.hasContestantBuffs is true and
            // the event was not canceled. Otherwise the row stays empty, while the divider and
            // header are still shown.
            if (data is BuffsViewState.AfterMatch) {
                if (data.hasContestantBuffs && args.eventStatus != EventStatus.Canceled) {
                    // After the match, an opponent's empty slots are masked only while eventDate
                    // is still in the future. Because the current time is read during composition,
                    // the mask changes only when this item recomposes.
                    BuffsFlowRow(
                        contestantBuffs = data.contestant1Buffs,
                        isUnknown = args.contestantId1 != args.yourFanclubId &&
                            args.eventDate.after(Calendar.getInstance().time)
                    )

                    BuffsFlowRow(
                        contestantBuffs = data.contestant2Buffs,
                        isUnknown = args.contestantId2 != args.yourFanclubId &&
                            args.eventDate.after(Calendar.getInstance().time),
                        isSecondParticipant = true
                    )
                }
            } else {
                // Before the match, any contestant that is not your fan club always has its empty
                // slots masked, whatever the date.
                BuffsFlowRow(
                    contestantBuffs = data.contestant1Buffs,
                    isUnknown = args.contestantId1 != args.yourFanclubId
                )

                BuffsFlowRow(
                    contestantBuffs = data.contestant2Buffs,
                    isUnknown = args.contestantId2 != args.yourFanclubId,
                    isSecondParticipant = true
                )
            }
        }
    }
}

/**
 * Both branches pass the same list and flag to RowItem, and only the layout direction differs.
 * Changes to how slots look therefore belong in RowItem.
 */
@Composable
private fun BuffsFlowRow(
    contestantBuffs: List<CalendarBuffViewState?>,
    isUnknown: Boolean = false,
    isSecondParticipant: Boolean = false
) {
    if (isSecondParticipant) {
        // The second participant's slots are laid out mirrored, from the right edge
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            RowItem(contestantBuffs, isUnknown)
        }
    } else {
        RowItem(contestantBuffs, isUnknown)
    }
}

@Composable
private fun RowItem(contestantBuffs: List<CalendarBuffViewState?>, isUnknown: Boolean = false) {
    // maxItemsInEachRow counts children, and each slot adds an image and a spacer. So 8 children
    // wrap after 4 slots.
    FlowRow(
        horizontalArrangement = Arrangement.Start,
        verticalArrangement = Arrangement.Top,
        maxItemsInEachRow = 8
    ) {
        // Every entry produces a slot, including nulls, so the number of icons always equals the
        // list size.
        contestantBuffs.indices.forEach { index ->
            Image(
                modifier = Modifier
                    .width(32.dp)
                    .height(24.dp),
                contentScale = ContentScale.Crop,
                painter = painterResource(
                    if (contestantBuffs[index]?.amount != null) {
                        // A slot with a non-null amount shows its currency's large icon. If
                        // currency or that icon resource is null, it falls back to the plain slot
                        // drawable.
                        contestantBuffs[index]?.currency?.largeIconRes
                            ?: R.drawable.ic_buff_slot
                    } else {
                        // Null entries, or entries with a null amount, show the unknown icon when
                        // isUnknown is set, and the plain empty slot otherwise.
                        if (isUnknown) {
                            R.drawable.ic_buff_slot_unknown
                        } else {
                            R.drawable.ic_buff_slot
                        }
                    }
                ),
                contentDescription = null
            )
            // The spacer follows every slot, including the last one, so each row ends with 4 dp of
            // trailing space.
            Spacer(Modifier.width(4.dp))
        }
    }
}
