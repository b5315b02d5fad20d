/*
 * Lists one balance group's transactions for a user or a team, driven by TransactionsViewModel,
 * which reads the arguments that getArgs builds. onViewCreated wires the list, swipe refresh,
 * filter view and balance header to the view model's LiveData. The view model's filterType decides
 * both the title and the currency the balance is shown in. Scrolling to the last row requests the
 * next page, and tapping a row opens whatever its navigation kind points to through
 * legacyNavigate.
 */
package by.valrerex.presentation.ui.transactions

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.extensions.setBalanceText
import by.valrerex.presentation.ui.transactions.items.TransactionItem
import by.valrerex.presentation.ui.transactions.items.TransactionUserItemsHelper
import by.valrerex.presentation.ui.transactions.views.TransactionsFilterView
import by.valrerex.presentation.viewstate.profile.BalanceViewState
import by.valrerex.presentation.viewstate.transactions.TransactionViewState

import com.ixdezo.common.result.Result
import com.ixdezo.model.balance.BalanceGroup
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.adapter.recycler.BaseRecyclerAdapter
import com.ixdezo.ui.material.base.ProceedError
import com.ixdezo.legacy.strings.R as StringsR

import dagger.hilt.android.AndroidEntryPoint

/**
 * A user's or team's transactions of one balance group (LegacyRoute.Transactions,
 * TeamTransactions, BuffTransactions): the group's balance, the type filter and the list, paged
 * as it scrolls; a row with a target opens it.
 */
@AndroidEntryPoint
class TransactionsFragment : Hilt_TransactionsFragment(R.layout.fragment_transactions) {

    private val viewModel: TransactionsViewModel by viewModels()
    /**
     * Lazy because requireContext needs an attached fragment. The adapter lives with the fragment
     * rather than the view, so it is reused when the view is recreated. The helper's callback
     * opens a member's profile by id.
     */
    private val adapter by lazy {
        val helper = TransactionUserItemsHelper(requireContext()) { legacyNavigate(LegacyRoute.UserFragment(it)) }
        // Rows are built as TransactionItem; a row click uses only the view state and ignores the
        // other two values.
        BaseRecyclerAdapter<TransactionViewState>({ TransactionItem(it, helper) }, { viewState, _, _ -> navigate(viewState) })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recycler = view.requireViewById<RecyclerView>(R.id.recycler)
        val refresh = view.requireViewById<SwipeRefreshLayout>(R.id.refresh)
        val filterView = view.requireViewById<TransactionsFilterView>(R.id.filter_view)
        val errorMessage = view.requireViewById<TextView>(R.id.error_message)
        val progress = view.requireViewById<View>(R.id.progress)
        val balance = view.requireViewById<TextView>(R.id.tv_total_transactions)

        view.requireViewById<TextView>(R.id.tv_transactions_title).setText(titleRes())
        recycler.adapter = adapter
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // This cast needs the recycler's layout manager to be a LinearLayoutManager; any
                // other kind throws ClassCastException.
                val manager = recyclerView.layoutManager as LinearLayoutManager
                // Fires whenever the last visible position reaches the last index. For example,
                // with 20 rows, position 19 asks for more. Calls during a load or after the last
                // page are ignored by loadNextPage.
                if (manager.findLastVisibleItemPosition() >= adapter.itemCount - 1) viewModel.loadNextPage()
            }
        })
        refresh.setOnRefreshListener { viewModel.refresh() }
        // Gives the filter view the group's type, presumably so it can offer that group's filters.
        filterView.setFilterType(viewModel.filterType)
        // A picked tag goes to setFilter, which ignores a repeat of the current tag and otherwise
        // reloads from the first page.
        filterView.filterListener = viewModel::setFilter
        view.requireViewById<View>(R.id.filter).setOnClickListener { filterView.open() }

        viewModel.filterLiveData.observe(viewLifecycleOwner, filterView::setFilter)
        // Items are matched by transaction id, so appending a page keeps the existing rows in
        // place.
        viewModel.transactionsLiveData.observe(viewLifecycleOwner, adapter::replaceElementsWithDiffUtil)
        // A null amount (a group the owner has no balance in) hides the header instead of showing
        // zero.
        viewModel.balanceLiveData.observe(viewLifecycleOwner) { amount ->
            balance.show(amount != null)
            amount?.let { balance.setBalanceText(amount = it, currency = groupCurrency()) }
        }
        // Every progress update ends the swipe indicator. The central spinner shows only during
        // Loading. Errors go to the host activity only if it implements ProceedError; otherwise
        // nothing is shown.
        viewModel.progressLiveData.observe(viewLifecycleOwner) { result ->
            refresh.isRefreshing = false
            progress.show(result is Result.Loading)
            errorMessage.show(false)
            if (result is Result.Error) (activity as? ProceedError)?.proceedError(result.exception, errorMessage)
        }
    }

    /**
     * The title depends only on the group and team fixed at creation, not on the chosen filter.
     */
    private fun titleRes(): Int = when (viewModel.filterType) {
        TransactionsFilterView.FilterType.TEAM_COINS -> StringsR.string.transactions_team_coins_title
        TransactionsFilterView.FilterType.USER_COINS -> StringsR.string.transactions_user_coins_title
        TransactionsFilterView.FilterType.COUPONS -> StringsR.string.transactions_team_coupons_title
        TransactionsFilterView.FilterType.MATERIALS -> StringsR.string.transactions_user_buff_dust_title
        TransactionsFilterView.FilterType.TOKENS -> StringsR.string.transactions_user_exchange_tokens_title
        TransactionsFilterView.FilterType.BUFFS -> StringsR.string.transactions_user_buffs_title
    }

    /**
     * USER_COINS, TEAM_COINS and BUFFS all fall through to Coin.
     */
    private fun groupCurrency(): BalanceViewState.Currency = when (viewModel.filterType) {
        TransactionsFilterView.FilterType.COUPONS -> BalanceViewState.Currency.TeamCoupon
        TransactionsFilterView.FilterType.MATERIALS -> BalanceViewState.Currency.BuffDust
        TransactionsFilterView.FilterType.TOKENS -> BalanceViewState.Currency.ExchangeToken
        else -> BalanceViewState.Currency.Coin
    }

    /**
     * Maps a row's navigation target to a route; rows without one do nothing.
     */
    private fun navigate(viewState: TransactionViewState) {
        when (val navigation = viewState.navigation) {
            is TransactionViewState.Navigation.Team -> legacyNavigate(LegacyRoute.TeamFragment(navigation.teamId))
            is TransactionViewState.Navigation.User -> legacyNavigate(LegacyRoute.UserFragment(navigation.userId.toInt()))
            is TransactionViewState.Navigation.Tournament -> legacyNavigate(LegacyRoute.TournamentFragment(navigation.tournamentId))
            is TransactionViewState.Navigation.Predicted -> legacyNavigate(
                LegacyRoute.PredictedFragment(navigation.tournamentId.toInt(), navigation.eventId.toInt(), viewModel.userId.toLong())
            )
            // Both stock kinds open the same portfolio screen.
            TransactionViewState.Navigation.StockPortfolio,
            TransactionViewState.Navigation.StocksOrdersCompleted -> legacyNavigate(LegacyRoute.StocksPortfolio)
            // a team's match: the transactions' team where the row names none
            is TransactionViewState.Navigation.TournamentAndEvent -> legacyNavigate(
                LegacyRoute.TournamentAndEvent(navigation.calendarId, navigation.teamId ?: viewModel.teamId?.toLong() ?: 0L)
            )
            // the ladder has no screen here
            is TransactionViewState.Navigation.Ladder,
            null -> Unit
        }
    }

    /**
     * A null team id is stored as 0, which the view model reads back as "no team" because it keeps
     * only ids above 0.
     */
    companion object {
        /** A user's (teamId null) or team's transactions of a balance group or, for buffs, BuffsGroup's value. */
        fun getArgs(currencyGroup: String, userId: Int, teamId: Int?) = bundleOf(
            TransactionsViewModel.KEY_GROUP to currencyGroup,
            TransactionsViewModel.KEY_USER_ID to userId,
            TransactionsViewModel.KEY_TEAM_ID to (teamId ?: 0),
        )

        /**
         * Passes the group's string value, so both overloads put the same keys into the bundle.
         */
        fun getArgs(group: BalanceGroup, userId: Int, teamId: Int?) = getArgs(group.value, userId, teamId)
    }
}
