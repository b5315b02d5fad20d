package by.meldazo.olimpbattle.presentation.ui.predictions.h2h

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * The H2H page of the H2H predictions dialog: it holds the two orgs' head-to-head statistics
 * (H2HPredictionsStatsFragment) for the arguments it was given.
 */
class H2HPredictionsContainerFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = View.generateViewId() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(view.id, H2HPredictionsStatsFragment::class.java, arguments)
                .commit()
        }
    }

    companion object {
        const val KEY_ARGUMENTS = "H2HPredictionsContainerFragment.KEY_ARGUMENTS"

        fun getArguments(arguments: H2HPredictionsDialogFragment.H2HArguments): Bundle =
            bundleOf(KEY_ARGUMENTS to arguments)
    }
}
