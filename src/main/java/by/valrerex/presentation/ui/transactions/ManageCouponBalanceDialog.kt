/*
 * Two observers drive the dialog. couponsRatesLiveData carries the team's balances and optional
 * buy and sell rates, read through the event's peekContent; progressLiveData carries the result of
 * a buy or sell. Buy and Sell both read the same amount field and pass it to the view model only
 * when it is a positive Int. A successful operation closes the dialog, and any error is shown in
 * the shared error text.
 */
package by.valrerex.presentation.ui.transactions

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.extensions.setBalanceText
import by.valrerex.presentation.viewstate.profile.BalanceViewState

import com.ixdezo.common.result.Result
import com.ixdezo.ui.comon.show

import dagger.hilt.android.AndroidEntryPoint

/**
 * The team's coupons (LegacyRoute.ManageCouponBalanceDialog, the tournaments' team coupons banner):
 * the team's coins and coupons and the rates; buying coupons with the user's coins or selling them,
 * which the server refuses when they can't be paid.
 */
@AndroidEntryPoint
class ManageCouponBalanceDialog : Hilt_ManageCouponBalanceDialog(R.layout.dialog_manage_coupon_balance) {

    private val viewModel: ManageCouponBalanceViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val errorMessage = view.requireViewById<TextView>(R.id.error_message)
        val amount = view.requireViewById<EditText>(R.id.buy_amount)
        // Loading changes nothing, so the previous values stay until the next Success.
        viewModel.couponsRatesLiveData.observe(viewLifecycleOwner) { event ->
            when (val result = event.peekContent()) {
                is Result.Success -> with(result.data) {
                    view.requireViewById<TextView>(R.id.balance).setBalanceText(teamBalance, BalanceViewState.Currency.Coin)
                    view.requireViewById<TextView>(R.id.tv_coupons).setBalanceText(availableCoupons, BalanceViewState.Currency.TeamCoupon)
                    // A null purchase or sale skips its rate view, which then keeps whatever text
                    // it had.
                    purchase?.let { view.requireViewById<TextView>(R.id.buy_rate).setBalanceText(it.rate, BalanceViewState.Currency.Coin, prefix = "1 ₭ =") }
                    sale?.let { view.requireViewById<TextView>(R.id.sell_rate).setBalanceText(it.rate, BalanceViewState.Currency.Coin, prefix = "₭ →") }
                }
                is Result.Error -> proceedError(result.exception, errorMessage, null)
                Result.Loading -> Unit
            }
        }
        viewModel.progressLiveData.observe(viewLifecycleOwner) { result ->
            errorMessage.show(false)
            when (result) {
                is Result.Success -> dismiss()
                is Result.Error -> proceedError(result.exception, errorMessage, null)
                Result.Loading -> Unit
            }
        }
        // Nothing is sent for bad input: "5" sends 5, while "", "0", "-3", "abc" and numbers above
        // Int.MAX_VALUE become null and are dropped.
        view.requireViewById<View>(R.id.buy).setOnClickListener { amount.value()?.let(viewModel::buyCoupon) }
        view.requireViewById<View>(R.id.sell).setOnClickListener { amount.value()?.let(viewModel::sellCoupon) }
    }

    /**
     * Blank, non-numeric or out-of-range text gives null from toIntOrNull, and takeIf then turns
     * zero or a negative value into null too.
     */
    private fun EditText.value() = text.toString().toIntOrNull()?.takeIf { it > 0 }

    companion object {
        private const val KEY_SELECT_SELL = "ManageCouponBalanceDialog.KEY_SELECT_SELL"

        /**
         * Stores the sell-or-buy flag under KEY_SELECT_SELL in the dialog's arguments.
         */
        fun newInstance(selectSell: Boolean) = ManageCouponBalanceDialog().apply {
            arguments = bundleOf(KEY_SELECT_SELL to selectSell)
        }
    }
}
