/*
 * Renders one Text in which a drawable sits inline before or after the title, joined by a
 * non-breaking space. The annotated string marks the image slot with an inline-content id. A map
 * keyed by that same id supplies a placeholder sized in sp and the Image drawn into it, so both
 * must use the Icon key.
 */
package com.ixdezo.ui.compose.components.text

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixdezo.ui.compose.theme.Theme

@Composable
fun TextWithImage(
    modifier: Modifier = Modifier,
    title: String,
    @DrawableRes imageRes: Int,
    style: TextStyle,
    textAlign: TextAlign = TextAlign.Start,
    isReverseOrder: Boolean = false,
    imageSize: Size = Size(16f, 16f),
    maxLines: Int = 1,
    imageBackgroundColor: Color? = null
) {
    val textWithImage = buildAnnotatedString {
        if (isReverseOrder) {
            // "[icon]" is the alternate text, which is used when the inlineContent map has no
            // entry for the id.
            appendInlineContent(Icon, "[icon]")
            // A non-breaking space stops a line break between the icon and the adjacent word of
            // the title.
            append('\u00a0')
            append(title)
        } else {
            append(title)
            append('\u00a0')
            appendInlineContent(Icon, "[icon]")
        }
    }

    // The slot is measured in sp, so it follows the font scale, while the Image below uses dp from
    // the same numbers. At font scale 1.5, the default 16 becomes a 24dp-wide slot around a 16dp
    // image.
    val inlineContent = mapOf(
        Pair(
            Icon,
            InlineTextContent(
                Placeholder(
                    width = imageSize.width.sp,
                    height = imageSize.height.sp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                )
            ) {
                // Decorative, so there is no content description. Clipping comes before the
                // background, so the background is also cut to the theme's rounded shape.
                Image(
                    painter = painterResource(imageRes),
                    contentDescription = null,
                    modifier = Modifier
                        .width(imageSize.width.dp)
                        .height(imageSize.height.dp)
                        .clip(shape = Theme.shapes.mediumRadius)
                        .let {
                            // A non-null color only enables the theme's accent background
                            if (imageBackgroundColor != null) {
                                it.then(Modifier.background(color = Theme.colors.iconAccent))
                            } else {
                                it
                            }
                        }
                )

            }
        )
    )
    // Text past maxLines (one by default) ends in an ellipsis, and the inline icon is laid out as
    // part of that text.
    Text(
        modifier = modifier,
        text = textWithImage,
        textAlign = textAlign,
        style = style,
        inlineContent = inlineContent,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis
    )
}

/**
 * Shared id that links the appended inline slot to its entry in the inlineContent map.
 */
private const val Icon = "inlineContent"
