/*
 * Shows the ladder popup. It gives PopupDialog its layout and the ids of its close and confirm
 * buttons. renderViewState fills the extra text only when it receives a Ladder view state.
 */
package by.valrerex.presentation.ui.popups

import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.DialogLadderBinding
import by.valrerex.presentation.viewstate.popups.PopupViewState
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixdezo.legacy.strings.R as StringsR

class LadderPopupDialog : PopupDialog() {

    private val binding: DialogLadderBinding by viewBinding(DialogLadderBinding::bind)

    override val layout: Int
        get() = R.layout.dialog_ladder

    override val closeButtonId: Int
        get() = R.id.btn_close

    override val actionButtonId: Int
        get() = R.id.btn_confirm

    override fun renderViewState(viewState: PopupViewState) {
        // Any other popup state is ignored, so the text keeps whatever it showed before.
        if (viewState !is PopupViewState.Ladder) {
            return
        }

        // creationInterval is formatted into the string resource. If the dialog has no context,
        // getString is skipped and the text is set to null, which leaves it empty.
        binding.tvAdditionalText.text = context?.getString(
            StringsR.string.ladder_popup_adtitional_text,
            viewState.creationInterval
        )
    }
}
