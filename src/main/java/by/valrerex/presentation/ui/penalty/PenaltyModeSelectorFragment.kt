/*
 * Shows the penalty game modes in a dialog and opens the stake chooser for the picked mode. The
 * view model loads the modes. modesLiveData feeds the adapter, whose rows are PenaltyChoiceItems
 * labelled with each mode's name, and progressLiveData drives the spinner and error display. A tap
 * builds PenaltyPrizeSelectorFragment from the mode's id and shows it. The binding exists only
 * between onCreateView and onDestroyView.
 */
package by.valrerex.presentation.ui.penalty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import by.valrerex.legacy.presentation.databinding.DialogPenaltyModeSelectorBinding
import by.valrerex.presentation.viewstate.penalty.PenaltyModeViewState
import com.ixdezo.common.result.Result
import com.ixdezo.legacy.strings.R as StringsR
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.adapter.recycler.BaseRecyclerAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * The penalty loot's game modes (LegacyRoute.PenaltyLoot with more than one mode, as the tournaments
 * list opens it by name; the component names it; written over DialogPenaltyModeSelectorBinding): a
 * mode opens its stakes (PenaltyPrizeSelectorFragment).
 */
@AndroidEntryPoint
class PenaltyModeSelectorFragment : Hilt_PenaltyModeSelectorFragment(0) {

    private val viewModel: PenaltyModeSelectorViewModel by viewModels()

    private var _binding: DialogPenaltyModeSelectorBinding? = null
    /**
     * This throws if read outside the view's lifetime, because _binding is null before
     * onCreateView and after onDestroyView.
     */
    private val binding get() = _binding!!

    private val adapter = BaseRecyclerAdapter<PenaltyModeViewState>({ mode ->
        PenaltyChoiceItem(mode, mode.name) {
            // The stake dialog is shown on parentFragmentManager, not on this dialog's child
            // manager, so it sits beside this dialog instead of inside it. The class's simple name
            // serves as the tag.
            PenaltyPrizeSelectorFragment.newInstance(it.id).show(parentFragmentManager, PenaltyPrizeSelectorFragment::class.simpleName)
        }
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogPenaltyModeSelectorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appbarTitle.setText(StringsR.string.penalty_loot_choose_game_mode)
        binding.close.setOnClickListener { dismiss() }
        // The layout is shared with the stake screen, so the balance and prize views have no role
        // when choosing a mode and are hidden.
        binding.balance.gone()
        binding.prizeContainer.gone()
        binding.rvChoices.adapter = adapter
        viewModel.modesLiveData.observe(viewLifecycleOwner, adapter::replaceElementsWithDiffUtil)
        viewModel.progressLiveData.observe(viewLifecycleOwner) { result ->
            binding.progress.show(result is Result.Loading)
            if (result is Result.Error) proceedError(result.exception, null)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
