package by.valrerex.presentation.ui.popups

import by.kirich1409.viewbindingdelegate.viewBinding
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.DialogLoginAnotherUserIdBinding
import by.valrerex.presentation.viewstate.popups.PopupViewState

/**
 * An admin's sign-in as another user (written from DialogLoginAnotherUserIdBinding): the user id
 * typed goes to the custom action listener, and the dialog closes.
 */
class LoginAnotherUserIdDialog : PopupDialog() {

    private val binding by viewBinding(DialogLoginAnotherUserIdBinding::bind)

    override val layout = R.layout.dialog_login_another_user_id
    override val closeButtonId = R.id.close
    override val actionButtonId = -1

    override fun renderViewState(viewState: PopupViewState) {
        binding.action.setOnClickListener {
            val userId = binding.input.text.toString().trim().toIntOrNull() ?: return@setOnClickListener
            customActionListener?.invoke(viewState, this, userId)
            close()
        }
    }
}
