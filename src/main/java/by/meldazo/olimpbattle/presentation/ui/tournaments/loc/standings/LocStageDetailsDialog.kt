/*
 * Fills a bottom sheet from one parcelled view state: header texts, two club logos and the match
 * list. Tapping a match asks the view model for that match's fan-club calendar. When that result
 * succeeds, the dialog hands navigation to the hosting activity and closes itself. Loading shows
 * progress and an error is shown while the dialog stays open. The view state must come from
 * getArgs.
 */
package by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import by.meldazo.olimpbattle.fragments.tournaments.fan.FanClubPredictionsStatFragment
import by.meldazo.olimpbattle.ui.items.tournaments.LocStageDetailsItem
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.DialogLocStageDetailsBinding
import by.valrerex.presentation.base.BaseBottomSheetDialogFragment
import by.valrerex.presentation.glide.GlideApp
import by.valrerex.presentation.glide.isCircled
import com.ixdezo.common.result.Result
import com.ixdezo.navigation.LegacyNavigator
import com.ixdezo.ui.material.adapter.recycler.BaseRecyclerAdapter

/**
 * A loc play-off pair's details, shown when one of [LocPlayoffTabFragment]'s pairs is tapped: the
 * tournament and stage, both fan clubs with the pair's total, then each match
 * ([LocStageDetailsItem]); a match opens its predictions' statistics once its calendar entry loads
 * ([LocStageDetailsViewModel]).
 */
class LocStageDetailsDialog : BaseBottomSheetDialogFragment(R.layout.dialog_loc_stage_details) {

    /** The dialog's own, made by the main activity's Hilt factory (the dialog is no entry point of the graph). */
    private val viewModel: LocStageDetailsViewModel by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DialogLocStageDetailsBinding.bind(view)
        // Throws if the dialog was opened without getArgs.
        val state: LocStageDetailsDialogViewState = requireArguments().getParcelable(VIEW_STATE)!!
        binding.title.text = state.title
        binding.subTitle.text = state.subTitle
        binding.nameClub1.text = state.clubName1
        binding.nameClub2.text = state.clubName2
        binding.score.text = state.score
        binding.scoreTitle.text = state.scoreDescription
        loadLogo(binding.imgClub1, state.clubImg1, state.isCircledImg)
        loadLogo(binding.imgClub2, state.clubImg2, state.isCircledImg)
        // Each match row is drawn by LocStageDetailsItem; a tap sends its calendarId, widened to
        // Long, to the view model.
        binding.recycler.adapter = BaseRecyclerAdapter<LocStageDetailsDialogViewState.MatchViewState>(
            ::LocStageDetailsItem,
            { match, _, _ -> viewModel.loadFanclubCalendar(match.calendarId.toLong()) }
        ).apply { replaceElements(state.matches) }

        viewModel.navigateLiveData.observe(viewLifecycleOwner) { result ->
            showProgress(result is Result.Loading)
            when (result) {
                is Result.Success -> {
                    (activity as? LegacyNavigator)?.navigateToFragment(
                        FanClubPredictionsStatFragment::class,
                        FanClubPredictionsStatFragment.getArguments(result.data.tournament, result.data.fanClubStatisticBean)
                    )
                    // Closes only after success, so a failed load leaves the match list available
                    // for another tap.
                    dismiss()
                }
                is Result.Error -> proceedError(result.exception)
                else -> Unit
            }
        }
    }

    /**
     * Shows the no-logo image while the picture loads; whether it is circled follows the view
     * state.
     */
    private fun loadLogo(view: ImageView, url: String, isCircled: Boolean) {
        GlideApp.with(view)
            .load(url)
            .isCircled(isCircled)
            .placeholder(by.valrerex.legacy.presentation.R.drawable.ic_no_logo)
            .fallback(by.valrerex.legacy.presentation.R.drawable.ic_no_logo)
            .into(view)
    }

    companion object {
        private const val VIEW_STATE = "view_state"

        /**
         * The only writer of VIEW_STATE, which onViewCreated requires.
         */
        fun getArgs(viewState: LocStageDetailsDialogViewState) = bundleOf(VIEW_STATE to viewState)
    }
}
