/*
 * Wraps a CoordinatorLayout around a bottom sheet from its own binding. Construction inflates the
 * binding into this view, sets up the sheet's behavior as hidden, and ties the modal background's
 * visibility to the sheet's state. After XML inflation, every child that isn't one of the
 * binding's three views moves into the content container, so XML children end up inside the
 * content container while the sheet and background are left in place.
 */
package com.ixdezo.ui.material.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixdezo.core.material.databinding.LayoutCoordinatorWithBottomSheetBinding

/**
 * Root of the main screen: the children declared in XML are moved into the content frame, and a
 * hidden bottom sheet (with its fragment container) slides over them behind a modal background.
 */
class CoordinatorLayoutWithNavigationBottomSheet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    /**
     * Kotlin runs initializers in declaration order, so the binding exists before the behavior
     * below, the init block and onFinishInflate use it.
     */
    private val binding = LayoutCoordinatorWithBottomSheetBinding.inflate(LayoutInflater.from(context), this)

    private val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(binding.sheet).apply {
        isHideable = true
        skipCollapsed = true
        state = BottomSheetBehavior.STATE_HIDDEN
        addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Every state except hidden shows the background, including dragging and settling,
                // so it appears as soon as the sheet starts to move.
                binding.modalBackground.visibility =
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) View.GONE else View.VISIBLE
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        })
    }

    init {
        binding.modalBackground.setOnClickListener { bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The children are gathered into a list before any removal, because removing views while
        // indexing up to childCount would shift the indices.
        val own = setOf(binding.content, binding.modalBackground, binding.sheet)
        (0 until childCount).map { getChildAt(it) }.filter { it !in own }.forEach { child ->
            removeView(child)
            binding.content.addView(child)
        }
    }
}
