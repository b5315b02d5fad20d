/*
 * A vertical panel holding a radio group with one button per sport, each tagged with its Sport.
 * setFilter stores the current filter and checks the matching button. A later check compares the
 * tapped sport with the stored filter's sport; if they differ, it reports a copy of the filter
 * with the new sport and hides the panel. The expand listener hears true when open shows the panel
 * and false whenever it closes.
 */
package by.meldazo.olimpbattle.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import by.meldazo.olimpbattle.beans.filter.FilterBean
import by.meldazo.olimpbattle.enumes.Sport
import com.ixdezo.legacy.strings.R
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show

/**
 * The filter panel above a list: closed until [open] is called, then it offers the sports; picking
 * one hands the filter with that sport to the filter listener and closes the panel.
 */
class FilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * Stays null until setFilter is called; before that, checks are ignored.
     */
    private var filter: FilterBean? = null
    private var filterListener: ((FilterBean) -> Unit)? = null
    private var expandListener: ((Boolean) -> Unit)? = null
    private val sports = RadioGroup(context)

    init {
        orientation = VERTICAL
        addView(sports, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        SPORTS.forEach { (sport, label) ->
            sports.addView(RadioButton(context).apply {
                // The group reports checks by view id, so each button needs a unique one. The tag
                // carries the sport back to the listener.
                id = generateViewId()
                tag = sport
                setText(label)
            })
        }
        sports.setOnCheckedChangeListener { group, checkedId ->
            val sport = group.findViewById<RadioButton>(checkedId)?.tag as? Sport ?: return@setOnCheckedChangeListener
            val current = filter ?: return@setOnCheckedChangeListener
            // A null sport means All, so picking All on an unfiltered list does nothing. This
            // check also keeps setFilter's own check from firing the listener, because that check
            // always matches the sport just stored.
            if ((current.sport ?: Sport.All) != sport) {
                filterListener?.invoke(current.copy(sport = sport))
                close()
            }
        }
        // Starts hidden, without notifying the expand listener.
        gone()
    }

    fun setFilter(filter: FilterBean) {
        this.filter = filter
        sports.findViewWithTag<RadioButton>(filter.sport ?: Sport.All)?.isChecked = true
    }

    fun setFilterListener(listener: (FilterBean) -> Unit) {
        filterListener = listener
    }

    fun setExpandListener(listener: (Boolean) -> Unit) {
        expandListener = listener
    }

    /** Opens the panel, or closes it when it is open. */
    fun open() {
        // isShown also needs every ancestor to be visible. Under a hidden parent, open therefore
        // shows the panel again instead of closing it.
        if (isShown) close() else {
            show()
            expandListener?.invoke(true)
        }
    }

    private fun close() {
        gone()
        expandListener?.invoke(false)
    }

    private companion object {
        val SPORTS = listOf(
            Sport.All to R.string.common_filter_button_select_all,
            Sport.FOOTBALL to R.string.sports_1,
            Sport.HOCKEY to R.string.sports_2,
            Sport.TENNIS to R.string.sports_3,
            Sport.BASKETBALL to R.string.sports_5,
            Sport.SPECIAL to R.string.sports_7,
        )
    }
}
