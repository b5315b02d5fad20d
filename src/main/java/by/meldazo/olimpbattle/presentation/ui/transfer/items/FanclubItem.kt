/*
 * Binds one TransferFanclub into an item_fanclub list row. The row is styled by whether the club
 * is the user's own, then filled with its logo, name, member count and coin cost.
 */
package by.meldazo.olimpbattle.presentation.ui.transfer.items

import android.view.View

import androidx.core.widget.TextViewCompat

import by.valrerex.domain.models.transfer.TransferFanclub
import by.valrerex.legacy.app.databinding.ItemFanclubBinding
import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.extensions.setBackgroundTintById
import by.valrerex.presentation.extensions.setBalanceText
import by.valrerex.presentation.glide.GlideApp
import by.valrerex.presentation.viewstate.profile.BalanceViewState
import by.meldazo.olimpbattle.ui.items.BaseListItem

import com.ixdezo.ui.comon.show

class FanclubItem(val fanclub: TransferFanclub, val isMyFanClub: Boolean) : BaseListItem {
    override val viewId: Int
        get() = R.layout.item_fanclub

    /**
     * Rebinds the whole row on each call. Both style branches set the background and both text
     * appearances, so a view bound earlier with the other flag value is fully restyled.
     */
    override fun renderView(view: View, positionInAdapter: Int) {
        val binding = ItemFanclubBinding.bind(view)

        // if is my fan club
        if (isMyFanClub) {
            binding.container.setBackgroundTintById(R.color.accent_primary)
            TextViewCompat.setTextAppearance(binding.leagueName, R.style.Base_Regular_White)
            TextViewCompat.setTextAppearance(binding.cost, R.style.Base_Regular_White)
        } else {
            binding.container.setBackgroundTintById(R.color.background_content)
            TextViewCompat.setTextAppearance(binding.leagueName, R.style.Base_Regular_Primary)
            TextViewCompat.setTextAppearance(binding.cost, R.style.Base_Regular_Accent)
        }

        // Glide shows ic_no_logo in the image until img has loaded.
        GlideApp.with(binding.image)
            .load(fanclub.img)
            .placeholder(R.drawable.ic_no_logo)
            .into(binding.image)

        binding.leagueName.text = fanclub.name
        binding.count.text = fanclub.usersCount.toString()
        binding.cost.setBalanceText(fanclub.transferCost, BalanceViewState.Currency.Coin)
        // The count view is made visible on every bind, whatever state the reused view had before.
        binding.count.show()
    }
}
