/*
 * Shows a bottom-sheet store that lists purchasable boxes under sticky group headers, with the
 * user's currency balances above the list. When the view is created it wires the adapter, close
 * button, section decorator and a fragment-result listener, then subscribes to the view model's
 * balance, box, progress and open-box streams. Both item clicks and open-box state emissions lead
 * to openStoreBoxDialog, which shows a StoreBuyBoxDialog for Side items. That dialog's refresh
 * result comes back through the listener and triggers viewModel.refresh. Dismissing the sheet
 * notifies the Listenable listener with Unit.
 */
package by.valrerex.presentation.ui.store

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.FragmentBofpStoreBinding
import by.valrerex.presentation.common.decorators.StickySectionCallback
import by.valrerex.presentation.extensions.getShortNumberLong
import by.valrerex.presentation.extensions.setTextWithCurrencyEnd
import by.valrerex.presentation.ui.store.item.BaseStoreItem
import by.valrerex.presentation.viewstate.profile.BalanceViewState
import by.valrerex.presentation.viewstate.store.BaseStoreItemViewState
import by.valrerex.presentation.viewstate.store.StoreCardViewState
import by.kirich1409.viewbindingdelegate.viewBinding

import com.ixdezo.common.result.Result
import com.ixdezo.common.utils.Listenable
import com.ixdezo.core.resources.strings.R as StringsR
import com.ixdezo.legacy.strings.R as LegacyStringsR
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.adapter.recycler.BaseRecyclerAdapter
import com.ixdezo.ui.material.dialogs.MessageDialog
import com.ixdezo.ui.material.extensions.isHighPerformingDevice
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class BofpStoreDialogFragment @Inject constructor() :
    Hilt_BofpStoreDialogFragment(R.layout.fragment_bofp_store), Listenable {

    /**
     * Set by the host; it receives Unit once, from onDismiss.
     */
    override var listener: ((Any) -> Unit)? = null
    private val binding by viewBinding(FragmentBofpStoreBinding::bind)
    private val viewModel by viewModels<BofpStoreViewModel>()
    private val adapter: BaseRecyclerAdapter<BaseStoreItemViewState> =
        BaseRecyclerAdapter(::mapItems, ::onItemClick)
    /**
     * Lazy, so it is read on the first item mapping rather than at construction; it falls back to
     * true when the fragment has no context.
     */
    private val isHighPerformanceDevice: Boolean by lazy {
        context?.isHighPerformingDevice() ?: true
    }
    /**
     * The callback reads the adapter directly, so section boundaries always reflect the list
     * currently shown.
     */
    private val decorator = StoreStickySectionDecorator(object :
        StickySectionCallback<String> {

        // A section starts at the first item and wherever the group changes
        override fun isSection(position: Int): Boolean {
            return when {
                // An empty adapter has no sections, and position 0 is handled before any position
                // - 1 lookup so index -1 is never requested.
                adapter.itemCount == 0 -> false
                position == 0 -> true
                else -> {
                    val isCategory = adapter.getItemViewState(position)
                    val previousIsCategory = adapter.getItemViewState(position - 1)
                    when {
                        // An item without a view state that follows one with a view state also
                        // starts a section.
                        isCategory == null && previousIsCategory != null -> true
                        // Example: previous groupId 3 and current groupId 4 give true, so a header
                        // is drawn at this position; equal ids give false.
                        isCategory != null && previousIsCategory != null -> isCategory.groupId != previousIsCategory.groupId
                        else -> false
                    }
                }
            }
        }

        override fun getSectionHeader(position: Int): String {
            // The header text is the group name of the item at the given position.
            return adapter.getItemViewState(position).groupName
        }
    })

    private fun mapItems(viewState: BaseStoreItemViewState) =
        BaseStoreItem.newInstance(viewState, ::openStoreBoxDialog, isHighPerformanceDevice)

    /**
     * The listener is notified before the base class finishes dismissing.
     */
    override fun onDismiss(dialog: DialogInterface) {
        listener?.invoke(Unit)
        super.onDismiss(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) =
        super.onCreateDialog(savedInstanceState).apply {
            // The cast means the base dialog must be a BottomSheetDialog; full height is applied
            // only once the dialog is shown.
            setOnShowListener { setupFullHeight(this as BottomSheetDialog) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewModel()
    }

    private fun initView() {
        binding.rvBoxes.recycler.adapter = adapter
        binding.close.setOnClickListener { dismiss() }
        binding.rvBoxes.recycler.addItemDecoration(decorator)
        // Registered on the activity's fragment manager with the view lifecycle, so the listener
        // is removed when this view is destroyed. It fires only for results set under this exact
        // key. A missing refresh-all extra reads as false.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "StoreBuyBoxDialog.KEY_REFRESH_BALANCE",
            viewLifecycleOwner
        ) { _, bundle ->
            val refreshAll = bundle.getBoolean("StoreBuyBoxDialog.KEY_REFRESH_ALL")
            viewModel.refresh(refreshAll)
        }
    }

    private fun initViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops handling of an older state when a newer one arrives. One state
            // can both open a box dialog and show the error.
            viewModel.openStoreBoxState.collectLatest { state ->
                state.item?.let { openStoreBoxDialog(it) }
                if (state.hasError) {
                    showOpenBoxError()
                }
            }
        }
        viewModel.currencyLiveData.observe(viewLifecycleOwner, ::observeBalance)
        viewModel.storeBoxesLiveData.observe(viewLifecycleOwner, ::observeBoxes)
        // The progress overlay is hidden on both success and error; errors are also passed to
        // proceedError.
        viewModel.progressLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> binding.rvBoxes.progress.root.show()

                is Result.Error -> {
                    binding.rvBoxes.progress.root.gone()
                    proceedError(result.exception)
                }

                is Result.Success -> binding.rvBoxes.progress.root.gone()
            }
        }
    }

    private fun observeBalance(balances: List<BalanceViewState>) {
        // Balances are grouped by their group, and each known group fills its own section; other
        // groups are ignored.
        balances.groupBy { it.group }.map { (group, items) ->
            when (group) {
                BalanceViewState.Group.COINS -> {
                    // Coins and materials use the first entry of their group.
                    val item = items.first { it.group == BalanceViewState.Group.COINS }
                    setCurrencyContainer(
                        currencyItem = item,
                        titleView = binding.vCoinsSection.tvCurrencyTitle,
                        amountView = binding.vCoinsSection.tvCurrencyAmount,
                        currencyTitle = StringsR.string.balance_section_coins
                    )
                }

                BalanceViewState.Group.MATERIALS -> {
                    val item = items.first { it.group == BalanceViewState.Group.MATERIALS }
                    setCurrencyContainer(
                        currencyItem = item,
                        titleView = binding.vTokensSection.tvCurrencyTitle,
                        amountView = binding.vTokensSection.tvCurrencyAmount,
                        currencyTitle = StringsR.string.balance_section_materials
                    )
                }

                BalanceViewState.Group.EXCHANGE_TOKENS -> {
                    // Exchange tokens use the first SponsoredToken entry, so that group must
                    // contain one, since first throws otherwise.
                    val item =
                        items.first { it.currency is BalanceViewState.Currency.SponsoredToken }
                    setCurrencyContainer(
                        currencyItem = item,
                        titleView = binding.vExchangeTokensSection.tvCurrencyTitle,
                        amountView = binding.vExchangeTokensSection.tvCurrencyAmount
                    )
                }

                else -> Unit
            }
        }
    }

    private fun setCurrencyContainer(
        currencyItem: BalanceViewState,
        titleView: TextView,
        amountView: TextView,
        @StringRes currencyTitle: Int? = null
    ) {
        // With no string resource, as for exchange tokens, the title falls back to the balance
        // item's own name.
        titleView.text = currencyTitle?.let {
            titleView.context.getString(it)
        } ?: currencyItem.name
        // The amount text comes from getShortNumberLong and is shown with the currency placed at
        // its end.
        amountView.setTextWithCurrencyEnd(
            requireContext().getShortNumberLong(999999L, currencyItem.balance, "0.##", true),
            currencyItem.currency,
            true
        )
    }

    private fun observeBoxes(boxes: List<BaseStoreItemViewState>) {
        // The list is updated through a diff rather than a full reset.
        adapter.replaceElementsWithDiffUtil(boxes)
        val firstItem = boxes.firstOrNull()
        // An empty list, or a first item flagged isRemoveDecorator, removes the sticky headers.
        // The decorator is only added in initView, so it stays off for the rest of this view.
        if (firstItem == null || firstItem.isRemoveDecorator) {
            binding.rvBoxes.recycler.removeItemDecoration(decorator)
        }
    }

    /**
     * The view and position are not used; clicks take the same path as the item's own open
     * callback.
     */
    private fun onItemClick(vs: BaseStoreItemViewState, view: View, position: Int) {
        openStoreBoxDialog(vs)
    }

    private fun openStoreBoxDialog(storeItemViewState: BaseStoreItemViewState) {
        // Only Side items open a purchase dialog; all other item types are ignored.
        when (val item = storeItemViewState) {
            is BaseStoreItemViewState.Side -> {
                // This prevents a second buy dialog, for example when a click and a state emission
                // arrive close together.
                if (checkIfDialogExist(StoreBuyBoxDialog::class)) {
                    return
                }
                // The Side fields are copied into a StoreCardViewState, which becomes the
                // arguments of the buy dialog.
                showDialogFragment(
                    StoreBuyBoxDialog::class,
                    args = StoreBuyBoxDialog.getArguments(
                        StoreCardViewState(
                            boxId = item.id,
                            img = item.img,
                            shopAnimation = item.shopAnimation,
                            name = item.name,
                            description = item.description,
                            restriction = item.boxRestriction,
                            rouletteItems = item.rouletteItems,
                            additionalRewards = item.additionalRewards,
                            prices = item.prices,
                            type = item.type,
                            groupType = storeItemViewState.groupType,
                            buff = item.buff,
                            isLocked = item.isLocked
                        )
                    )
                )
            }

            else -> Unit
        }
    }

    /**
     * Shown when an open-box state reports an error, using a generic try-again message under a
     * server-error header.
     */
    private fun showOpenBoxError() {
        MessageDialog(
            context,
            getString(StringsR.string.common_try_again_later_message),
            getString(LegacyStringsR.string.server_error_header)
        ).show()
    }

    companion object {
        /**
         * Builds the arguments bundle for this dialog; boxId may be null and sorting is off by
         * default.
         */
        fun getArgs(boxId: Int? = null, hasSort: Boolean = false) =
            bundleOf("KEY_BOX_ID" to boxId, "KEY_SORT_ORDER" to hasSort)
    }
}
