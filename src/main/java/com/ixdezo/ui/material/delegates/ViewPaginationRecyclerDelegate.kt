/*
 * Wires up a fragment's paged list. init finds the swipe refresh, recycler, progress and message
 * views and attaches the paging adapter. It then starts two collectors in the view lifecycle
 * scope: one submits each new PagingData, and one maps the refresh load state onto those views.
 * The adapter maps each state to a BaseListItem on demand and caches one item per viewId for
 * inflating rows.
 */
package com.ixdezo.ui.material.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import by.valrerex.legacy.app.R
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.adapter.recycler.BaseListItem
import com.ixdezo.ui.material.base.ProceedError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * A paged list screen: the fragment's refresh, recycler, progress and error_message views show the
 * pages of [PagingData] of view states, each row built by [mapper]. Pull to refresh reloads from
 * the start; an empty result shows [emptyPlaceHolderText], a failed load goes to the fragment's
 * ProceedError.
 */
class ViewPaginationRecyclerDelegate<VS : Any>(
    private val mapper: (VS) -> BaseListItem<*, VS>,
    @StringRes private val emptyPlaceHolderText: Int,
    private val itemClickListener: ((VS, View, Int) -> Unit)? = null,
) {

    val adapter = PagingAdapter()

    private var refresh: SwipeRefreshLayout? = null
    private var progress: View? = null
    private var errorMessage: TextView? = null

    /**
     * Call this only after the fragment's view exists, since requireView throws otherwise. Views
     * missing from the layout stay null and are skipped. Both coroutines stop with the view's
     * lifecycle.
     */
    fun init(fragment: Fragment, flow: Flow<PagingData<VS>>) {
        val view = fragment.requireView()
        refresh = view.findViewById(R.id.refresh)
        progress = view.findViewById(R.id.progress)
        errorMessage = view.findViewById(R.id.error_message)
        view.findViewById<RecyclerView>(R.id.recycler)?.adapter = adapter
        refresh?.setOnRefreshListener { adapter.refresh() }
        val owner = fragment.viewLifecycleOwner
        owner.lifecycleScope.launch {
            // collectLatest cancels a submitData still running for an older PagingData when a new
            // one arrives.
            flow.collectLatest { adapter.submitData(it) }
        }
        owner.lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest { states ->
                when (val state = states.refresh) {
                    is LoadState.Loading -> {
                        // show receives true only for an empty list while no pull-to-refresh
                        // spinner is running. For example, with 20 rows already shown, or during a
                        // swipe, it receives false.
                        progress?.show(adapter.itemCount == 0 && refresh?.isRefreshing != true)
                        errorMessage?.gone()
                    }
                    is LoadState.NotLoading -> {
                        progress?.gone()
                        refresh?.isRefreshing = false
                        // The placeholder text is set first; show then receives true only when the
                        // finished load has no rows.
                        errorMessage?.setText(emptyPlaceHolderText)
                        errorMessage?.show(adapter.itemCount == 0)
                    }
                    is LoadState.Error -> {
                        // The error goes to the fragment, together with the message view, only
                        // when the fragment implements ProceedError. Otherwise the spinners just
                        // stop.
                        progress?.gone()
                        refresh?.isRefreshing = false
                        (fragment as? ProceedError)?.proceedError(state.error, errorMessage)
                    }
                }
            }
        }
    }

    /** Reloads the list from its first page. */
    fun refresh() {
        adapter.refresh()
    }

    inner class PagingAdapter : PagingDataAdapter<VS, PagingAdapter.ViewHolder>(Diff()) {

        private val items = HashMap<Int, BaseListItem<*, VS>>()

        /**
         * peek reads a loaded state without asking Paging to load more. Any position outside 0
         * until itemCount gives null.
         */
        fun getViewStateByPosition(position: Int): VS? =
            if (position in 0 until itemCount) peek(position) else null

        fun getItemByPosition(position: Int): BaseListItem<*, VS>? =
            getViewStateByPosition(position)?.let(mapper)

        /**
         * Remembers the mapped row by viewId, because onCreateViewHolder gets only the view type
         * and needs an item of that type to inflate from.
         */
        override fun getItemViewType(position: Int): Int {
            val item = mapper(getItem(position)!!)
            items[item.viewId] = item
            return item.viewId
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(items.getValue(viewType).bindingInflater(LayoutInflater.from(parent.context), parent, false))

        /**
         * A null state, a placeholder not yet loaded, returns early. The click listener keeps this
         * viewState but reads the position at tap time.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val viewState = getItem(position) ?: return
            val item = mapper(viewState)
            holder.item = item
            @Suppress("UNCHECKED_CAST")
            (item as BaseListItem<ViewBinding, VS>).renderView(holder.binding, position)
            holder.itemView.setOnClickListener { view ->
                itemClickListener?.invoke(viewState, view, holder.bindingAdapterPosition)
            }
        }

        override fun onViewRecycled(holder: ViewHolder) {
            @Suppress("UNCHECKED_CAST")
            (holder.item as? BaseListItem<ViewBinding, VS>)?.recycleView(holder.binding)
            holder.item = null
        }

        inner class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
            var item: BaseListItem<*, VS>? = null
        }
    }

    /**
     * Maps both states on every comparison. getChangePayload is not overridden, so changed rows
     * rebind in full.
     */
    private inner class Diff : DiffUtil.ItemCallback<VS>() {
        override fun areItemsTheSame(oldItem: VS, newItem: VS): Boolean =
            mapper(newItem).areItemsTheSame(mapper(oldItem))

        override fun areContentsTheSame(oldItem: VS, newItem: VS): Boolean =
            mapper(newItem).areContentsTheSame(mapper(oldItem))
    }
}
