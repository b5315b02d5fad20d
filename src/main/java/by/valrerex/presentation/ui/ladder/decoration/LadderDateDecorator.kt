/*
 * Draws the sticky date header for a ladder list, showing the day and full month name.
 * inflateHeaderView creates one header binding, keeps it in the binding field and reuses it.
 * setHeaderAtPosition asks the section callback for the date at an adapter position and writes it
 * into that binding, so it only has an effect after inflation.
 */
package by.valrerex.presentation.ui.ladder.decoration

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import by.valrerex.legacy.presentation.databinding.LadderDateDecoratorBinding
import by.valrerex.presentation.common.decorators.BaseStickyHeaderDecorator
import by.valrerex.presentation.common.decorators.StickySectionCallback
import java.text.SimpleDateFormat
import java.util.Date

class LadderDateDecorator(override val sectionCallback: StickySectionCallback<Date>) :
    BaseStickyHeaderDecorator<LadderDateDecoratorBinding, Date>(sectionCallback) {

    override var binding: LadderDateDecoratorBinding? = null
    private val format = "d MMMM"

    override fun inflateHeaderView(parent: RecyclerView) {
        // Keeps a single inflated header for the decorator's lifetime, even if a different parent
        // is passed later.
        if (binding != null) return
        val inflater = LayoutInflater.from(parent.context)
        binding = LadderDateDecoratorBinding.inflate(inflater, parent, false)
    }

    override fun setHeaderAtPosition(position: Int) {
        // Positions without a section date keep the previous title.
        val sectionHeader = sectionCallback.getSectionHeader(position) ?: return
        // Formatting runs only when a binding exists; otherwise dateStr is null and the title
        // write below does nothing.
        val dateStr = binding?.root?.context?.run {
            // SimpleDateFormat uses the default locale here, so month names follow the device
            // language.
            val dateFormat = SimpleDateFormat(format)
            dateFormat.format(sectionHeader)
        }
        binding?.tvTitle?.text = dateStr
    }

}
