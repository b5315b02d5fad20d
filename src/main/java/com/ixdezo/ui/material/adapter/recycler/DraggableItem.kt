package com.ixdezo.ui.material.adapter.recycler

/** A list row that can be dragged to another place by the view [draggableViewId] names. */
interface DraggableItem {
    val draggableViewId: Int
}
