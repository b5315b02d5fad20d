/*
 * Builds the market-opening popup's league list at runtime. For each league in
 * PopupViewState.MarketOpening it adds a horizontal row holding a 24 dp logo loaded by Glide and
 * the league's name. Other states are ignored.
 */
package by.valrerex.presentation.ui.popups

import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.viewstate.popups.PopupViewState
import com.bumptech.glide.Glide
import com.ixdezo.ui.comon.convertDpToPx

/**
 * The stock market has opened (written over its layout id, dialog_market_opening, from
 * PopupViewState.MarketOpening): one row a league, its logo and name; going to the market is the
 * action.
 */
class MarketOpeningPopupDialog : PopupDialog() {

    override val layout = R.layout.dialog_market_opening
    override val closeButtonId = R.id.btn_close
    override val actionButtonId = R.id.btn_confirm

    override fun renderViewState(viewState: PopupViewState) {
        if (viewState !is PopupViewState.MarketOpening) return
        val context = requireContext()
        val size = context.convertDpToPx(24)
        val container = requireView().requireViewById<LinearLayout>(R.id.ll_container)
        // Clearing first keeps rows from piling up when renderViewState runs again.
        container.removeAllViews()
        viewState.leagues.forEach { league ->
            val row = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
            val logo = ImageView(context)
            row.addView(logo, LinearLayout.LayoutParams(size, size))
            // The left padding is half the logo size, 12 dp, which puts a small gap between the
            // logo and the name.
            row.addView(TextView(context).apply { text = league.name; setPadding(size / 2, 0, 0, 0) })
            Glide.with(this).load(league.img).placeholder(R.drawable.ic_no_logo).into(logo)
            container.addView(row)
        }
    }
}
