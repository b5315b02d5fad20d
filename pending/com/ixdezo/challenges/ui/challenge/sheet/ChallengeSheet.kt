/*
 * Renders a challenge page inside a modal sheet. While the page state has no data, it shows a
 * shimmer placeholder. Once data is present, it shows a collapsing header, then either an
 * unavailability notice or statistics, then a scrolling list of challenge items whose top edge
 * fades out. One exit-until-collapsed scroll behaviour links list scrolling to the header's
 * collapse. The header's real height is measured during layout and fed back as the collapsing
 * container's maximum height.
 */
package com.ixdezo.challenges.ui.challenge.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.ixdezo.ui.compose.components.cards.CardWithShimmer
import com.ixdezo.ui.compose.components.layout.CollapsedContainer
import com.ixdezo.ui.compose.components.sheet.ModalSheetWithoutPadding
import com.ixdezo.ui.compose.theme.Theme

import com.ixdezo.challenges.extension.foregroundVerticalGradient
import com.ixdezo.challenges.model.BaseChallenge
import com.ixdezo.challenges.model.UnAvailabilityType
import com.ixdezo.challenges.ui.challenge.items.CompletedItem
import com.ixdezo.challenges.ui.challenge.items.HeaderItem
import com.ixdezo.challenges.ui.challenge.items.ProgressItem
import com.ixdezo.challenges.ui.challenge.items.SeparatorItem
import com.ixdezo.challenges.ui.challenge.items.StatisticsContainerItem
import com.ixdezo.challenges.ui.challenge.items.UnAvailableItem
import com.ixdezo.challenges.ui.state.ChallengePageState

/**
 * Recomposes whenever the observed page state changes, because the state's value is read inside
 * the Scaffold content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChallengeSheet(
    modifier: Modifier = Modifier,
    state: State<ChallengePageState>,
    onClose: () -> Unit,
    onInfoClick: (challengeId: Int) -> Unit,
    onActionStringClickListener: (UnAvailabilityType) -> Unit = {}
) {
    // Attached to the Scaffold through nestedScroll so that scrolling the LazyColumn collapses the
    // header. It is also handed to HeaderItem, so the header can react to the same collapse
    // progress.
    val behaviour = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    // Starts equal to the 64.dp minimum, so the container cannot expand before the header has been
    // measured once. After that, onGloballyPositioned overwrites it with the real height.
    val topBarHeight = remember { mutableStateOf(64.dp) }
    // Pixels per dp, used to turn measured pixel heights into dp. For example, a header of 420 px
    // at density 2.625 becomes 160 dp.
    val density = LocalDensity.current.density

    ModalSheetWithoutPadding {
        Scaffold(
            modifier = modifier
                .background(Theme.colors.backgroundContent)
                .nestedScroll(behaviour.nestedScrollConnection),
            containerColor = Theme.colors.backgroundBase,
        ) {
            // Null data means the page is not ready, so the shimmer branch below is shown instead
            // of the content.
            val data = state.value.data
            if (data != null) {
                Column {
                    CollapsedContainer(
                        maxHeight = topBarHeight.value,
                        minHeight = 64.dp,
                        scrollBehaviour = behaviour
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .onGloballyPositioned {
                                    // Measured header height in dp drives the expanded size
                                    topBarHeight.value = (it.size.height / density).dp
                                }
                        ) {
                            HeaderItem(data.header, behaviour, onClose, onInfoClick)
                        }
                    }

                    // Shows only one of the two: because also returns its non-null receiver, the
                    // elvis branch runs only when unavailabilityReason is null. Statistics then
                    // appear only if enabledStats is non-null, and nothing appears if both are
                    // null.
                    data.header.unavailabilityReason?.also {
                        UnAvailableItem(it, data.header.unAvailabilityType, onActionStringClickListener)
                    } ?: data.header.challenge.enabledStats?.also {
                        StatisticsContainerItem(it, data.header.challengeTotalStats)
                    }

                    Box(
                        Modifier
                            .fillMaxWidth()
                            .background(Theme.colors.backgroundBase)
                    ) {
                        LazyColumn(
                            Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp)
                        ) {
                            // An empty content list emits no items at all, so neither rows nor the
                            // trailing spacer are added.
                            data.content.takeIf {
                                it.isNotEmpty()
                            }?.also { items ->
                                itemsIndexed(items) { index, item ->
                                    when (item) {
                                        is BaseChallenge.Completed -> {
                                            CompletedItem(item)
                                        }

                                        is BaseChallenge.Progress -> {
                                            ProgressItem(item)
                                        }

                                        is BaseChallenge.Separator -> {
                                            SeparatorItem(item)
                                        }

                                        else -> Unit
                                    }
                                    // Adds 24.dp after the last row so the list has space beyond
                                    // its final item. This compares against data.content, the same
                                    // list being iterated.
                                    if (index == data.content.lastIndex) {
                                        Spacer(Modifier.height(24.dp))
                                    }
                                }
                            }
                        }
                        // Declared after the LazyColumn in the same Box, so it is drawn on top of
                        // the list's first 48.dp. The gradient runs from the base background to
                        // transparent, fading rows as they scroll under the header edge.
                        Box(
                            Modifier
                                .height(48.dp)
                                .fillMaxWidth()
                                .foregroundVerticalGradient(
                                    listOf(
                                        Theme.colors.backgroundBase,
                                        Color.Transparent
                                    )
                                )
                        )
                    }
                }
            } else {
                // Rendered whenever data is null; the isLoading flag is passed through to the
                // card, and the 260.dp height sizes the placeholder.
                CardWithShimmer(state.value.isLoading, Modifier.height(260.dp)) {}
            }
        }
    }
}
