/*
 * Drives the buff dialog from UserBuffViewModel: buffLiveData fills the title and description, and
 * uiStateLiveData switches the spinner, error text, player list, empty text and button. Both the
 * button and each player row call viewModel.check, and the result comes back as a new UiState.
 * CoeffChanged rewires the button to resend with the item whose price changed. MakePrediction
 * hands off to the prediction screen with the calendar id from the arguments, Success closes the
 * dialog, and unmatched states change only the spinner and error visibility.
 */
package by.valrerex.presentation.ui.tournament.penalty_buff

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.common.views.AppButton
import com.ixdezo.navigation.LegacyNavigator
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.adapter.recycler.BaseRecyclerAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * Using a match buff (LegacyRoute.UseBuffDialogFragment, the buff timeline's Activate once the
 * balance is checked): the buff, the players it may target, each with Activate, or one Activate
 * for a buff with no target; a changed price is shown on the button to confirm again.
 */
@AndroidEntryPoint
class UseBuffDialog : Hilt_UseBuffDialog(R.layout.dialog_use_buffs) {

    /**
     * Scoped to this dialog, so it lives as long as the dialog, not its view.
     */
    private val viewModel by viewModels<UserBuffViewModel>()
    /**
     * Each row is built with viewModel::check as its callback, so a row press takes the same path
     * as the button, carrying that row's entry.
     */
    private val adapter = BaseRecyclerAdapter<BuffUserItem.ViewState>({ BuffUserItem(it, viewModel::check) })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireViewById throws if the layout lacks the id, so a missing view fails here rather
        // than later as a null.
        val progress = ViewCompat.requireViewById<ProgressBar>(view, R.id.progress)
        val listTitle = ViewCompat.requireViewById<TextView>(view, R.id.tv_players_title)
        val empty = ViewCompat.requireViewById<TextView>(view, R.id.tv_empty)
        val error = ViewCompat.requireViewById<TextView>(view, R.id.tv_error)
        val button = ViewCompat.requireViewById<AppButton>(view, R.id.btn_activate)
        val recycler = ViewCompat.requireViewById<RecyclerView>(view, R.id.recycler)
        recycler.adapter = adapter
        button.text = getString(com.ixdezo.legacy.strings.R.string.buff_activate_button)
        // Press with no argument; it stays until a CoeffChanged state replaces it.
        button.setOnClickListener { viewModel.check() }

        viewModel.buffLiveData.observe(viewLifecycleOwner) { buff ->
            ViewCompat.requireViewById<TextView>(view, R.id.tv_title).text = buff.name
            ViewCompat.requireViewById<TextView>(view, R.id.tv_description).text = buff.description
        }
        viewModel.uiStateLiveData.observe(viewLifecycleOwner) { state ->
            progress.show(state is UserBuffViewModel.UiState.Loading)
            error.show(state is UserBuffViewModel.UiState.ServerError)
            when (state) {
                is UserBuffViewModel.UiState.Users -> {
                    // The title text comes from the state, and the list is updated through
                    // DiffUtil, so only changed rows are rebound.
                    listTitle.setText(state.textRes)
                    listTitle.show()
                    adapter.replaceElementsWithDiffUtil(state.users)
                }
                is UserBuffViewModel.UiState.Empty -> {
                    // A valid Empty state hides the empty text and shows the lone Activate button;
                    // an invalid one does the reverse.
                    empty.show(!state.isValidState)
                    button.show(state.isValidState)
                }
                is UserBuffViewModel.UiState.CoeffChanged -> {
                    error.show()
                    error.text = state.message
                    // The new price is shown on the button itself so the user confirms the new
                    // cost.
                    button.setBalanceText(state.newPrice)
                    // The listener stays replaced, so every later press resends check with that
                    // item, not the no-argument check.
                    button.setOnClickListener { viewModel.check(state.item) }
                    button.show()
                }
                is UserBuffViewModel.UiState.ServerError -> proceedError(state.exception, error)
                is UserBuffViewModel.UiState.MakePrediction -> {
                    (activity as? LegacyNavigator)?.navigate(
                        LegacyRoute.MakeBuffPrediction(requireArguments().getLong(KEY_CALENDAR_ID), state.userId, state.buff)
                    )
                    // Dismissed even when the activity is not a LegacyNavigator and nothing was
                    // opened; the calendar id is the one newInstance stored, and Bundle.getLong
                    // gives 0 if it is absent.
                    dismiss()
                }
                UserBuffViewModel.UiState.Success -> dismiss()
                else -> Unit
            }
        }
    }

    companion object {
        const val KEY_CALENDAR_ID = "UseBuffDialog.KEY_CALENDAR_ID"
        const val KEY_BUFF_NAME = "UseBuffDialog.KEY_BUFF_NAME"

        /**
         * Stores the calendar id, which the MakePrediction branch reads back, and the buff name in
         * the arguments.
         */
        fun newInstance(calendarId: Long, buffName: String) = UseBuffDialog().apply {
            arguments = bundleOf(KEY_CALENDAR_ID to calendarId, KEY_BUFF_NAME to buffName)
        }
    }
}
