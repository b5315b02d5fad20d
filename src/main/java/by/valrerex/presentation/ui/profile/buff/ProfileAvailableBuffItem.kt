/*
 * Renders one buff card in a recycler list from a ProfileAvailableBuffViewState. The card switches
 * between an activatable layout, with an action button and a count of available buffs, and a
 * locked layout that shows a hint instead. The base list item inflates the binding through
 * bindingInflater and calls renderView on bind and recycleView on recycling. The click lambda
 * receives the same view state the row shows.
 */
package by.valrerex.presentation.ui.profile.buff

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemBuffCardBinding
import com.bumptech.glide.Glide
import by.valrerex.presentation.viewstate.profile.buff.ProfileAvailableBuffViewState
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.adapter.recycler.BaseListItem

class ProfileAvailableBuffItem(
    override val viewState: ProfileAvailableBuffViewState,
    private val clickListener: (ProfileAvailableBuffViewState) -> Unit
) : BaseListItem<ItemBuffCardBinding, ProfileAvailableBuffViewState> {

    override val viewId: Int
        @LayoutRes
        get() = R.layout.item_buff_card

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemBuffCardBinding
        get() = ItemBuffCardBinding::inflate

    override fun renderView(binding: ItemBuffCardBinding, positionInAdapter: Int) {
        with(binding) {
            // The timer view stays hidden in both branches. Only tvTimer is used, and here it
            // holds a count.
            timer.gone()

            ivCurrency.setImageResource(viewState.buff.largeIconRes)
            tvBuffName.setText(viewState.name)
            tvBuffDescription.setText(viewState.description)

            if (viewState.isAvailableToActivate) {
                btnAction.show()
                tvAdditionalText.gone()

                tvTimer.show()
                // The amount is passed twice, once to pick the plural form and once as the format
                // argument. For example, an amount of 3 selects the form for 3 and inserts 3.
                tvTimer.text = root.context.resources.getQuantityString(
                    com.ixdezo.legacy.strings.R.plurals.buffs_available,
                    viewState.amount,
                    viewState.amount
                )
            } else {
                tvTimer.gone()
                btnAction.gone()

                tvAdditionalText.setText(viewState.hintText)
                tvAdditionalText.show()
            }

            // The listener is attached in both branches, but it can only be reached when the
            // button is shown in the activatable branch.
            btnAction.setOnClickListener {
                clickListener.invoke(viewState)
            }
        }
    }

    override fun recycleView(binding: ItemBuffCardBinding) {
        binding.ivCurrency.let {
            // Clears any Glide request bound to the icon view before base recycling, so a pending
            // load cannot land on the reused row.
            Glide.with(it).clear(it)
        }
        super.recycleView(binding)
    }
}
