/*
 * Adds Glide request helpers: an optional circle crop, a listener built from two lambdas, and a
 * greyscale bitmap transformation. Greyscale ties equals, hashCode and its disk cache key to one
 * ID, so Glide's caches treat every instance as the same transformation.
 */
package by.valrerex.presentation.glide

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.security.MessageDigest

/** Crops the image to a circle when isCircled is set. */
fun <T> RequestBuilder<T>.isCircled(isCircled: Boolean): RequestBuilder<T> =
    if (isCircled) transform(CircleCrop()) else this

/** Each callback's result is the listener's: true when it handled the target itself. */
fun <T> RequestBuilder<T>.addListeners(
    onReady: () -> Boolean,
    onFailed: () -> Boolean = { false },
): RequestBuilder<T> = addListener(object : RequestListener<T> {
    // Returning false, the default, lets Glide go on to the target's own failure handling.
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean): Boolean =
        onFailed()

    // When this returns true, Glide does not set the resource on the target.
    override fun onResourceReady(resource: T & Any, model: Any, target: Target<T>?, dataSource: DataSource, isFirstResource: Boolean): Boolean =
        onReady()
})

/** Draws the bitmap in shades of grey. */
class Greyscale : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // The output keeps the source's size, not outWidth and outHeight; a source with a null
        // config gets ARGB_8888.
        val result = pool.get(toTransform.width, toTransform.height, toTransform.config ?: Bitmap.Config.ARGB_8888)
        // A saturation of 0 turns every pixel into its grey value.
        val paint = Paint().apply { colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) }) }
        Canvas(result).drawBitmap(toTransform, 0f, 0f, paint)
        return result
    }

    override fun equals(other: Any?): Boolean = other is Greyscale

    override fun hashCode(): Int = ID.hashCode()

    // Writes the ID's bytes in the key charset, matching equals and hashCode, so cached greyscale
    // results are found again.
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(CHARSET))
    }

    private companion object {
        const val ID = "by.valrerex.presentation.glide.Greyscale"
    }
}
