/*
 * Shows a list of selectable statuses from a ChooseOptionViewState passed in the arguments by
 * getArgs, and marks the chosen one. Reading options for the first time also seeds status with its
 * initial value. A click replaces status and resubmits the list so each row is rebuilt against it.
 * On back press, a changed choice is sent to the caller through the fragment result API.
 */
package by.valrerex.presentation.ui.common

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.FragmentChooseOptionBinding
import by.valrerex.presentation.common.decorators.LineDecorator
import by.valrerex.presentation.extensions.getColorById
import by.valrerex.presentation.ui.common.items.ChooseOptionItem
import by.valrerex.presentation.viewstate.common.ChooseOptionViewState
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixdezo.ui.material.adapter.recycler.BaseRecyclerAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChooseOptionFragment @Inject constructor() :
    BaseFragmentLight(R.layout.fragment_choose_option) {

    private val binding: FragmentChooseOptionBinding by viewBinding(FragmentChooseOptionBinding::bind)

    private val options: ChooseOptionViewState by lazy {
        // The also block runs only on the first read, so status gets the argument's initial value
        // here; onViewCreated reads options.name before attaching the adapter, so rows never map
        // against -1.
        checkNotNull(arguments?.getParcelable<ChooseOptionViewState>(KEY_OPTIONS)?.also {
            status = it.status
        }) { "Options is null" }
    }

    // Currently selected status; -1 until the options have been read
    private var status: Int = -1

    private val adapter: BaseRecyclerAdapter<ChooseOptionViewState.SettingsStatus> by lazy {
        BaseRecyclerAdapter(this::map, this::onClick)
    }

    override val elevateToolbar: Boolean
        get() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(options.name)
        binding.recycler.adapter = adapter
        binding.recycler.addItemDecoration(LineDecorator(requireContext().getColorById(R.color.separator)))
        binding.additionalInfo.text = options.additionalInfo
        adapter.replaceElementsWithDiffUtil(options.settingsStatus)
    }

    override fun onBackPressed(): Boolean {
        // Nothing is sent when options were never read (status still -1) or when the choice equals
        // the initial one; for example, initial 2, clicked 3 and then 2 again sends nothing.
        if (status >= 0 && options.status != status) {
            setFragmentResult(
                KEY_REQUEST_OPTIONS,
                bundleOf(
                    "ID" to options.id,
                    KEY_STATUS to status,
                    KEY_TYPE to options.type
                )
            )
        }

        return super.onBackPressed()
    }

    private fun map(vs: ChooseOptionViewState.SettingsStatus): ChooseOptionItem {
        return ChooseOptionItem(vs, status)
    }

    private fun onClick(item: ChooseOptionViewState.SettingsStatus, view: View, position: Int) {
        status = item.status
        // The same list is submitted again; rows differ only through status, which map copies into
        // each new item, and ChooseOptionItem compares that value in its diff so the affected rows
        // are redrawn.
        adapter.replaceElementsWithDiffUtil(options.settingsStatus)
    }

    companion object {

        private const val KEY_OPTIONS = "OPTIONS"
        const val KEY_REQUEST_OPTIONS = "REQUEST_OPTIONS"
        const val KEY_STATUS = "STATUS"
        const val KEY_TYPE = "TYPE"

        /**
         * Wraps the options under the private key that the lazy options property reads back.
         */
        fun getArgs(options: ChooseOptionViewState) = bundleOf(KEY_OPTIONS to options)
    }
}
