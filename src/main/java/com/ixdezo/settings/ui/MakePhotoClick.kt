/*
 * Starts the cropper's camera image picker, passing true to its launcher function.
 */
package com.ixdezo.settings.ui

import com.ixdezo.ui.material.utils.ImageCropper

internal class MakePhotoClick(private val imageCrop: ImageCropper) : () -> Unit {
    override fun invoke() {
        imageCrop.startPickImageActivityFromCamera.invoke(true)
    }
}
