package by.valrerex.presentation.ui.popups

import android.view.View
import android.widget.TextView
import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.ui.translation.translation.PlayerManager
import by.valrerex.presentation.viewstate.popups.PopupViewState
import com.google.android.exoplayer2.ui.StyledPlayerView

/**
 * A tournament's video (written over its layout id, dialog_video, from PopupViewState.Video): the
 * tournament's name and its video through PlayerManager (no video hides the player); joining the
 * tournament is the action.
 */
class VideoPopupDialog : PopupDialog() {

    private val playerManager = PlayerManager()

    override val layout = R.layout.dialog_video
    override val closeButtonId = R.id.btn_close
    override val actionButtonId = R.id.btn_confirm

    override fun renderViewState(viewState: PopupViewState) {
        if (viewState !is PopupViewState.Video) return
        val view = requireView()
        view.requireViewById<TextView>(R.id.tv_title).text = viewState.tournamentName
        with(playerManager) {
            addTranslation(viewState.video, view.requireViewById<View>(R.id.container), view.requireViewById<StyledPlayerView>(R.id.video_view))
        }
    }

    override fun onDestroyView() {
        playerManager.releasePlayer()
        super.onDestroyView()
    }
}
