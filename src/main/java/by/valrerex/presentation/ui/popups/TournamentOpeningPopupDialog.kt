package by.valrerex.presentation.ui.popups

import android.widget.ImageView
import android.widget.TextView
import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.viewstate.popups.PopupViewState
import com.bumptech.glide.Glide
import com.ixdezo.legacy.strings.R as StringsR

/**
 * A fan club's tournament has opened (written over its layout id, dialog_open_tornament, from
 * PopupViewState.TournamentOpening): both avatars and the name; opening it is the action.
 */
class TournamentOpeningPopupDialog : PopupDialog() {

    override val layout = R.layout.dialog_open_tornament
    override val closeButtonId = R.id.btn_close
    override val actionButtonId = R.id.btn_confirm

    override fun renderViewState(viewState: PopupViewState) {
        if (viewState !is PopupViewState.TournamentOpening) return
        val view = requireView()
        view.requireViewById<TextView>(R.id.tv_text).text =
            getString(StringsR.string.fan_club_dialog_open_tournament_body, viewState.name)
        Glide.with(this).load(viewState.avatar).placeholder(R.drawable.ic_no_logo).into(view.requireViewById<ImageView>(R.id.iv_avatar))
        Glide.with(this).load(viewState.secondAvatar).placeholder(R.drawable.ic_no_logo).into(view.requireViewById<ImageView>(R.id.iv_logo))
    }
}
