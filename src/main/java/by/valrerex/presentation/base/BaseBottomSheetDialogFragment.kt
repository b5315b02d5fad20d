/*
 * Provides a base for bottom-sheet dialogs that passes navigation, error display and progress
 * requests on to whatever host implements the matching interface, so subclasses can call them
 * without knowing the activity. Navigation goes to references taken from the context in onAttach
 * and cleared in onDetach, so calls made outside that window do nothing. Error, progress and
 * dismiss events go to the current activity, cast at the moment of each call. Subclasses pass a
 * layout id to inflate, and may call the sheet-sizing helpers once the dialog's
 * design_bottom_sheet view exists.
 */
package by.valrerex.presentation.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import by.valrerex.legacy.presentation.R

import com.ixdezo.common.utils.Listenable
import com.ixdezo.ui.comon.getStatusBarHeight
import com.ixdezo.ui.material.base.ProceedError
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlin.reflect.KClass

abstract class BaseBottomSheetDialogFragment(private val contentLayoutId: Int = 0) :
    BottomSheetDialogFragment(),
    ProceedError,
    ShowErrorDialog,
    ShowProgress,
    FragmentNavigation,
    DialogNavigation {

    /**
     * onCreateDialog passes this same style to BottomSheetDialog, so the fragment and the dialog
     * share one theme.
     */
    override fun getTheme(): Int {
        return R.style.OlimpBottomSheetDialogTheme
    }

    /**
     * A contentLayoutId of 0 returns null, so the sheet shows no fragment view unless a subclass
     * overrides this method.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return if (contentLayoutId != 0) inflater.inflate(
            contentLayoutId,
            container,
            false
        ) else null
    }

    /**
     * Each of these is set only while attached, and only if the context implements the interface;
     * every navigation call below does nothing while they are null.
     */
    private var fragmentNavigation: FragmentNavigation? = null
    private var dialogNavigation: DialogNavigation? = null
    /**
     * Extra listener, set through setOnDismissListener; it is called after the activity has been
     * told of the dismissal.
     */
    private var dismissListener: DialogInterface.OnDismissListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context is checked separately for each interface, so a host may supply one, both or
        // neither.
        if (context is FragmentNavigation) {
            fragmentNavigation = context
        }
        if (context is DialogNavigation) {
            dialogNavigation = context
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    /**
     * Dropping the references keeps the detached fragment from holding the activity, and turns
     * later navigation calls into no-ops.
     */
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
        dialogNavigation?.showDialogFragment(dialogFragment)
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


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? DialogDismissListener)?.onDialogDismiss(DialogType.BOTTOM_SHEET)
        // This runs last: the superclass dismissal runs first, then the activity is told with
        // BOTTOM_SHEET.
        dismissListener?.onDismiss(dialog)
    }

    override fun proceedError(exception: Throwable?, messageView: TextView?, action: (() -> Unit)?) {
        (activity as? ProceedError)?.proceedError(exception, messageView, action)
    }

    override fun showErrorDialog(message: String?, actionName: String?, action: (() -> Unit)?) {
        (activity as? ShowErrorDialog)?.showErrorDialog(message, actionName, action)
    }

    override fun showProgress(show: Boolean) {
        (activity as? ShowProgress)?.showProgress(show)
    }

    fun setOnDismissListener(dismissListener: DialogInterface.OnDismissListener?) {
        this.dismissListener = dismissListener
    }

    /**
     * Stretches the sheet to the screen height minus the status bar and opens it expanded. For
     * example, a 2400 px display with a 96 px status bar gives 2304 px for both the layout height
     * and the peek height. If the sheet view is missing or is not a FrameLayout, nothing changes.
     * With no context, both terms fall back to 0, and the height becomes 0.
     */
    protected fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout

        if (bottomSheet != null) {

            val behavior = BottomSheetBehavior.from(bottomSheet)
            val layoutParams = bottomSheet.layoutParams

            val windowHeight = (context?.resources?.displayMetrics?.heightPixels ?: 0) -
                    (context?.getStatusBarHeight() ?: 0)

            layoutParams?.height = windowHeight
            // Assigning layoutParams back makes the view request a new layout with the changed
            // height.
            bottomSheet.layoutParams = layoutParams
            // A peek height equal to the full height makes the collapsed state the same size as
            // the expanded one.
            behavior.peekHeight = windowHeight
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Expands the sheet but keeps its own height; it does nothing if the sheet view is absent.
     */
    protected fun setupFullExpanded(bottomSheetDialog: BottomSheetDialog) {

        val bottomSheet =
            bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout

        bottomSheet?.let {
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * On API 23 and up, this checks the transports of the active network; below that, it checks
     * the type of the older NetworkInfo. Only Wi-Fi, cellular and Ethernet count, and no active
     * network gives false. It reports a network link, not that the internet is reachable, and it
     * throws through requireContext if the fragment is not attached.
     */
    protected fun isInternetAvailable(): Boolean {

        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager.activeNetwork?.let {
                connectivityManager.getNetworkCapabilities(it)?.run {
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                }
            } ?: false
        } else {
            connectivityManager.activeNetworkInfo?.let {
                it.type == ConnectivityManager.TYPE_MOBILE
                        || it.type == ConnectivityManager.TYPE_WIFI
                        || it.type == ConnectivityManager.TYPE_ETHERNET
            } ?: false
        }
    }

    /**
     * @param kClass DialogFragment Class
     * **/
    fun showDialogAbove(
        kClass: KClass<out DialogFragment>,
        args: Bundle = Bundle.EMPTY,
        listener: ((Any?) -> Unit)? = null,
    ) {
        // Builds the dialog by class name through the activity's FragmentFactory, sets its
        // arguments, hands it the listener if it is Listenable, and shows it on the activity's
        // manager, bypassing dialogNavigation. A null activity or class loader, or a class that
        // does not produce a DialogFragment, shows nothing.
        activity?.let { activity ->
            activity.classLoader?.let { classLoader ->
                (activity.supportFragmentManager.fragmentFactory.instantiate(classLoader, kClass.java.name)
                    .apply {
                        arguments = args
                    } as? DialogFragment)?.let {
                    if (it is Listenable) {
                        it.listener = listener
                    }
                    // With a null tag, several instances of one class can be shown, and none can
                    // be looked up by tag.
                    it.show(activity.supportFragmentManager, null)
                }
            }
        }
    }

    /**
     * @param kClass DialogFragment Class
     * **/
    fun checkIfDialogExist(kClass: KClass<out DialogFragment>): Boolean {
        // Returns true only if a fragment of exactly this class, not a subclass, is among the
        // activity manager's top-level fragments. It returns false when no activity is attached.
        var isExist = false

        activity?.let { activity ->
            activity.classLoader?.let {
                isExist = activity.supportFragmentManager.fragments.find { it.javaClass == kClass.java } != null
            }
        }

        return isExist
    }
}
