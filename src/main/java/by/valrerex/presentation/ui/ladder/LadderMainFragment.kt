/*
 * The ladder main screen shows the free ticket's progress and timer, a count of playing coupons
 * and the list of active coupons, all fed by LadderMainViewModel's LiveData. Tapping a coupon row
 * opens LadderCouponHistoryDialog with a snapshot of that coupon. The completed-coupons link opens
 * LadderCompletedCouponsDialogFragment with this fragment's own arguments, so both read the same
 * ladder id. The view model reloads status and coupons when a history dialog reports coins taken
 * or an item's finish action fires.
 */
package by.valrerex.presentation.ui.ladder

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.FragmentLadderMainBinding
import by.valrerex.presentation.ui.ladder.item.ActiveCouponItem
import by.valrerex.presentation.viewstate.ladder.LadderActiveCouponViewState
import com.ixdezo.common.result.Result
import com.ixdezo.core.resources.strings.R as CoreStringsR
import com.ixdezo.legacy.strings.R as StringsR
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.adapter.recycler.BaseRecyclerAdapter
import com.ixdezo.ui.material.base.ProceedError
import dagger.hilt.android.AndroidEntryPoint

/**
 * The ladder (LegacyRoute.LadderFragment, which the activity tab's ladder card sends; the component
 * names this screen; written from FragmentLadderMainBinding and ActiveCouponItem): the free ticket
 * pumped up so far, with its timer, and the user's coupons in play; a coupon opens its history,
 * the completed coupons link the ended ones.
 * The ticket's kick (LadderPenaltyKickDialog), the predictions, the rules and the leaderboard have
 * no source here.
 */
@AndroidEntryPoint
class LadderMainFragment : Hilt_LadderMainFragment(R.layout.fragment_ladder_main) {

    private val viewModel: LadderMainViewModel by viewModels()
    /**
     * Binds to the view the base class inflated from the constructor's layout id, so no
     * onCreateView override is needed.
     */
    private val binding by viewBinding(FragmentLadderMainBinding::bind)
    /**
     * Takes both an item mapper and a row click handler; the click and the item's own listener
     * both end in openCoupon.
     */
    private val adapter = BaseRecyclerAdapter(::mapItem, ::onItemClick)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvLadderTitle.setText(StringsR.string.ladder_of_predictions_title)
        binding.tvCellTitle.setText(StringsR.string.ladder_coupons_active_title)
        binding.rvCouponsList.adapter = adapter
        binding.tvCompletedCoupons.setText(StringsR.string.ladder_coupons_history)
        binding.tvCompletedCoupons.setOnClickListener {
            // Reuses this fragment's arguments, which hold KEY_LADDER_ID when built with getArgs,
            // so the dialog's view model reads the same ladder id.
            LadderCompletedCouponsDialogFragment().apply { arguments = this@LadderMainFragment.arguments }
                .show(childFragmentManager, LadderCompletedCouponsDialogFragment::class.simpleName)
        }
        // Registered on childFragmentManager because the history dialog is shown there and posts
        // to its parentFragmentManager, which is this one. Tying the listener to
        // viewLifecycleOwner drops it when the view is destroyed.
        childFragmentManager.setFragmentResultListener(LadderCouponHistoryDialog.KEY_COINS_TAKEN, viewLifecycleOwner) { _, _ ->
            viewModel.refresh()
        }
        viewModel.statusLiveData.observe(viewLifecycleOwner) { status ->
            binding.inflatableBall.setProgress(status.ticketStatus.freeTicketReadyPercentage)
            binding.vTimer.show(status.ticketStatus.isShowTimer)
            // The date is pushed only when the timer is visible.
            if (status.ticketStatus.isShowTimer) binding.vTimer.setDate(status.ticketStatus.nextFreeTicketDate)
            // The count is passed twice: once to choose the plural form and once as the format
            // argument, so a count of 1 selects the singular form and prints 1.
            binding.tvLadderInfo.text = resources.getQuantityString(
                CoreStringsR.plurals.ladder_banner_playing_coupons_info,
                status.playingCouponsCount,
                status.playingCouponsCount,
            )
        }
        viewModel.couponsLiveData.observe(viewLifecycleOwner) { coupons ->
            binding.llCouponsHeader.show(coupons.isNotEmpty())
            adapter.replaceElementsWithDiffUtil(coupons)
        }
        viewModel.progressLiveData.observe(viewLifecycleOwner) { result ->
            binding.tvErrorMessage.gone()
            if (result is Result.Error) (activity as? ProceedError)?.proceedError(result.exception, binding.tvErrorMessage)
        }
    }

    /**
     * Each row opens the coupon on click, and its finish action reloads the whole screen through
     * refresh.
     */
    private fun mapItem(viewState: LadderActiveCouponViewState) = ActiveCouponItem(
        viewState,
        clickListener = ::openCoupon,
        finishActionListener = viewModel::refresh,
        // a live match's stream (the translation screen) has no source here
        onLiveEventClickListener = {},
    )

    /**
     * The view and position are unused; only the view state decides which coupon opens.
     */
    private fun onItemClick(viewState: LadderActiveCouponViewState, view: View, position: Int) = openCoupon(viewState)

    /**
     * Copies the coupon into InitialData, with totalLoot from ticketTotalLoot and
     * availableWithdraw from isAvailableToWithdraw. isRefreshed and wonCoins keep their defaults,
     * false and null.
     */
    private fun openCoupon(viewState: LadderActiveCouponViewState) {
        val coupon = viewState.coupon
        LadderCouponHistoryDialog.newInstance(
            LadderCouponHistoryDialog.InitialData(
                id = coupon.id,
                number = coupon.number,
                status = coupon.status,
                currentLevel = coupon.currentLevel,
                currentCoins = coupon.currentCoins,
                currentMultiplier = coupon.currentMultiplier,
                createdAt = coupon.createdAt,
                totalLoot = coupon.ticketTotalLoot,
                availableWithdraw = coupon.isAvailableToWithdraw,
                withdrawLevel = coupon.levelToWithdrawal,
            )
        ).show(childFragmentManager, LadderCouponHistoryDialog::class.simpleName)
    }

    companion object {
        /**
         * Argument key; both ladder view models read the ladder id under it from their
         * SavedStateHandle.
         */
        const val KEY_LADDER_ID = "LadderMainFragment.KEY_LADDER_ID"

        /**
         * Builds the bundle this screen and its completed-coupons dialog expect.
         */
        fun getArgs(ladderId: Long) = bundleOf(KEY_LADDER_ID to ladderId)
    }
}
