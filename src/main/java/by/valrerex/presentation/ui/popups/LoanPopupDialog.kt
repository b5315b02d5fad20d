/*
 * Fills the loan popup from a PopupViewState.Loan. It sets the offer text and a circle-cropped
 * avatar that Glide loads, with a placeholder until the image arrives. Any other state leaves the
 * view untouched. The separate close view also calls close().
 */
package by.valrerex.presentation.ui.popups

import by.kirich1409.viewbindingdelegate.viewBinding
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.DialogLoanBinding
import by.valrerex.presentation.viewstate.popups.PopupViewState
import com.bumptech.glide.Glide

/** A fan club's loan offer (written from DialogLoanBinding): its avatar and text; the action or close. */
class LoanPopupDialog : PopupDialog() {

    private val binding by viewBinding(DialogLoanBinding::bind)

    override val layout = R.layout.dialog_loan
    override val closeButtonId = R.id.action_close
    override val actionButtonId = R.id.page1_action

    override fun renderViewState(viewState: PopupViewState) {
        if (viewState !is PopupViewState.Loan) return
        binding.text.text = viewState.text
        binding.close.setOnClickListener { close() }
        Glide.with(this).load(viewState.avatar).placeholder(R.drawable.ic_no_logo).circleCrop().into(binding.avatar)
    }
}
