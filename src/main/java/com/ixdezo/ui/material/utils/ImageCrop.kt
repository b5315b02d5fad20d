/*
 * Connects the CanHub crop screen to the app's Result type, for a composable through
 * rememberImageCrop and for a fragment's view through ImageCrop. Both register a CropImageContract
 * launcher and start it through the same startPickImageActivity options. Both send the crop result
 * through getCropActivityCallback, which passes the cropped file's path on success or a
 * BofpException carrying the library's error message.
 */
package com.ixdezo.ui.material.utils

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.ixdezo.common.errors.exception.BofpException
import com.ixdezo.common.result.Result
import com.ixdezo.ui.material.extensions.getColorById
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView

@Composable
fun rememberImageCrop(callback: (Result<String>) -> Unit): ImageCropper {
    val context = LocalContext.current
    val imageCropLauncher = rememberLauncherForActivityResult(
        contract = CropImageContract(),
        onResult = getCropActivityCallback(context, callback)
    )

    // Kept across recompositions, so the lambdas keep the first context and the launcher; the
    // boolean given to startPickImageActivity picks the circular crop, while the camera variant
    // always uses a circular crop.
    return remember {
        ImageCropper(
            startPickImageActivity = { imageCropLauncher.startPickImageActivity(context, it, false) },
            startPickImageActivityFromCamera = { imageCropLauncher.startPickImageActivity(context, it, fromCamera = true) }
        )
    }
}

private fun getCropActivityCallback(context: Context, callback: (Result<String>) -> Unit): (CropImageView.CropResult) -> Unit {
    return { result ->
        when {
            // Success passes the path of the cropped file as read through getUriFilePath; a
            // failure wraps the error's message, which may be null.
            result.isSuccessful -> result.getUriFilePath(context, true)?.let { callback(Result.Success(it)) }
            else -> callback(Result.Error(BofpException(result.error?.message)))
        }
    }
}

/**
 * Gallery and camera are exclusive: exactly one source is offered, according to fromCamera.
 */
private fun ActivityResultLauncher<CropImageContractOptions>.startPickImageActivity(
    context: Context,
    useCircularCrop: Boolean = true,
    fromCamera: Boolean = false
) {
    val cropImageOptions = CropImageOptions(
        imageSourceIncludeGallery = !fromCamera,
        imageSourceIncludeCamera = fromCamera,
        cropShape = CropImageView.CropShape.OVAL,
        guidelines = CropImageView.Guidelines.OFF,
        autoZoomEnabled = true,
        borderLineColor = 0,
        borderCornerColor = 0,
        backgroundColor = context.getColorById(com.ixdezo.core.material.R.color.backgroundModal),
        allowFlipping = false,
        cropMenuCropButtonIcon = com.ixdezo.core.resources.figma.R.drawable.system_check,
    ).apply {
        // The circular mode fixes a 1:1 ratio and turns rotation off; otherwise the shape stays
        // oval, but the ratio is free and rotation is allowed.
        if (useCircularCrop) {
            cropShape = CropImageView.CropShape.OVAL
            aspectRatioX = 1
            aspectRatioY = 1
            this.allowRotation = false
            fixAspectRatio = true
        } else {
            this.allowRotation = true
            fixAspectRatio = false
        }
    }
    // With a null URI, the cropper first has the user choose an image from the source the options
    // allow.
    this.launch(CropImageContractOptions(null, cropImageOptions))
}

/**
 * The image picker and cropper for a fragment's view (as [rememberImageCrop] for a composable):
 * [callback] gets the cropped file's path, or an error. It registers on the activity's result
 * registry, so it may be made once the view exists, and ends with the fragment's view.
 */
class ImageCrop(fragment: Fragment, callback: (Result<String>) -> Unit) {

    /**
     * The key includes this object's identity hash so separate ImageCrop objects normally register
     * under different keys; tying the registration to viewLifecycleOwner removes it when the view
     * is destroyed.
     */
    private val launcher: ActivityResultLauncher<CropImageContractOptions> =
        fragment.requireActivity().activityResultRegistry.register(
            "ImageCrop#" + System.identityHashCode(this),
            fragment.viewLifecycleOwner,
            CropImageContract(),
        ) { result -> getCropActivityCallback(fragment.requireContext(), callback)(result) }

    /**
     * Offers the gallery only, since the camera flag keeps its false default.
     */
    fun startPickImageActivity(context: Context, useCircularCrop: Boolean = true) {
        launcher.startPickImageActivity(context, useCircularCrop)
    }
}
