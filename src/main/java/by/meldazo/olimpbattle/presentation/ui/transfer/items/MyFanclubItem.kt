/*
 * Renders the user's fan club card, or a rejoin prompt in its place for a free agent. For a free
 * agent, renderView hides the club layout, shows the rejoin button and cost, and returns before
 * the logo and names are bound. As a result, fanclub is only displayed when isFreeAgent is false.
 */
package by.meldazo.olimpbattle.presentation.ui.transfer.items

import android.view.View

import by.valrerex.domain.models.transfer.TransferFanclub
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemMyFanclubBinding
import by.valrerex.presentation.extensions.setTextWithCurrencyEnd
import by.valrerex.presentation.glide.GlideApp
import by.valrerex.presentation.viewstate.profile.BalanceViewState
import by.meldazo.olimpbattle.ui.items.BaseListItem

import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.comon.toShortNumber

class MyFanclubItem(
    private val fanclub: TransferFanclub,
    val leftFanclub: TransferFanclub?,
    val isFreeAgent: Boolean
) : BaseListItem {

    override val viewId: Int
        get() = R.layout.item_my_fanclub

    override fun renderView(view: View, positionInAdapter: Int) {
        val binding = ItemMyFanclubBinding.bind(view)

        if (isFreeAgent) {
            binding.fanclubLayout.gone()
            binding.tvRejoinBtn.show()
            binding.tvCost.show()

            // If there is a club the user left, the prompt names it and shows its transferCost
            // shortened by toShortNumber. If there is none, it offers a random club with the fixed
            // transfer_50k string.
            if (leftFanclub != null) {
                binding.tvRejoinBtn.text = binding.root.context.getString(
                    com.ixdezo.legacy.strings.R.string.return_to_fanclub_name,
                    leftFanclub.name
                )
                binding.tvCost.setTextWithCurrencyEnd(
                    leftFanclub.transferCost.toShortNumber(binding.root.context),
                    BalanceViewState.Currency.Coin
                )
            } else {
                binding.tvRejoinBtn.text =
                    binding.root.context.getString(com.ixdezo.legacy.strings.R.string.join_random_fanclub)
                binding.tvCost.setTextWithCurrencyEnd(
                    binding.root.context.getString(com.ixdezo.legacy.strings.R.string.transfer_50k),
                    BalanceViewState.Currency.Coin
                )
            }
            // Stops here so the hidden club layout is not filled.
            return
        } else {
            // Visibility is set in both branches, so a view shown earlier as a free agent prompt
            // gets its club layout back.
            binding.fanclubLayout.show()
            binding.tvRejoinBtn.gone()
            binding.tvCost.gone()
        }

        GlideApp.with(binding.image)
            .load(fanclub.img)
            .placeholder(R.drawable.ic_no_logo)
            .into(binding.image)

        binding.clubName.text = fanclub.name
        binding.leagueName.text = fanclub.leagueName
    }
}
