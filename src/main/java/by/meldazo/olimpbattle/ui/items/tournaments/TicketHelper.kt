/*
 * Styles a ticket TextView from a ticket string. It hides the view when there is nothing to show
 * and renders the value "(1)" as a small round badge with the digit 1. Any other value shows as
 * plain secondary text.
 */
package by.meldazo.olimpbattle.ui.items.tournaments

import android.util.TypedValue
import android.widget.TextView
import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.extensions.setTextColorById
import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show

class TicketHelper {
    fun setTicketText(ticketView: TextView?, ticket: String?) {
        // A null view ends the call without changing anything.
        val context = ticketView?.context ?: return
        if (ticket.isNullOrBlank() || ticket == "paid") {
            ticketView.gone()
            return
        }
        ticketView.show()
        // The match ignores surrounding spaces and letter case, so " (1) " also gets the badge
        // style.
        if (ticket.trim().equals("(1)", true)) {
            ticketView.text = "1"
            context.convertDpToPx(4).also {
                ticketView.setPadding(it, it, it, it)
            }
            ticketView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.font_size_10_12))
            ticketView.setTextColorById(R.color.positive_foreground)
            ticketView.setBackgroundResource(by.valrerex.legacy.app.R.drawable.circle_shape_positive_foreground)
        } else {
            ticketView.apply {
                // Padding, color, size and background are all reset, so a view that earlier got
                // the badge style shows as plain text.
                setPadding(0, 0, 0, 0)
                setTextColorById(R.color.text_secondary)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.font_size_14_16))
                text = ticket
                background = null
            }
        }
    }
}
