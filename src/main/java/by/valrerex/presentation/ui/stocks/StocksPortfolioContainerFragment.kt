/*
 * Shows the stocks portfolio screen as a titled container whose pager gets its three tabs only
 * after the view model's request succeeds, or whose title shows the error text after it fails.
 * onViewCreated registers the observer before it picks a path. On a first creation it calls
 * viewModel.init(). On a recreation it restores the saved error or builds the pages straight away.
 * The failed flag and errorText are shared by the observer, the restore branch and
 * onSaveInstanceState. showPages guards itself, so it can run more than once without building a
 * second adapter.
 */
package by.valrerex.presentation.ui.stocks

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import by.valrerex.legacy.presentation.databinding.FragmentBaseContainerBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.ixdezo.common.result.Result
import com.ixdezo.legacy.strings.R as StringsR
import dagger.hilt.android.AndroidEntryPoint

/**
 * The user's stocks portfolio (`LegacyRoute.StocksPortfolio`, from the profile's portfolio card):
 * the profile is asked first ([StockPortfolioContainerViewModel]), then the portfolio's stocks
 * (its summary), shorts and dividends tabs show; a failed ask shows its error in place of the pages.
 */
@AndroidEntryPoint
class StocksPortfolioContainerFragment :
    Hilt_StocksPortfolioContainerFragment(by.valrerex.legacy.presentation.R.layout.fragment_base_container) {

    private val binding by viewBinding(FragmentBaseContainerBinding::bind)

    private val viewModel: StockPortfolioContainerViewModel by viewModels()

    /**
     * These stay unset until an error arrives. onSaveInstanceState writes errorText only when
     * failed is set, and on restore the presence of KEY_ERROR alone marks the failure. A null
     * exception message still stores the key, so the screen restores as failed with an empty
     * title.
     */
    private var failed = false
    private var errorText: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.setText(StringsR.string.stocks_tab_portfolio)
        binding.btnClose.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        binding.ivSearch.visibility = View.GONE
        // getContentIfNotHandled yields the result once. An event that has already been handled
        // comes back null and falls into the else branch, so a redelivery neither rebuilds the
        // pages nor rewrites the title.
        viewModel.stockGroupLiveData.observe(viewLifecycleOwner) { event ->
            when (val result = event.getContentIfNotHandled()) {
                is Result.Success -> showPages()
                is Result.Error -> {
                    failed = true
                    errorText = result.exception.message
                    binding.tvTitle.text = errorText
                }
                else -> Unit
            }
        }
        when {
            // Only a fresh creation starts the request. A recreated fragment decides from the
            // saved bundle alone: KEY_ERROR present means the error path, absent means the pages.
            savedInstanceState == null -> viewModel.init()
            savedInstanceState.containsKey(KEY_ERROR) -> {
                failed = true
                errorText = savedInstanceState.getString(KEY_ERROR)
                binding.tvTitle.text = errorText
            }
            else -> showPages()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (failed) outState.putString(KEY_ERROR, errorText)
    }

    private fun showPages() {
        // Returning early when an adapter is set keeps the pager and its tab mediator from being
        // created twice, for example when showPages runs both on restore and on a later success
        // event.
        if (binding.viewPager.adapter != null) return
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // Positions 0 and 1 map to the summary and shorts fragments, and every other position
            // maps to dividends. A tab added to TABS without a new branch would therefore show a
            // second dividends page.
            override fun getItemCount() = TABS.size
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> PortfolioStocksSummaryFragment()
                1 -> PortfolioStocksShortsFragment()
                else -> DividendsFragment()
            }
        }
        // Titles come from TABS by position, so the order of TABS must match the order of the
        // branches in createFragment.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(TABS[position])
        }.attach()
    }

    private companion object {
        const val KEY_ERROR = "stocks_portfolio_error"

        val TABS = listOf(
            StringsR.string.stocks_tab_portfolio_stocks,
            StringsR.string.stocks_tab_portfolio_shorts,
            StringsR.string.stocks_tab_portfolio_dividends,
        )
    }
}
