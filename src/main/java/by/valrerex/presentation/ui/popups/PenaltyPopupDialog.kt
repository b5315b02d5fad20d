/*
 * Penalty popup that gives PopupDialog its layout and its close and confirm button ids;
 * PopupDialog inflates the layout and wires both buttons.
 */
package by.valrerex.presentation.ui.popups

import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.viewstate.popups.PopupViewState

class PenaltyPopupDialog : PopupDialog() {

    override val layout: Int get() = R.layout.dialog_penalty

    override val closeButtonId: Int get() = R.id.btn_close

    override val actionButtonId: Int get() = R.id.btn_confirm

    override fun renderViewState(viewState: PopupViewState) {
        if (viewState !is PopupViewState.Penalty) return
    }
}
