package com.ixdezo.ui.material.adapter.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * A row of a RecyclerView list: its layout ([viewId], inflated by [bindingInflater]), the state it
 * shows, and how it binds, rebinds with a payload, and is recycled. The diff callbacks compare it
 * with the item it replaces.
 */
interface BaseListItem<VB : ViewBinding, VS> {
    val viewState: VS
    val viewId: Int
    val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    fun renderView(binding: VB, positionInAdapter: Int)

    fun payloadView(binding: VB, positionInAdapter: Int, payloads: List<Any?>) = renderView(binding, positionInAdapter)

    fun recycleView(binding: VB) = Unit

    fun areItemsTheSame(oldItem: BaseListItem<*, VS>): Boolean = oldItem.viewId == viewId

    fun areContentsTheSame(oldItem: BaseListItem<*, VS>): Boolean = oldItem.viewState == viewState

    fun getChangePayload(oldItem: BaseListItem<*, VS>): Any? = null
}
