/*
 * Composable sheet content that renders UserPhotoActionsSheet, wiring the camera and gallery
 * clicks to the shared ImageCropper and using the received lambda as the close action.
 */
package com.ixdezo.settings.ui

import androidx.compose.runtime.Composable

import com.ixdezo.settings.ui.sheet.UserPhotoActionsSheet
import com.ixdezo.ui.material.utils.ImageCropper

internal class PhotoActionsSheetContent(private val imageCrop: ImageCropper) : @Composable (() -> Unit) -> Unit {
    @Composable
    override fun invoke(it: () -> Unit) {
        UserPhotoActionsSheet(
            onMakePhotoClick = MakePhotoClick(imageCrop),
            onGalleryClick = GalleryClick(imageCrop),
            onCloseClick = it,
        )
    }
}
