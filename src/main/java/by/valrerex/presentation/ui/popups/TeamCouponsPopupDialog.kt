package by.valrerex.presentation.ui.popups

import android.view.View
import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.viewstate.popups.PopupViewState
import com.ixdezo.ui.comon.show

/**
 * The team's coupons (written over its layout id, dialog_team_coupons, from
 * PopupViewState.TeamCoupons): the buy button, the action, shows only when showButton.
 */
class TeamCouponsPopupDialog : PopupDialog() {

    override val layout = R.layout.dialog_team_coupons
    override val closeButtonId = R.id.btn_close
    override val actionButtonId = R.id.btn_confirm

    override fun renderViewState(viewState: PopupViewState) {
        if (viewState !is PopupViewState.TeamCoupons) return
        requireView().requireViewById<View>(R.id.btn_confirm).show(viewState.showButton)
    }
}
