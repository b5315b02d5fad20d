/*
 * Turns each LoanItemViewState variant into a list item that supplies its layout id, its
 * view-binding inflater and the code that fills the inflated views from the state. Callers create
 * items through LoanItem.newInstance, which picks the subclass by the state's runtime type. The
 * state is stored as the base type, so each renderView safe-casts it back to its own variant and
 * binds nothing if the cast fails. Items that load images with Glide also override recycleView to
 * clear that request when the view is recycled.
 */
package by.valrerex.presentation.ui.transfer.items

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemCommonHeaderBinding
import by.valrerex.legacy.presentation.databinding.ItemCommonInfoBinding
import by.valrerex.legacy.presentation.databinding.ItemFanclubBinding
import by.valrerex.legacy.presentation.databinding.ItemFreeLoanBinding
import by.valrerex.legacy.presentation.databinding.ItemLeagueBinding
import by.valrerex.legacy.presentation.databinding.ItemLoanInfoBinding
import by.valrerex.legacy.presentation.databinding.ItemMyFanclubBinding
import com.bumptech.glide.Glide
import by.valrerex.presentation.viewstate.transfer.LoanItemViewState

import com.ixdezo.ui.material.adapter.recycler.BaseListItem
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * The private constructor lets only the nested subclasses below extend LoanItem, so every item is
 * one of these classes.
 */
sealed class LoanItem<B : ViewBinding> private constructor(
        override val viewState: LoanItemViewState
) : BaseListItem<B, LoanItemViewState> {

    companion object {

        /**
         * The when is an expression with no else branch, so adding a LoanItemViewState subtype
         * will not compile until it is mapped here. A FanclubItemViewState produces MyFanclubItem.
         */
        fun newInstance(viewState: LoanItemViewState): LoanItem<*> = when (viewState) {
            is LoanItemViewState.FanclubItemViewState -> MyFanclubItem(viewState)
            is LoanItemViewState.LeagueItemViewState -> LeagueItem(viewState)
            is LoanItemViewState.FreeLoanViewState -> FreeLoanItem(viewState)
            is LoanItemViewState.LoanLabelItemViewState -> LoanLabelItem(viewState)
            is LoanItemViewState.HeaderItemViewState -> HeaderItem(viewState)
            is LoanItemViewState.InfoItemViewState -> InfoItem(viewState)
        }
    }

    class HeaderItem(viewState: LoanItemViewState.HeaderItemViewState) : LoanItem<ItemCommonHeaderBinding>(viewState) {

        override val viewId: Int = R.layout.item_common_header

        override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemCommonHeaderBinding =
            ItemCommonHeaderBinding::inflate

        /**
         * The constructor only accepts HeaderItemViewState, so the safe cast succeeds and the let
         * block runs on every call.
         */
        override fun renderView(binding: ItemCommonHeaderBinding, positionInAdapter: Int) {
            (viewState as? LoanItemViewState.HeaderItemViewState)?.let { viewState ->

                binding.ihHeader.setText(viewState.textResId)
            }
        }
    }

    class InfoItem(viewState: LoanItemViewState.InfoItemViewState) : LoanItem<ItemCommonInfoBinding>(viewState) {

        override val viewId: Int = R.layout.item_common_info

        override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemCommonInfoBinding =
            ItemCommonInfoBinding::inflate

        override fun renderView(binding: ItemCommonInfoBinding, positionInAdapter: Int) {
            (viewState as? LoanItemViewState.InfoItemViewState)?.let { viewState ->

                binding.iiInfo.setText(viewState.textResId)
            }
        }
    }

    /**
     * Unlike its siblings, this constructor accepts any LoanItemViewState. If it gets something
     * other than LoanLabelItemViewState, the cast yields null and renderView leaves the views as
     * they were.
     */
    class LoanLabelItem(viewState: LoanItemViewState) : LoanItem<ItemLoanInfoBinding>(viewState) {

        override val viewId: Int = R.layout.item_loan_info

        override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemLoanInfoBinding =
            ItemLoanInfoBinding::inflate

        override fun renderView(binding: ItemLoanInfoBinding, positionInAdapter: Int) {
            (viewState as? LoanItemViewState.LoanLabelItemViewState)?.let { viewState ->

                binding.iliImg.setImageResource(viewState.iconResId)
                // setText with an Int treats the value as a string resource id, not as text to
                // show.
                binding.iliText.setText(viewState.textResId)
            }
        }
    }

    class FreeLoanItem(viewState: LoanItemViewState.FreeLoanViewState) : LoanItem<ItemFreeLoanBinding>(viewState) {

        override val viewId: Int = R.layout.item_free_loan

        override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemFreeLoanBinding =
            ItemFreeLoanBinding::inflate

        override fun renderView(binding: ItemFreeLoanBinding, positionInAdapter: Int) {
            (viewState as? LoanItemViewState.FreeLoanViewState)?.let { viewState ->

                binding.iflImage.setImageResource(viewState.iconResId)
                binding.iflText.setText(viewState.titleResId)
                // freePriceResId is also passed as a string resource id, so the price text comes
                // from resources and not from runtime data.
                binding.iflInfo.setText(viewState.freePriceResId)
            }
        }
    }

    class FanclubItem(fanclubItemViewState: LoanItemViewState.FanclubItemViewState) :
            LoanItem<ItemFanclubBinding>(fanclubItemViewState) {

        override val viewId: Int = R.layout.item_fanclub

        override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemFanclubBinding =
            ItemFanclubBinding::inflate

        /**
         * Glide.with(view) ties the request to the lifecycle of the view's host. The ic_no_logo
         * placeholder is shown while the image loads.
         */
        override fun renderView(binding: ItemFanclubBinding, positionInAdapter: Int) {
            (viewState as? LoanItemViewState.FanclubItemViewState)?.let { viewState ->

                Glide.with(binding.ifImage)
                        .load(viewState.img)
                        .placeholder(R.drawable.ic_no_logo)
                        .into(binding.ifImage)

                // name is assigned directly as text, unlike the resource-id items above.
                binding.ifLeagueName.text = viewState.name
            }
        }

        /**
         * Clearing cancels any pending load for this ImageView and releases its image. Without it,
         * a slow request started for an earlier row could finish into a reused view and show the
         * wrong logo.
         */
        override fun recycleView(binding: ItemFanclubBinding) {
            Glide.with(binding.ifImage).clear(binding.ifImage)
        }
    }

    class LeagueItem(leagueItemViewState: LoanItemViewState.LeagueItemViewState) :
            LoanItem<ItemLeagueBinding>(leagueItemViewState) {

        override val viewId: Int = R.layout.item_league

        override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemLeagueBinding =
            ItemLeagueBinding::inflate

        /**
         * Same binding pattern as FanclubItem, but the loaded image cross-fades in over the
         * placeholder instead of replacing it at once.
         */
        override fun renderView(binding: ItemLeagueBinding, positionInAdapter: Int) {
            (viewState as? LoanItemViewState.LeagueItemViewState)?.let { viewState ->

                Glide.with(binding.ilImage)
                        .load(viewState.img)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .placeholder(R.drawable.ic_no_logo)
                        .into(binding.ilImage)

                binding.ilLeagueName.text = viewState.name
                // count is converted with toString() before it is shown. Passing an Int to setText
                // would instead be read as a resource id.
                binding.ilCount.text = viewState.count.toString()
            }
        }

        override fun recycleView(binding: ItemLeagueBinding) {
            // Cancels the pending load and releases the image when this view is recycled, as in
            // FanclubItem.
            Glide.with(binding.ilImage).clear(binding.ilImage)
        }
    }

    /**
     * Takes the same FanclubItemViewState as FanclubItem but inflates item_my_fanclub and also
     * shows the league name.
     */
    class MyFanclubItem(viewState: LoanItemViewState.FanclubItemViewState) :
            LoanItem<ItemMyFanclubBinding>(viewState) {

        override val viewId: Int = R.layout.item_my_fanclub

        override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemMyFanclubBinding =
            ItemMyFanclubBinding::inflate

        override fun renderView(binding: ItemMyFanclubBinding, positionInAdapter: Int) {
            (viewState as? LoanItemViewState.FanclubItemViewState)?.let { viewState ->

                Glide.with(binding.image)
                        .load(viewState.img)
                        .placeholder(R.drawable.ic_no_logo)
                        .into(binding.image)

                binding.clubName.text = viewState.name
                // leagueName fills a separate view, so this layout shows both the club name and
                // its league.
                binding.leagueName.text = viewState.leagueName
            }
        }

        override fun recycleView(binding: ItemMyFanclubBinding) {
            // Clears the Glide request on recycle so a reused row doesn't receive a logo meant for
            // another club.
            Glide.with(binding.image).clear(binding.image)
        }
    }
}
