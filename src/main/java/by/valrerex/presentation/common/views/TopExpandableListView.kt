package by.valrerex.presentation.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import by.valrerex.legacy.presentation.R
import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.show
import com.ixdezo.core.material.R as MaterialR

/**
 * A title row over a list of choices that opens and closes under it (the series of a tournament,
 * the seasons of an alliance): the title shows [title] and the checked choice; a tapped choice
 * closes the list and goes to [onItemClick] with its position.
 */
class TopExpandableListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** A choice of the list: its name, whether it is the shown one, whether the user is in it. */
    data class MenuViewState(
        val name: String,
        val isChecked: Boolean,
        val isJoined: Boolean = false,
    )

    var onItemClick: ((Int) -> Unit)? = null

    var title: CharSequence? = null
        set(value) {
            field = value
            renderTitle()
        }

    private var items: List<MenuViewState> = emptyList()
    private var isExpanded = false

    private val titleView = TextView(context).apply {
        TextViewCompat.setTextAppearance(this, R.style.Base_SemiBold_Primary)
        gravity = Gravity.CENTER_VERTICAL
        val padding = context.convertDpToPx(16)
        setPadding(padding, padding / 2, padding, padding / 2)
        setOnClickListener { setExpanded(!isExpanded) }
    }

    private val list = LinearLayout(context).apply { orientation = VERTICAL }

    init {
        orientation = VERTICAL
        setBackgroundColor(ContextCompat.getColor(context, MaterialR.color.backgroundContent))
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(list, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        list.show(false)
    }

    fun setItems(items: List<MenuViewState>) {
        this.items = items
        list.removeAllViews()
        items.forEachIndexed { position, item ->
            list.addView(TextView(context).apply {
                TextViewCompat.setTextAppearance(
                    this, if (item.isChecked) R.style.Base_SemiBold_Primary else R.style.Base_Regular_Primary
                )
                text = if (item.isJoined) "${item.name} \u2022" else item.name
                val padding = context.convertDpToPx(16)
                setPadding(padding * 2, padding / 2, padding, padding / 2)
                setOnClickListener {
                    setExpanded(false)
                    onItemClick?.invoke(position)
                }
            })
        }
        // a single choice has nothing to choose from
        titleView.isClickable = items.size > 1
        renderTitle()
    }

    private fun setExpanded(expanded: Boolean) {
        isExpanded = expanded && items.size > 1
        list.show(isExpanded)
    }

    private fun renderTitle() {
        val checked = items.firstOrNull { it.isChecked }?.name
        titleView.text = listOfNotNull(title, checked).filter { it.isNotEmpty() }.joinToString(" \u00b7 ")
        titleView.show(!titleView.text.isNullOrEmpty())
    }
}
