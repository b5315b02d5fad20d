/*
 * Feeds a looping banner RecyclerView: with more than two banners, the last one is placed in front
 * and the first one behind. Each new list is diffed against the shown list. The padded new list is
 * also kept in updatedItems, which is used to pick a position to pass to newBannerCallBack after
 * the update. Item width and side margins depend on whether exactly one banner is held when a
 * holder is created.
 */
package by.valrerex.presentation.ui.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import by.valrerex.legacy.presentation.databinding.ItemBannerBinding
import by.valrerex.presentation.viewstate.banner.BannerViewState
import com.ixdezo.ui.comon.convertDpToPx
import com.bumptech.glide.Glide
import kotlin.math.roundToInt

class BannersAdapter(
    private val clickListener: (BannerViewState) -> Unit,
    private val newBannerCallBack: (Int) -> Unit,
    private val removeBannerCallBack: (Int) -> Unit
) : RecyclerView.Adapter<BannerViewHolder>() {

    // for single item
    private val singleItemMargin = 16
    private val singleItemScaleFactor = 0.92f

    // for more items on screen
    private val itemMargin = 3
    private val itemScaleFactor = 0.9f

    private val listOfItems: MutableList<BannerViewState> = mutableListOf()
    private val updatedItems: MutableList<BannerViewState> = mutableListOf()

    /**
     * With exactly one banner held, the width is 92% of the parent with 16 dp side margins;
     * otherwise it is 90% with 3 dp margins, so a 1000 px parent gives 920 or 900 px. Top and
     * bottom margins copy the parent's own, or 0.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding = ItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val isOneItem = checkBannersCount()
        val width = if (isOneItem) {
            (parent.width * singleItemScaleFactor).roundToInt()
        } else {
            (parent.width * itemScaleFactor).roundToInt()
        }
        val layoutParams = FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            setMargins(
                binding.root.context.convertDpToPx(if (isOneItem) singleItemMargin else itemMargin),
                (parent.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                binding.root.context.convertDpToPx(if (isOneItem) singleItemMargin else itemMargin),
                (parent.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            )
        }

        binding.root.layoutParams = layoutParams

        return BannerViewHolder(binding, clickListener)
    }

    override fun getItemCount(): Int {
        return listOfItems.size
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.bind(listOfItems[position])
    }

    /**
     * Cancels the Glide load for the recycled image so that a pending request cannot land in a
     * view now bound to another banner.
     */
    override fun onViewRecycled(holder: BannerViewHolder) {
        Glide.with(holder.itemView.context).clear(holder.binding.root)
    }

    fun replaceElementsWithDiffUtil(items: List<BannerViewState>) {
        // mapCollection refills updatedItems with the padded new list and returns it, and the diff
        // compares that to a snapshot of the old list. findNewElementIndex must run before
        // listOfItems is replaced, and the replacement must happen before the dispatch.
        val diffUtilCallback = DiffUtilCallback(listOfItems.toList(), mapCollection(updatedItems, items), removeBannerCallBack, newBannerCallBack)
        val diffResult = DiffUtil.calculateDiff(diffUtilCallback, true)
        val newItemIndex = if (listOfItems.isNotEmpty() && listOfItems.size != updatedItems.size) findNewElementIndex() else -1
        mapCollection(listOfItems, items)
        diffResult.dispatchUpdatesTo(this)
        if (newItemIndex != -1) {
            newBannerCallBack.invoke(newItemIndex)
        }
    }

    /**
     * Removes the item from the displayed, padded list only; updatedItems keeps it.
     */
    fun removeItemAt(position: Int) {
        listOfItems.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * If the list shrank, returns 1 (the first real banner in a padded list) or 0. Otherwise it
     * returns the index of the first updated banner not in the old list. Old [C,A,B,C,A] and new
     * [A,B,C,D] give updated [D,A,B,C,D,A], so D is found at 0. If no banner is new, the last
     * index is returned.
     */
    private fun findNewElementIndex(): Int {
        return if (listOfItems.size > updatedItems.size) {
            if (updatedItems.size > 2) {
                1
            } else {
                0
            }
        } else {
            val targetList = mutableListOf<BannerViewState>()
            targetList.addAll(updatedItems)
            targetList.removeAll(listOfItems)

            if (targetList.isNotEmpty()) {
                updatedItems.indexOf(targetList[0])
            } else {
                updatedItems.lastIndex
            }
        }
    }

    /**
     * Clears and refills collection in place and returns it: [A,B,C] becomes [C,A,B,C,A], while
     * one or two items are copied without padding.
     */
    private fun mapCollection(
        collection: MutableList<BannerViewState>,
        items: List<BannerViewState>
    ): MutableList<BannerViewState> {
        collection.clear()
        if (items.size <= 2) {
            collection.addAll(items)
        } else {
            collection.add(items.last())
            collection.addAll(items)
            collection.add(items.first())
        }
        return collection
    }

    private fun checkBannersCount(): Boolean {
        return listOfItems.size == 1
    }

    private class DiffUtilCallback(
        private val oldList: List<BannerViewState>,
        private val newList: List<BannerViewState>,
        private val removeBannerCallBack: (Int) -> Unit,
        private val newBannerCallBack: (Int) -> Unit
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * Banners match by runtime class and id, and their contents are judged by the image alone.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].javaClass == newList[newItemPosition].javaClass &&
                oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].img == newList[newItemPosition].img
        }

        /**
         * DiffUtil calls this for matching banners whose images differ. A blank new image reports
         * a removal at its new position; a changed non-empty image reports a new banner.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            return when {
                newItem.img.isNullOrBlank() -> removeBannerCallBack.invoke(newItemPosition)
                oldItem.img != newItem.img && !newItem.img.isNullOrEmpty() -> newBannerCallBack.invoke(newItemPosition)
                else -> null
            }
        }
    }
}
