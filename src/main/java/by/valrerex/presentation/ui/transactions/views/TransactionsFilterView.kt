/*
 * Shows a panel that slides down over its parent and lets the user choose one transaction filter
 * tag from the button group for the current filter type. A filter is only reported when the user
 * confirms it. Clicks from every group go to onClick. onClick restyles the group through
 * selectItem and stores the pending tag, and the apply button shows only while that pending tag
 * differs from the committed one. open and close call show and hide, which animate translationY by
 * the parent's height and update isCollapsed when the animation ends. Call setFilterType first,
 * because selectItem only restyles the group of the current type.
 */
package by.valrerex.presentation.ui.transactions.views

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.children

import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ViewFilterTransactionsBinding
import by.valrerex.presentation.extensions.getColorFromAttr

import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show

class TransactionsFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                       defStyle: Int = -1) : LinearLayout(context, attrs, defStyle), View.OnClickListener {

    /**
     * Committed tag, changed only by setFilter. Tapping apply does not change it, so the end of
     * the hide animation restores this tag unless setFilter receives the new one first.
     */
    private var filterTag: String? = null

    /**
     * Pending tag from the last selectItem call. It is null when a tapped view has no String tag.
     */
    private var preparedFilterTag: String? = null

    private var type: FilterType? = null

    /**
     * True from the start to the end of either animation. While it is true, open and close do
     * nothing.
     */
    private var animationStarted: Boolean = false

    var filterListener: ((tag: String) -> Unit)? = null

    /**
     * The expand listener is called only on a real change, and before the new value is stored. It
     * starts as true to match the initial GONE visibility.
     */
    private var isCollapsed: Boolean = true
        set(value) {
            if (field != value) {
                expandListener?.invoke(value)
            }
            field = value
        }

    /**
     * Inflating with this as the parent attaches the layout's views directly to this LinearLayout.
     */
    private val binding = ViewFilterTransactionsBinding.inflate(LayoutInflater.from(context), this)

    private var expandListener: ((isCollapsed: Boolean) -> Unit)? = null

    init {
        // Starts hidden. Being clickable makes the panel take touches instead of the views
        // underneath it.
        visibility = View.GONE
        orientation = VERTICAL
        isFocusable = true
        isFocusableInTouchMode = true
        isClickable = true
        setBackgroundColor(context.getColorFromAttr(android.R.attr.windowBackground))

        binding.actionFilter.setOnClickListener {
            // Reports only a non-null pick that differs from the committed tag. Confirming the
            // current filter just closes the panel.
            if (preparedFilterTag != null && preparedFilterTag != filterTag) {
                preparedFilterTag?.let { tag -> filterListener?.invoke(tag) }
            }
            hide()
        }

        // Every direct child of each group, Button or not, uses this view as its click listener.
        binding.transactionsTeamCoinsContainer.children.forEach { view -> view.setOnClickListener(this) }
        binding.transactionsUserCoinsContainer.children.forEach { view -> view.setOnClickListener(this) }
        binding.transactionsCouponsContainer.children.forEach { view -> view.setOnClickListener(this) }
        binding.transactionsTokensContainer.children.forEach { view -> view.setOnClickListener(this) }
        binding.transactionsBuffsContainer.children.forEach { view -> view.setOnClickListener(this) }
        binding.transactionsBuffsDustContainer.children.forEach { view -> view.setOnClickListener(this) }
    }

    override fun onClick(view: View?) {
        // A tag that is not a String becomes null, so only buttons without a tag get highlighted.
        selectItem(view?.tag as? String)
        // Example: with filterTag "a", tapping "b" shows apply, and tapping "a" again hides it.
        binding.actionFilter.show(filterTag != preparedFilterTag)
    }

    /**
     * Shows exactly one group and hides the other five. MATERIALS uses the buffs dust group.
     */
    fun setFilterType(type: FilterType) {
        this.type = type

        binding.transactionsUserCoinsContainer.show(type == FilterType.USER_COINS)
        binding.transactionsTeamCoinsContainer.show(type == FilterType.TEAM_COINS)
        binding.transactionsCouponsContainer.show(type == FilterType.COUPONS)
        binding.transactionsTokensContainer.show(type == FilterType.TOKENS)
        binding.transactionsBuffsContainer.show(type == FilterType.BUFFS)
        binding.transactionsBuffsDustContainer.show(type == FilterType.MATERIALS)
    }

    /**
     * With null, the buttons are still restyled and the pending tag is cleared, but filterTag and
     * the apply button stay as they were.
     */
    fun setFilter(filterTag: String?) {
        selectItem(filterTag)
        if (filterTag != null) {
            this.filterTag = filterTag
            this.preparedFilterTag = filterTag
            binding.actionFilter.gone()
        }
    }

    /**
     * Shows or hides three particular buttons in the team coins group.
     */
    fun setTransactionVisibility(isVisible: Boolean) {
        binding.transactionsTeamsCoins17.show(isVisible)
        binding.transactionsTeamsCoins18.show(isVisible)
        binding.transactionsTeamsCoins28.show(isVisible)
    }

    fun setExpandListener(expandListener: (isCollapsed: Boolean) -> Unit) {
        this.expandListener = expandListener
    }

    /**
     * Highlights each Button whose tag equals the given tag and resets the others. Children that
     * are not Buttons are skipped.
     */
    private fun selectItem(tag: String?) {
        fun selectButton(view: ViewGroup) {
            view.children.forEach { child ->
                if (child is Button) {
                    if (child.tag == tag) {

                        child.setTextColor(ContextCompat.getColor(context, R.color.accent_primary))
                        child.setBackgroundResource(R.drawable.shape_selected_button)
                    } else {
                        child.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
                        child.setBackgroundResource(R.drawable.shape_unselected_button)
                    }
                }
            }
        }

        when (type) {
            FilterType.USER_COINS -> selectButton(binding.transactionsUserCoinsContainer)
            FilterType.TEAM_COINS -> selectButton(binding.transactionsTeamCoinsContainer)
            FilterType.COUPONS -> selectButton(binding.transactionsCouponsContainer)
            FilterType.TOKENS -> selectButton(binding.transactionsTokensContainer)
            FilterType.BUFFS -> selectButton(binding.transactionsBuffsContainer)
            FilterType.MATERIALS -> selectButton(binding.transactionsBuffsDustContainer)
            else -> Unit
        }
        // Stored even when no type is set and nothing was restyled.
        preparedFilterTag = tag
    }

    /**
     * Works as a toggle: it expands when collapsed and collapses otherwise.
     */
    fun open() {
        if (animationStarted) {
            return
        }
        if (isCollapsed) {
            show()
        } else {
            hide()
        }
    }

    fun close() {
        if (animationStarted) {
            return
        }
        if (!isCollapsed) {
            hide()
        }
    }

    private fun show() {
        // Made visible before the animation starts so the slide can be seen.
        visibility = View.VISIBLE
        val animatorSet = AnimatorSet()
        // The parent must be a View. Example: with a parent height of 800, the panel moves from
        // -800 to 0 over 350 ms. A parent that has not been laid out has height 0, so the panel
        // does not move.
        animatorSet.play(ObjectAnimator.ofFloat(this, "translationY", -(parent as View).height.toFloat(), 0F))
        animatorSet.duration = 350
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.addListener(object : AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                animationStarted = true
            }

            override fun onAnimationRepeat(animation: Animator) = Unit

            override fun onAnimationEnd(animation: Animator) = Unit

            override fun onAnimationCancel(animation: Animator) = Unit
        })
        animatorSet.addListener(object : AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit

            override fun onAnimationRepeat(animation: Animator) = Unit

            override fun onAnimationEnd(animation: Animator) {
                animationStarted = false
                isCollapsed = false
            }

            override fun onAnimationCancel(animation: Animator) = Unit
        })
        animatorSet.start()
    }

    private fun hide() {
        val animatorSet = AnimatorSet()
        // With a single value, the animation runs from the current translationY up to minus the
        // parent's height.
        animatorSet.play(ObjectAnimator.ofFloat(this, "translationY", -(parent as View).height.toFloat()))
        animatorSet.duration = 350
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.addListener(object : AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                animationStarted = true
            }

            override fun onAnimationRepeat(animation: Animator) = Unit

            override fun onAnimationEnd(animation: Animator) = Unit

            override fun onAnimationCancel(animation: Animator) = Unit
        })
        animatorSet.addListener(object : AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit

            override fun onAnimationRepeat(animation: Animator) = Unit

            override fun onAnimationEnd(animation: Animator) {
                // Hidden only after the slide has finished, so the panel stays visible while it
                // moves.
                visibility = View.GONE
                // Throws away a pick that was not confirmed by selecting the committed tag again.
                if (filterTag != preparedFilterTag) {
                    setFilter(filterTag)
                }
                animationStarted = false
                // Setting this to true calls the expand listener with true.
                isCollapsed = true
            }

            override fun onAnimationCancel(animation: Animator) = Unit
        })
        animatorSet.start()
    }

    /**
     * Each value selects one button group in setFilterType and in selectItem.
     */
    enum class FilterType {
        TEAM_COINS,
        USER_COINS,
        COUPONS,
        MATERIALS,
        TOKENS,
        BUFFS,
    }
}
