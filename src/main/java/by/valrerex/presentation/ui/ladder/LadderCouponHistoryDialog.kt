/*
 * Bottom sheet for one ladder coupon. A header is driven by the view model's initialDataFlow, and
 * a list by its recyclerDelegate state. mapItem picks an item class for each UI state; an active
 * row's get-coins action calls the view model. When coinsStatusLiveData reports the coins as
 * taken, the dialog posts KEY_COINS_TAKEN to its parent fragment manager, so the screen below can
 * reload. newInstance puts either a full InitialData or just an id in the arguments, each under
 * its own key.
 */
package by.valrerex.presentation.ui.ladder

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.valrerex.domain.models.ladder.LadderCouponStatus
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.FragmentLadderCouponHistoryBinding
import by.valrerex.legacy.presentation.databinding.LayoutRecyclerWithProgressBinding
import by.valrerex.presentation.ui.ladder.items.LadderCouponEventItem
import by.valrerex.presentation.ui.ladder.items.LadderCouponItem
import by.valrerex.presentation.viewstate.ladder.LadderCouponEventItemUiState
import by.valrerex.presentation.viewstate.ladder.LadderCouponItemUiState
import com.ixdezo.common.result.Result
import com.ixdezo.legacy.strings.R as StringsR
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.adapter.recycler.BaseListItem
import com.ixdezo.ui.material.adapter.recycler.BaseRecyclerAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * A ladder coupon's history (LadderHistoryViewModel): its state now, the levels it has played with
 * their matches, and the coins it started with; while the coupon plays, its coins can be taken
 * ("get coins"), which ends it. Opened with the coupon itself or with its id.
 */
@AndroidEntryPoint
class LadderCouponHistoryDialog : Hilt_LadderCouponHistoryDialog(0) {

    private val viewModel: LadderHistoryViewModel by viewModels()

    private var _binding: FragmentLadderCouponHistoryBinding? = null
    /**
     * Usable only while the view exists; onDestroyView sets the backing field to null.
     */
    private val binding get() = _binding!!

    /**
     * Uses a single mapper, so one adapter holds headers, coupon rows and match rows alike.
     */
    private val adapter = BaseRecyclerAdapter(::mapItem)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLadderCouponHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener { dismiss() }
        // attachToParent is true, so the list layout is added to binding.container here; list
        // stays a local that only the collectors below capture.
        val list = LayoutRecyclerWithProgressBinding.inflate(layoutInflater, binding.container, true)
        list.recycler.adapter = adapter
        // Collecting in viewLifecycleOwner.lifecycleScope cancels the collector when the view is
        // destroyed, so binding is never touched afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.initialDataFlow.collect { data ->
                binding.title.text = getString(R.string.format_hashtag, data.number.toString())
                // Shown only for an ACTIVE coupon that cannot be withdrawn yet: ACTIVE with
                // availableWithdraw false shows the hint, ACTIVE with true hides it, and any other
                // status hides it.
                binding.statusHint.show(data.status == LadderCouponStatus.ACTIVE && !data.availableWithdraw)
                // withdrawLevel fills the hint's placeholder; the text is set whether or not the
                // hint is visible.
                binding.statusHint.text = getString(StringsR.string.ladder_get_coins_details, data.withdrawLevel)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.recyclerDelegate.state.collect { result ->
                list.progress.root.show(result is Result.Loading && adapter.itemCount == 0)
                // Cleared on each emission; only an Error puts a message back.
                list.errorMessage.gone()
                when (result) {
                    is Result.Success -> adapter.replaceElementsWithDiffUtil(result.data)
                    is Result.Error -> proceedError(result.exception, list.errorMessage)
                    Result.Loading -> Unit
                }
            }
        }
        // Errors from progressLiveData go to proceedError with no target view; its other states
        // are ignored here.
        viewModel.progressLiveData.observe(viewLifecycleOwner) { result ->
            if (result is Result.Error) proceedError(result.exception, null)
        }
        // Only true posts the result, with an empty bundle; the listener in LadderMainFragment
        // reacts to the key alone and calls refresh.
        viewModel.coinsStatusLiveData.observe(viewLifecycleOwner) { taken ->
            // the coupon's coins went to the balance: the screens behind show them
            if (taken) parentFragmentManager.setFragmentResult(KEY_COINS_TAKEN, Bundle.EMPTY)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Must be exhaustive because it returns a value; each UI state picks its own item class. Event
     * rows open the statistics route for the tapped event id.
     */
    private fun mapItem(viewState: LadderCouponItemUiState): BaseListItem<*, LadderCouponItemUiState> = when (viewState) {
        is LadderCouponItemUiState.Active -> LadderCouponItem.Active(
            viewState,
            // the level's prediction is made in LadderMakeViewPredictionDialog, which has no source here
            onPredictionClick = {},
            onGetCoinsClick = viewModel::getCoins,
        )
        is LadderCouponItemUiState.Completed -> LadderCouponItem.Completed(viewState)
        is LadderCouponItemUiState.Last -> LadderCouponItem.Last(viewState)
        is LadderCouponItemUiState.Header -> LadderCouponItem.Header(viewState, onHelpClick = {})
        is LadderCouponEventItemUiState -> LadderCouponEventItem(viewState) { eventId ->
            legacyNavigate(LegacyRoute.StatisticsFragment(eventId))
        }
    }

    /**
     * The coupon as the list showed it; [wonCoins] are the coins a completed coupon paid out (null:
     * its current coins), [isRefreshed] set once a prediction has changed it.
     */
    @Parcelize
    data class InitialData(
        val id: Int,
        val number: Int,
        val status: LadderCouponStatus,
        val currentLevel: Int,
        val currentCoins: Int,
        val currentMultiplier: Float,
        val createdAt: Date,
        val totalLoot: Int,
        val availableWithdraw: Boolean,
        val withdrawLevel: Int,
        val isRefreshed: Boolean = false,
        val wonCoins: Int? = null,
    ) : Parcelable

    companion object {
        /**
         * Result key; LadderMainFragment listens for it on the same childFragmentManager it shows
         * this dialog with.
         */
        const val KEY_COINS_TAKEN = "LadderCouponHistoryDialog.KEY_COINS_TAKEN"

        /**
         * Puts the coupon snapshot under the KEY argument. The id-only overload uses a different
         * key, so each instance carries one of the two.
         */
        fun newInstance(data: InitialData) = LadderCouponHistoryDialog().apply {
            arguments = bundleOf("LadderCouponHistoryDialog.KEY" to data)
        }

        /**
         * Id-only form, stored under KEY_ID, for callers that have no coupon snapshot.
         */
        fun newInstance(id: Int) = LadderCouponHistoryDialog().apply {
            arguments = bundleOf("LadderCouponHistoryDialog.KEY_ID" to id)
        }
    }
}
