package by.valrerex.presentation.ui.popups

import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.viewstate.popups.PopupViewState

/** What a team captain does (written from DialogCaptainInfoBinding: title, message, OK closes). */
class CaptainInfoPopupDialog : PopupDialog() {

    override val layout = R.layout.dialog_captain_info
    override val closeButtonId = R.id.dci_button_ok
    override val actionButtonId = -1

    override fun renderViewState(viewState: PopupViewState) = Unit
}
