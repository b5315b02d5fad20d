/*
 * Shows a cancellable action sheet that offers two photo sources: the camera or the photo library.
 * Choosing either row runs its own callback and then onCloseClick, so the caller dismisses the
 * sheet from one place.
 */
package com.ixdezo.settings.ui.sheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ixdezo.core.resources.figma.R as FigmaR
import com.ixdezo.core.resources.strings.R as StringsR
import com.ixdezo.ui.compose.components.sell.BaseCell
import com.ixdezo.ui.compose.components.sheet.ActionSheet
import com.ixdezo.ui.compose.theme.Theme

@Composable
fun UserPhotoActionsSheet(
    onMakePhotoClick: () -> Unit = {},
    onGalleryClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
) {

    ActionSheet(
        closeButtonTextId = StringsR.string.common_button_cancel,
        onCloseClick = onCloseClick,
    ) {
        // The row's own callback runs first and onCloseClick second, so picking an option
        // dismisses the sheet without a separate close step.
        BaseCell.ActionSheet(
            titleId = StringsR.string.common_make_photo,
            iconId = FigmaR.drawable.base_camera,
            onClick = {
                onMakePhotoClick()
                onCloseClick()
            },
        )

        BaseCell.ActionSheet(
            titleId = StringsR.string.common_choose_photo_from_library,
            iconId = FigmaR.drawable.base_photo_library,
            onClick = {
                onGalleryClick()
                onCloseClick()
            },
        )
    }
}

@Preview
@Composable
private fun UserPhotoActionsSheetPreview() {
    Theme {
        // Called with no arguments, since every callback defaults to doing nothing.
        UserPhotoActionsSheet()
    }
}
