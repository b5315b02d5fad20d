/*
 * Draws one row of a date range list: the row at itemIndex shows values[itemIndex] and is marked
 * selected when that index equals the filter's dateOffset. Clicking it writes the index into
 * filterState and then calls onGoBack. Corner rounding depends on the row's position, so the rows
 * together form one rounded block.
 */
package com.ixdezo.leaderboard.ui.modals

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.ixdezo.leaderboard.models.LeaderboardFilter
import com.ixdezo.ui.compose.components.sell.BaseCell

internal class DateRangeItemContent(
    private val values: List<String>,
    private val filterState: MutableState<LeaderboardFilter>,
    private val onGoBack: () -> Unit
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, itemIndex: Int, composer: Composer, changedFlags: Int) {
        var changed = changedFlags
        // When the caller has not already reported whether itemIndex changed, the composer is
        // asked. It adds 32 if the index changed and 16 if it is the same as last time.
        if ((changedFlags and 112) == 0) {
            changed = changed or
                (if (composer.changed(itemIndex))
                    32
                else
                    16)
        }
        // Skipping needs bit 128 from changedFlags as well as the 16 flag. For example,
        // changedFlags 0 with an unchanged index gives changed 16, and 16 and 721 is 16, not 144,
        // so the row is drawn again.
        if ((changed and 721) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -502933216,
                    changed,
                    -1,
                    "com.ixdezo.leaderboard.ui.modals.SelectDateRangeScreen.<anonymous>.<anonymous>.<anonymous> (LeaderboardFilterSheet.kt:447)"
                )
            }
            BaseCell.SelectedText(
                modifier = Modifier
                    .clip(
                        shape = (if (itemIndex == 0) {
                            // Index 0 rounds only the top corners. With a single value, index 0 is
                            // also the last index, but this branch is checked first, so only the
                            // top is rounded.
                            RoundedCornerShape(
                                topStart = 8.dp,
                                topEnd = 8.dp,
                                bottomEnd = 0.dp,
                                bottomStart = 0.dp
                            )
                        } else {
                            // The last index rounds the bottom corners. Every row in between is
                            // clipped to a plain rectangle and keeps square corners.
                            if (itemIndex == (values.size - 1)) {RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 0.dp,
                                bottomEnd = 8.dp,
                                bottomStart = 8.dp
                            )
                        } else {
                                RectangleShape
                            }
                        }
                    )
                ),
                text = values[itemIndex],
                isSelected = itemIndex == filterState.value.dateOffset,
                rightContent = null,
                onClick = {
                    filterState.value =
                        filterState.value.copy(
                            dateOffset = itemIndex
                        )
                    onGoBack()
                },
                composer,
                integerCacheVal = BaseCell.`$stable` shl 18,
                integerCacheVal2 = 12
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
