/*
 * Shows the buy-in amounts of one penalty mode together with the player's coin balance.
 * newInstance stores the mode id in the arguments under KEY_MODE_ID, and the view model reads it
 * back through its SavedStateHandle. modeLiveData fills the mode name and the amount list,
 * balanceLiveData fills the balance text, and progressLiveData drives the spinner and error
 * display. The screen reuses the mode dialog's layout and fills its four fixed texts itself.
 */
package by.valrerex.presentation.ui.penalty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import by.valrerex.legacy.presentation.databinding.DialogPenaltyModeSelectorBinding
import com.ixdezo.common.result.Result
import com.ixdezo.legacy.strings.R as StringsR
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.adapter.recycler.BaseRecyclerAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * A penalty mode's stakes (LegacyRoute.PenaltyLoot with one mode, or a mode picked in
 * PenaltyModeSelectorFragment; the component names it; written over the same
 * DialogPenaltyModeSelectorBinding): the mode's buy-in presets with the player's coins. The kick
 * itself (PenaltyGameDialog) has no source here, so a stake opens nothing.
 */
@AndroidEntryPoint
class PenaltyPrizeSelectorFragment : Hilt_PenaltyPrizeSelectorFragment(0) {

    private val viewModel: PenaltyPrizeSelectorViewModel by viewModels()

    private var _binding: DialogPenaltyModeSelectorBinding? = null
    private val binding get() = _binding!!

    /**
     * Each amount serves as the row's view state and, formatted into the coin string, as its
     * label. The click callback is empty, so tapping a stake does nothing.
     */
    private val adapter = BaseRecyclerAdapter<Long>({ amount ->
        PenaltyChoiceItem(amount, getString(StringsR.string.common_coin_with_param, amount.format())) {}
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogPenaltyModeSelectorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appbarTitle.setText(StringsR.string.penalty_loot_choose_amount)
        binding.close.setOnClickListener { dismiss() }
        binding.tvText1.setText(StringsR.string.penalty_loot_choose_amount_text_1)
        binding.tvText2.setText(StringsR.string.penalty_loot_choose_amount_text_2)
        binding.tvText3.setText(StringsR.string.penalty_loot_choose_amount_text_3)
        binding.tvText4.setText(StringsR.string.penalty_loot_choose_amount_text_4)
        binding.rvChoices.adapter = adapter
        viewModel.modeLiveData.observe(viewLifecycleOwner) { mode ->
            binding.tvText5.text = mode.name
            // The adapter diffs the new presets against the ones shown, so a re-emitted mode only
            // touches rows that changed.
            adapter.replaceElementsWithDiffUtil(mode.buyInPresets)
        }
        viewModel.balanceLiveData.observe(viewLifecycleOwner) { coins ->
            binding.balance.text = getString(StringsR.string.common_coin_with_param, coins.format())
        }
        viewModel.progressLiveData.observe(viewLifecycleOwner) { result ->
            binding.progress.show(result is Result.Loading)
            if (result is Result.Error) proceedError(result.exception, null)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * The view model reads the id back from its SavedStateHandle under this same key, so both
         * sides must use this constant.
         */
        const val KEY_MODE_ID = "PenaltyPrizeSelectorFragment.KEY_MODE_ID"

        /**
         * A null id leads the view model to its fallback, the first mode in the response, unless
         * some mode's id is also null.
         */
        fun newInstance(modeId: Long?) = PenaltyPrizeSelectorFragment().apply {
            arguments = bundleOf(KEY_MODE_ID to modeId)
        }
    }
}
