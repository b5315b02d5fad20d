/*
 * Builds the new-tournament form. Three pairs of toggles (single/team, free/buy-in,
 * public/private) each keep exactly one choice checked. The buy-in and royalty pickers are shown
 * only for buy-in. The avatar, match and prediction-rule sub-screens are pushed from here, and the
 * avatar is read back from `NewTournamentRepository`. On submit, `confirm` validates the form and
 * asks for confirmation before `viewModel.create`. A successful create posts a refresh result on
 * the activity's fragment manager and closes the screen.
 */
package by.meldazo.olimpbattle.fragments.tournaments.create

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import by.meldazo.olimpbattle.enumes.tournament.TournamentMode
import by.meldazo.olimpbattle.enumes.tournament.TournamentType
import by.meldazo.olimpbattle.enumes.tournament.TournamentVisibility
import by.meldazo.olimpbattle.fragments.tournaments.TournamentFragment
import by.meldazo.olimpbattle.repository.tournament.NewTournamentRepository
import by.meldazo.olimpbattle.ui.views.CreateTournamentView
import by.meldazo.olimpbattle.ui.views.TournamentSelectableView
import by.meldazo.olimpbattle.view.model.tournaments.create.CreateTournamentViewModel
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.FragmentTournamentCreateBinding
import com.ixdezo.common.result.Result
import com.ixdezo.ui.comon.show
import dagger.hilt.android.AndroidEntryPoint
import com.ixdezo.bofp.R as BofpR
import com.ixdezo.legacy.strings.R as StringsR
import com.ixdezo.core.resources.strings.R as CoreStringsR

/**
 * A new tournament (the tournaments list's add action): its name and avatar (picked among the
 * server's), single or team (a team one only for a player with a team), free or with a buy-in
 * (at most the player's coins) and the creator's royalty, public or private; its matches and its
 * prediction questions open from their cards. Created after a confirmation, the tournaments list reloads.
 */
@AndroidEntryPoint
class CreateTournamentFragment : Hilt_CreateTournamentFragment(R.layout.fragment_tournament_create) {

    private val binding by viewBinding(FragmentTournamentCreateBinding::bind)

    private val viewModel: CreateTournamentViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.title = getString(CoreStringsR.string.tournament_create_button)
        with(binding) {
            // Single is the default when neither toggle is checked.
            pair(ftcSingle, ftcTeam)
            // The callback runs at once with the current state. With free checked by default, both
            // pickers start hidden and appear only while buy-in is checked.
            pair(ftcFree, ftcBuyIn) { buyIn ->
                ftcBuyInContainer.show(buyIn)
                ftcRoyaltyContainer.show(buyIn)
            }
            pair(ftcPublic, ftcPrivate)
            ftcBuyInContainer.setLabel(getString(CoreStringsR.string.tournament_create_paid_tournament_hint))
            // The buy-in starts at 10 and moves in steps of 10, so its values are 10, 20, 30 and
            // so on. Its maximum is set from the player's coins below.
            ftcBuyInContainer.minValue = BUY_IN_STEP
            ftcBuyInContainer.step = BUY_IN_STEP
            ftcBuyInContainer.value = BUY_IN_STEP
            ftcRoyaltyContainer.setLabel(getString(BofpR.string.opred_create_royalty))
            ftcRoyaltyContainer.minValue = 0
            // Royalty is a whole percent from 0 to 100.
            ftcRoyaltyContainer.maxValue = MAX_ROYALTY
            ftcRoyaltyContainer.step = 1
            ftcRoyaltyContainer.suffix = "%"
            ftcTournament.setAvatarOnClickListener {
                pushFragment(CreateTournamentPickAvatarFragment::class)
            }
            ftcChoseMatches.setOnClickListener { pushFragment(CreateTournamentMatchesFragment::class) }
            ftcPredictionRules.setOnClickListener { pushFragment(CreateTournamentPredictionRulesFragment::class) }
            ftcAction.setOnClickListener { confirm() }
        }
        // The maximum is the coin count truncated to `Int` but never below 10. For example, 4
        // coins still gives a maximum of 10, so the maximum never falls under the minimum.
        viewModel.coinsLiveData.observe(viewLifecycleOwner) { binding.ftcBuyInContainer.maxValue = it.toInt().coerceAtLeast(BUY_IN_STEP) }
        // (read after the view model exists, which starts a new tournament afresh)
        // the avatar picked is kept by the repository: the view keeps no url of its own when the
        // screen comes back from the others
        binding.ftcTournament.avatarUrl = NewTournamentRepository.getSpecialAvatar()?.url
        // The team toggle is enabled only when the view model reports that the player has a team.
        viewModel.hasTeamLiveData.observe(viewLifecycleOwner) { binding.ftcTeam.isEnabled = it }
        viewModel.matchesCountLiveData.observe(viewLifecycleOwner) { binding.ftcChoseMatchesCount.text = it.toString() }
        // Progress follows `Loading`. On success, an empty bundle is posted under
        // `TournamentFragment.KEY_REFRESH_RESULT` on the activity's manager, where the list screen
        // can listen, and then this screen pops.
        viewModel.createLiveData.observe(viewLifecycleOwner) { result ->
            showProgress(result is Result.Loading)
            when (result) {
                is Result.Success -> {
                    activity?.supportFragmentManager?.setFragmentResult(TournamentFragment.KEY_REFRESH_RESULT, bundleOf())
                    parentFragmentManager.popBackStack()
                }
                is Result.Error -> proceedError(result.exception)
                else -> Unit
            }
        }
    }

    /** Two choices of which one is checked; [onFirst]'s argument: the second is checked. */
    private fun pair(first: TournamentSelectableView, second: TournamentSelectableView, onChange: ((Boolean) -> Unit)? = null) {
        // The default is set before the listeners below are attached, so it triggers neither of
        // them.
        if (!first.isChecked && !second.isChecked) first.isChecked = true
        // Reports the starting state once, with true when the second toggle is checked.
        onChange?.invoke(second.isChecked)
        // Checking either toggle unchecks the other and reports which one is now on: false for the
        // first, true for the second.
        first.onCheckedChangeListener = { _, _ -> second.isChecked = false; onChange?.invoke(false) }
        second.onCheckedChangeListener = { _, _ -> first.isChecked = false; onChange?.invoke(true) }
    }

    /**
     * Checks run in order (name, then avatar, then matches). Only the first failure is shown, as a
     * toast.
     */
    private fun confirm() = with(binding) {
        val error = when {
            ftcTournament.validate() == CreateTournamentView.ValidateStatus.EMPTY_NAME -> BofpR.string.opred_create_name_too_short
            ftcTournament.validate() == CreateTournamentView.ValidateStatus.EMPTY_AVATAR -> BofpR.string.opred_create_pick_avatar
            // A match count that has not been emitted yet counts as zero.
            viewModel.matchesCountLiveData.value.let { it == null || it == 0 } -> BofpR.string.opred_create_choose_matches
            else -> null
        }
        if (error != null) {
            Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
            // Leaves `confirm` without opening the dialog.
            return@with
        }
        val team = ftcTeam.isChecked
        val name = ftcTournament.name
        val dialog = AlertDialog.Builder(requireContext())
        // Only a team tournament's dialog has a title. Both messages have the name formatted in.
        if (team) dialog.setTitle(StringsR.string.tournament_team_create_confirmation_title)
        dialog.setMessage(
            getString(if (team) StringsR.string.tournament_team_create_confirmation_text else StringsR.string.tournament_single_create_confirmation_text, name)
        )
            .setPositiveButton(CoreStringsR.string.tournament_create_button) { _, _ ->
                val buyIn = ftcBuyIn.isChecked
                // The toggles and picker values are read when the positive button is tapped, not
                // when the dialog opened. A free tournament sends null cost and null royalty.
                viewModel.create(
                    name = name,
                    avatarUrl = ftcTournament.avatarUrl,
                    type = if (team) TournamentType.TEAM else TournamentType.SINGLE,
                    mode = if (buyIn) TournamentMode.BUY_IN else TournamentMode.FREE,
                    cost = if (buyIn) ftcBuyInContainer.value else null,
                    royalty = if (buyIn) ftcRoyaltyContainer.value else null,
                    visibility = if (ftcPrivate.isChecked) TournamentVisibility.PRIVATE else TournamentVisibility.PUBLIC,
                )
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private companion object {
        const val BUY_IN_STEP = 10
        const val MAX_ROYALTY = 100
    }
}
