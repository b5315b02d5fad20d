/*
 * Draws a header card for one fan-club match from a FanClubMatchStatisticBean, with a Compose list
 * of predictions below it fed by FanClubMatchStatisticsViewModel. The card is first drawn from the
 * bean in the arguments. When KEY_CHANGED arrives, the bean is fetched again by calendar id
 * through an RxJava call and the view model refreshes. The single Disposable matchLoad keeps at
 * most one such fetch alive; it is disposed before each new fetch and in onDestroyView. Swipe
 * refresh and the Compose list both read the view model's state flow, and the list's callbacks
 * navigate to buffs, users or predictions, or reload.
 */
package by.meldazo.olimpbattle.fragments.tournaments.fan

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubMatchStatisticBean
import by.meldazo.olimpbattle.enumes.tournament.TournamentMode
import by.meldazo.olimpbattle.fragments.tournaments.BOFPFragment
import by.meldazo.olimpbattle.repository.tournament.OldTournamentsRepository
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.FragmentFanPredictionsStatBinding
import com.ixdezo.calendar.ui.FanClubMatchStatisticsViewModel
import com.ixdezo.calendar.ui.MatchPredictions
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.hoursWithYearIfNotCurrent
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.compose.theme.Theme
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import com.ixdezo.legacy.strings.R as StringsR

/**
 * A fan-club match's predictions statistics, which the tournaments list opens from a fan-club
 * tournament's "predicted" status: the match's card (league, date or live, the two fan clubs and
 * their score) above the groups' players with their marks or predicted scores
 * ([MatchPredictions], over the match statistics' view model). The buffs banner opens the match's
 * buff timeline, a player the player's profile, a prediction the player's predictions. Under the
 * fan clubs, the match they play on, which opens its statistics; where the server lets the player manage the match, "choose
 * other" opens the matches it may change to ([FanClubChangeMatchFragment]), and a change loads
 * the card again.
 */
@AndroidEntryPoint
class FanClubPredictionsStatFragment : Hilt_FanClubPredictionsStatFragment(R.layout.fragment_fan_predictions_stat) {

    private val binding by viewBinding(FragmentFanPredictionsStatBinding::bind)

    /**
     * Built with the default factory, so nothing in this fragment hands it the calendar or
     * tournament id.
     */
    private val viewModel: FanClubMatchStatisticsViewModel by viewModels()

    /**
     * Holds only the latest refetch of the card and stays null until the first KEY_CHANGED.
     */
    private var matchLoad: Disposable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tournament may be null. The title is then null, and the card treats the mode as none
        // of BIG_FIVE, NATIONAL or FAN.
        val tournament = requireArguments().getParcelable<TournamentBean>(TOURNAMENT)
        // Without a bean in the arguments, the card stays as the layout draws it until a change
        // reloads it.
        requireArguments().getParcelable<FanClubMatchStatisticBean>(FAN_CLUB_STATISTIC)?.let { renderCard(it, tournament) }
        activity?.title = tournament?.name
        // FanClubChangeMatchFragment posts KEY_CHANGED to its parentFragmentManager, so this
        // listener fires only when both share that manager. It is bound to viewLifecycleOwner and
        // removed with the view.
        parentFragmentManager.setFragmentResultListener(FanClubChangeMatchFragment.KEY_CHANGED, viewLifecycleOwner) { _, _ ->
            matchLoad?.dispose()
            // Disposing first means that if two changes arrive close together, only the latest
            // fetch redraws the card. On an error, proceedError is called and the card keeps its
            // last data.
            matchLoad = OldTournamentsRepository.getFanClubCalendarById(viewModel.calendarId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ renderCard(it, tournament) }, { proceedError(it) })
            // The predictions list reloads through the view model independently of the card fetch
            // above.
            viewModel.refresh()
        }

        binding.ffpsRefresh.setOnRefreshListener { viewModel.refresh() }
        // Only isLoading feeds the swipe indicator. Collection stops when the view's lifecycle
        // scope ends.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { binding.ffpsRefresh.isRefreshing = it.isLoading }
        }
        // Ties the composition to the fragment's view, so the Compose content is disposed with it.
        binding.composeList.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeList.setContent {
            Theme {
                val state by viewModel.state.collectAsState()
                val filter by viewModel.filter.collectAsState()
                val args by viewModel.args.collectAsState()
                // Nothing is drawn until the view model emits args; while args is null the list
                // area stays empty.
                args?.let { eventArgs ->
                    MatchPredictions(
                        listState = rememberLazyListState(),
                        statsState = state,
                        filterState = filter,
                        args = eventArgs,
                        onBuffContainerClick = { _, _, available -> openBuffTimeline(available) },
                        onUserClick = { legacyNavigate(LegacyRoute.UserFragment(it)) },
                        onPredictionsClick = { userId ->
                            viewModel.tournamentId?.let {
                                // Needs the tournament id; when it is null, the tap does nothing.
                                // The tournament and calendar ids are converted to Int for the
                                // route and the user id to Long.
                                legacyNavigate(LegacyRoute.PredictedFragment(it.toInt(), viewModel.calendarId.toInt(), userId.toLong()))
                            }
                        },
                        onControlClick = viewModel::setFilter,
                        finishListener = viewModel::refresh,
                        onDismissError = viewModel::dismissError,
                    )
                }
            }
        }
    }

    /**
     * Called from onViewCreated with the argument bean and again after each successful refetch, so
     * every field and listener is set on each call.
     */
    private fun renderCard(match: FanClubMatchStatisticBean, tournament: TournamentBean?) = with(binding) {
        ffpsLeagueName.text = match.leagueName
        ffpsDate.text = match.date.hoursWithYearIfNotCurrent(requireContext())
        // The date shows only when the match is not live; the live circle and label show only when
        // it is.
        ffpsDate.show(!match.isLive)
        ffpsLiveCircle.show(match.isLive)
        ffpsLiveLabel.show(match.isLive)
        ffpsNameClub1.text = match.clubName1
        // With no second club, the no-opponent text appears in its place.
        ffpsNameClub2.text = match.clubName2 ?: getString(StringsR.string.big_five_calendar_no_opponent)
        // Participant images are drawn prominent for BIG_FIVE or NATIONAL tournaments; a null
        // tournament gives false.
        val prominent = tournament?.mode == TournamentMode.BIG_FIVE || tournament?.mode == TournamentMode.NATIONAL
        // Each side passes its own trophies count first and the opponent's second, so the two
        // calls swap the counts.
        ivPredictionsParticipant1.setData(match.clubImg1, prominent, match.contestant1TrophiesCount, match.contestant2TrophiesCount)
        ivPredictionsParticipant2.setData(match.clubImg2, prominent, match.contestant2TrophiesCount, match.contestant1TrophiesCount)
        // The approve flags are nullable Booleans, and null counts as not approved.
        ffpsTeam1MatchApproved.show(match.contestant1Approve == true)
        ffpsTeam2MatchApproved.show(match.contestant2Approve == true)
        ffpsScoreTitle.text = getString(
            if (tournament?.mode == TournamentMode.FAN) StringsR.string.calendar_fanclubs_title else StringsR.string.calendar_teams_title
        )
        // A score of "2:1" is shown as "2 : 1". A null or empty score shows the vs text.
        ffpsScore.text = match.fanClubScore?.takeIf { it.isNotEmpty() }?.replace(":", " : ") ?: getText(R.string.common_vs)

        val event = match.event
        // Without an event the container is hidden and its fields are left untouched.
        ffpsEventContainer.show(event != null)
        if (event != null) {
            ffpsEventLeagueName.text = event.leagueName
            ffpsEventDate.text = event.date.hoursWithYearIfNotCurrent(requireContext())
            ffpsEventLiveCircle.show(event.isLive)
            ffpsEventLiveLabel.show(event.isLive)
            // The translation mark shows whenever the event has a stream URL.
            ffpsEventTranslation.show(event.liveStreamUrl != null)
            ffpsEventName1.text = event.clubName1
            ffpsEventName2.text = event.clubName2
            // Unlike the clubs' score, the event score is shown as it comes, without spacing
            // around the colon.
            ffpsEventScore.text = event.score?.takeIf { it.isNotEmpty() } ?: getText(R.string.common_vs)
            // Opens the event's statistics by its id.
            ffpsEventContainer.setOnClickListener { legacyNavigate(LegacyRoute.StatisticsFragment(event.id)) }
        }
        // The changed mark shows only when wasEventChanged is true; null hides it.
        ffpsWasEventChanged.show(match.wasEventChanged == true)

        // Changing needs manage settings, an unprocessed match and a match that is not live. A
        // live match hides the whole container even when settings are present.
        val canChangeMatch = match.eventManageSettings != null && !match.isProcessed && !match.isLive
        ffpsApproveContainer.show(canChangeMatch)
        // The approve and freeze controls inside the container are always hidden here.
        ffpsApprove.show(false)
        ffpsFreeze.show(false)
        // A positive price, for example 50, puts the formatted price into the button text. A null,
        // zero or negative price uses the plain text.
        ffpsChooseOtherText.text = match.eventChangingPrice?.takeIf { it > 0 }
            ?.let { getString(StringsR.string.calendar_match_choose_with_parameter_button, it.format()) }
            ?: getString(StringsR.string.calendar_match_choose_button)
        // The listener is rebound on every render, so after a refetch it carries the latest
        // calendar id, converted to Int for the Arguments.
        ffpsChooseOther.setOnClickListener {
            pushFragment(
                FanClubChangeMatchFragment::class,
                FanClubChangeMatchFragment.getArgs(FanClubChangeMatchFragment.Arguments(match.calendarId.toInt())),
            )
        }
    }

    override fun onDestroyView() {
        // Disposed before super so a fetch that finishes later does not write into a destroyed
        // binding.
        matchLoad?.dispose()
        super.onDestroyView()
    }

    private fun openBuffTimeline(availableBuffs: Int?) {
        // The view model may return no route, and then the tap does nothing.
        viewModel.buffTimelineRoute(availableBuffs)?.let { legacyNavigate(it) }
    }

    companion object {
        private const val TOURNAMENT = "tournament"
        private const val FAN_CLUB_STATISTIC = "fan_club_statistic"

        /** The statistics' view model reads the match's calendar and tournament ids from these too. */
        fun getArguments(tournament: TournamentBean, fanClubStatistic: FanClubMatchStatisticBean) = bundleOf(
            TOURNAMENT to tournament,
            FAN_CLUB_STATISTIC to fanClubStatistic,
            FanClubMatchStatisticsViewModel.KEY_CALENDAR_ID to fanClubStatistic.calendarId,
            FanClubMatchStatisticsViewModel.KEY_TOURNAMENT_ID to tournament.id,
        )
    }
}
