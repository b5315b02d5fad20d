/*
 * A horizontally scrolling row of checkable tabs mirrors a ViewPager. setupWithViewPager attaches
 * a page-change listener and builds one TabView per adapter page, titled with getPageTitle. A tab
 * click only sets the pager's currentItem; the pager then calls back through PageChangeListener
 * into setSelectedPosition, which checks the matching tab and scrolls it into view. Changing
 * indicatorPosition rebuilds every tab so the red dot moves. The enabled state is copied into tabs
 * only when they are built.
 */
package by.valrerex.presentation.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.children
import androidx.core.widget.TextViewCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import by.valrerex.legacy.presentation.R

import com.ixdezo.ui.comon.convertDpToPx

class OlimpTabsViewWithIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs), View.OnClickListener {

    /**
     * Sole child of the scroll view. Tabs are added in page order, so a child's index equals its
     * page position, which setSelectedPosition relies on.
     */
    private val container = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
    }

    /**
     * Stays -1 until onPageSelected or an explicit call sets it; building tabs reads
     * viewPager.currentItem instead and does not update this.
     */
    var selectedPosition: Int = -1
        private set

    private var viewPager: ViewPager? = null
    private var pagerAdapter: PagerAdapter? = null
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    /**
     * The default -1 marks no tab, since tab indexes start at 0. The setter rebuilds all tabs and
     * does nothing before an adapter is known.
     */
    var indicatorPosition: Int = -1
        set(value) {
            field = value
            invalidateTabViews()
        }

    init {
        isHorizontalScrollBarEnabled = false
        isVerticalScrollBarEnabled = false
        // Turning off clipping lets tabs scrolled into the 5dp side padding still draw.
        clipToPadding = false
        overScrollMode = OVER_SCROLL_NEVER
        setPadding(convertDpToPx(5), convertDpToPx(10), convertDpToPx(5), convertDpToPx(10))
        addView(container)
    }

    override fun onClick(v: View) {
        // A disabled row ignores clicks, and tabs built while it is disabled get no listener at
        // all.
        if (!isEnabled) return

        if (v is TabView) {
            // A click on the already checked tab does nothing. Otherwise the check moves only when
            // the pager reports the new page.
            if (!v.isChecked)
                viewPager?.currentItem = v.position
        }
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Matches by child index. A position outside 0 until childCount leaves every tab
        // unchecked.
        container.children.forEachIndexed { index, view ->
            if (view is Checkable)
                view.isChecked = index == position
        }
        scrollToCheckedVisible()
    }

    fun setupWithViewPager(viewPager: ViewPager?) {
        // Detaches the shared listener from the previous pager before it is reused. Passing null
        // only does this and keeps the old pager reference and tabs.
        this.viewPager?.let { old ->
            pageChangeListener?.let {
                old.removeOnPageChangeListener(it)
            }
        }
        if (viewPager != null) {
            this.viewPager = viewPager
            if (pageChangeListener == null) {
                pageChangeListener = PageChangeListener()
            }
            pageChangeListener?.let { viewPager.addOnPageChangeListener(it) }
        }

        // Tabs are built only if the pager already has an adapter. No observer is registered, so
        // later adapter or count changes need invalidateTabViews.
        viewPager?.adapter?.let(::setPagerAdapter)
    }

    /**
     * Rebuilds from scratch. With currentItem 2 and four pages, only the third tab starts checked.
     */
    private fun setPagerAdapter(adapter: PagerAdapter) {
        pagerAdapter = adapter
        container.removeAllViews()
        val count = adapter.count
        for (i in 0 until count) {
            val tabView = TabView(context).apply {
                tabText.text = adapter.getPageTitle(i)
                isChecked = viewPager?.currentItem == i
                isSelected = viewPager?.currentItem == i
                position = i
                isEnabled = this@OlimpTabsViewWithIndicator.isEnabled
                setIndicatorVisibility(i == indicatorPosition)
                if(this@OlimpTabsViewWithIndicator.isEnabled)
                    setOnClickListener(this@OlimpTabsViewWithIndicator)
            }
            addItem(tabView)
        }
    }

    fun invalidateTabViews() {
        pagerAdapter?.let(::setPagerAdapter)
    }


    /**
     * Child x is relative to the container, which fills the scroll content, so it is compared with
     * the visible window from scrollX to scrollX plus width.
     */
    fun scrollToCheckedVisible() {
        val scrollX = scrollX
        val scrollXEnd = scrollX + width

        container.children.forEach { child ->
            val checkable = (child as? Checkable)
            if (checkable?.isChecked == true) {
                if (child.x + child.width > scrollXEnd) {
                    // Overshoot past the right edge plus a 25dp margin. For example, with scrollX
                    // 0, width 300, a tab at x 280 and width 60, and a density of 1, it scrolls by
                    // 340 + 25 - 300 = 65px.
                    val scrollValue = (child.x + child.width + child.convertDpToPx(25)) - scrollXEnd
                    smoothScrollBy(scrollValue.toInt(), 0)
                }
                if (child.x < scrollX) {
                    // Negative value, so the row scrolls left until the tab sits 25dp inside the
                    // left edge.
                    val scrollValue = (child.x - scrollX - child.convertDpToPx(25))
                    smoothScrollBy(scrollValue.toInt(), 0)
                }
            }
        }
    }

    private fun addItem(view: View) {
        container.addView(view)
    }

    /**
     * Only page selection is handled; scroll progress and state changes are ignored.
     */
    private inner class PageChangeListener : ViewPager.OnPageChangeListener {

        override fun onPageSelected(position: Int) {
            setSelectedPosition(position)
        }

        override fun onPageScrolled(
            position: Int, positionOffset: Float, positionOffsetPixels: Int
        ) {

        }

        override fun onPageScrollStateChanged(state: Int) {

        }
    }

    /**
     * Tab keeps its own checked flag and reflects it through the text appearance, alpha and
     * isSelected.
     */
    private class TabView(context: Context) : LinearLayout(context), Checkable {

        val tabText: TextView

        var position: Int = -1

        private var checkedState: Boolean = false

        init {
            inflate(context, R.layout.view_tab_with_indicator, this)

            setBackgroundResource(R.drawable.button_ripple_8dp)
            isClickable = true
            isFocusable = true

            // Throws if the inflated layout lacks tab_text.
            tabText = findViewById<TextView>(R.id.tab_text)!!
            TextViewCompat.setTextAppearance(tabText, R.style.Base_SemiBold_Secondary)
        }

        override fun isChecked(): Boolean = checkedState

        override fun toggle() {
            isChecked = !checkedState
        }

        /**
         * Checked tabs use the accent style. Unchecked tabs use the secondary style and drop to
         * half alpha when the tab is disabled at call time.
         */
        override fun setChecked(checked: Boolean) {
            checkedState = checked
            isSelected = checked
            if (checked) {
                alpha = 1f
                TextViewCompat.setTextAppearance(tabText, R.style.Base_SemiBold_Accent)
            } else {
                if (isEnabled) {
                    alpha = 1f
                    TextViewCompat.setTextAppearance(tabText, R.style.Base_SemiBold_Secondary)
                } else {
                    alpha = 0.5f
                    TextViewCompat.setTextAppearance(tabText, R.style.Base_SemiBold_Secondary)
                }
            }
        }

        fun setIndicatorVisibility(visible: Boolean) {
            // The fourth argument is the bottom drawable, so the red oval sits under the title; 0
            // removes it.
            tabText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                0,
                if (visible) R.drawable.shape_oval_red else 0
            )
        }

        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            (layoutParams as? MarginLayoutParams)?.setMargins(convertDpToPx(5), 0, convertDpToPx(5), 0)
        }
    }
}
