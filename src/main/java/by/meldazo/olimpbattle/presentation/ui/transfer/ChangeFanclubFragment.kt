/*
 * Shows the target fan clubs in a RecyclerView built in code, without a layout. The view model is
 * built by the injected assisted factory from three arguments in the fragment's bundle, so the
 * arguments must come from getArgs. A tapped fan club goes through a confirmation dialog to
 * viewModel.move. A one-shot moved event then pops the fragment off its back stack. The factory is
 * set during onAttach, before onViewCreated first touches viewModel.
 */
package by.meldazo.olimpbattle.presentation.ui.transfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.meldazo.olimpbattle.adapter.BaseRecyclerAdapter
import by.meldazo.olimpbattle.presentation.ui.transfer.ChangeFanclubViewModel.ChangeFanclubType
import by.meldazo.olimpbattle.presentation.ui.transfer.items.FanclubItem
import by.valrerex.domain.models.transfer.TransferFanclub
import by.valrerex.presentation.extensions.getColorById
import com.ixdezo.common.result.Result
import com.ixdezo.common.utils.EventObserver
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.material.dialogs.MessageDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import by.valrerex.legacy.presentation.R as PresentationR
import com.ixdezo.legacy.strings.R as StringsR

/**
 * The fan clubs of a league that the player's fan club may move to
 * (`LegacyRoute.ChangeFanclubFragment`): each with its fans and cost; a tapped one is confirmed,
 * then the move goes to the server and the screen closes.
 */
@AndroidEntryPoint
class ChangeFanclubFragment : Hilt_ChangeFanclubFragment() {

    @Inject
    lateinit var factory: ChangeFanclubViewModel.Factory

    /**
     * The view model store calls create only when it has no instance yet, so a recreated view
     * keeps the same list and move in progress. A missing TYPE fails the cast and throws.
     */
    private val viewModel: ChangeFanclubViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val args = requireArguments()
                return factory.create(
                    args.getSerializable(TYPE) as ChangeFanclubType,
                    args.getLong(FANCLUB_ID),
                    args.getString(LEAGUE_NAME).orEmpty(),
                ) as T
            }
        }
    }

    /**
     * Held by the fragment, not the view, so it is reattached to each new RecyclerView. Taps on
     * anything but a FanclubItem are ignored.
     */
    private val adapter = BaseRecyclerAdapter(onItemClickListener = { item, _ ->
        (item as? FanclubItem)?.let { confirm(it.fanclub) }
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            // The list paints its own page background because no layout wraps it.
            setBackgroundColor(inflater.context.getColorById(PresentationR.color.background_page))
            adapter = this@ChangeFanclubFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen title is the league name; it is null if the argument is absent.
        activity?.title = requireArguments().getString(LEAGUE_NAME)
        viewModel.fanclubsLiveData.observe(viewLifecycleOwner) { fanclubs ->
            adapter.replaceElements(fanclubs.map { FanclubItem(it, isMyFanClub = false) })
        }
        viewModel.progressLiveData.observe(viewLifecycleOwner) { result ->
            showProgress(result is Result.Loading)
            if (result is Result.Error) proceedError(result.exception)
        }
        // The moved event is one-shot, so a re-subscribing observer does not pop the screen a
        // second time.
        viewModel.movedLiveData.observe(viewLifecycleOwner, EventObserver {
            parentFragmentManager.popBackStack()
        })
    }

    /**
     * The message is the club name and its formatted transfer cost. Only the positive button
     * starts the move; cancel just closes the dialog.
     */
    private fun confirm(fanclub: TransferFanclub) {
        MessageDialog(
            context = requireContext(),
            message = "${fanclub.name} · ${fanclub.transferCost.format()}",
            title = getString(StringsR.string.common_button_change_fanclub),
            positiveText = getString(StringsR.string.common_button_change_fanclub),
            positiveAction = { viewModel.move(fanclub) },
            negativeText = getString(StringsR.string.common_cancel),
        ).show()
    }

    companion object {
        private const val TYPE = "type"
        private const val FANCLUB_ID = "fanclub_id"
        private const val LEAGUE_NAME = "league_name"

        /**
         * Builds the bundle the fragment's view model factory and title read. Without a type
         * argument the move is a transfer.
         */
        fun getArgs(
            fanclubId: Long,
            leagueName: String,
            type: ChangeFanclubType = ChangeFanclubType.TRANSFER,
        ) = bundleOf(TYPE to type, FANCLUB_ID to fanclubId, LEAGUE_NAME to leagueName)
    }
}
