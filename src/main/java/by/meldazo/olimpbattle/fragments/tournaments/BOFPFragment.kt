package by.meldazo.olimpbattle.fragments.tournaments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import by.valrerex.presentation.base.DialogNavigation
import by.valrerex.presentation.base.FragmentNavigation
import by.valrerex.presentation.base.ShowProgress
import by.valrerex.presentation.base.ToolbarElevation
import com.ixdezo.navigation.LegacyNavigator
import com.ixdezo.ui.material.base.ProceedError
import kotlin.reflect.KClass

/**
 * Base of the old part's screens: navigation, dialogs, progress and errors go to the host
 * activity. A host that only offers LegacyNavigator gets pushed screens through
 * navigateToFragment, and dialogs are shown on this fragment's manager.
 */
abstract class BOFPFragment(@LayoutRes contentLayoutId: Int = 0) : Fragment(contentLayoutId), ProceedError {

    /** Whether the host raises its toolbar while this screen shows. */
    open val elevateToolbar: Boolean = false

    override fun onResume() {
        super.onResume()
        (activity as? ToolbarElevation)?.setToolbarElevation(elevateToolbar)
    }

    protected fun setTitle(@StringRes title: Int) {
        activity?.setTitle(title)
    }

    fun pushFragment(
        kClass: KClass<out Fragment>,
        args: Bundle = Bundle(),
        sharedElements: List<Pair<View, String>> = emptyList(),
    ) {
        when (val host = activity) {
            is FragmentNavigation -> host.pushFragment(kClass, args, sharedElements)
            is LegacyNavigator -> host.navigateToFragment(kClass, args)
        }
    }

    /** Opens a screen by its class name; one this build doesn't hold opens nothing. */
    fun pushFragment(className: String, args: Bundle = Bundle()) {
        val kClass = runCatching { Class.forName(className).asSubclass(Fragment::class.java).kotlin }.getOrNull()
            ?: return
        pushFragment(kClass, args)
    }

    /** Shows a dialog by its class name; one this build doesn't hold shows nothing. */
    fun showDialogFragment(className: String, args: Bundle = Bundle()) {
        val kClass = runCatching { Class.forName(className).asSubclass(DialogFragment::class.java).kotlin }.getOrNull()
            ?: return
        showDialogFragment(kClass, args)
    }

    fun showDialogFragment(kClass: KClass<out DialogFragment>, args: Bundle = Bundle()) {
        showDialog(kClass, args, showAbove = false)
    }

    fun showDialogAbove(kClass: KClass<out DialogFragment>, args: Bundle = Bundle()) {
        showDialog(kClass, args, showAbove = true)
    }

    private fun showDialog(kClass: KClass<out DialogFragment>, args: Bundle, showAbove: Boolean) {
        val host = activity
        if (host is DialogNavigation) {
            host.showDialogFragment(kClass, args, showAbove)
        } else {
            val dialog = childFragmentManager.fragmentFactory
                .instantiate(requireContext().classLoader, kClass.java.name) as DialogFragment
            dialog.arguments = args
            dialog.show(childFragmentManager, kClass.simpleName)
        }
    }

    fun showProgress(show: Boolean) {
        (activity as? ShowProgress)?.showProgress(show)
    }

    override fun proceedError(exception: Throwable?, messageView: TextView?, action: (() -> Unit)?) {
        (activity as? ProceedError)?.proceedError(exception, messageView, action)
    }
}
