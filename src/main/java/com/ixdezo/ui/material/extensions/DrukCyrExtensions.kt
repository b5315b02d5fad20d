package com.ixdezo.ui.material.extensions

import android.widget.TextView
import androidx.core.view.updatePadding

/**
 * DrukCyr's italic glyphs lean past their advance, so a wrap_content text view cuts its last
 * letter: this gives the view an end padding of the overhang (a fifth of the text size), once.
 */
fun TextView.fixWrapContentDrukCyr() {
    updatePadding(right = maxOf(paddingRight, (textSize * 0.2f).toInt()))
}
