/*
 * Lists the user's buff currencies through a recycler. Each section's store and transactions
 * actions navigate to their routes. Clicking a buff asks the view model to load that currency's
 * info. The rules it emits open BuffDescriptionDialog on the child fragment manager, and the
 * dialog's KEY_CHANGED result triggers a refresh, as pull-to-refresh does.
 */
package by.valrerex.presentation.ui.profile.buff

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.FragmentBuffsBinding
import by.valrerex.presentation.ui.profile.items.BuffCurrencyItem
import by.valrerex.presentation.ui.profile.items.BuffCurrencyViewState
import com.ixdezo.common.result.Result
import com.ixdezo.common.utils.EventObserver
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.adapter.recycler.BaseRecyclerAdapter
import com.ixdezo.ui.material.base.ProceedError
import dagger.hilt.android.AndroidEntryPoint

/**
 * The user's buffs by section (LegacyRoute.BuffsCollection), with the store and the buff
 * transactions on top; a buff opens its description.
 */
@AndroidEntryPoint
class BuffsCollectionFragment : Hilt_BuffsCollectionFragment(R.layout.fragment_buffs) {

    private val viewModel: BuffsCollectionViewModel by viewModels()
    private val binding by viewBinding(FragmentBuffsBinding::bind)
    /**
     * Each view state becomes a BuffCurrencyItem carrying the store and transactions listeners
     * from mapItem.
     */
    private val adapter = BaseRecyclerAdapter(::mapItem, ::onItemClick)

    /**
     * Read from the arguments on each access. getInt yields 0 if getArgs did not set the key.
     */
    private val userId: Int get() = requireArguments().getInt(KEY_USER_ID)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.adapter = adapter
        binding.refresh.setOnRefreshListener { viewModel.refresh() }
        // The description is shown on childFragmentManager, so its result arrives here. Tying the
        // listener to the view lifecycle removes it with the view.
        childFragmentManager.setFragmentResultListener(BuffDescriptionDialog.KEY_CHANGED, viewLifecycleOwner) { _, _ ->
            viewModel.refresh()
        }
        viewModel.balancesLiveData.observe(viewLifecycleOwner, adapter::replaceElementsWithDiffUtil)
        // Any result stops the pull-to-refresh spinner. The progress view shows only while
        // loading, and the old error text is hidden first.
        viewModel.progressLiveData.observe(viewLifecycleOwner) { result ->
            binding.refresh.isRefreshing = false
            if (result is Result.Loading) binding.progress.root.show() else binding.progress.root.gone()
            binding.errorMessage.gone()
            // The error appears only if the host activity implements ProceedError.
            if (result is Result.Error) (activity as? ProceedError)?.proceedError(result.exception, binding.errorMessage)
        }
        viewModel.navigationLiveData.observe(viewLifecycleOwner, EventObserver { rules ->
            BuffDescriptionDialog.newInstance(rules).show(childFragmentManager, BuffDescriptionDialog::class.simpleName)
        })
    }

    private fun mapItem(viewState: BuffCurrencyViewState) = BuffCurrencyItem.newInstance(
        viewState,
        onStoreClickListener = { legacyNavigate(LegacyRoute.Store()) },
        onTransactionsClickListener = { legacyNavigate(LegacyRoute.BuffTransactions(userId)) },
    )

    private fun onItemClick(viewState: BuffCurrencyViewState, view: View, position: Int) {
        // Clicks on other kinds of entries do nothing.
        if (viewState is BuffCurrencyViewState.Item) {
            viewModel.loadCurrencyInfo(viewState.balance.currency, viewState.balance.balance)
        }
    }

    companion object {
        private const val KEY_USER_ID = "BuffsCollectionFragment.KEY_USER_ID"

        fun getArgs(userId: Int) = bundleOf(KEY_USER_ID to userId)
    }
}
