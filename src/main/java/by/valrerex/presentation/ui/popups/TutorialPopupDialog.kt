/*
 * Shows a multi-step tutorial inside a popup. The fragment supplies a bare ComposeView, and for
 * each Tutorial view state it sets Compose content that draws TutorialDialog. TutorialDialog keeps
 * one pager state over the steps: the image pager, dot indicator, title and description all read
 * its current page. The bottom buttons either scroll that pager or report a Popup.Tutorial.Action
 * through the callback. The fragment passes every action to the custom action listener and closes
 * itself only after Close or Skip.
 */
package by.valrerex.presentation.ui.popups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import by.valrerex.domain.models.popups.Popup
import by.valrerex.presentation.viewstate.popups.PopupViewState

import coil.Coil
import coil.compose.AsyncImage

import com.ixdezo.legacy.strings.R
import com.ixdezo.ui.compose.components.buttons.Buttons
import com.ixdezo.ui.compose.components.buttons.RoundIconButton
import com.ixdezo.ui.compose.components.indicator.DotIndicators
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.bold

import kotlinx.coroutines.launch

/**
 * The tutorial's popup: [TutorialDialog] in the popup frame. Close and Skip close it; each action
 * also goes to the custom action listener.
 */
class TutorialPopupDialog : PopupDialog() {

    /**
     * The view comes from onCreateView rather than a layout, and the close and action buttons are
     * drawn in Compose, so these values name no layout resource or view.
     */
    override val layout = 0
    override val closeButtonId = -1
    override val actionButtonId = -1

    /**
     * renderViewState casts view to ComposeView, so it relies on this view having been created
     * first.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext())

    override fun renderViewState(viewState: PopupViewState) {
        // Popup states of other types are ignored, and any content already set stays on screen.
        if (viewState !is PopupViewState.Tutorial) return
        (view as ComposeView).setContent {
            Theme {
                TutorialDialog(viewState) { action ->
                    customActionListener?.invoke(viewState, this, action)
                    // The listener runs first and gets the view state, this fragment and the
                    // action, so it sees Close and Skip before the popup closes; Complete and
                    // Invoke never close the popup here.
                    if (action == Popup.Tutorial.Action.Close || action == Popup.Tutorial.Action.Skip) close()
                }
            }
        }
    }
}

@Composable
private fun TutorialDialog(
    tutorial: PopupViewState.Tutorial,
    action: (Popup.Tutorial.Action) -> Unit = {},
) {
    Surface(
        modifier = Modifier
            .fillMaxSize(),
        shape = Theme.shapes.largeRadius,
        color = Theme.colors.backgroundAccentContainer
    ) {
        // The page count comes from the number of steps, so the pager, the dots and the step
        // lookups below all index the same list.
        val state = rememberPagerState(initialPage = 0) { tutorial.steps.size }

        val context = LocalContext.current
        // The loader is built once per context from Coil's shared loader, with crossfade turned
        // on.
        val loader = remember(context) {
            Coil.imageLoader(context)
                .newBuilder()
                .crossfade(true)
                .build()
        }

        // Click handlers use this composition-bound scope to run the suspending page animations.
        val coroutineScope = rememberCoroutineScope()

        Column(modifier = Modifier.fillMaxSize()) {
            // Weight 1f gives the image area all the height the text panel leaves. Setting
            // beyondViewportPageCount to the page count keeps every page composed, so all step
            // images load up front. Each page shows its step's imageDrawable when that is
            // non-null, otherwise its imageUrl.
            Box(modifier = Modifier.weight(1f)) {
                // Pages are switched only by the buttons below, not by swiping
                HorizontalPager(
                    state = state,
                    beyondViewportPageCount = state.pageCount,
                    userScrollEnabled = false
                ) { page ->
                    AsyncImage(
                        modifier = Modifier.fillMaxSize(),
                        model = tutorial.steps[page].imageDrawable ?: tutorial.steps[page].imageUrl,
                        contentDescription = null,
                        imageLoader = loader,
                        filterQuality = FilterQuality.High
                    )
                }

                RoundIconButton(
                    resId = com.ixdezo.core.resources.figma.R.drawable.system_close,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(8.dp)
                ) {
                    // Closing on the first page counts as Skip and on any later page as Close; the
                    // fragment closes the popup for both.
                    if(state.currentPage == 0) {
                        action(Popup.Tutorial.Action.Skip)
                    } else {
                        action(Popup.Tutorial.Action.Close)
                    }
                }
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(Theme.colors.backgroundContent)
                    .padding(horizontal = 12.dp)
                    .padding(top = 8.dp, bottom = 16.dp)
            ) {
                // The dots, title and description read currentPage, so they change with every
                // scroll of the pager.
                DotIndicators(modifier = Modifier.align(Alignment.CenterHorizontally), pagerSize = tutorial.steps.size, currentPage = state.currentPage)
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = tutorial.steps[state.currentPage].title,
                    style = Theme.typography.h6.bold,
                    color = Theme.colors.textBase
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The minimum height keeps the panel from shrinking when a step's description is
                // short.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = 132.dp),
                    text = tutorial.steps[state.currentPage].description,
                    style = Theme.typography.subtitle1,
                    color = Theme.colors.textBase
                )
                Spacer(modifier = Modifier.height(12.dp))
                Row (verticalAlignment = Alignment.CenterVertically) {
                    Box(
                        modifier = Modifier
                            .height(48.dp)
                            .defaultMinSize(minWidth = 48.dp)
                            .clip(Theme.shapes.mediumRadius)
                            .clickable {
                                // The left button goes back one page, except on the first page,
                                // where it reports Skip instead.
                                if (state.currentPage > 0) {
                                    coroutineScope.launch {
                                        state.animateScrollToPage(state.currentPage - 1)
                                    }
                                } else {
                                    action(Popup.Tutorial.Action.Skip)
                                }
                            },
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = stringResource(
                                when {
                                    // Only the first-page label depends on isLastTry; the Skip
                                    // action sent on click is the same either way.
                                    state.currentPage == 0 && tutorial.isLastTry ->
                                        R.string.tutorial_skip_forever_button

                                    state.currentPage == 0 && !tutorial.isLastTry ->
                                        R.string.tutorial_skip_temporary_button

                                    else -> R.string.common_button_back
                                }
                            ),
                            color = Theme.colors.textSecondary,
                            textAlign = TextAlign.Center,
                            style = Theme.typography.subtitle1
                        )
                    }
                    // The weighted spacer pushes the main button to the row's end.
                    Spacer(modifier = Modifier.weight(1f))
                    Buttons.Big.TextResponsive(
                        text = stringResource(
                            when {
                                // With three steps the label reads start, then next, then complete
                                // or OK on page 2, depending on actionType. With a single step the
                                // first two branches fail because pageCount is 1, so page 0 is the
                                // last page and shows complete or OK.
                                state.pageCount > 1 && state.currentPage == 0 ->
                                    R.string.tutorial_start_button

                                state.pageCount > 1 && state.currentPage < state.pageCount - 1 ->
                                    R.string.common_button_next

                                state.currentPage == state.pageCount - 1 && tutorial.actionType != null ->
                                    R.string.tutorial_complete_button

                                else -> R.string.tutorial_button_ok
                            }
                        )
                    ) {
                        // On a three-step tutorial, a tap on page 0 sends Complete and scrolls to
                        // page 1, and a tap on page 1 only scrolls. A tap on page 2 sends Invoke
                        // with the action type, or Close when there is none. With one step,
                        // Complete and then Invoke or Close are both sent on the same tap.
                        if (state.currentPage == 0) {
                            action(Popup.Tutorial.Action.Complete)
                        }

                        if (state.currentPage == state.pageCount - 1) {
                            if (tutorial.actionType != null) {
                                action(Popup.Tutorial.Action.Invoke(tutorial.actionType))
                            } else {
                                action(Popup.Tutorial.Action.Close)
                            }
                        }

                        // The scroll is launched after any action has been reported, and this
                        // happens on every tap, including the last page.
                        coroutineScope.launch {
                            state.animateScrollToPage(state.currentPage + 1)
                        }
                    }
                }
            }
        }
    }
}

/**
 * The preview has one step and a set actionType, so page 0 is also the last page. Tracing the
 * code, the main button shows the complete label and the left button shows the temporary skip
 * label, because isLastTry is false.
 */
@Preview(showBackground = false)
@Composable
fun TutorialDialogPreview() {
    Theme(false) {
        TutorialDialog(
            tutorial = PopupViewState.Tutorial(
                id = 1,
                steps = listOf(
                    PopupViewState.Tutorial.Step(
                        imageUrl = "",
                        title = stringResource(R.string.tutorial_start_button),
                        description = stringResource(R.string.tutorial_complete_button)
                    )
                ),
                reward = null,
                shopItemId = null,
                actionType = Popup.Tutorial.ActionType.Profile,
                isLastTry = false
            ),
            action = {}
        )
    }
}
