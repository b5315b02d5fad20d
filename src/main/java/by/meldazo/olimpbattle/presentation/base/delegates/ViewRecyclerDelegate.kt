/*
 * Binds a swipe-to-refresh list screen to a ViewModelRecyclerDelegate. Either public init overload
 * looks up the refresh layout, recycler, progress and message views by id, then hands off to the
 * private init. That init attaches the adapter and observes two LiveData streams: itemsList fills
 * the adapter, and refreshStateLiveData drives the progress view, the refresh spinner and the
 * empty or error message. The view fields stay null until an init overload has run.
 */
package by.meldazo.olimpbattle.presentation.base.delegates

import android.view.View
import android.widget.TextView

import androidx.core.view.postDelayed
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import by.valrerex.legacy.presentation.R
import by.meldazo.olimpbattle.adapter.BaseRecyclerAdapter
import by.meldazo.olimpbattle.presentation.base.BaseActivity
import by.meldazo.olimpbattle.ui.items.BaseListItem

import com.ixdezo.common.result.Result
import com.ixdezo.legacy.strings.R.string as LegacyString
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.base.ProceedError

/**
 * The four view ids default to shared resource ids, and emptyTextId is a string resource that is
 * shown when a load succeeds with no items.
 */
class ViewRecyclerDelegate(
    private val refreshId: Int = R.id.refresh,
    private val recyclerId: Int = R.id.recycler,
    private val progressId: Int = R.id.progress,
    private val errorMessageId: Int = R.id.error_message,
    private val emptyTextId: Int = LegacyString.no_info_available,
    onItemClickListener: ((item: BaseListItem, position: Int) -> Unit)? = null,
    onItemLongClickListener: ((item: BaseListItem, position: Int) -> Unit)? = null,
    private val updateItems: (item: BaseListItem) -> Unit = {}
) {
    // Read on every itemsList emission, so a change takes effect from the next list update.
    var isEnableDiffUtil = true

    // Created on first access, with the two click listeners captured from the constructor.
    val adapter by lazy {
        BaseRecyclerAdapter(
            onItemClickListener = onItemClickListener,
            onItemLongClickListener = onItemLongClickListener
        )
    }

    var refresh: SwipeRefreshLayout? = null
    var recycler: RecyclerView? = null
    var progress: View? = null
    var errorMessage: TextView? = null

    // Throws IllegalArgumentException naming the first id not found; the activity serves as both
    // the lifecycle owner and the error handler.
    fun init(activity: BaseActivity, recyclerDelegate: ViewModelRecyclerDelegate<*>) {
        refresh = activity.findViewById(refreshId)
            ?: throw IllegalArgumentException("Cannot find refreshId")
        recycler = activity.findViewById(recyclerId)
            ?: throw IllegalArgumentException("Cannot find recyclerId")
        progress = activity.findViewById(progressId)
            ?: throw IllegalArgumentException("Cannot find progressId")
        errorMessage = activity.findViewById(errorMessageId)
            ?: throw IllegalArgumentException("Cannot find errorMessageId")
        init(activity, recyclerDelegate, activity)
    }

    // Call only once the fragment's view exists: a null view fails on refreshId. The fragment is
    // cast to ProceedError, so a fragment that does not implement it throws ClassCastException.
    fun init(fragment: Fragment, recyclerDelegate: ViewModelRecyclerDelegate<*>) {
        refresh = fragment.view?.findViewById(refreshId)
            ?: throw IllegalArgumentException("Cannot find refreshId")
        recycler = fragment.view?.findViewById(recyclerId)
            ?: throw IllegalArgumentException("Cannot find recyclerId")
        progress = fragment.view?.findViewById(progressId)
            ?: throw IllegalArgumentException("Cannot find progressId")
        errorMessage = fragment.view?.findViewById(errorMessageId)
            ?: throw IllegalArgumentException("Cannot find errorMessageId")
        init(fragment.viewLifecycleOwner, recyclerDelegate, fragment as ProceedError)
    }

    private fun init(
        lifecycleOwner: LifecycleOwner,
        recyclerDelegate: ViewModelRecyclerDelegate<*>,
        proceedError: ProceedError
    ) {
        recycler?.adapter = adapter
        refresh?.setOnRefreshListener {
            recyclerDelegate.refresh()
        }
        recyclerDelegate.itemsList.observe(
            lifecycleOwner
        ) {
            // Each item passes through updateItems before the adapter receives the list.
            it.forEach { item ->
                updateItems.invoke(item)
            }
            if (isEnableDiffUtil) {
                adapter.replaceElementsWithDiffUtil(it)
            } else {
                adapter.replaceElements(it)
            }
            // Runs after both replace paths, so the whole list is redrawn either way.
            adapter.notifyDataSetChanged()
        }
        recyclerDelegate.refreshStateLiveData.observe(
            lifecycleOwner
        ) { result ->
            when (result) {
                is Result.Loading -> {
                    // The spinner shows only for an initial load: an empty adapter with no swipe
                    // in progress shows it, while existing items or an active swipe hide it.
                    progress?.show(
                        adapter.itemCount == 0 &&
                                refresh?.isRefreshing != true
                    )
                    errorMessage?.gone()
                }
                is Result.Success -> {
                    progress?.gone()
                    refresh?.isRefreshing = false
                    errorMessage?.setText(emptyTextId)
                    // Show the empty text only if the list is still empty after a short delay
                    errorMessage?.postDelayed(500) {
                        errorMessage?.show(adapter.itemCount == 0)
                    }
                }
                is Result.Error -> {
                    progress?.gone()
                    refresh?.isRefreshing = false
                    // The ProceedError implementation decides what to show, and it may receive a
                    // null message view.
                    proceedError.proceedError(
                        result.exception,
                        errorMessage
                    )
                }
            }
        }
    }

}
