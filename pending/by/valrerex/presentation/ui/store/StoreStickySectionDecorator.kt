package by.valrerex.presentation.ui.store

import android.view.LayoutInflater

import androidx.recyclerview.widget.RecyclerView

import by.valrerex.legacy.presentation.databinding.LayoutStoreSectionDecoratorBinding
import by.valrerex.presentation.common.decorators.BaseStickyHeaderDecorator
import by.valrerex.presentation.common.decorators.StickySectionCallback

/**
 * Sticky section header whose section keys are plain String titles.
 */
class StoreStickySectionDecorator(
    private val sectionCallback: StickySectionCallback<String>,
) : BaseStickyHeaderDecorator<LayoutStoreSectionDecoratorBinding, String>(
    sectionCallback,
) {

    private var binding: LayoutStoreSectionDecoratorBinding? = null

    override fun getSectionCallback(): StickySectionCallback<String> {
        return sectionCallback
    }

    override fun getBinding(): LayoutStoreSectionDecoratorBinding? {
        return binding
    }

    override fun setBinding(binding: LayoutStoreSectionDecoratorBinding?) {
        this.binding = binding
    }

    override fun inflateHeaderView(parent: RecyclerView) {
        // The header is inflated only once and reused afterwards. It is not attached to the
        // RecyclerView.
        if (getBinding() != null) {
            return
        }
        setBinding(
            LayoutStoreSectionDecoratorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        )
    }

    override fun setHeaderAtPosition(position: Int) {
        // When the callback returns null, the title is left as it was.
        getSectionCallback().getSectionHeader(position)?.let { name ->
            getBinding()?.root?.context?.let { _ ->
                getBinding()?.tvHeaderTitle?.text = name
            }
        }
    }
}
