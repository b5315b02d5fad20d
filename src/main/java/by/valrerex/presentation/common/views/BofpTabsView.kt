/*
 * Shows a horizontal row of tabs, one per page of a bound ViewPager adapter, and keeps the tab
 * selection and the pager's page in step both ways. setupWithViewPager registers one page-change
 * listener that writes each newly selected page into selectedPosition, whose setter restyles every
 * tab. Clicking an unselected tab sets the pager's current item, and the resulting page selection
 * flows back through that listener. Tabs are built only inside setupWithViewPager from the adapter
 * the pager holds at that moment, so the adapter must be set before binding. showIndicator finds a
 * tab's badge by its tag and shows it only for a positive count.
 */
package by.valrerex.presentation.common.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.widget.TextViewCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.extensions.inflateLayout
import by.valrerex.presentation.extensions.setBackgroundTintById
import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.show

/**
 * Displays tabs.
 *
 * @constructor Creates tabs view.
 * @param context Context.
 * @param attrs Attributes.
 */
class BofpTabsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), View.OnClickListener {

    /**
     * Position of selected tab.
     */
    var selectedPosition: Int = -1
        set(value) {
            // Matches by child index rather than TabView.position; the two agree because
            // setPagerAdapter adds tabs in page order, and any child that is not a TabView is
            // skipped.
            field = value
            container.children.forEachIndexed { index, view ->
                if (view is TabView) {
                    view.isSelected = index == value
                }
            }
        }

    /**
     * Holds the tab views in page order, so child index N is the tab for page N.
     */
    private val container: LinearLayout
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    private var pagerAdapter: PagerAdapter? = null
    private var viewPager: ViewPager? = null

    init {
        context.inflateLayout(
            R.layout.view_horizontal_scroll_with_linear,
            this,
            true
        )
        // Throws at construction if the inflated layout has no view with this id.
        container = findViewById<LinearLayout>(R.id.container)!!
    }

    /**
     * Handles click on a tab.
     *
     * @property view View.
     */
    override fun onClick(view: View) {
        // Clicks are dropped while this view is disabled; tabs built while it was disabled never
        // received a click listener at all.
        if (!isEnabled) {
            return
        }

        // A click on the already selected tab does nothing; otherwise only the pager is changed,
        // and the tab styling follows through onPageSelected.
        if (view is TabView && !view.isSelected) {
            viewPager?.currentItem = view.position
        }
    }

    /**
     * Binds the tabs with the view pager.
     *
     * @property viewPager View pager to bind.
     */
    fun setupWithViewPager(viewPager: ViewPager?) {
        // Detaches the listener from the previously bound pager so it no longer drives these tabs
        // after rebinding.
        if (this.viewPager != null && pageChangeListener != null) {
            this.viewPager?.removeOnPageChangeListener(pageChangeListener!!)
        }

        this.viewPager = viewPager
        if (viewPager != null) {
            // One listener instance is created lazily and reused for every pager bound later.
            if (pageChangeListener == null) {
                pageChangeListener = PageChangeListener()
            }

            pageChangeListener?.also { listener ->
                this.viewPager?.addOnPageChangeListener(listener)
            }
        }

        // With a null pager or a pager without an adapter, the tabs already in the container are
        // left unchanged.
        viewPager?.adapter?.let { adapter ->
            setPagerAdapter(adapter)
        }
    }

    /**
     * Sets adapter for a view pager.
     *
     * @property adapter Adapter to set.
     */
    private fun setPagerAdapter(adapter: PagerAdapter) {
        pagerAdapter = adapter
        // Rebuilds all tabs from scratch, so calling this again never duplicates tabs.
        container.removeAllViews()
        for (i in 0 until adapter.count) {
            val tabView = TabView(context)
            tabView.setText(adapter.getPageTitle(i))
            // Elvis binds tighter than ==, so this is i == (currentItem ?: 0); selectedPosition
            // itself is not updated here and stays -1 until the first page selection.
            tabView.isSelected = i == viewPager?.currentItem ?: 0
            tabView.position = i
            // Enabled state is copied at build time; enabling this view later does not attach
            // click listeners to existing tabs.
            tabView.isEnabled = isEnabled
            if (isEnabled) {
                tabView.setOnClickListener(this)
            }
            addItem(tabView)
        }
    }

    /**
     * Adds an item to the container.
     *
     * @property view View to add.
     */
    private fun addItem(view: View) {
        container.addView(view)
    }

    /**
     * Sets the indicator with the count of items.
     *
     * @property count Count of items.
     * @property position Position of indicator.
     */
    fun showIndicator(count: Int?, position: Int = 0) {
        // A position with no matching tab is ignored.
        if (container.childCount > position) {
            container.getChildAt(position)?.let {
                // The badge is located through the tag set in TabView.ID_TV_INDICATOR.
                it.findViewWithTag<AppCompatTextView>(TabView.ID_TV_INDICATOR).apply {
                    // A null, zero or negative count hides the badge; the text is still assigned,
                    // for example "null" when count is null, but stays invisible.
                    show(count != null && count > 0)
                    this.text = "${count}"
                }
            }
        }
    }

    /**
     * View pager listener to connect the tabs to.
     */
    private inner class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        /**
         * Only page selection is acted on; scroll progress and scroll state are ignored.
         */
        override fun onPageSelected(position: Int) {
            this@BofpTabsView.selectedPosition = position
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    /**
     * Represents a tab.
     *
     * @constructor Creates tab view.
     * @param context Context.
     */
    private class TabView(context: Context) : LinearLayout(context) {
        var textView: AppCompatTextView? = null
        var indicator: AppCompatTextView? = null
        /**
         * Stays -1 until setPagerAdapter assigns the page index; onClick passes it to the pager as
         * the target item.
         */
        var position: Int = -1

        init {
            orientation = HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            setBackgroundResource(R.drawable.button_ripple_8dp)
            val textParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Two lines at most, ending with an ellipsis, and the text color follows the selected
            // state through a color selector.
            textView = AppCompatTextView(context).apply {
                gravity = Gravity.CENTER
                ellipsize = TextUtils.TruncateAt.END
                maxLines = 2
                context.run {
                    setPadding(0, convertDpToPx(2), convertDpToPx(4), this@apply.convertDpToPx(2))
                    setTextColor(ContextCompat.getColorStateList(this, R.color.button_secondary_foreground_selector))
                }
            }

            // Starts hidden; showIndicator decides when it becomes visible.
            indicator = AppCompatTextView(context).apply {
                TextViewCompat.setTextAppearance(this, R.style.TagLine_SemiBold)
                tag = ID_TV_INDICATOR
                background = ContextCompat.getDrawable(context, R.drawable.shape_rectangle_rounded_8dp)
                setBackgroundTintById(R.color.tab_layout_indicator_text_background)
                setPadding(
                    context.convertDpToPx(4),
                    context.convertDpToPx(2),
                    context.convertDpToPx(4),
                    context.convertDpToPx(2)
                )
                setTextColor(ContextCompat.getColor(context, R.color.tab_layout_indicator_text_foreground))
                visibility = View.GONE
            }

            // Text and badge sit side by side, both wrapping their content.
            addView(textView, textParams)
            addView(indicator, textParams)

            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            setPadding(convertDpToPx(12), context.convertDpToPx(4), convertDpToPx(12), context.convertDpToPx(4))

            this.isClickable = true
            this.isFocusable = true
        }

        /**
         * Sets text for the view.
         *
         * @property text Text to set.
         */
        fun setText(text: CharSequence?) {
            textView?.text = text
        }

        /**
         * Invoked when the view is attached to the window.
         */
        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            // Adds 4dp horizontal spacing between tabs once attached, and only when the current
            // layout params support margins.
            val params = layoutParams as? MarginLayoutParams
            params?.setMargins(convertDpToPx(4), 0, convertDpToPx(4), 0)
        }

        /**
         * Sets whether the view is selected.
         *
         * @property selected Whether the view is selected.
         */
        override fun setSelected(selected: Boolean) {
            super.setSelected(selected)
            // The selected tab uses a semibold text style and the others a regular style; the
            // selectedPosition setter and setPagerAdapter drive this.
            if (selected) {
                textView?.also {
                    TextViewCompat.setTextAppearance(it, R.style.Base_SemiBold)
                }
            } else {
                textView?.also {
                    TextViewCompat.setTextAppearance(it, R.style.Base_Regular)
                }

            }
        }

        companion object {
            /**
             * Shared tag value that links each badge to the lookup in showIndicator.
             */
            val ID_TV_INDICATOR: Int = 124412
        }
    }
}
