/*
 * Builds the rows of a horizontally scrollable table for a RecyclerView adapter and supplies the
 * item-diffing rules for its list. The adapter first passes the column layout through init, and
 * must also set collapsable before any ordinary row is created. After that, onCreateViewHolder
 * uses the view type to inflate an alliance header, an alliance rating row or a generic scrollable
 * row. Only generic rows get an ItemScrollDelegate, built from the stored configuration.
 * onViewAttachedToWindow hands each attach event on to the holder.
 */
package by.valrerex.presentation.common.views.scrollable_table

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding

import by.valrerex.legacy.presentation.databinding.ItemAllianceTeamsRatingBinding
import by.valrerex.legacy.presentation.databinding.ItemScrollableBinding
import by.valrerex.legacy.presentation.databinding.LayoutAllianceTeamsHeaderBinding
import by.valrerex.presentation.base.BaseScrollableTableViewHolder
import by.valrerex.presentation.ui.tournament.alliances.AllianceTeamsHeaderViewHolder
import by.valrerex.presentation.ui.tournament.alliances.AllianceTeamsRatingViewHolder

class ScrollableTableAdapterHelper {

    private var columns: List<CellWidth> = emptyList()
    /**
     * Must be assigned before the first generic row is created, because onCreateViewHolder reads
     * it for every ItemScrollDelegate it builds; reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var collapsable: Collapsable
    private var firstViewSize = 0
    private var initViewsToDisplay = 0
    private var isAlliance: Boolean = false

    /**
     * Values are only read when a holder is created, so calling this again changes rows created
     * afterwards, not rows that already exist.
     */
    fun init(
        columns: List<CellWidth>,
        firstViewSize: Int,
        initViewsToDisplay: Int,
        isAlliance: Boolean = false
    ) {
        this.columns = columns
        this.firstViewSize = firstViewSize
        this.initViewsToDisplay = initViewsToDisplay
        this.isAlliance = isAlliance
    }

    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseScrollableTableViewHolder<ViewBinding> {
        // Only the two alliance view types get dedicated holders; any other viewType, including
        // unknown ones, falls through to the generic scrollable row.
        return if (viewType == ViewType.ALLIANCE_TEAMS_HEADER.value) {
            val binding = LayoutAllianceTeamsHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            AllianceTeamsHeaderViewHolder(binding, null) as BaseScrollableTableViewHolder<ViewBinding>
        } else if (viewType == ViewType.ALLIANCE_TEAMS_RATING.value) {
            val binding = ItemAllianceTeamsRatingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            AllianceTeamsRatingViewHolder(binding, null) as BaseScrollableTableViewHolder<ViewBinding>
        } else {
            val binding = ItemScrollableBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // Each generic row gets its own delegate, and parent.width is captured at creation
            // time, so the delegate sees the width the RecyclerView had then.
            val delegate = ItemScrollDelegate(
                columns,
                initViewsToDisplay,
                firstViewSize,
                binding,
                collapsable,
                parent.width,
                parent.context,
                isAlliance
            )
            ScrollableItemViewHolder(binding, delegate) as BaseScrollableTableViewHolder<ViewBinding>
        }
    }

    fun onViewAttachedToWindow(holder: BaseScrollableTableViewHolder<ViewBinding>) {
        holder.doOnAttach()
    }

    companion object {
        val DIFF_UTIL = object : DiffUtil.ItemCallback<BaseScrollableItemModel>() {
            override fun areItemsTheSame(
                oldItem: BaseScrollableItemModel,
                newItem: BaseScrollableItemModel
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: BaseScrollableItemModel,
                newItem: BaseScrollableItemModel
            ): Boolean {
                // The size check is needed because zip stops at the shorter list: ["1"] against
                // ["1","2"] gives one equal pair, and without the check the contents would count
                // as the same. With ["1","2"] against ["1","3"] the element comparison fails and
                // the row is rebound.
                return (oldItem.name == newItem.name) &&
                        (oldItem.columns.size == newItem.columns.size) &&
                        (oldItem.columns zip newItem.columns).all { it.first == it.second } &&
                        (oldItem.viewType == newItem.viewType) &&
                        (oldItem.place == newItem.place) &&
                        (oldItem.img == newItem.img)
            }
        }
    }

}
