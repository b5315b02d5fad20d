/*
 * Lists team members from the view model as TeamLeaderboardItem rows; tapping a row asks for
 * confirmation and then calls transferPlayerInTeam with that user's id. usersLiveData drives the
 * list, the inline progress view and inline errors. progressLiveData tracks the transfer and
 * returns to the previous screen on success. The team id comes from the arguments built by
 * getArgs.
 */
package by.meldazo.olimpbattle.presentation.ui.team.players

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import by.meldazo.olimpbattle.adapter.BaseRecyclerAdapter
import by.meldazo.olimpbattle.domain.entity.User
import by.meldazo.olimpbattle.presentation.ui.team.players.items.TeamLeaderboardItem
import by.valrerex.legacy.presentation.databinding.FragmentRecyclerBinding
import com.ixdezo.common.result.Result
import com.ixdezo.legacy.strings.R as LegacyStringsR
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The team's players but its captain: a tap, once confirmed, hands the captaincy to that player. */
@AndroidEntryPoint
class ManageTeamCaptainFragment @Inject constructor() :
    Hilt_ManageTeamCaptainFragment(by.valrerex.legacy.presentation.R.layout.fragment_recycler) {

    /**
     * Set during attach; the viewModels block reads it on first use.
     */
    @Inject
    lateinit var factory: ManageTeamCaptainViewModel.Factory

    private val viewModel: ManageTeamCaptainViewModel by viewModels {
        ManageTeamCaptainViewModel.providesFactory(factory, requireArguments().getLong(TEAM_ID))
    }

    private val binding by viewBinding(FragmentRecyclerBinding::bind)

    /**
     * Taps on rows of other item types are ignored.
     */
    private val adapter = BaseRecyclerAdapter(onItemClickListener = { item, _ ->
        (item as? TeamLeaderboardItem)?.let { confirmTransfer(it.user) }
    })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.adapter = adapter
        binding.refresh.setOnRefreshListener { viewModel.refresh() }
        // The swipe spinner is cleared on every emission, including Loading, which shows the
        // separate progress view instead.
        viewModel.usersLiveData.observe(viewLifecycleOwner) { result ->
            binding.refresh.isRefreshing = false
            if (result is Result.Loading) binding.progress.root.show() else binding.progress.root.gone()
            // Success replaces all rows through DiffUtil, so users who are unchanged keep their
            // rows; any other state leaves the list as it is.
            when (result) {
                is Result.Success -> adapter.replaceElementsWithDiffUtil(result.data.map(::TeamLeaderboardItem))
                is Result.Error -> proceedError(result.exception, binding.errorMessage)
                else -> Unit
            }
        }
        viewModel.progressLiveData.observe(viewLifecycleOwner) { result ->
            showProgress(result is Result.Loading)
            when (result) {
                // the captain is someone else now: the page can't be managed from here any more
                is Result.Success -> activity?.onBackPressedDispatcher?.onBackPressed()
                is Result.Error -> proceedError(result.exception, null)
                else -> Unit
            }
        }
    }

    private fun confirmTransfer(user: User) {
        // A null profile name shows as empty text in the message. Only the positive button starts
        // the transfer, and cancel just closes the dialog.
        AlertDialog.Builder(requireContext())
            .setMessage(getString(LegacyStringsR.string.alert_transfer_user, user.profileName.orEmpty()))
            .setPositiveButton(LegacyStringsR.string.transfer_captain_button_transfer) { _, _ -> viewModel.transferPlayerInTeam(user.id) }
            .setNegativeButton(LegacyStringsR.string.common_button_cancel, null)
            .show()
    }

    companion object {
        private const val TEAM_ID = "team_id"

        /**
         * Read back with getLong in the viewModels block, where a bundle lacking this key yields
         * team id 0.
         */
        fun getArgs(teamId: Long) = bundleOf(TEAM_ID to teamId)
    }
}
