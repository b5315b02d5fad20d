/*
 * Embeds the authorization module's ChangeEmailLoginFragment in the legacy app. It uses a
 * container layout, sets the toolbar title, and puts the child fragment into the container on
 * every view creation.
 */
package by.valrerex.presentation.ui.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit

import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.base.BaseFragment

import com.ixdezo.authorization.ui.ChangeEmailLoginFragment
import com.ixdezo.legacy.strings.R as StringsR

class ChangeEmailLoginAdapterFragment : BaseFragment(R.layout.fragment_container_view) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(StringsR.string.common_change_password)

        // Using replace rather than add means a re-created view swaps out any restored child
        // instead of stacking a second one. No arguments or tag are passed.
        childFragmentManager.commit {
            replace(
                R.id.fragment_container,
                ChangeEmailLoginFragment::class.java,
                null,
                null,
            )
        }
    }

    /**
     * BaseFragment reads this flag to decide whether the toolbar is elevated on this screen.
     */
    override fun getElevateToolbar(): Boolean {
        return true
    }
}
