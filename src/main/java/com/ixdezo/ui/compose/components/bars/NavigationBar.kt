/*
 * Draws a top app bar as a Surface that holds a row: a leading slot, a weighted title area and an
 * actions row. The overload that takes a String turns it into a one-line title and hands off to
 * the slot-based overload, which also stacks an optional subtitle under the title. AccentTitle
 * lays out the same row but draws an accent-styled title and has no subtitle. Every variant reads
 * LocalOrientation while composing to pick between a fixed bar height and filling the width. By
 * default the leading slot is a back button wired to the back dispatcher, and the actions slot is
 * an empty 56dp spacer.
 */
package com.ixdezo.ui.compose.components.bars

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.ixdezo.core.resources.figma.R
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.bold
import com.ixdezo.ui.compose.theme.semiBold

/**
 * The invoke operators let callers write NavigationBar(...) as if it were a function, while
 * AccentTitle is reached as NavigationBar.AccentTitle(...).
 */
object NavigationBar {

    /**
     * A null title puts no text on screen, yet the weighted title box is still laid out, so the
     * leading and actions slots keep their places.
     */
    @Composable
    operator fun invoke(
        modifier: Modifier = Modifier,
        title: String? = null,
        backgroundColor: Color = Color.Transparent,
        contentColor: Color = Theme.colors.textSecondary,
        elevation: Dp = AppBarElevation,
        contentPadding: PaddingValues = AppBarPaddingValues,
        leading: @Composable () -> Unit = { Back() },
        actions: @Composable RowScope.() -> Unit = { Spacer(Modifier.size(AppBarElementSize)) }
    ) =
        invoke(
            modifier = modifier,
            title = {
                title.TitleNormal()
            },
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            elevation = elevation,
            contentPadding = contentPadding,
            leading = leading,
            actions = actions
        )

    /**
     * Slot-based variant. Title and subtitle sit in one column with a spacer between them; the
     * spacer defaults to 0dp, so the two touch unless a gap is given.
     */
    @Composable
    operator fun invoke(
        modifier: Modifier = Modifier,
        title: @Composable () -> Unit = {},
        subTitle: @Composable () -> Unit = {},
        backgroundColor: Color = Color.Transparent,
        contentColor: Color = Theme.colors.textSecondary,
        elevation: Dp = AppBarElevation,
        contentPadding: PaddingValues = AppBarPaddingValues,
        spaceBetweenTitleAndSubtitle: Dp = 0.dp,
        leading: @Composable () -> Unit = { Back() },
        actions: @Composable RowScope.() -> Unit = { Spacer(Modifier.size(AppBarElementSize)) }
    ) =
        Surface(
            modifier = modifier,
            color = backgroundColor,
            contentColor = contentColor,
            elevation = elevation,
        ) {
            // The height or fill modifier comes before padding, so the padding sits inside it:
            // with the default padding, the 56dp horizontal bar leaves 48dp of height for content.
            Row(
                modifier = Modifier
                    .then(
                        when (LocalOrientation.current) {
                            Orientation.Horizontal -> Modifier.height(AppBarHeightHorizontal)
                            // In vertical mode no height is set, so the bar grows as tall as its
                            // tallest slot plus the padding.
                            Orientation.Vertical -> Modifier.fillMaxWidth()
                        }
                    )
                    .then(Modifier.padding(contentPadding)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Forces full alpha so the leading content stays fully opaque even when an outer
                // scope has lowered LocalContentAlpha.
                CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
                    leading()
                }
                Spacer(modifier = Modifier.width(AppBarSidePadding))
                // weight(1f) gives the title whatever width is left once leading and actions are
                // measured, so a long one-line title ellipsizes instead of pushing the actions off
                // the bar.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // The h3 style only reaches title or subtitle Text calls that set no style of
                    // their own; TitleNormal passes h6.semiBold, which overrides it.
                    CompositionLocalProvider(
                        LocalContentAlpha provides ContentAlpha.high,
                        LocalTextStyle provides Theme.typography.h3
                    ) {
                        // The column sits at the start of the box, while its children are centered
                        // against each other, so the narrower of title and subtitle is centered
                        // under the wider one.
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            title()
                            Spacer(modifier = Modifier.height(spaceBetweenTitleAndSubtitle))
                            subTitle()
                        }
                    }
                }
                Spacer(modifier = Modifier.width(AppBarSidePadding))
                CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
                    // The actions lambda runs inside its own Row, so callers can use RowScope
                    // modifiers such as weight or align on their items.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        content = actions
                    )
                }
            }
        }

    /**
     * Same layout as the slot-based invoke, but the title must be a non-null String and is drawn
     * with the accent style.
     */
    @Composable
    fun AccentTitle(
        modifier: Modifier = Modifier,
        title: String,
        backgroundColor: Color = Color.Transparent,
        contentColor: Color = Theme.colors.textSecondary,
        elevation: Dp = AppBarElevation,
        contentPadding: PaddingValues = AppBarPaddingValues,
        leading: @Composable () -> Unit = { Back() },
        actions: @Composable RowScope.() -> Unit = { Spacer(Modifier.size(AppBarElementSize)) }
    ) =
        Surface(
            modifier = modifier,
            color = backgroundColor,
            contentColor = contentColor,
            elevation = elevation
        ) {
            Row(
                Modifier
                    .then(
                        when (LocalOrientation.current) {
                            Orientation.Horizontal -> Modifier.height(AppBarHeightHorizontal)
                            Orientation.Vertical -> Modifier.fillMaxWidth()
                        }
                    )
                    .then(Modifier.padding(contentPadding)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
                    leading()
                }
                Spacer(modifier = Modifier.width(AppBarSidePadding))
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.CenterStart
                ) {
                    CompositionLocalProvider(
                        LocalContentAlpha provides ContentAlpha.high,
                        LocalTextStyle provides Theme.typography.h3
                    ) {
                        // TitleAccent passes its own h5.bold style and accent color, so the
                        // provided h3 style has no effect here.
                        title.TitleAccent()
                    }
                }
                Spacer(modifier = Modifier.width(AppBarSidePadding))

                CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        content = actions
                    )
                }
            }
        }

}

/**
 * Size of the default actions spacer, which holds 56dp at the end of the bar when no actions are
 * given.
 */
private val AppBarElementSize = 56.dp

private val AppBarSidePadding = 16.dp

/**
 * The end inset is 20dp against 16dp at the start, so the actions sit slightly further from the
 * edge than the leading slot.
 */
private val AppBarPaddingValues = PaddingValues(
    top = 4.dp,
    bottom = 4.dp,
    start = 16.dp,
    end = 20.dp
)

/**
 * Shadow depth handed to Surface for every variant unless a caller overrides it.
 */
private val AppBarElevation = 4.dp

/** Height of the bar when laid out horizontally (the usual top bar). */
private val AppBarHeightHorizontal = 56.dp

/** How bars lay out their content: in a row of fixed height, or filling the width. */
enum class Orientation { Horizontal, Vertical }

/**
 * Defaults to Horizontal. Wrapping a subtree in CompositionLocalProvider(LocalOrientation provides
 * Orientation.Vertical) switches every bar inside it; since the local is static, changing that
 * value recomposes the whole subtree.
 */
val LocalOrientation = staticCompositionLocalOf { Orientation.Horizontal }

/** The default leading slot: a back arrow that hands the press to the back dispatcher. */
@Composable
private fun Back() {
    // The owner can be null; then dispatcher is null and the click does nothing. The dispatcher is
    // looked up while composing and captured by the click lambda.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    IconButton(onClick = { dispatcher?.onBackPressed() }) {
        Icon(
            painter = painterResource(R.drawable.system_arrow_left),
            contentDescription = null,
            tint = Theme.colors.iconBase,
        )
    }
}

@Composable
private fun String?.TitleNormal() {
    // A null receiver emits nothing at all; a non-null one is cut to one line with an ellipsis.
    if (this != null) {
        Text(text = this, style = Theme.typography.h6.semiBold, color = Theme.colors.textBase, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/**
 * Same one-line ellipsis rule as TitleNormal, with a larger bold style and the accent text color.
 */
@Composable
private fun String.TitleAccent() {
    Text(text = this, style = Theme.typography.h5.bold, color = Theme.colors.textAccent, maxLines = 1, overflow = TextOverflow.Ellipsis)
}
