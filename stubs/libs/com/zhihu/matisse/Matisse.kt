/*
 * Stand-in for Matisse (com.zhihu.android:matisse, the gallery picker), which no registry here
 * serves: the calls MediaUtil makes. The selection goes to the system's content picker, asked for
 * the chosen media types and for several items when more than one may be picked; the picked
 * items come back through the caller's launcher and obtainResult.
 */
package com.zhihu.matisse

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.zhihu.matisse.engine.ImageEngine

class Matisse private constructor() {

    fun choose(mimeTypes: Set<MimeType>): SelectionCreator = SelectionCreator(mimeTypes)

    companion object {
        @JvmStatic
        fun from(fragment: Fragment): Matisse = Matisse()

        /** The items picked: several in the result's clip data, or one as its data. */
        @JvmStatic
        fun obtainResult(data: Intent?): List<Uri> {
            val clip = data?.clipData ?: return listOfNotNull(data?.data)
            return (0 until clip.itemCount).mapNotNull { clip.getItemAt(it).uri }
        }
    }
}

/** The picker's options; the system picker takes the types and whether several may be picked. */
class SelectionCreator internal constructor(private val mimeTypes: Set<MimeType>) {
    private var maxSelectable = 1

    fun theme(themeId: Int) = this
    fun setMixedSelection(mixed: Boolean) = this
    fun countable(countable: Boolean) = this
    fun maxSelectable(count: Int) = apply { maxSelectable = count }
    fun restrictOrientation(orientation: Int) = this
    fun thumbnailScale(scale: Float) = this
    fun imageEngine(engine: ImageEngine) = this
    fun showPreview(show: Boolean) = this

    fun forResult(launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(
            Intent(Intent.ACTION_GET_CONTENT)
                .setType("*/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.map { it.mimeType }.toTypedArray())
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1)
        )
    }
}

enum class MimeType(val mimeType: String) {
    IMAGE("image/*"),
    VIDEO("video/*");

    companion object {
        @JvmStatic
        fun ofImageAndVideo(): Set<MimeType> = setOf(IMAGE, VIDEO)
    }
}
