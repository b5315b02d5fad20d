package by.valrerex.presentation.ui.common

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import by.valrerex.presentation.base.FragmentNavigation
import by.valrerex.presentation.base.ShowProgress
import by.valrerex.presentation.base.ToolbarElevation
import com.ixdezo.navigation.LegacyNavigator
import com.ixdezo.ui.material.base.ProceedError
import kotlin.reflect.KClass

/**
 * A screen of the old part over the host activity: its title and toolbar elevation, the stack
 * navigation (the host's [FragmentNavigation], else its [LegacyNavigator]), its dialogs (its
 * children), progress and errors (the host's, where it has them), and back presses, which [onBackPressed] may take.
 */
abstract class BaseFragmentLight @JvmOverloads constructor(@LayoutRes contentLayoutId: Int = 0) : Fragment(contentLayoutId) {

    open val elevateToolbar: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!onBackPressed()) {
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        (activity as? ToolbarElevation)?.setToolbarElevation(elevateToolbar)
    }

    /** True when the screen took the back press; false lets the host go back. */
    open fun onBackPressed(): Boolean = false

    protected fun setTitle(@StringRes title: Int) {
        activity?.setTitle(title)
    }

    protected fun setTitle(title: CharSequence?) {
        activity?.title = title
    }

    fun pushFragment(kClass: KClass<out Fragment>, args: Bundle = Bundle()) {
        (activity as? FragmentNavigation)?.pushFragment(kClass, args)
            ?: (activity as? LegacyNavigator)?.navigateToFragment(kClass, args)
    }

    fun replaceFragment(kClass: KClass<out Fragment>, args: Bundle = Bundle()) {
        (activity as? FragmentNavigation)?.replaceFragment(kClass, args) ?: run {
            parentFragmentManager.popBackStack()
            (activity as? LegacyNavigator)?.navigateToFragment(kClass, args)
        }
    }

    /** Shows the dialog over this screen, as its child: the dialog may tell this screen its result. */
    fun showDialogFragment(kClass: KClass<out DialogFragment>, args: Bundle = Bundle()) {
        val dialog = childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, kClass.java.name) as DialogFragment
        dialog.arguments = args
        dialog.show(childFragmentManager, kClass.simpleName)
    }

    fun showProgress(show: Boolean) {
        (activity as? ShowProgress)?.showProgress(show)
    }

    fun proceedError(exception: Throwable?, messageView: TextView? = null, action: (() -> Unit)? = null) {
        (activity as? ProceedError)?.proceedError(exception, messageView, action)
    }
}
