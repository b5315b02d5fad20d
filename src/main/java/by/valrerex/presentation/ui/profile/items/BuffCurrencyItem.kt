/*
 * Wraps each BuffCurrencyViewState in a list item that inflates its own binding and fills it in,
 * giving currency balance rows, section headers and one row of store and transactions buttons.
 * newInstance picks the subclass from the state's case. It is the only way the two click callbacks
 * get in, and only ActionButtons keeps them. Each subclass supplies a layout id, an inflater and a
 * renderView that assigns every view property it touches on each call, so a rebound view keeps
 * nothing from an earlier row. Only Item overrides areItemsTheSame.
 */
package by.valrerex.presentation.ui.profile.items

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.widget.TextViewCompat
import androidx.viewbinding.ViewBinding

import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemBuffActionsBinding
import by.valrerex.legacy.presentation.databinding.ItemBuffCurrencyBinding
import by.valrerex.legacy.presentation.databinding.ItemBuffHeaderBinding
import by.valrerex.presentation.extensions.setTextColorById
import by.valrerex.presentation.viewstate.profile.BalanceViewState

import com.ixdezo.ui.material.adapter.recycler.BaseListItem
import com.ixdezo.core.material.R as MaterialR
import com.ixdezo.legacy.strings.R as StringsR
import com.bumptech.glide.Glide

sealed class BuffCurrencyItem<B : ViewBinding>(
    override val viewState: BuffCurrencyViewState
) : BaseListItem<B, BuffCurrencyViewState> {

    companion object {
        /**
         * The when covers every case of the sealed state with no else, so a new case will not
         * compile until it gets a branch here. Header and Item drop the listeners.
         */
        fun newInstance(
            vs: BuffCurrencyViewState,
            onStoreClickListener: () -> Unit,
            onTransactionsClickListener: () -> Unit,
        ): BuffCurrencyItem<out ViewBinding> = when (vs) {
            is BuffCurrencyViewState.Item -> Item(vs)
            is BuffCurrencyViewState.Header -> Header(vs)
            is BuffCurrencyViewState.ActionButtons -> ActionButtons(
                vs,
                onStoreClickListener,
                onTransactionsClickListener
            )
        }
    }

    class Item(
        override val viewState: BuffCurrencyViewState.Item
    ) : BuffCurrencyItem<ItemBuffCurrencyBinding>(viewState) {

        override val viewId: Int = R.layout.item_buff_currency
        override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemBuffCurrencyBinding =
            ItemBuffCurrencyBinding::inflate

        /**
         * A zero balance dims the row: the icon goes to 0.3 alpha, the name and amount to 0.7, and
         * the amount uses the secondary color. Any other balance restores full alpha and the
         * accent color. Both branches set every value because the same views are bound again for
         * other rows.
         */
        override fun renderView(binding: ItemBuffCurrencyBinding, positionInAdapter: Int) {
            Glide.with(binding.ivCurrency)
                .load(viewState.balance.currency.largeIconRes)
                .into(binding.ivCurrency)

            if (viewState.balance.balance == 0L) {
                binding.ivCurrency.alpha = 0.3f
                binding.tvCurrencyName.alpha = 0.7f
                binding.tvCurrencyAmount.alpha = 0.7f
            } else {
                binding.ivCurrency.alpha = 1f
                binding.tvCurrencyName.alpha = 1f
                binding.tvCurrencyAmount.alpha = 1f
            }

            binding.tvCurrencyName.text = viewState.balance.name
            // The balance, narrowed to Int, picks the plural form. The Long balance itself is the
            // number formatted into the text, so a balance of 1 selects the "one" form and a
            // balance of 5 the "other" form.
            binding.tvCurrencyAmount.text = binding.root.context.resources.getQuantityString(
                StringsR.plurals.buffs_available,
                viewState.balance.balance.toInt(),
                viewState.balance.balance
            )

            binding.tvCurrencyAmount.setTextColorById(
                if (viewState.balance.balance == 0L) R.color.text_secondary else R.color.text_accent
            )
        }

        /**
         * Rows match by currency alone, so a changed balance counts as the same row with new
         * content. A non-Item old item never matches.
         */
        override fun areItemsTheSame(oldItem: BaseListItem<*, BuffCurrencyViewState>): Boolean {
            return viewState.balance.currency == ((oldItem.viewState as? BuffCurrencyViewState.Item)?.balance?.currency)
        }
    }

    class Header(
        override val viewState: BuffCurrencyViewState.Header
    ) : BuffCurrencyItem<ItemBuffHeaderBinding>(viewState) {

        override val viewId: Int = R.layout.item_buff_header
        override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemBuffHeaderBinding =
            ItemBuffHeaderBinding::inflate

        override fun renderView(binding: ItemBuffHeaderBinding, positionInAdapter: Int) {
            // Each section maps to a pair of title and description string ids, destructured here.
            // This when has no else, so a new BuffSection value needs its own pair before this
            // compiles.
            val (title, subtitle) = when (viewState.section) {
                BalanceViewState.BuffSection.PERSONAL -> (StringsR.string.buffs_section_personal) to (StringsR.string.buffs_section_personal_description)
                BalanceViewState.BuffSection.MATCH -> (StringsR.string.buffs_section_match) to (StringsR.string.buffs_section_match_description)
                BalanceViewState.BuffSection.BEFORE_MATCH -> (StringsR.string.buffs_section_before_match) to (StringsR.string.buffs_section_before_match_description)
            }
            binding.tvTitle.text = binding.root.context.getString(title)
            binding.tvSubtitle.text = binding.root.context.getString(subtitle)
        }
    }

    class ActionButtons(
        override val viewState: BuffCurrencyViewState.ActionButtons,
        private val onStoreClickListener: () -> Unit,
        private val onTransactionsClickListener: () -> Unit,
    ) : BuffCurrencyItem<ItemBuffActionsBinding>(viewState) {

        override val viewId: Int = R.layout.item_buff_actions
        override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemBuffActionsBinding =
            ItemBuffActionsBinding::inflate

        override fun renderView(binding: ItemBuffActionsBinding, positionInAdapter: Int) {
            // Text appearance is applied before the colors below, so the textBase color set next
            // is not replaced by any color the style carries.
            TextViewCompat.setTextAppearance(binding.tvStoreTitle, MaterialR.style.Subtitle2_Semibold)
            TextViewCompat.setTextAppearance(
                binding.tvTransactionsTitle,
                MaterialR.style.Subtitle2_Semibold
            )

            binding.tvStoreTitle.setTextColorById(MaterialR.color.textBase)
            binding.tvTransactionsTitle.setTextColorById(MaterialR.color.textBase)

            // Clicks are taken on the whole containers rather than just the titles. Each bind
            // replaces the previous listener, so a reused view never fires an old callback.
            binding.vStoreContainer.setOnClickListener { onStoreClickListener.invoke() }
            binding.vTransactionsContainer.setOnClickListener { onTransactionsClickListener.invoke() }
        }
    }
}
