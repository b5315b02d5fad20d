package com.ixdezo.ui.material.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import com.ixdezo.ui.compose.theme.Theme

/** A spinner dialog that screens show while they wait; it can't be cancelled by the user. */
class ProgressDialog : BaseDialogFragment() {

    init {
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Theme {
                    CircularProgressIndicator(color = Theme.colors.modalAccent)
                }
            }
        }

    /** Shows the dialog when [show] is true and it isn't shown yet; dismisses it when false. */
    fun show(fragmentManager: FragmentManager, show: Boolean) {
        if (show && !shown) {
            shown = true
            show(fragmentManager, TAG)
        } else if (!show && shown) {
            shown = false
            dismissAllowingStateLoss()
        }
    }

    private var shown = false

    private companion object {
        const val TAG = "progress"
    }
}
