package com.ixdezo.ui.compose.components.coil

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.ixdezo.core.resources.figma.R

/** Draws an image in shades of grey (locked or inactive states). */
val greyScaleColorFilter: ColorFilter = ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) })

@JvmName("greyScaleColorFilterOf")
fun getGreyScaleColorFilter(): ColorFilter = greyScaleColorFilter

object AsyncImage {
    /** What is shown while the image loads, when it fails and when there is none. */
    enum class Placeholder(@DrawableRes val drawableId: Int) {
        Image(R.drawable.placeholder_image),
        Avatar(R.drawable.placeholder_user),
        Team(R.drawable.placeholder_team),
        Tournament(R.drawable.placeholder_tournament),
    }
}

/**
 * Loads [model] (a URL, a file, a drawable id...) with Coil. [size] sets a square size and
 * [shape] clips the image; the placeholder stands in while loading, on error and for a null model.
 */
@Composable
fun AsyncImage(
    model: Any?,
    modifier: Modifier = Modifier,
    size: Dp? = null,
    shape: Shape? = null,
    placeholder: AsyncImage.Placeholder = AsyncImage.Placeholder.Image,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Crop,
    colorFilter: ColorFilter? = null,
    contentDescription: String? = null,
) {
    val placeholderPainter = painterResource(placeholder.drawableId)
    coil.compose.AsyncImage(
        model = model,
        contentDescription = contentDescription,
        modifier = modifier
            .then(if (size != null) Modifier.size(size) else Modifier)
            .then(if (shape != null) Modifier.clip(shape) else Modifier),
        placeholder = placeholderPainter,
        error = placeholderPainter,
        fallback = placeholderPainter,
        alignment = alignment,
        contentScale = contentScale,
        colorFilter = colorFilter,
    )
}
