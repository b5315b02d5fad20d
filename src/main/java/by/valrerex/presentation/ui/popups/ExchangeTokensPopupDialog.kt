/*
 * Popup for exchanging tokens that declares its layout and confirm button; its render step accepts
 * only ExchangeTokens states and changes no views.
 */
package by.valrerex.presentation.ui.popups

import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.viewstate.popups.PopupViewState

class ExchangeTokensPopupDialog : PopupDialog() {

    override val layout = R.layout.dialog_exchange_tokens
    override val closeButtonId = -1
    override val actionButtonId = R.id.btn_confirm

    override fun renderViewState(viewState: PopupViewState) {
        if (viewState !is PopupViewState.ExchangeTokens) return
    }
}
