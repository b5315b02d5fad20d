/*
 * Supplies the sticky section header that is drawn over a store RecyclerView. One header binding
 * is inflated lazily, and its title is then rewritten with the section name that the callback
 * returns for each position.
 */
package by.valrerex.presentation.ui.store

import android.view.LayoutInflater

import androidx.recyclerview.widget.RecyclerView

import by.valrerex.legacy.presentation.databinding.LayoutStoreSectionDecoratorBinding
import by.valrerex.presentation.common.decorators.BaseStickyHeaderDecorator
import by.valrerex.presentation.common.decorators.StickySectionCallback

class StoreStickySectionDecorator(
    override val sectionCallback: StickySectionCallback<String>,
) : BaseStickyHeaderDecorator<LayoutStoreSectionDecoratorBinding, String>(
    sectionCallback,
) {

    override var binding: LayoutStoreSectionDecoratorBinding? = null

    /**
     * Inflates only once and reuses that binding for every later header.
     */
    override fun inflateHeaderView(parent: RecyclerView) {
        if (binding != null) {
            return
        }
        binding = LayoutStoreSectionDecoratorBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
    }

    override fun setHeaderAtPosition(position: Int) {
        // When the callback returns null, the header keeps its previous title.
        sectionCallback.getSectionHeader(position)?.let { name ->
            binding?.root?.context?.let { _ ->
                binding?.tvHeaderTitle?.text = name
            }
        }
    }
}
