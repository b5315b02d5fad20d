/*
 * Shows a reminder popup with a list of tournaments and, for VIP players, a Compose strip with two
 * prediction buttons. renderViewState takes a Remainder state and keeps it in a field. It then
 * wires the recycler to a shared adapter and hosts VipPredictContainer in the strip. A tapped row
 * or a tapped VIP button calls customActionListener with the state, the dialog, and either the
 * tapped tournament or a VipPredict value. ReminderTournamentItem binds each row's name, count,
 * timer and picture.
 */
package by.valrerex.presentation.ui.popups

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding
import by.valrerex.legacy.presentation.databinding.DialogReminderBinding
import by.valrerex.legacy.presentation.databinding.ItemReminderTournamentBinding
import by.valrerex.presentation.viewstate.popups.PopupViewState

import com.bumptech.glide.Glide
import com.ixdezo.legacy.strings.R
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.adapter.recycler.BaseListItem
import com.ixdezo.ui.material.adapter.recycler.BaseRecyclerAdapter
import com.ixdezo.ui.compose.components.buttons.Buttons
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.semiBold

/**
 * Both callbacks default to empty lambdas, so a caller may supply just one of them.
 */
@Composable
fun VipPredictContainer(
    onFavoriteClick: () -> Unit = {},
    onRandomClick: () -> Unit = {},
) {
    // Wrapped in Theme because the modifiers and text below read Theme.colors and Theme.shapes.
    Theme {
        // A fixed 72dp height minus 8dp padding top and bottom leaves 56dp inside, and the 8dp gap
        // leaves 48dp for the title and the button row.
        Column(
            modifier = Modifier
                .height(72.dp)
                .fillMaxWidth()
                .clip(Theme.shapes.mediumRadius)
                .background(Theme.colors.backgroundAccentContainer)
                .padding(
                    horizontal = 12.dp,
                    vertical = 8.dp
                ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(id = R.string.predict_available_matches_title),
                color = Theme.colors.textBase,
                style = MaterialTheme.typography.subtitle2.semiBold
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both buttons use weight(1f), so they split the row's width equally after the 8dp
                // gap.
                Buttons.Small.TextFullWidth(
                    textId = R.string.predictions_card_button_favourites_short,
                    modifier = Modifier.weight(1f),
                    appearance = Buttons.Appearance.TertiaryInverse,
                    onClick = onFavoriteClick
                )
                Buttons.Small.TextFullWidth(
                    textId = R.string.predictions_card_button_random_short,
                    modifier = Modifier.weight(1f),
                    appearance = Buttons.Appearance.TertiaryInverse,
                    onClick = onRandomClick
                )
            }
        }
    }
}

/**
 * The tournaments whose matches wait for the player's predictions (written from DialogReminderBinding
 * and PopupViewState.Remainder): each with its picture, name, next match's timer and the matches
 * left, and for a VIP the favourite/random predictions; a tournament or a VIP choice picked goes to
 * the custom action listener, "later" and dismiss close.
 */
class ReminderPopupDialog : PopupDialog() {

    /**
     * The binding reads the dialog's view, so it can be used only once the view has been created.
     */
    private val binding by viewBinding(DialogReminderBinding::bind)
    /**
     * The adapter's click lambda reads this field, so a row tapped before the first render reports
     * nothing.
     */
    private var state: PopupViewState.Remainder? = null
    /**
     * The first lambda wraps each tournament in a row item. The second lambda forwards the tapped
     * tournament as the third argument to customActionListener.
     */
    private val adapter = BaseRecyclerAdapter<PopupViewState.Tournament>(
        { ReminderTournamentItem(it) },
        { tournament, _, _ -> state?.let { customActionListener?.invoke(it, this, tournament) } },
    )

    override val layout = by.valrerex.legacy.presentation.R.layout.dialog_reminder
    override val closeButtonId = by.valrerex.legacy.presentation.R.id.dr_later
    override val actionButtonId = -1

    /**
     * Any state other than Remainder is ignored. Each accepted state rewires the click listener,
     * layout manager and adapter, then replaces the list's items.
     */
    override fun renderViewState(viewState: PopupViewState) {
        if (viewState !is PopupViewState.Remainder) return
        state = viewState
        binding.drDismiss.setOnClickListener { close() }
        binding.drRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.drRecycler.adapter = adapter
        adapter.replaceElements(viewState.tournaments)
        // Only the strip's visibility depends on isVipPredict; its Compose content is set in
        // either case.
        binding.drVipPredictContainer.show(viewState.isVipPredict)
        // These click lambdas capture the viewState passed to this call, while list clicks read
        // the state field at the moment of the tap.
        binding.drVipPredictContainer.setContent {
            VipPredictContainer(
                onFavoriteClick = { customActionListener?.invoke(viewState, this, VipPredict.Favorite) },
                onRandomClick = { customActionListener?.invoke(viewState, this, VipPredict.Random) },
            )
        }
    }

    /** The VIP prediction the player picks for the tournaments' matches. */
    enum class VipPredict { Favorite, Random }

    /**
     * Binds one tournament to one list row.
     */
    private class ReminderTournamentItem(
        override val viewState: PopupViewState.Tournament,
    ) : BaseListItem<ItemReminderTournamentBinding, PopupViewState.Tournament> {

        override val viewId = by.valrerex.legacy.presentation.R.layout.item_reminder_tournament

        override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemReminderTournamentBinding =
            ItemReminderTournamentBinding::inflate

        override fun renderView(binding: ItemReminderTournamentBinding, positionInAdapter: Int) {
            binding.irtTournamentName.text = viewState.name
            // eventsCount both picks the plural form and fills in the number. For example, 1 uses
            // the language's singular form, while 5 uses another form.
            binding.irtRemindMatches.text = binding.root.resources.getQuantityString(
                R.plurals.reminder_dialog_item_predictions_unpredicted, viewState.eventsCount, viewState.eventsCount
            )
            // The timer is hidden when there is no eventDate, and setDate runs only when a date
            // exists. A reused row without a date therefore keeps its previous date, but it stays
            // hidden.
            binding.irtTimer.show(viewState.eventDate != null)
            viewState.eventDate?.let { binding.irtTimer.setDate(it) }
            // Glide shows ic_no_logo while the avatar loads, and Glide.with(view) ties the request
            // to that view.
            Glide.with(binding.irtImg).load(viewState.avatar)
                .placeholder(by.valrerex.legacy.presentation.R.drawable.ic_no_logo).into(binding.irtImg)
        }
    }
}
