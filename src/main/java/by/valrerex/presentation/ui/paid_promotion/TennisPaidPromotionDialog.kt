/*
 * Shows a players' auction in a dialog and forwards the user's bids. onViewCreated finds the list,
 * progress and error views and wires three LiveData streams of TennisPaidPromotionViewModel to
 * them. It then asks the view model, once, to load the auction id from the arguments. render fills
 * the header, the bid rows and the buy button from each new state. Any bid change pushed for the
 * shown auction triggers a reload, so the list follows other users' bids.
 */
package by.valrerex.presentation.ui.paid_promotion

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.glide.isCircled
import by.valrerex.presentation.ui.paid_promotion.item.BaseBidDetailItem
import by.valrerex.presentation.viewstate.paid_promotion.BaseBidDetailedViewState
import by.valrerex.presentation.viewstate.paid_promotion.PlayersPaidPromotionViewState
import com.bumptech.glide.Glide
import com.ixdezo.common.result.Result
import com.ixdezo.legacy.strings.R as StringsR
import com.ixdezo.ui.comon.convertToDateSmartString
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.adapter.recycler.BaseRecyclerAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * A players' (tennis) auction: the user's place, the auction's bids by status and its free places,
 * and a bid at the next price while the user may still try in. The component names this dialog;
 * no source of it is here: written over its layout id (dialog_tennis_paid_promotion) from
 * TennisPaidPromotionViewModel and BaseBidDetailItem. The tournaments list's auction banner opens it.
 */
@AndroidEntryPoint
class TennisPaidPromotionDialog : Hilt_TennisPaidPromotionDialog(R.layout.dialog_tennis_paid_promotion) {

    /**
     * Scoped to this dialog, so the loaded auction survives a view re-creation such as rotation.
     */
    private val viewModel: TennisPaidPromotionViewModel by viewModels()

    private val adapter = BaseRecyclerAdapter<BaseBidDetailedViewState>({ BaseBidDetailItem.newInstance(it) })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress bar and the error text live inside the rv_items container, so they are
        // looked up from it rather than from the root view.
        val list = view.requireViewById<View>(R.id.rv_items)
        val progress = list.requireViewById<View>(R.id.progress)
        val error = list.requireViewById<TextView>(R.id.error_message)
        list.requireViewById<RecyclerView>(R.id.recycler).adapter = adapter
        view.requireViewById<View>(R.id.iv_btn_close).setOnClickListener { dismiss() }

        viewModel.promotionsLiveData.observe(viewLifecycleOwner) { render(view, it) }
        // Each progress event is consumed once, so a view re-created after rotation does not
        // replay an old Loading or Error.
        viewModel.progressLiveData.observe(viewLifecycleOwner) { event ->
            val result = event.getContentIfNotHandled() ?: return@observe
            // Success and Error both hide the progress; only Loading shows it.
            progress.show(result is Result.Loading)
            if (result is Result.Error) proceedError(result.exception, error) else error.gone()
        }
        // Bids placed by others reload the auction.
        viewModel.socketLiveData.observe(viewLifecycleOwner) { viewModel.refresh() }
        // Loads only on first creation; a restored dialog reuses the view model's state. A missing
        // argument gives -1.
        if (savedInstanceState == null) viewModel.init(requireArguments().getLong(AUCTION_ID, -1L))
    }

    private fun render(view: View, state: PlayersPaidPromotionViewState) {
        val header = state.header
        view.requireViewById<TextView>(R.id.tv_title).text = header.title
        view.requireViewById<TextView>(R.id.tv_name).text = header.name
        Glide.with(this).load(header.photo).isCircled(true).placeholder(R.drawable.ic_no_logo)
            .fallback(R.drawable.ic_no_logo).into(view.requireViewById<ImageView>(R.id.iv_avatar))
        view.requireViewById<TextView>(R.id.tv_position).apply {
            show(header.hasPosition)
            // The text is set even while the view is hidden, so header.position is formatted also
            // when hasPosition is false.
            text = getString(StringsR.string.tennis_auction_player_place, header.position.toString())
        }
        view.requireViewById<TextView>(R.id.tv_date).apply {
            show(header.endDate != null)
            text = getString(
                R.string.format_two_string_with_space,
                getString(StringsR.string.tennis_auction_ends_in),
                header.endDate.convertToDateSmartString(requireContext())
            )
        }
        // DiffUtil rebinds only the rows that changed between two states.
        adapter.replaceElementsWithDiffUtil(state.bids)
        view.requireViewById<Button>(R.id.btn_buy).apply {
            val price = state.nextPrice
            // Hidden when the user may not bid or no next price exists. The early return then
            // keeps the previous text and listener on the hidden button.
            show(state.canTryIn && price != null)
            price ?: return@apply
            text = getString(StringsR.string.tennis_auction_buy_button_price, price.amount.format())
            // The click captures this state's price: an amount of 150 sends 150. A later state
            // sets a new listener.
            setOnClickListener { viewModel.buyPromotion(price.amount.toInt()) }
        }
    }

    companion object {
        /** The auction's id (the banner's); -1 when the banner gives none. */
        const val AUCTION_ID = "auction_id"
    }
}
