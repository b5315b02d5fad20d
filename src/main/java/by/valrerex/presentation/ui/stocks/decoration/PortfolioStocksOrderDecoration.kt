/*
 * Draws a sticky date header over a list of stock orders. The header binding is inflated once and
 * then reused, and setHeaderAtPosition fills its title from the Date that the section callback
 * returns for a position. That title reads today, yesterday or a formatted date.
 */
package by.valrerex.presentation.ui.stocks.decoration

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import by.valrerex.legacy.presentation.databinding.StockOrderDecoratorBinding
import by.valrerex.presentation.common.decorators.BaseStickyHeaderDecorator
import by.valrerex.presentation.common.decorators.StickySectionCallback
import com.ixdezo.legacy.strings.R
import com.ixdezo.ui.comon.convertDate
import com.ixdezo.ui.comon.isToday
import com.ixdezo.ui.comon.isYesterday
import java.util.Date

class PortfolioStocksOrderDecoration(
        override val sectionCallback: StickySectionCallback<Date>
) : BaseStickyHeaderDecorator<StockOrderDecoratorBinding, Date>(sectionCallback) {

    override var binding: StockOrderDecoratorBinding? = null

    override fun inflateHeaderView(parent: RecyclerView) {
        // Returns early so later calls keep the first binding and a single header view is reused.
        if (binding != null) return
        binding = StockOrderDecoratorBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
        )
    }

    override fun setHeaderAtPosition(position: Int) {
        // A position with no section header returns here, leaving the title from the previous call
        // unchanged.
        val sectionHeader = sectionCallback.getSectionHeader(position) ?: return
        binding?.root?.context?.let { context ->
            binding?.tvTitle?.text = getDateString(context, sectionHeader)
        }
    }

    /**
     * Today and yesterday become localized words, and any other date goes through convertDate.
     */
    private fun getDateString(context: Context, date: Date): String {
        return when {
            date.isToday() -> context.getString(R.string.common_time_today)
            date.isYesterday() -> context.getString(R.string.common_date_yesterday)
            else -> convertDate(context, date)
        }
    }
}
