/*
 * Bottom sheet that describes one buff currency. It renders either rules passed in whole, or rules
 * it loads itself from a currency and an info-only flag. When it loads, it fetches the finance
 * rules, refreshes the buffs, and reads the user's balance of that currency from one emission of
 * the buffs flow; the mapper then builds the view state. render gets a BuffDescriptionViewModel
 * keyed by currency and name, fills the views and sets up the shatter picker. It then observes the
 * view model: the Activate button and the extra text follow the buff state. A dismiss or a
 * successful shatter sets KEY_CHANGED on the parent fragment manager and closes the sheet.
 */
package by.valrerex.presentation.ui.profile.buff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import by.valrerex.legacy.presentation.databinding.DialogBuffDescriptionBinding
import by.valrerex.presentation.base.BaseBottomSheetDialogFragment
import by.valrerex.presentation.viewstate.finance.FinanceRulesViewState
import by.valrerex.presentation.viewstate.finance.FinanceRulesViewStateMapper
import com.ixdezo.bofp.R as AppR
import com.ixdezo.buffs.usecases.GetBuffsFlowUseCase
import com.ixdezo.buffs.usecases.RefreshBuffsUseCase
import com.ixdezo.common.result.Result
import com.ixdezo.model.balance.CurrencyEnum
import com.ixdezo.profile.usecases.finance.GetFinanceRulesUseCase
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * A buff's description (LegacyRoute.BuffDescription): what it is and how many the user holds; unless
 * it is shown for information only, shattering some of them into what its rules split it into,
 * and activating it where it is one of the user's personal buffs.
 */
@AndroidEntryPoint
class BuffDescriptionDialog : Hilt_BuffDescriptionDialog(0) {

    @Inject
    lateinit var viewModelFactory: BuffDescriptionViewModel.Factory

    @Inject
    lateinit var getFinanceRulesUseCase: GetFinanceRulesUseCase

    @Inject
    lateinit var financeRulesViewStateMapper: FinanceRulesViewStateMapper

    @Inject
    lateinit var refreshBuffsUseCase: RefreshBuffsUseCase

    @Inject
    lateinit var getBuffsFlowUseCase: GetBuffsFlowUseCase

    private var _binding: DialogBuffDescriptionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogBuffDescriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnClose.setOnClickListener { dismiss() }
        // These stay hidden until render or the buff state decides to show them.
        binding.btnActivate.gone()
        binding.tvAdditionalText.gone()
        binding.llShutterBufsContainer.gone()
        @Suppress("DEPRECATION")
        val rules = requireArguments().getParcelable<FinanceRulesViewState>(KEY_RULES)
        if (rules != null) {
            render(rules)
        } else {
            // opened by the route: the rules and the user's balance of the buff are loaded first
            @Suppress("DEPRECATION")
            val currency = requireArguments().getSerializable(KEY_CURRENCY) as CurrencyEnum
            val isOnlyInfo = requireArguments().getBoolean(KEY_ONLY_INFO)
            // The view lifecycle scope cancels the load when the view is destroyed, so render
            // never reaches a released binding.
            viewLifecycleOwner.lifecycleScope.launch {
                runCatching {
                    val loaded = getFinanceRulesUseCase(currency)
                    refreshBuffsUseCase()
                    // The balance comes from the first list the flow emits after the refresh. If
                    // no buff in it has this currency, the balance is 0.
                    val balance = getBuffsFlowUseCase().first().firstOrNull { it.currency == currency }?.balance ?: 0L
                    financeRulesViewStateMapper(loaded, currency, balance, isOnlyInfo)
                }
                    .onSuccess(::render)
                    .onFailure {
                        // Cancellation is rethrown so runCatching does not turn a destroyed view
                        // into an error message.
                        if (it is CancellationException) throw it
                        proceedError(it)
                    }
            }
        }
    }

    private fun render(rules: FinanceRulesViewState) {
        // The fragment owns the view model, so the factory with this currency and name is used
        // only when the view model is first created. A null name becomes empty.
        val viewModel = ViewModelProvider(
            this,
            BuffDescriptionViewModel.providesFactory(viewModelFactory, rules.currency, rules.name.orEmpty()),
        )[BuffDescriptionViewModel::class.java]
        with(binding) {
            ivCurrency.setImageResource(rules.currency.largeIconRes)
            tvName.text = rules.name
            tvDescription.text = rules.description
            tvRestriction.text = rules.restriction
            tvRestriction.show(rules.restriction != null)
            tvAvailableBuffs.text = getString(AppR.string.vbuffs_available, rules.balance)

            val splitAmount = rules.splitAmount
            // For example, with isOnlyInfo false, a split amount of 5 and a balance of 3,
            // shattering is offered. With a balance of 0, or no split amount, it is not.
            val canShatter = !rules.isOnlyInfo && splitAmount != null && rules.balance > 0
            llShutterBufsContainer.show(canShatter)
            // The repeated null check lets the lambda below use splitAmount as non-null;
            // canShatter alone does not narrow it.
            if (canShatter && splitAmount != null) {
                listOf(ivFragment01, ivFragment02, ivFragment03, ivFragment04, ivFragment05, ivFragment06,
                    ivFragment07, ivFragment08, ivFragment09).forEach { fragment ->
                    rules.splitCurrency?.let { fragment.setImageResource(it.smallIconRes) }
                }
                vPicker.minValue = 1
                // The balance is a Long, so it is capped before toInt to keep the picker's maximum
                // in Int range. A balance of 3 gives a maximum of 3.
                vPicker.maxValue = rules.balance.coerceAtMost(Int.MAX_VALUE - 1L).toInt()
                vPicker.step = 1
                vPicker.value = 1
                // With a split amount of 5, moving the picker to 3 shows 15.
                vPicker.valueListener = { tvShutterBuffsAmount.text = getString(AppR.string.vbuffs_shatter_gives, it * splitAmount) }
                // Matches the picker's starting value of 1.
                tvShutterBuffsAmount.text = getString(AppR.string.vbuffs_shatter_gives, splitAmount)
                tvBuffsAction.setText(AppR.string.vbuffs_shatter)
                // The picker's value is read at click time.
                vShutterBuffsAction.setOnClickListener { viewModel.postBuffs(vPicker.value, rules.currency) }
            }
            // The button is set up in every case, but the buff state below decides whether it is
            // shown.
            btnActivate.binding.tvButton.setText(AppR.string.vbuffs_activate)
            btnActivate.setOnClickListener { viewModel.activateBuff() }
        }
        viewModel.buffsLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is BuffDescriptionViewModel.UiState.Buff -> {
                    // Shown only when the sheet is not info-only, the user holds the buff, and it
                    // can be activated now.
                    binding.btnActivate.show(!rules.isOnlyInfo && state.hasBuff && state.isAvailableToActivate)
                    binding.tvAdditionalText.text = state.additionalInfo
                    binding.tvAdditionalText.show(state.additionalInfo.isNotEmpty())
                }
                BuffDescriptionViewModel.UiState.Dismiss -> {
                    // The empty bundle is only a signal. BuffsCollectionFragment refreshes when it
                    // receives it on its child fragment manager.
                    parentFragmentManager.setFragmentResult(KEY_CHANGED, bundleOf())
                    dismiss()
                }
            }
        }
        // Any emission disables the shatter action. Only an error result enables it again.
        viewModel.blockButtonLiveData.observe(viewLifecycleOwner) { binding.vShutterBuffsAction.isEnabled = false }
        // Loading and other results leave the sheet as it is.
        viewModel.resultLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    parentFragmentManager.setFragmentResult(KEY_CHANGED, bundleOf())
                    dismiss()
                }
                is Result.Error -> {
                    binding.vShutterBuffsAction.isEnabled = true
                    proceedError(result.exception)
                }
                else -> Unit
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the view is not held after it is destroyed.
        _binding = null
    }

    companion object {
        private const val KEY_RULES = "BuffDescriptionDialog.KEY_RULES"
        private const val KEY_CURRENCY = "BuffDescriptionDialog.KEY_CURRENCY"
        private const val KEY_ONLY_INFO = "BuffDescriptionDialog.KEY_ONLY_INFO"

        /** Set on the parent's fragment manager once the user's buffs have changed here. */
        const val KEY_CHANGED = "BuffDescriptionDialog.KEY_CHANGED"

        fun newInstance(rules: FinanceRulesViewState) = BuffDescriptionDialog().apply {
            arguments = bundleOf(KEY_RULES to rules)
        }

        /**
         * Route entry point. The rules are loaded in onViewCreated.
         */
        fun newInstance(currency: CurrencyEnum, isOnlyInfo: Boolean) = BuffDescriptionDialog().apply {
            arguments = bundleOf(KEY_CURRENCY to currency, KEY_ONLY_INFO to isOnlyInfo)
        }
    }
}
