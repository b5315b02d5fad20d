/*
 * Lets the user move some of their own coins into a team's balance. The dialog gets its data from
 * a TeamWalletRefillingDialogArgs that newInstance parcels into the arguments. When no args were
 * passed, it loads the data through the Hilt entry point's use case and mapper, and closes itself
 * if that gives null. show binds both balances and the top-up button, which passes a positive
 * whole amount and the split checkbox to TeamWalletRefillingViewModel. A success result from the
 * view model posts KEY_REFILLED to the parent fragment manager and dismisses the dialog. An error
 * result is shown in error_message.
 */
package by.valrerex.presentation.ui.transactions

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.extensions.setBalanceText
import by.valrerex.presentation.viewstate.profile.BalanceViewState

import com.ixdezo.common.result.Result
import com.ixdezo.team.mapper.TeamWalletRefillingDialogDataMapper
import com.ixdezo.team.model.TeamWalletRefillingDialogArgs
import com.ixdezo.team.usecase.GetTeamWalletRefillingDialogUseCase
import com.ixdezo.ui.comon.show

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

import kotlinx.coroutines.launch

/**
 * Tops the user's team's balance up with the user's coins (LegacyRoute.TeamWalletRefillingDialog,
 * or with the arguments a screen hands in): the user's and the team's coins, the amount and whether
 * it is split among the members; the server refuses what the user's coins can't pay.
 */
@AndroidEntryPoint
class TeamWalletRefillingDialog : Hilt_TeamWalletRefillingDialog(R.layout.dialog_team_wallet_refilling) {

    /** The user's team and balances when no screen hands them in. */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface DataEntryPoint {
        /**
         * Called inside lifecycleScope.launch and invoked directly; a null result closes the
         * dialog instead of showing it.
         */
        fun getTeamWalletRefillingDialogUseCase(): GetTeamWalletRefillingDialogUseCase
        fun teamWalletRefillingDialogDataMapper(): TeamWalletRefillingDialogDataMapper
    }

    /**
     * Scoped to this dialog, so the team id that init receives and any update in flight belong to
     * this one instance.
     */
    private val viewModel: TeamWalletRefillingViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val errorMessage = view.requireViewById<TextView>(R.id.error_message)
        // Registered before either data path runs, so a result is never missed; every new result
        // first hides the previous error.
        viewModel.progressLiveData.observe(viewLifecycleOwner) { result ->
            errorMessage.show(false)
            when (result) {
                is Result.Success -> {
                    // The empty bundle is only a signal to listeners of KEY_REFILLED. It is posted
                    // before dismiss so the parent gets it while the dialog is still attached.
                    parentFragmentManager.setFragmentResult(KEY_REFILLED, Bundle())
                    dismiss()
                }
                is Result.Error -> proceedError(result.exception, errorMessage, null)
                Result.Loading -> Unit
            }
        }
        // Null when there are no arguments or when KEY_ARGS is absent; either case falls through
        // to loading the data.
        val args = arguments?.let { BundleCompat.getParcelable(it, KEY_ARGS, TeamWalletRefillingDialogArgs::class.java) }
        if (args != null) {
            show(view, args)
        } else {
            // Taken from the application graph because the use case and mapper are not
            // field-injected into this dialog.
            val entryPoint = EntryPointAccessors.fromApplication(requireContext(), DataEntryPoint::class.java)
            // Tied to the view's lifecycle, so the load is cancelled if the view is destroyed
            // first.
            viewLifecycleOwner.lifecycleScope.launch {
                // a user with no team has no wallet to top up
                entryPoint.getTeamWalletRefillingDialogUseCase()()
                    ?.let { show(view, entryPoint.teamWalletRefillingDialogDataMapper()(it)) }
                    ?: dismiss()
            }
        }
    }

    private fun show(view: View, args: TeamWalletRefillingDialogArgs) {
        viewModel.init(args.teamId)
        // Shows only the spendable coins; for example, a balance of 500 with 120 reserved shows
        // 380.
        view.requireViewById<TextView>(R.id.balance).setBalanceText(args.balance - args.reservedBalance, BalanceViewState.Currency.Coin)
        view.requireViewById<TextView>(R.id.tv_balance_description).setBalanceText(args.teamBalance, BalanceViewState.Currency.Coin)
        val amount = view.requireViewById<EditText>(R.id.top_up_sum)
        val split = view.requireViewById<CheckBox>(R.id.switch_distribute)
        view.requireViewById<View>(R.id.btn_topup).setOnClickListener {
            // Empty, non-numeric or out-of-Int-range text gives null, and 0 or negatives are
            // dropped, so nothing is sent. For example, "150" with the box checked sends
            // updateTeamBalance(150, true).
            amount.text.toString().toIntOrNull()?.takeIf { it > 0 }?.let { viewModel.updateTeamBalance(it, split.isChecked) }
        }
    }

    companion object {
        /**
         * Public so a parent can listen for the refill under this key.
         */
        const val KEY_REFILLED = "TeamWalletRefillingDialog.KEY_REFILLED"
        private const val KEY_ARGS = "TeamWalletRefillingDialog.KEY_ARGS"

        /**
         * Args go through the arguments bundle so the dialog still has them after it is recreated.
         */
        fun newInstance(args: TeamWalletRefillingDialogArgs) = TeamWalletRefillingDialog().apply {
            arguments = bundleOf(KEY_ARGS to args)
        }
    }
}
