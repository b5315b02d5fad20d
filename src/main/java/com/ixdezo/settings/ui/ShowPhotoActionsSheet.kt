/*
 * Opens the photo actions bottom sheet by handing showBottomSheet a new PhotoActionsSheetContent
 * built around this ImageCropper.
 */
package com.ixdezo.settings.ui

import androidx.compose.runtime.Composable

import com.ixdezo.ui.material.utils.ImageCropper

internal class ShowPhotoActionsSheet(
    private val showBottomSheet: ((@Composable (() -> Unit) -> Unit) -> Unit),
    private val imageCrop: ImageCropper,
) : () -> Unit {
    override fun invoke() {
        showBottomSheet(PhotoActionsSheetContent(imageCrop))
    }
}
