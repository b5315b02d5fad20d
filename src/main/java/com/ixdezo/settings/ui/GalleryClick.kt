/*
 * Starts the cropper's gallery image picker, passing true to its launcher.
 */
package com.ixdezo.settings.ui

import com.ixdezo.ui.material.utils.ImageCropper

internal class GalleryClick(private val imageCrop: ImageCropper) : () -> Unit {
    override fun invoke() {
        imageCrop.startPickImageActivity.invoke(true)
    }
}
