package by.valrerex.presentation.ui.popups

import android.widget.TextView
import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.viewstate.popups.PopupViewState
import com.ixdezo.legacy.strings.R as StringsR
import com.ixdezo.ui.comon.show

/**
 * A new version is out (written over its layout id, dialog_update, from PopupViewState.Update):
 * the version and its notes; updating is the action. A required update shows its note and has no
 * "later".
 */
class UpdatePopupDialog : PopupDialog() {

    override val layout = R.layout.dialog_update
    override val closeButtonId = R.id.btn_close
    override val actionButtonId = R.id.btn_confirm

    override fun renderViewState(viewState: PopupViewState) {
        if (viewState !is PopupViewState.Update) return
        val view = requireView()
        view.requireViewById<TextView>(R.id.tv_text).text = getString(StringsR.string.update_dialog_message, viewState.version)
        view.requireViewById<TextView>(R.id.tv_description).apply {
            text = viewState.message
            show(!viewState.message.isNullOrBlank())
        }
        view.requireViewById<TextView>(R.id.tv_additional_text).show(viewState.required)
        view.requireViewById<TextView>(R.id.btn_close).show(!viewState.required)
    }
}
