/*
 * Fills the trading-freeze popup. The message gets the leagues value as its format argument. The
 * container gets one 40 dp logo per image URL, each loaded by Glide with a placeholder. States
 * other than TradingFreeze are ignored.
 */
package by.valrerex.presentation.ui.popups

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.viewstate.popups.PopupViewState
import com.bumptech.glide.Glide
import com.ixdezo.legacy.strings.R as StringsR
import com.ixdezo.ui.comon.convertDpToPx

/**
 * Trading is frozen in some leagues (written over its layout id, dialog_trading_freeze, from
 * PopupViewState.TradingFreeze): their logos and names; OK closes.
 */
class TradingFreezePopupDialog : PopupDialog() {

    override val layout = R.layout.dialog_trading_freeze
    override val closeButtonId = R.id.btn_close
    override val actionButtonId = -1

    override fun renderViewState(viewState: PopupViewState) {
        if (viewState !is PopupViewState.TradingFreeze) return
        val view = requireView()
        view.requireViewById<TextView>(R.id.tv_text).text = getString(StringsR.string.stocks_league_block_dialog_text, viewState.leagues)
        val size = requireContext().convertDpToPx(40)
        val logos = view.requireViewById<LinearLayout>(R.id.ll_container)
        // The container is emptied first, so rendering twice still shows each logo once.
        logos.removeAllViews()
        viewState.images.forEach { url ->
            val logo = ImageView(requireContext())
            // The same size is used for width and height, which gives square logos.
            logos.addView(logo, LinearLayout.LayoutParams(size, size))
            Glide.with(this).load(url).placeholder(R.drawable.ic_no_logo).into(logo)
        }
    }
}
