/*
 * Binds one TransactionViewState into an item_transaction row for BaseRecyclerAdapter. Amounts
 * show as an absolute value with a sign prefix: through setBalanceText with the row's currency,
 * or, for buff-group rows, as the currency's small icon and a plain count. Rows with
 * showUserDetails get per-member details from TransactionUserItemsHelper in a container that
 * starts collapsed and toggles on tap.
 */
package by.valrerex.presentation.ui.transactions.items

import android.view.LayoutInflater
import android.view.ViewGroup

import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemTransactionBinding
import by.valrerex.presentation.extensions.setBalanceText
import by.valrerex.presentation.viewstate.transactions.TransactionViewState

import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.adapter.recycler.BaseListItem
import com.ixdezo.legacy.strings.R as StringsR

/**
 * A transaction row: its type, time, description and signed amount (a buff's as its icon and
 * count); a team's row opens its members' shares.
 */
class TransactionItem(
    override val viewState: TransactionViewState,
    private val userDetailsHelper: TransactionUserItemsHelper,
) : BaseListItem<ItemTransactionBinding, TransactionViewState> {

    override val viewId: Int = R.layout.item_transaction
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemTransactionBinding =
        ItemTransactionBinding::inflate

    /**
     * Identity is the transaction id, so a row whose other fields change is updated in place.
     */
    override fun areItemsTheSame(oldItem: BaseListItem<*, TransactionViewState>): Boolean =
        oldItem.viewState.id == viewState.id

    override fun renderView(binding: ItemTransactionBinding, positionInAdapter: Int) {
        val context = binding.root.context
        binding.typeName.text = viewState.typeName
        binding.date.text = viewState.parsedDate
        binding.description.text = viewState.description
        binding.description.show(viewState.description.isNotBlank())
        // Zero counts as positive and gets "+".
        val sign = if (viewState.amount < 0) "-" else "+"
        binding.amount.show(!viewState.isBuffsGroup)
        binding.vBuffContainer.show(viewState.isBuffsGroup)
        if (viewState.isBuffsGroup) {
            binding.ivBuff.setImageResource(viewState.currency.smallIconRes)
            // An amount of -3 shows as "-3", and 5 as "+5".
            binding.tvBuffAmount.text = "$sign${kotlin.math.abs(viewState.amount)}"
        } else {
            // An amount of -150 is drawn as 150 with the "-" prefix, in the row's currency.
            binding.amount.setBalanceText(amount = kotlin.math.abs(viewState.amount), currency = viewState.currency, prefix = sign)
        }
        binding.ivRefund.show(viewState.isRefunded)
        // The label shows for both refunded and refundable rows; the next line picks its wording,
        // and only refunded rows get the icon.
        binding.tvRefund.show(viewState.isRefunded || viewState.refundable)
        binding.tvRefund.setText(
            if (viewState.isRefunded) StringsR.string.transactions_label_refunded else StringsR.string.transactions_label_refund
        )
        binding.detailsContainer.show(viewState.showUserDetails)
        if (viewState.showUserDetails) {
            // The helper fills binding.details from the row's user details each time the row is
            // bound.
            userDetailsHelper.addDetails(binding.details, viewState.userDetails)
            // Collapsed on every bind, so a recycled row never keeps the expanded state of the row
            // it showed before.
            binding.details.show(false)
            binding.detailsText.setText(StringsR.string.transactions_team_details_view)
            binding.detailsClickable.setOnClickListener {
                // Expands whenever the details are not currently shown, so each tap flips the
                // state and the label.
                val expand = !binding.details.isShown
                binding.details.show(expand)
                binding.detailsText.text = context.getString(
                    if (expand) StringsR.string.transactions_team_details_hide else StringsR.string.transactions_team_details_view
                )
            }
        }
    }
}
