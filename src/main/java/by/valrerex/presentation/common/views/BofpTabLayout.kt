/*
 * A TabLayout that gives every added tab the layout_tab custom view and restyles its text and
 * optional indicator as tabs become selected or unselected. XML attributes choose the two text
 * appearances, the indicator kind and single-line mode. addTab routes each new tab through
 * prepareTab, and the view listens to its own selection events only while attached to a window.
 * showIndicator updates one tab's indicator from a count, while setupWithViewPager and
 * setSelectedTab push selected styling onto a tab directly, without a selection event.
 */
package by.valrerex.presentation.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.widget.TextViewCompat
import androidx.viewpager.widget.ViewPager
import by.valrerex.legacy.presentation.R
import com.ixdezo.ui.comon.show
import com.google.android.material.tabs.TabItem
import com.google.android.material.tabs.TabLayout

class BofpTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TabLayout(context, attrs), TabLayout.OnTabSelectedListener {

    /**
     * Values matched against the indicatorType attribute; any other value behaves like TYPE_NONE.
     */
    companion object {
        private const val TYPE_NONE = 0
        private const val TYPE_LEFT = 1
        private const val TYPE_BOTTOM = 2
        private const val TYPE_DIGIT = 3
    }

    @StyleRes
    private var tabTextAppearance = R.style.SubHeader_Regular_Secondary

    @StyleRes
    private var tabSelectedTextAppearance = R.style.SubHeader_SemiBold_Accent

    private var type = TYPE_NONE

    private var isSingleLine = false

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BofpTabLayout)

        // Only attributes actually present in XML are visited, so the field initializers remain
        // the defaults for the rest.
        for (index in 0 until typedArray.indexCount) {
            when (val attribute = typedArray.getIndex(index)) {

                R.styleable.BofpTabLayout_tabTextAppearance ->
                    tabTextAppearance = typedArray.getResourceId(attribute, tabTextAppearance)

                R.styleable.BofpTabLayout_tabSelectedTextAppearance ->
                    tabSelectedTextAppearance = typedArray.getResourceId(attribute, tabSelectedTextAppearance)

                R.styleable.BofpTabLayout_indicatorType ->
                    type = typedArray.getInt(attribute, type)

                R.styleable.BofpTabLayout_tabSingleLine ->
                    isSingleLine = typedArray.getBoolean(attribute, isSingleLine)
            }
        }

        setTabSingleLine(isSingleLine)

        typedArray.recycle()
    }

    /**
     * define value or update (if null - hide)
     */
    fun showIndicator(value: Int?, position: Int = 0) {
        // A position past the last tab, or a negative one for which getTabAt returns null, is
        // ignored. A count of 3 shows the indicator, while 0 or null hides it; for TYPE_DIGIT the
        // text is still set to that value.
        if (tabCount > position) {
            getTabAt(position)?.customView?.let { view ->
                when (type) {
                    TYPE_LEFT -> {
                        view.findViewById<View>(R.id.tab_indicator_left)?.show(value != null && value > 0)
                    }
                    TYPE_BOTTOM -> {
                        view.findViewById<View>(R.id.tab_indicator_bottom)?.show(value != null && value > 0, true)
                    }
                    TYPE_DIGIT -> {
                        view.findViewById<TextView>(R.id.tab_indicator_count)?.let { indicator ->
                            indicator.show(value != null && value > 0)
                            indicator.text = "$value"
                        }
                    }
                    else -> {
                        // TYPE_NONE
                    }
                }
            }
        }
    }

    /**
     * Selection callbacks restyle tabs only while the view is attached; selection changes made
     * while detached trigger no restyling.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addOnTabSelectedListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeOnTabSelectedListener(this)
    }

    /**
     * super rebuilds the tabs from the pager, and the pager's current tab then gets selected
     * styling directly through onTabReselected rather than from a listener event.
     */
    override fun setupWithViewPager(viewPager: ViewPager?, autoRefresh: Boolean) {
        super.setupWithViewPager(viewPager, autoRefresh)

        getTabAt(viewPager?.currentItem ?: 0)?.also {
            onTabReselected(it)
        }
    }

    /**
     * Reselection reapplies the same selected style as onTabSelected, which is why
     * setupWithViewPager can use it as a forced refresh.
     */
    override fun onTabReselected(tab: Tab) {
        setTabTextAppearance(tab, true)
        setTabIndicator(tab, true)
    }

    override fun onTabUnselected(tab: Tab) {
        setTabTextAppearance(tab, false)
        setTabIndicator(tab, false)
    }

    override fun onTabSelected(tab: Tab) {
        setTabTextAppearance(tab, true)
        setTabIndicator(tab, true)
    }

    /**
     * Children other than TabItem are dropped silently; the other overloads all funnel here, so
     * any index and layout params are ignored.
     */
    override fun addView(child: View) {
        if (child is TabItem) {
            super.addView(child)
        }
    }

    override fun addView(child: View, index: Int) {
        addView(child)
    }

    override fun addView(child: View, params: ViewGroup.LayoutParams) {
        addView(child)
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        addView(child)
    }

    override fun addTab(tab: Tab, newPosition: Int, setSelected: Boolean) {
        super.addTab(prepareTab(tab, setSelected), newPosition, setSelected)
    }

    /**
     * The tab's text is copied into tab_text only here, so text set on the tab after it is added
     * does not reach the custom view. Single-line mode is only turned on here, never off.
     */
    private fun prepareTab(tab: Tab, isSelected: Boolean): Tab {
        if (tab.customView == null) {
            tab.setCustomView(R.layout.layout_tab)
        }

        tab.customView?.let {
            it.findViewById<TextView>(R.id.tab_text)?.text = tab.text
            if (isSingleLine) {
                it.findViewById<TextView>(R.id.tab_text)?.setSingleLine(true)
            }
        }

        setTabTextAppearance(tab, isSelected)
        setTabIndicator(tab, isSelected)

        return tab
    }

    /**
     * The !! throws if a caller-supplied custom view lacks a tab_text TextView.
     */
    private fun setTabTextAppearance(tab: Tab?, isSelected: Boolean) {
        tab?.customView?.let { customView ->
            TextViewCompat.setTextAppearance(
                customView.findViewById<TextView>(R.id.tab_text)!!,
                if (isSelected) tabSelectedTextAppearance else tabTextAppearance
            )
        }
    }

    /**
     * For TYPE_BOTTOM, a gone indicator becomes invisible and keeps its space whatever isSelected
     * is; for TYPE_DIGIT, the count view's activated state mirrors selection.
     */
    private fun setTabIndicator(tab: Tab?, isSelected: Boolean) {
        when (type) {
            TYPE_BOTTOM -> {
                tab?.customView?.findViewById<View>(R.id.tab_indicator_bottom)?.let {
                    if (it.isGone) {
                        it.isInvisible = true
                    }
                }
            }
            TYPE_DIGIT -> {
                tab?.customView?.findViewById<TextView>(R.id.tab_indicator_count)?.isActivated = isSelected
            }
            else -> {

            }
        }
    }

    /**
     * Only applies selected styling and does not call select, so TabLayout's selected tab and the
     * styling of other tabs stay as they were.
     */
    fun setSelectedTab(position: Int) {
        getTabAt(position)?.also {
            onTabSelected(it)
        }
    }

    /**
     * Updates the tabs already present and stores the flag that prepareTab reads for tabs added
     * later.
     */
    fun setTabSingleLine(isSingleLine: Boolean) {
        this.isSingleLine = isSingleLine

        for (index in 0 until tabCount) {
            getTabAt(index)?.customView?.let {
                it.findViewById<TextView>(R.id.tab_text)?.setSingleLine(isSingleLine)
            }
        }
    }
}
