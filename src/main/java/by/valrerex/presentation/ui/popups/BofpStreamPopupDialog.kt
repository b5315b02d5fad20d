package by.valrerex.presentation.ui.popups

import by.kirich1409.viewbindingdelegate.viewBinding
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.DialogBofpStreamBinding
import by.valrerex.presentation.viewstate.popups.PopupViewState
import com.bumptech.glide.Glide
import com.ixdezo.ui.comon.show

/**
 * A special stream (written from DialogBofpStreamBinding): its picture and texts; subscribing to
 * its notifications is offered while they are off.
 */
class BofpStreamPopupDialog : PopupDialog() {

    private val binding by viewBinding(DialogBofpStreamBinding::bind)

    override val layout = R.layout.dialog_bofp_stream
    override val closeButtonId = R.id.btn_close
    override val actionButtonId = R.id.btn_confirm

    override fun renderViewState(viewState: PopupViewState) {
        if (viewState !is PopupViewState.BofpStream) return
        binding.btnConfirm.show(!viewState.isNotificationsOn)
        Glide.with(this).load(viewState.img).into(binding.ivImage)
    }
}
