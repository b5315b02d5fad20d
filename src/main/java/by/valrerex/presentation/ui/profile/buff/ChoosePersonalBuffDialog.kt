/*
 * Bottom sheet listing the user's personal buffs from ChoosePersonalBuffViewModel. Each entry's
 * Activate action goes to the view model, and the sheet closes when activation succeeds. An empty
 * list shows the empty text instead.
 */
package by.valrerex.presentation.ui.profile.buff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import by.valrerex.legacy.presentation.databinding.DialogChoosePersonalBuffBinding
import by.valrerex.presentation.base.BaseBottomSheetDialogFragment
import by.valrerex.presentation.viewstate.profile.buff.ProfileAvailableBuffViewState
import com.ixdezo.common.result.Result
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.adapter.recycler.BaseRecyclerAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * The user's personal buffs (LegacyRoute.ChoosePersonalBuff, the profile's buff card): each with
 * how many are held and Activate where it can be activated now, else why not.
 */
@AndroidEntryPoint
class ChoosePersonalBuffDialog : Hilt_ChoosePersonalBuffDialog(0) {

    private var _binding: DialogChoosePersonalBuffBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModels<ChoosePersonalBuffViewModel>()
    /**
     * Each entry is bound to activate, so a tap hands its view state to the view model.
     */
    private val adapter = BaseRecyclerAdapter<ProfileAvailableBuffViewState>({ ProfileAvailableBuffItem(it, ::activate) })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogChoosePersonalBuffBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.recycler.adapter = adapter
        viewModel.buffsLiveData.observe(viewLifecycleOwner) { buffs ->
            adapter.replaceElementsWithDiffUtil(buffs)
            // The empty text follows the latest list, so it hides again when buffs arrive.
            binding.tvEmpty.show(buffs.isEmpty())
        }
        // Success closes the sheet and an error is shown. Loading leaves the list as it is.
        viewModel.progressLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> dismiss()
                is Result.Error -> proceedError(result.exception)
                else -> Unit
            }
        }
    }

    private fun activate(buff: ProfileAvailableBuffViewState) = viewModel.activate(buff)

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the view is not held after it is destroyed.
        _binding = null
    }
}
