/*
 * Lets the app bar collapse only when the view driving a nested scroll can actually move,
 * switching the scroll flags of the app bar's first child on or off as each nested scroll starts.
 * Once any scrollable list or scroll view has been seen, shouldScroll stays true and keeps
 * collapsing on; other target types defer to the default AppBarLayout.Behavior until then.
 */
package by.valrerex.presentation.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

class CustomScrollingViewBehavior @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppBarLayout.Behavior() {

    var recyclerView: RecyclerView? = null

    /**
     * Never reset here, so a target that later fits on screen still lets the bar collapse.
     */
    var shouldScroll = false

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int,
    ): Boolean {
        when (target) {
            is RecyclerView -> {
                // Direction 1 checks scrolling down and -1 up; content that fits fully on screen
                // gives false for both.
                val canScrollDown = target.canScrollVertically(1)
                val canScrollUp = target.canScrollVertically(-1)
                val canScroll = canScrollDown || canScrollUp
                if (canScroll) {
                    shouldScroll = true
                }
                changeScrollState(canScroll || shouldScroll, child)
                // Example: a three-item list that fits on screen, with no scrollable target seen
                // before, gets flags 0 and the scroll is refused, so the bar stays expanded.
                if (!canScroll && !shouldScroll) {
                    return false
                }
            }
            is NestedScrollView,
            is ScrollView,
            -> {
                val canScrollDown = target.canScrollVertically(1)
                val canScrollUp = target.canScrollVertically(-1)
                val canScroll = canScrollDown || canScrollUp
                if (canScroll) {
                    shouldScroll = true
                }
                changeScrollState(canScroll || shouldScroll, child)
                if (!canScroll && !shouldScroll) {
                    return false
                }
            }
            else -> {
                // After a scrollable target has been seen, other targets are accepted without
                // asking the default behavior.
                if (shouldScroll.not()) {
                    val scrollResult = super.onStartNestedScroll(
                        coordinatorLayout,
                        child,
                        directTargetChild,
                        target,
                        axes,
                        type,
                    )
                    if (scrollResult.not()) return false
                }
            }
        }
        return true
    }

    private fun changeScrollState(canScroll: Boolean, child: AppBarLayout) {
        // Assumes the app bar's first child is a CollapsingToolbarLayout; any other view makes the
        // cast throw.
        if (canScroll) {
            val toolbar = child.getChildAt(0) as CollapsingToolbarLayout
            enableScroll(toolbar)
        } else {
            val toolbar = child.getChildAt(0) as CollapsingToolbarLayout
            disableScroll(toolbar)
        }
    }

    private fun enableScroll(collapsingToolbarLayout: CollapsingToolbarLayout) {
        val param = collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
        param.scrollFlags =
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        // Assigning the params back requests a new layout so the changed flags take effect.
        collapsingToolbarLayout.layoutParams = param
    }

    private fun disableScroll(collapsingToolbarLayout: CollapsingToolbarLayout) {
        val param = collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
        param.scrollFlags = 0
        collapsingToolbarLayout.layoutParams = param
    }
}
