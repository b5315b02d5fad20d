/*
 * Maps each fixed column size to a pixel width for the given context by converting a hard-coded dp
 * value, from 30 dp for `SIZE_2` to 88 dp for `SIZE_9`.
 */
package by.valrerex.presentation.common.views.scrollable_table

import android.content.Context

import com.ixdezo.ui.comon.convertDpToPx

enum class CellWidth {
    SIZE_2, SIZE_3, SIZE_4, SIZE_5, SIZE_7, SIZE_9;

    fun getWidth(context: Context) = when (this) {
        SIZE_2 -> context.convertDpToPx(30)
        SIZE_3 -> context.convertDpToPx(38)
        SIZE_4 -> context.convertDpToPx(46)
        SIZE_5 -> context.convertDpToPx(52)
        SIZE_7 -> context.convertDpToPx(64)
        SIZE_9 -> context.convertDpToPx(88)
    }
}
