package by.valrerex.presentation.base

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/** A screen fragment that titles the host activity and tells it whether to raise its toolbar. */
abstract class BaseFragment(@LayoutRes contentLayoutId: Int = 0) : Fragment(contentLayoutId) {

    open fun getElevateToolbar(): Boolean = false

    override fun onResume() {
        super.onResume()
        (activity as? ToolbarElevation)?.setToolbarElevation(getElevateToolbar())
    }

    protected fun setTitle(@StringRes title: Int) {
        activity?.setTitle(title)
    }
}
