/*
 * Helpers around picking and handling gallery media, kept in a stateless companion object.
 * launchMultipicker opens the Matisse picker for images and videos, and the chosen URIs are read
 * back from the launcher's result with obtainResult. playVideo passes a URL to any app that can
 * show video. convertGalleryUriToFileWithMime copies one picked URI into a new cache file. It
 * decodes the content once to test whether it is an image, then opens a second stream to read
 * EXIF, rotates the bitmap and writes a JPEG; anything else is copied byte for byte.
 */
package com.ixdezo.ui.material.media

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import com.ixdezo.core.material.R
import com.ixdezo.ui.material.extensions.isDarkTheme
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.CoilEngine
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaUtil {
    companion object {
        fun launchMultipicker(fragment: Fragment, launcher: ActivityResultLauncher<Intent>) {
            // A null context, as on a detached fragment, falls back to the light theme.
            val isDarkTheme = fragment.context?.isDarkTheme() == true
            val zhihu = if (isDarkTheme) R.style.Matisse_Dracula_Olimp else R.style.Matisse_Zhihu_Olimp
            // Up to 5 images and videos can be mixed in one pick, numbered in the order they were
            // chosen; the result reaches the given launcher.
            Matisse.from(fragment)
                .choose(MimeType.ofImageAndVideo())
                .theme(zhihu)
                .setMixedSelection(true)
                .countable(true)
                .maxSelectable(5) // max selectable amount
                // restrict the picker to portrait
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.6f)
                .imageEngine(CoilEngine())
                // no video preview, only choosing content
                .showPreview(false)
                .forResult(launcher)
        }

        fun playVideo(context: Context, url: String) {
            val intent = Intent(Intent.ACTION_VIEW)
            // The wildcard video type lets the system offer any installed app that can play video
            // from this URI.
            intent.setDataAndType(Uri.parse(url), "video/*")
            context.startActivity(intent)
        }

        fun obtainResult(data: Intent?): List<Uri> = Matisse.obtainResult(data)

        /**
         * Copies the content into a new cache file and returns it with its MIME type. Decodable
         * images are rotated upright by their EXIF orientation and stored as JPEG.
         */
        suspend fun convertGalleryUriToFileWithMime(
            context: Context,
            uri: Uri
        ): Pair<File, String> =
            withContext(Dispatchers.IO) {
                // Each call makes a fresh file named with COPY_NAME_PREFIX; a null suffix gives it
                // the ".tmp" ending.
                val file = File.createTempFile(COPY_NAME_PREFIX, null, context.cacheDir)
                var mime = context.contentResolver.getType(uri) ?: "*/*"
                // Decoding consumes this stream, so EXIF is read from a second stream opened
                // below.
                val decodeStream = context.contentResolver.openInputStream(uri)
                val bitmap = BitmapFactory.decodeStream(decodeStream)
                decodeStream?.close()
                val inputStream = context.contentResolver.openInputStream(uri)
                val outputStream = FileOutputStream(file)
                try {
                    // An image MIME whose bytes BitmapFactory cannot decode keeps its original
                    // MIME and is copied unchanged.
                    if (mime.contains("image/") && bitmap != null) {
                        // A 4000x3000 photo tagged ORIENTATION_ROTATE_90 comes back as 3000x4000
                        // and is written at JPEG quality 100.
                        val rotatedBitmap = inputStream?.getRotatedBitmap(bitmap)
                        rotatedBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                        // images are re-encoded as JPEG
                        mime = "image/jpeg"
                    } else {
                        inputStream?.copyTo(outputStream)
                    }
                    outputStream.flush()
                } finally {
                    outputStream.close()
                    inputStream?.close()
                }
                Pair(file, mime)
            }

        /**
         * Reads only the orientation tag, then closes this stream. Any value other than the three
         * rotations, including a missing tag or a mirrored orientation, maps to 0 degrees.
         */
        private fun InputStream.getRotatedBitmap(bitmap: Bitmap): Bitmap {
            val exif = ExifInterface(this)
            val orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            val rotationAngle = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }.toFloat()
            this.close()
            return rotate(bitmap, rotationAngle)
        }

        private fun rotate(source: Bitmap, angle: Float): Bitmap {
            val matrix = Matrix()
            matrix.postRotate(angle)
            // Builds a new bitmap of the full source through the rotation matrix, with filtering
            // on; the width and height swap for 90 and 270 degrees.
            return Bitmap.createBitmap(
                source, 0, 0, source.width, source.height,
                matrix, true
            )
        }

        const val COPY_NAME_PREFIX = "CONTENT_"
    }
}
