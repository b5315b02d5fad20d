/*
 * Binds the balance leaderboard layout to PlayerBalanceLeaderboardViewModel. Three LiveData
 * streams drive the screen: orderLiveData rewrites the balance header, balanceLeaderboardList
 * feeds pages to the adapter, and refreshStateLiveData drives the swipe indicator, progress view
 * and error text. Taps on the balance header call changeOrder, and swipe-to-refresh calls refresh.
 * The view model then answers through those same streams.
 */
package by.meldazo.olimpbattle.presentation.ui.profile.balanceLeaderboard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import by.meldazo.olimpbattle.adapter.BasePaginationAdapter
import by.valrerex.legacy.app.databinding.FragmentLeaderboardBalanceBinding
import com.ixdezo.common.result.Result
import com.ixdezo.legacy.strings.R as LegacyStringsR
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The players by balance, paged; the balance column's header turns the order. */
@AndroidEntryPoint
class PlayerBalanceLeaderboardFragment @Inject constructor() :
    Hilt_PlayerBalanceLeaderboardFragment(by.valrerex.legacy.app.R.layout.fragment_leaderboard_balance) {

    /**
     * Scoped to the fragment by viewModels(), so it survives view recreation. That is why
     * showOrder reads viewModel.order rather than assuming a starting order.
     */
    private val viewModel: PlayerBalanceLeaderboardViewModel by viewModels()

    private val binding by viewBinding(FragmentLeaderboardBalanceBinding::bind)

    /**
     * Created once per fragment instance, so it outlives the view and is attached again to each
     * new RecyclerView in onViewCreated.
     */
    private val adapter = BasePaginationAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = binding.fragmentRecycler
        binding.headerText.setText(LegacyStringsR.string.balance_leaderboard_column_player)
        binding.balance.setOnClickListener { viewModel.changeOrder() }
        // Paints the header from the current order before any LiveData emission arrives, so a
        // recreated view shows the arrow that matches the order.
        showOrder(viewModel.order)
        list.recycler.adapter = adapter
        list.refresh.setOnRefreshListener { viewModel.refresh() }
        viewModel.orderLiveData.observe(viewLifecycleOwner, ::showOrder)
        // Each list emission replaces the adapter's content. The refresh state below never touches
        // the list itself.
        viewModel.balanceLeaderboardList.observe(viewLifecycleOwner, adapter::submitList)
        viewModel.refreshStateLiveData.observe(viewLifecycleOwner) { result ->
            list.refresh.isRefreshing = false
            if (result is Result.Loading) list.progress.root.show() else list.progress.root.gone()
            // On Error the exception and the list's errorMessage view go to proceedError. Success
            // needs no branch because the rows come through balanceLeaderboardList.
            if (result is Result.Error) proceedError(result.exception, list.errorMessage)
        }
    }

    private fun showOrder(ascending: Boolean) {
        // Appends the arrow to the localized label: ascending true gives the label followed by "
        // ↑", false gives " ↓".
        binding.balance.text = getString(LegacyStringsR.string.balance_leaderboard_column_balance) + if (ascending) " ↑" else " ↓"
    }
}
