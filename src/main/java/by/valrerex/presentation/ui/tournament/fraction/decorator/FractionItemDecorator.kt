/*
 * Draws a single team row of the fraction table into one lazily inflated binding, using the same
 * team-row layout as the list item but always with the accent colours. inflateHeaderView creates
 * the binding once, and prepareContent later fills it from a view state. isDecoratorItem and
 * isAfter compare the decorator's current item with other states by teamId and position. A touch
 * anywhere on it is reported as content.
 */
package by.valrerex.presentation.ui.tournament.fraction.decorator

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemTeamFractionBinding
import by.valrerex.presentation.common.decorators.BaseSelfDecorator
import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator
import by.valrerex.presentation.extensions.setBackgroundColorRes
import by.valrerex.presentation.extensions.setTextColorById
import by.valrerex.presentation.viewstate.tournament.FractionViewState
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class FractionItemDecorator : BaseSelfDecorator<ItemTeamFractionBinding, FractionViewState>() {
    /**
     * Stays null until inflateHeaderView runs, then holds the one binding that every later
     * prepareContent call fills.
     */
    override var binding: ItemTeamFractionBinding? = null

    override fun inflateHeaderView(parent: RecyclerView) {
        // The elvis keeps an existing binding, so repeated calls inflate only once and never
        // replace the view that is already filled.
        binding = binding ?: ItemTeamFractionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun isDecoratorItem(item: FractionViewState?): Boolean {
        // Both sides go through a safe cast, so two non-Item states both give null and count as a
        // match, while two Items match only on an equal teamId.
        return (this.item as? FractionViewState.Item)?.teamId == (item as? FractionViewState.Item)?.teamId
    }

    override fun isAfter(compareTo: FractionViewState?): Boolean {
        // A missing position counts as -1, so with this item at position 5 and a null compareTo
        // the check is 5 > -1, which is true.
        return (this.item?.position ?: -1L) > (compareTo?.position ?: -1L)
    }

    override fun prepareContent(binding: ItemTeamFractionBinding, parent: RecyclerView?, viewState: FractionViewState) {
        // Only Item states write to the binding; for Header or Legend states the binding keeps
        // whatever was drawn before.
        when (viewState) {
            is FractionViewState.Item -> {
                binding.tvTeam.text = viewState.name
                binding.tvPosition.text = viewState.positionInLeague.toString()
                binding.bind(viewState.img)
                // Unlike the list row, these accent colours are set without checking isMyTeam.
                binding.root.setBackgroundColorRes(R.color.accent_primary)
                binding.tvTeam.setTextColorById(R.color.on_accent_primary)
                binding.tvPosition.setTextColorById(R.color.on_accent_primary)
            }
            else -> Unit
        }
    }

    override fun checkPosition(x: Float, y: Float): Pair<ClickableDecorator.Position, Any?> {
        // The touch coordinates are ignored; the decorator's current item is returned with the
        // CONTENT position.
        return Pair(ClickableDecorator.Position.CONTENT, this.item)
    }

    private fun ItemTeamFractionBinding.bind(url: String) {
        // The logo is loaded into the row's own image view with a cross-fade and a circle crop,
        // and ic_no_logo is shown while it loads.
        Glide.with(ivImg)
            .load(url)
            .transition(DrawableTransitionOptions.withCrossFade())
            .circleCrop()
            .placeholder(R.drawable.ic_no_logo)
            .fallback(R.drawable.ic_no_logo)
            .into(ivImg)
    }
}
