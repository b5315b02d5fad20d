package com.ixdezo.ui.material.adapter.recycler

/** A list row with a check box that its list can tick or clear without rebinding it. */
interface SelectableItem {
    fun selectItem(isSelected: Boolean)
}
