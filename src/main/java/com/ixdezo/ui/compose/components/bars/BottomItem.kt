package com.ixdezo.ui.compose.components.bars

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A tab of BottomTabBar. [index] identifies the tab in selection and clicks; the label comes from
 * [labelTextId], and [showBadge] adds the accent dot.
 */
sealed class BottomItem(
    val index: Int,
    @StringRes val labelTextId: Int,
    val showBadge: Boolean,
) {
    /** A tab with an icon that changes with selection. */
    class Item(
        index: Int,
        @DrawableRes idActive: Int,
        @DrawableRes idInactive: Int,
        @StringRes labelRes: Int,
        isBadged: Boolean,
    ) : BottomItem(index, labelRes, isBadged) {
        @DrawableRes val selectedIconId: Int = idActive
        @DrawableRes val unselectedIconId: Int = idInactive
    }

    /** A tab that shows the user's photo; a badged photo is shown locked. */
    class PhotoItem(
        index: Int,
        image: String?,
        isPhotoBadged: Boolean,
        @StringRes labelRes: Int,
        isBadged: Boolean,
    ) : BottomItem(index, labelRes, isBadged) {
        val photo: String? = image
        val isLocked: Boolean = isPhotoBadged
    }
}
