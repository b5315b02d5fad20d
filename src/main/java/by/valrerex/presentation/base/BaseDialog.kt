/*
 * Provides a base for dialogs that cannot be cancelled by back or outside taps, and that pass
 * navigation and error handling on to the host. Navigation targets are taken from the context in
 * onAttach and cleared in onDetach. Errors go to the activity when it implements ProceedError.
 * Views are inflated from the given layout id, and on each resume the dialog window is widened to
 * the full width of its parent.
 */
package by.valrerex.presentation.base

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.ixdezo.ui.material.base.ProceedError

import kotlin.reflect.KClass

abstract class BaseDialog(private val contentLayoutId: Int = 0) : AppCompatDialogFragment(), ProceedError,
    FragmentNavigation,
    DialogNavigation {

    /**
     * Each of these is set only while attached and only when the context implements the interface;
     * while it is null, the calls below that use it do nothing, except showDialogFragment for an
     * instance.
     */
    private var fragmentNavigation: FragmentNavigation? = null
    private var dialogNavigation: DialogNavigation? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentNavigation) {
            fragmentNavigation = context
        }
        if (context is DialogNavigation) {
            dialogNavigation = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        fragmentNavigation = null
        dialogNavigation = null
    }

    override fun pushFragment(fragment: Fragment, sharedElements: List<Pair<View, String>>) {
        fragmentNavigation?.pushFragment(fragment, sharedElements)
    }

    override fun pushFragment(
        kClass: KClass<out Fragment>,
        args: Bundle,
        sharedElements: List<Pair<View, String>>
    ) {
        fragmentNavigation?.pushFragment(kClass, args, sharedElements)
    }

    override fun replaceFragment(
        kClass: KClass<out Fragment>,
        args: Bundle,
        sharedElements: List<Pair<View, String>>
    ) {
        fragmentNavigation?.replaceFragment(kClass, args, sharedElements)
    }

    override fun replaceFragment(fragment: Fragment, sharedElements: List<Pair<View, String>>) {
        fragmentNavigation?.replaceFragment(fragment, sharedElements)
    }

    override fun popFragment(popDepth: Int) {
        fragmentNavigation?.popFragment(popDepth)
    }

    override fun showDialogFragment(dialogFragment: DialogFragment, showAbove: Boolean) {
        // The value is copied to a local so the mutable property can be smart-cast to non-null for
        // the call.
        val host = dialogNavigation
        // Without a host, the dialog is shown on this dialog's parent manager, tagged
        // with its simple class name.
        if (host != null) host.showDialogFragment(dialogFragment)
        else dialogFragment.show(parentFragmentManager, dialogFragment::class.simpleName)
    }

    override fun showDialogFragment(kClass: KClass<out DialogFragment>, args: Bundle, showAbove: Boolean) {
        dialogNavigation?.showDialogFragment(kClass, args)
    }

    override fun clearDialogFragment() {
        dialogNavigation?.clearDialogFragment()
    }

    override fun getCurrentDialogFrag() {
        dialogNavigation?.getCurrentDialogFrag()
    }

    override fun proceedError(exception: Throwable?, messageView: TextView?, action: (() -> Unit)?) {
        (activity as? ProceedError)?.proceedError(exception, messageView, action)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Set on every view creation, so each subclass dialog ignores back presses and outside
        // taps; the outside-touch rule is also applied directly to the dialog when one already
        // exists.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
        // With no layout id, this falls back to the superclass view instead of returning null.
        return if (contentLayoutId != 0) inflater.inflate(
            contentLayoutId,
            container,
            false
        )
        else super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Reports BASE, so the activity can tell these dismissals from the bottom-sheet ones.
        super.onDismiss(dialog)
        (activity as? DialogDismissListener)?.onDialogDismiss(DialogType.BASE)
    }


    /**
     * This runs on every resume, so the match-parent width is applied again each time the dialog
     * comes back; assigning attributes back is what pushes the change to the window, and the
     * height keeps the value the window already had.
     */
    override fun onResume() {
        super.onResume()
        dialog?.window?.let { window ->
            window.attributes = window.attributes?.apply { width = WindowManager.LayoutParams.MATCH_PARENT }
        }
    }
}
