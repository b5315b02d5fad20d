/*
 * Handles media for a fragment: it launches a multi-picker for images and videos, opens a video
 * URL in an external player, and copies a picked content URI into a cache file. Images that decode
 * are rewritten as JPEG with their EXIF rotation applied, anything else is copied byte for byte,
 * and the caller gets the file with its MIME type.
 */
package by.valrerex.presentation.utils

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
import by.valrerex.legacy.presentation.R
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaUtil {

    companion object {
        const val COPY_NAME_PREFIX = "CONTENT_"

        fun launchMultipicker(
            fragment: Fragment,
            launcher: ActivityResultLauncher<Intent>,
        ) {
            val style = R.style.Matisse_Zhihu_Olimp
            // Allows mixed selection of images and videos, up to five items, in portrait, with the
            // result delivered through the given launcher.
            Matisse.from(fragment)
                .choose(MimeType.ofImageAndVideo())
                .theme(style)
                .setMixedSelection(true)
                .countable(true)
                .maxSelectable(5)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.6f)
                .imageEngine(GlideEngine())
                .showPreview(false)
                .forResult(launcher)
        }

        fun playVideo(context: Context, url: String) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(Uri.parse(url), "video/*")
            context.startActivity(intent)
        }

        suspend fun convertGalleryUriToFileWithMime(
            context: Context,
            uri: Uri,
        ): Pair<File, String> = withContext(Dispatchers.IO) {
            // With a null suffix the temp file gets the default .tmp extension inside the app
            // cache directory.
            val file = File.createTempFile(COPY_NAME_PREFIX, null, context.cacheDir)
            var mime = context.contentResolver.getType(uri) ?: "*/*"
            // The URI is opened twice because decoding consumes the first stream, and the EXIF
            // reader needs a fresh one from the start.
            val iniStream = context.contentResolver.openInputStream(uri)
            val bitmap = BitmapFactory.decodeStream(iniStream)
            iniStream?.close()
            val inputStream = context.contentResolver.openInputStream(uri)
            val outPutStream = file.outputStream()

            try {
                // Videos and images that fail to decode leave bitmap null and take the raw copy
                // path with their original MIME type.
                if (mime.contains("image/") && bitmap != null) {
                    // Decodable images are re-encoded as JPEG with their EXIF rotation applied
                    val rotatedBitmap = inputStream?.let { getRotatedBitmap(it, bitmap) }
                    rotatedBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outPutStream)
                    mime = "image/jpeg"
                } else {
                    inputStream?.copyTo(outPutStream)
                }
                outPutStream.flush()
            } finally {
                outPutStream.close()
                inputStream?.close()
            }

            return@withContext Pair(file, mime)
        }

        private fun getRotatedBitmap(inputStream: InputStream, bitmap: Bitmap): Bitmap {
            val exif = ExifInterface(inputStream)
            val orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            // Only the three pure rotations are handled; mirrored or transposed orientations get 0
            // degrees.
            val rotationAngle = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> 0f
            }
            inputStream.close()
            return rotate(bitmap, rotationAngle)
        }

        private fun rotate(source: Bitmap, degrees: Float): Bitmap {
            val matrix = Matrix().apply { postRotate(degrees) }
            // Example: a 4000x3000 bitmap rotated by 90 degrees comes out 3000x4000; filtering
            // smooths the resampled pixels.
            return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
        }
    }
}
