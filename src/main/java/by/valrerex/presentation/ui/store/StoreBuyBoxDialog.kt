/*
 * Shows one store card in a bottom sheet and drives its purchase through StoreBuyBoxViewModel. The
 * card comes in as a parcelable argument built by getArguments and is read lazily on first use.
 * onViewCreated fills the views and wires Buy to send each price, multiplied by the chosen amount,
 * to checkUserBalanceAndBuy. The observers toggle the button, warn when funds are short and show
 * errors. A successful purchase posts a fragment result, navigates to the roulette and dismisses
 * the sheet. The binding exists only between onCreateView and onDestroyView.
 */
package by.valrerex.presentation.ui.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import by.valrerex.domain.models.store.ShopCardType
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.DialogShopCardItemBinding
import by.valrerex.presentation.extensions.setPriceText
import by.valrerex.presentation.viewstate.profile.toCurrencyEnum
import by.valrerex.presentation.viewstate.store.StoreCardViewState
import com.bumptech.glide.Glide
import com.ixdezo.common.result.Result
import com.ixdezo.common.utils.EventObserver
import com.ixdezo.core.resources.strings.R as StringsR
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.dialogs.MessageDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * A store card's purchase: the box or buff with its prices, what a box may give (its rewards), an
 * amount for buffs, and Buy. A bought
 * box tells the store to refresh the balances and hands its roll to the roulette route.
 */
@AndroidEntryPoint
class StoreBuyBoxDialog : Hilt_StoreBuyBoxDialog(0), StoreRewardsDelegate by StoreRewardsDelegateImpl() {

    /**
     * Non-null only between onCreateView and onDestroyView. Reading binding outside that span
     * throws.
     */
    private var _binding: DialogShopCardItemBinding? = null
    private val binding get() = _binding!!
    private val viewModel by viewModels<StoreBuyBoxViewModel>()

    /**
     * Read on first access. It throws if the arguments were not built with getArguments or the
     * card is missing.
     */
    @Suppress("DEPRECATION")
    private val card: StoreCardViewState by lazy { requireArguments().getParcelable(KEY_ARGUMENT)!! }

    /**
     * The view is inflated here from DialogShopCardItemBinding and not from the layout id passed
     * to the base class.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogShopCardItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvName.text = card.name
        binding.tvDescription.text = card.description
        binding.tvRestriction.show(card.restriction != null)
        binding.tvRestriction.text = card.restriction
        Glide.with(binding.ivItemLogo).load(card.img).placeholder(R.drawable.ic_no_logo).into(binding.ivItemLogo)
        // only buffs are bought by the piece
        binding.llBuyBuffsContainer.show(card.type == ShopCardType.BUFF)
        // The picker starts at 1 and cannot go below it. For cards that are not buffs, the picker
        // is hidden and the click handler uses 1 regardless of its value.
        binding.vPicker.minValue = 1
        binding.vPicker.step = 1
        binding.vPicker.value = 1
        initRewards(layoutInflater, binding.rewardView, card)
        val prices = card.prices.orEmpty()
        // The price label shows only if some price is non-zero. An empty list or all-zero amounts
        // show "free" instead.
        if (prices.any { it.amount != 0L }) binding.tvBtnAction.setPriceText(prices, " + ")
        else binding.tvBtnAction.setText(StringsR.string.common_free)
        binding.btnClose.setOnClickListener { dismiss() }
        binding.btnBuyItem.setOnClickListener {
            // For a buff with the picker at 3 and a price of 50, the view model receives 150 and
            // amount 3. Any other card type sends its prices unchanged with amount 1.
            val amount = if (card.type == ShopCardType.BUFF) binding.vPicker.value else 1
            viewModel.checkUserBalanceAndBuy(prices.map { it * amount }, amount, card.boxId)
        }
        // A true value disables Buy and false enables it again.
        viewModel.blockButtonLiveDara.observe(viewLifecycleOwner) { binding.btnBuyItem.isEnabled = !it }
        viewModel.hasCoinsLiveData.observe(viewLifecycleOwner) { hasCoins ->
            if (!hasCoins) MessageDialog(context, getString(com.ixdezo.legacy.strings.R.string.common_not_enough_funds)).show()
        }
        // Only errors are handled here. Buy is re-enabled so the purchase can be retried, and the
        // exception goes to proceedError.
        viewModel.progressLiveData.observe(viewLifecycleOwner) { result ->
            if (result is Result.Error) {
                binding.btnBuyItem.isEnabled = true
                proceedError(result.exception)
            }
        }
        // EventObserver delivers each purchase once. The result is set on the activity's fragment
        // manager so a listener outside this dialog can receive it, with KEY_REFRESH_ALL set to
        // false.
        viewModel.purchaseLiveData.observe(viewLifecycleOwner, EventObserver { bought ->
            requireActivity().supportFragmentManager.setFragmentResult(
                KEY_REFRESH_BALANCE,
                bundleOf(KEY_REFRESH_ALL to false),
            )
            // isLootboox is true only for LOOTBOX cards, and both the possible and received items
            // are converted with toCurrencyEnum. The empty dismissListener means closing the
            // roulette triggers nothing here.
            legacyNavigate(
                LegacyRoute.RouletteDialog(
                    showRoulette = bought.showRoulette,
                    boxName = bought.boxName,
                    isLootboox = bought.type == ShopCardType.LOOTBOX,
                    possibleItems = bought.possibleItems.map { it.toCurrencyEnum() },
                    receivedItem = bought.receivedItem.toCurrencyEnum(),
                    receivedItemName = bought.receivedItemName,
                    shopAnimation = bought.shopAnimation,
                    dismissListener = {},
                )
            )
            // Dismissal comes after navigation, so the roulette route is requested while this
            // dialog is still attached.
            dismiss()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field releases the view tree, which the dialog can outlive.
        _binding = null
    }

    companion object {
        private const val KEY_ARGUMENT = "StoreBuyBoxDialog.KEY_ARGUMENT"
        const val KEY_REFRESH_BALANCE = "StoreBuyBoxDialog.KEY_REFRESH_BALANCE"
        const val KEY_REFRESH_ALL = "StoreBuyBoxDialog.KEY_REFRESH_ALL"

        /**
         * Builds the only argument bundle that card can read back.
         */
        fun getArguments(card: StoreCardViewState) = bundleOf(KEY_ARGUMENT to card)
    }
}
