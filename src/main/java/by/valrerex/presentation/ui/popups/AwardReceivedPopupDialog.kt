package by.valrerex.presentation.ui.popups

import by.kirich1409.viewbindingdelegate.viewBinding
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.DialogAwardReceiveBinding
import by.valrerex.presentation.viewstate.popups.PopupViewState
import com.ixdezo.ui.comon.show

/**
 * A received award (written from DialogAwardReceiveBinding and PopupViewState.Award): its picture,
 * name, section and description, the shield with the goal's level for a challenge, and the button
 * that closes it.
 */
class AwardReceivedPopupDialog : PopupDialog() {

    private val binding by viewBinding(DialogAwardReceiveBinding::bind)

    override val layout = R.layout.dialog_award_receive
    override val closeButtonId = R.id.dar_button
    override val actionButtonId = -1

    override fun renderViewState(viewState: PopupViewState) {
        if (viewState !is PopupViewState.Award) return
        with(binding) {
            darAwardIcon.setImageResource(viewState.imgId)
            darAwardIcon.setImageLevel(viewState.imgLevel)
            darAwardName.setText(viewState.nameId)
            darAwardSection.setText(viewState.previewSectionIdRes)
            darAwardDescription.setText(viewState.descriptionIdRes)
            darButton.setText(viewState.buttonStringId)
            darViewShield.show(viewState.isShownShieldGoal)
            viewState.shieldImgId?.let { darShield.setImageResource(it) }
            darShieldGoals.show(viewState.goalImgId != null)
            viewState.goalImgId?.let { darShieldGoals.setImageResource(it) }
        }
    }
}
