/*
 * Shows a tournament's fan-club match calendar with a series filter above it. Its arguments hold
 * either the tournament itself or, from the route, only the tournament's id. In the id case the
 * tournament is loaded once, stored into the arguments, and only then is the view model touched,
 * because its factory reads the tournament from the arguments. Each item update sets up the
 * live-label handlers and pins the user's fan-club match. A tap on a row, on a live label or on
 * the pinned match opens the same statistics screen.
 */
package by.meldazo.olimpbattle.fragments.tournaments.fan

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import by.meldazo.olimpbattle.adapter.BaseRecyclerAdapter
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubMatchStatisticBean
import by.meldazo.olimpbattle.data.mapper.SportMapper
import by.meldazo.olimpbattle.data.mapper.TournamentLeagueMapper
import by.meldazo.olimpbattle.fragments.tournaments.BOFPFragment
import by.meldazo.olimpbattle.repository.tournament.OldTournamentsRepository
import by.meldazo.olimpbattle.ui.decorator.sticky.CalendarMatchSelfDecorator
import by.meldazo.olimpbattle.ui.items.tournaments.fan.CalendarItem
import by.meldazo.olimpbattle.view.model.tournaments.fan.CalendarViewModel
import by.valrerex.legacy.app.R
import by.valrerex.presentation.common.views.TopExpandableListView
import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator
import by.valrerex.presentation.utils.StageParser
import com.ixdezo.common.result.Result
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * A tournament's calendar (`LegacyRoute.CalendarFragment`): its fan clubs' matches, the series'
 * filter on top, the match of the user's fan club kept in sight by [CalendarMatchSelfDecorator].
 * A match opens its fan-club statistics (`LegacyRoute.FanClubMatchStatisticsFragment`).
 */
@AndroidEntryPoint
class CalendarFragment : Hilt_CalendarFragment(R.layout.fragment_calendar) {

    /** A tapped match; [isLabelClick] when the tap fell on its live label. */
    data class ClickViewState(val item: FanClubMatchStatisticBean, val isLabelClick: Boolean)

    @Inject
    lateinit var stageParser: StageParser

    @Inject
    lateinit var sportMapper: SportMapper

    /**
     * Handed to the pinned-match decorator, which is built in onViewCreated.
     */
    @Inject
    lateinit var tournamentLeagueMapper: TournamentLeagueMapper

    /**
     * Takes the tournament, the fan club id and the event id through providesFactory.
     */
    @Inject
    lateinit var assistedFactory: CalendarViewModel.Factory

    /**
     * The block runs on the first access, which happens in observe, after the tournament is in the
     * arguments. checkNotNull throws if it is missing. The fan club and event ids fall back to -1
     * when absent, as the route's arguments carry no fan club id.
     */
    private val viewModel: CalendarViewModel by viewModels {
        val args = requireArguments()
        CalendarViewModel.providesFactory(
            assistedFactory,
            checkNotNull(args.getParcelable(TOURNAMENT)),
            args.getLong(FAN_CLUB_ID, -1L),
            args.getLong(EVENT_ID, -1L),
        )
    }

    /**
     * A row tap opens the match as a non-label tap; any other item type is ignored.
     */
    private val adapter = BaseRecyclerAdapter(onItemClickListener = { item, _ ->
        (item as? CalendarItem)?.let { open(ClickViewState(it.item, false)) }
    })

    /**
     * Rebuilt for each view, because it needs the context.
     */
    private lateinit var selfDecorator: CalendarMatchSelfDecorator

    /**
     * Kept so the load can be disposed in onDestroyView. Otherwise, a result arriving after the
     * view is gone would call observe, and viewLifecycleOwner would throw.
     */
    private var tournamentLoad: Disposable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recycler = ViewCompat.requireViewById<RecyclerView>(view, R.id.recycler)
        recycler.layoutManager = LinearLayoutManager(requireContext())
        recycler.adapter = adapter
        selfDecorator = CalendarMatchSelfDecorator(requireContext(), tournamentLeagueMapper)
        recycler.addItemDecoration(selfDecorator)
        // Taps on the pinned match are routed through the listener below, as the decorator draws
        // over the list rather than as a row.
        recycler.addOnItemTouchListener(PinnedMatchTouchListener(selfDecorator))

        // The direct path: the arguments already carry the whole tournament.
        if (requireArguments().containsKey(TOURNAMENT)) {
            observe(view)
        } else {
            // The route names only the tournament: it is loaded before the calendar.
            tournamentLoad = OldTournamentsRepository.getTournamentById(requireArguments().getLong(TOURNAMENT_ID))
                .firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ tournament ->
                    requireArguments().putParcelable(TOURNAMENT, tournament)
                    // The tournament now sits in the arguments, so a later view of this same
                    // fragment takes the direct branch and does not load again. firstOrError takes
                    // only the first emission; an empty stream ends in proceedError.
                    observe(view)
                }, { proceedError(it) })
        }
    }

    /**
     * Call once per view. It sets listeners and observers tied to viewLifecycleOwner.
     */
    private fun observe(view: View) {
        val filter = ViewCompat.requireViewById<TopExpandableListView>(view, R.id.filter)
        val refresh = ViewCompat.requireViewById<SwipeRefreshLayout>(view, R.id.refresh)
        // Each filter choice goes straight to the view model.
        filter.onItemSelected = viewModel::setFilter
        refresh.setOnRefreshListener { viewModel.refresh() }
        viewModel.getTournamentSeries(viewModel.tournamentIdToRefresh)

        // The screen title follows the tournament's name.
        viewModel.tournamentLiveData.observe(viewLifecycleOwner) { activity?.title = it.name }
        viewModel.filterValues.observe(viewLifecycleOwner) { filter.setItems(it) }
        viewModel.items.observe(viewLifecycleOwner) { (tournament, items) ->
            items.filterIsInstance<CalendarItem>().forEach { item ->
                item.liveListener = { open(ClickViewState(item.item, true)) }
            }
            // Only the first match where the user's fan club plays seeds the decorator. If there
            // is none, init is not called and the decorator keeps its earlier state.
            items.filterIsInstance<CalendarItem>().firstOrNull { it.item.isMyFanClubPlaying == true }
                ?.let { selfDecorator.init(it.item, tournament.mode) }
            // replaceElements swaps the whole list without a diff.
            adapter.replaceElements(items)
        }
        viewModel.progressLiveData.observe(viewLifecycleOwner) { result ->
            refresh.isRefreshing = result is Result.Loading
            // The refresh spinner shows while loading. Errors go to proceedError and leave the
            // current list in place.
            if (result is Result.Error) proceedError(result.exception)
        }
    }

    /** A match, or its live label (no screen of a live stream is here), opens its statistics. */
    private fun open(state: ClickViewState) {
        // The route takes both the calendar id and the tournament id of the match.
        legacyNavigate(LegacyRoute.FanClubMatchStatisticsFragment(state.item.calendarId, state.item.tournamentId))
    }

    override fun onDestroyView() {
        // Disposed before super, while the view still exists.
        tournamentLoad?.dispose()
        super.onDestroyView()
    }

    /** A tap on the pinned match opens it, as a tap on its row does. */
    private inner class PinnedMatchTouchListener(private val decorator: ClickableDecorator) :
        RecyclerView.SimpleOnItemTouchListener() {

        /**
         * Claims the gesture only when ACTION_DOWN falls inside the pinned area, so the row
         * beneath does not take it. The rest of the gesture then comes to onTouchEvent.
         */
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean =
            e.action == MotionEvent.ACTION_DOWN && decorator.checkTouchEvent(e.y)

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            // Acts only on release, and only when the touched point carries a ClickViewState;
            // anything else is ignored.
            if (e.action != MotionEvent.ACTION_UP) return
            (decorator.checkPosition(e.x, e.y).second as? ClickViewState)?.let(::open)
        }
    }

    companion object {
        private const val TOURNAMENT = "tournament"
        private const val TOURNAMENT_ID = "tournament_id"
        private const val FAN_CLUB_ID = "fan_club_id"
        private const val EVENT_ID = "event_id"

        /** For `LegacyRoute.CalendarFragment`, which names the tournament and the event (-1: none). */
        fun getArgs(route: LegacyRoute.CalendarFragment) =
            bundleOf(TOURNAMENT_ID to route.tournamentId, EVENT_ID to route.eventId)

        /**
         * The default of -1 for either id means none, and it is what the view model factory also
         * gets for an absent key.
         */
        fun getArgs(tournament: TournamentBean, fanClubId: Long = -1L, eventId: Long = -1L) =
            bundleOf(TOURNAMENT to tournament, FAN_CLUB_ID to fanClubId, EVENT_ID to eventId)
    }
}
