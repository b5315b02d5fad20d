/*
 * Bottom sheet listing a ladder's ended coupons. It inflates its binding, then renders the view
 * model's couponsLiveData, a Result that moves from Loading to Success or Error. Each Success
 * replaces the adapter's rows with a diff, each row built by CompletedCouponItem; an Error goes to
 * proceedError with the list's error text view. LadderMainFragment copies its own arguments onto
 * this dialog, so the view model sees the same ladder id.
 */
package by.valrerex.presentation.ui.ladder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import by.valrerex.legacy.presentation.databinding.DialogLadderCompletedCouponsBinding
import by.valrerex.presentation.ui.ladder.item.CompletedCouponItem
import by.valrerex.presentation.viewstate.ladder.LadderCompletedCouponViewState
import com.ixdezo.common.result.Result
import com.ixdezo.legacy.strings.R as StringsR
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.adapter.recycler.BaseRecyclerAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * The player's ended coupons (the ladder's "completed coupons"; the component names this dialog;
 * written over DialogLadderCompletedCouponsBinding and CompletedCouponItem).
 */
@AndroidEntryPoint
class LadderCompletedCouponsDialogFragment : Hilt_LadderCompletedCouponsDialogFragment(0) {

    private val viewModel: LadderCompletedCouponsViewModel by viewModels()

    private var _binding: DialogLadderCompletedCouponsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Lives with the fragment rather than the view, so a recreated view gets the same adapter back
     * in onViewCreated.
     */
    private val adapter = BaseRecyclerAdapter<LadderCompletedCouponViewState>(::CompletedCouponItem)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogLadderCompletedCouponsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.setText(StringsR.string.ladder_coupons_history_title)
        binding.ivBtnClose.setOnClickListener { dismiss() }
        binding.rvItems.recycler.adapter = adapter
        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed, so binding
        // is not read after it has been cleared.
        viewModel.couponsLiveData.observe(viewLifecycleOwner) { result ->
            binding.rvItems.progress.root.show(result is Result.Loading)
            // Hidden on every emission, so an old error disappears when a new Loading or Success
            // arrives; Error shows it again through proceedError.
            binding.rvItems.errorMessage.gone()
            when (result) {
                is Result.Success -> adapter.replaceElementsWithDiffUtil(result.data)
                is Result.Error -> proceedError(result.exception, binding.rvItems.errorMessage)
                // Loading only toggles the spinner above; the list keeps whatever rows it had.
                Result.Loading -> Unit
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _binding = null
    }
}
