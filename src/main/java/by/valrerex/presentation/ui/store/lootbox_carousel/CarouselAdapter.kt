/*
 * Backs the lootbox carousel with its guaranteed items. setList swaps the whole list and rebinds
 * every row, and each row shows its currency's large icon and the drop chance with a percent sign
 * appended.
 */
package by.valrerex.presentation.ui.store.lootbox_carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.valrerex.legacy.presentation.databinding.CarouselItemBinding
import by.valrerex.presentation.viewstate.store.AdditionalReward
import com.ixdezo.ui.comon.decimalFormat

/**
 * The lootbox's possible items in the rewards carousel: each item's icon and its drop chance, as
 * the rewards' short row shows them.
 */
class CarouselAdapter : RecyclerView.Adapter<CarouselAdapter.ViewHolder>() {

    private var items: List<AdditionalReward.GuaranteedItemsViewState> = emptyList()

    fun setList(list: List<AdditionalReward.GuaranteedItemsViewState>) {
        items = list
        // The list is replaced by reference without diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(CarouselItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.image.setImageResource(item.currency.largeIconRes)
        // The chance is formatted by decimalFormat and then gets "%" appended.
        holder.binding.text.text = "${item.dropChance.decimalFormat()}%"
    }

    class ViewHolder(val binding: CarouselItemBinding) : RecyclerView.ViewHolder(binding.root)
}
