package by.valrerex.presentation.common.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ixdezo.core.resources.figma.R
import by.valrerex.legacy.presentation.databinding.ItemTopExpandableFilterBinding
import com.ixdezo.ui.comon.show

/**
 * A filter at the top of a list: a row with the chosen value; a tap opens the other values below
 * it (one `item_top_expandable_filter` row each, the chosen one ticked), and a tapped value is
 * handed to [onItemSelected] by its position.
 */
class TopExpandableListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** One value of the filter; a joined one (the user takes part in it) is shown in bold. */
    data class MenuViewState(
        val name: String,
        val isSelected: Boolean,
        val isJoined: Boolean = false,
    )

    var onItemSelected: ((position: Int) -> Unit)? = null

    var items: List<MenuViewState> = emptyList()
        private set

    var isExpanded = false
        private set

    private val header = ItemTopExpandableFilterBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        orientation = VERTICAL
        addView(header.root)
        header.root.setOnClickListener { setExpanded(!isExpanded) }
        show(false)
    }

    fun setItems(values: List<MenuViewState>) {
        items = values
        // A filter of one value offers no choice.
        show(values.size > 1)
        val selected = values.firstOrNull { it.isSelected } ?: values.firstOrNull()
        header.name.text = selected?.name
        header.selector.setImageResource(if (isExpanded) R.drawable.system_dropdown_collaps else R.drawable.system_dropdown)
        renderRows()
    }

    fun setExpanded(expanded: Boolean) {
        isExpanded = expanded
        setItems(items)
    }

    private fun renderRows() {
        removeViews(1, childCount - 1)
        if (!isExpanded) return
        items.forEachIndexed { position, item ->
            val row = ItemTopExpandableFilterBinding.inflate(LayoutInflater.from(context), this, true)
            row.name.text = item.name
            row.name.setTypeface(null, if (item.isJoined) Typeface.BOLD else Typeface.NORMAL)
            row.selector.setImageResource(R.drawable.system_check)
            row.selector.show(item.isSelected)
            row.root.setOnClickListener {
                isExpanded = false
                onItemSelected?.invoke(position)
                setItems(items)
            }
        }
    }
}
