package com.ixdezo.ui.material.utils

/**
 * Starts the image cropper (see rememberImageCrop): from the gallery or from the camera; the
 * argument asks for a circular crop.
 */
class ImageCropper(
    val startPickImageActivity: (useCircularCrop: Boolean) -> Unit,
    val startPickImageActivityFromCamera: (useCircularCrop: Boolean) -> Unit,
)
