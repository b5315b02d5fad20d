/*
 * Hosts the head-to-head statistics page inside a bare FrameLayout and passes its own arguments
 * through unchanged to the child statistics fragment. The container's view id is generated at
 * runtime and saved in the instance state. After recreation, the child fragment that the
 * FragmentManager restores can then find a container with the same id.
 */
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

    /**
     * NO_ID means no id has been chosen yet. Once set, the id is kept for as long as the fragment
     * lives, including across view recreation.
     */
    private var containerId = View.NO_ID

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // If a saved id is present it is reused, so a restored child lands in its old container.
        // Otherwise a fresh unique id is generated.
        if (containerId == View.NO_ID) {
            containerId = savedInstanceState?.getInt(KEY_CONTAINER_ID, View.NO_ID)
                ?.takeIf { it != View.NO_ID } ?: View.generateViewId()
        }
        return FrameLayout(inflater.context).apply { id = containerId }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CONTAINER_ID, containerId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child is added only on first creation. After recreation the FragmentManager restores
        // it itself, and adding another would stack a second copy in the container.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(view.id, H2HPredictionsStatsFragment::class.java, arguments)
                .commit()
        }
    }

    companion object {
        const val KEY_ARGUMENTS = "H2HPredictionsContainerFragment.KEY_ARGUMENTS"
        private const val KEY_CONTAINER_ID = "H2HPredictionsContainerFragment.KEY_CONTAINER_ID"

        fun getArguments(arguments: H2HPredictionsDialogFragment.H2HArguments): Bundle =
            bundleOf(KEY_ARGUMENTS to arguments)
    }
}
