/*
 * Builds the sheet's content in code as a vertical list of padded text rows, one per item. Each
 * row closes the sheet and then passes its item to the callback.
 */
package by.valrerex.presentation.ui.common

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import by.valrerex.legacy.presentation.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixdezo.ui.comon.convertDpToPx

/** A bottom sheet listing [items]; a tap closes it and hands the item to [onClick]. */
class ListBottomSheetDialog(
    context: Context,
    private val items: List<MenuItem>,
    private val onClick: (MenuItem) -> Unit,
) : BottomSheetDialog(context) {

    init {
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // 16 dp is converted to pixels: the list gets half of it on top and all of it below,
            // and each row gets all of it on every side.
            val padding = context.convertDpToPx(16)
            setPadding(0, padding / 2, 0, padding)
            items.forEach { item ->
                addView(TextView(context).apply {
                    text = item.title
                    textSize = 16f
                    setTextColor(context.getColor(R.color.text_primary))
                    setPadding(padding, padding, padding, padding)
                    setOnClickListener {
                        // dismiss runs before onClick, so the sheet is already closing when the
                        // callback runs.
                        dismiss()
                        onClick(item)
                    }
                })
            }
        })
    }

    class MenuItem(val title: String)
}
