/*
 * Renders one country row in a selection list. The row shows the name, a circular logo loaded by
 * Glide, the player count, a check mark for the selected country, and a migration price for the
 * other countries. The base item inflates ItemCountryBinding through bindingInflater and calls
 * renderView on bind. Every value comes from the CountrySelectionViewState given at construction.
 */
package by.valrerex.presentation.ui.profile.dialog.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemCountryBinding
import by.valrerex.presentation.extensions.getShortNumber
import by.valrerex.presentation.extensions.setTextColorById
import com.bumptech.glide.Glide
import by.valrerex.presentation.glide.isCircled
import by.valrerex.presentation.viewstate.profile.dialog.CountrySelectionViewState
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.adapter.recycler.BaseListItem
import com.ixdezo.ui.material.extensions.invoke
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class CountrySelectionItem(
        override val viewState: CountrySelectionViewState
) : BaseListItem<ItemCountryBinding, CountrySelectionViewState> {

    override val viewId: Int
        @LayoutRes
        get() = R.layout.item_country

    override val bindingInflater: (inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean) -> ItemCountryBinding
        get() = ItemCountryBinding::inflate

    override fun renderView(binding: ItemCountryBinding, positionInAdapter: Int) {
        binding.run {
            name.text = viewState.name
            // Glide shows ic_no_country as the placeholder while loading, and as the fallback when
            // img is null. A cross-fade plays when the image arrives.
            Glide.with(binding.invoke())
                    .load(viewState.img)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .isCircled(true)
                    .placeholder(R.drawable.ic_no_country)
                    .fallback(R.drawable.ic_no_country)
                    .into(logo)

            playersCount.text = viewState.playersCount.toString()
            // A count of zero or less is dimmed. For example, 0 uses text_secondary and 5 uses
            // text_primary.
            playersCount.setTextColorById(
                    if (viewState.playersCount <= 0) R.color.text_secondary else R.color.text_primary
            )
            checked.show(viewState.isChecked)

            // The price is visible only on unchecked rows with a non-null price, so the selected
            // country never shows one.
            migrationAmount.show(
                !viewState.isChecked
                            && viewState.price != null)
            val price = viewState.price
            // A positive price is shortened and coloured with the accent, for example with the
            // format_string_space_coin pattern. A zero or negative price shows the common_free
            // string in positive_foreground. A null price also takes this branch, but the view is
            // hidden in that case.
            if (price != null && price > 0) {
                migrationAmount.text = root.context.getString(R.string.format_string_space_coin, root.context.getShortNumber(price))
                migrationAmount.setTextColorById(R.color.text_accent)
            } else {
                migrationAmount.text = root.context.getString(com.ixdezo.legacy.strings.R.string.common_free)
                migrationAmount.setTextColorById(R.color.positive_foreground)
            }
        }
    }

    /**
     * Adds nothing beyond the base recycling.
     */
    override fun recycleView(binding: ItemCountryBinding) {
        super.recycleView(binding)
    }
}
