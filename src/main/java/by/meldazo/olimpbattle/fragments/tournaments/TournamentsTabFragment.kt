/*
 * Shows one paginated list of tournaments and routes the user's actions on it to other screens and
 * dialogs. The view model's type picks the layout: completed lists get extra top padding, and the
 * other types get sticky section headers. It also decides which callbacks each item gets.
 * onViewCreated wires things in order: view setup, then LiveData observers, then pagination, then
 * the join, predict and live callbacks that the mapper hands to items. onDestroyView clears those
 * callbacks. The view model reports progress, errors and navigation results through LiveData,
 * which the fragment turns into dialogs or pushed screens. A floating hint view shows tooltip text
 * for a short time.
 */
package by.meldazo.olimpbattle.fragments.tournaments

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.FragmentTournamentTabBinding
import by.valrerex.presentation.ui.live.TournamentLiveEventsFragment
import by.valrerex.presentation.ui.paid_promotion.WildcardAndTeamIpoPaidPromotionDialog
import by.valrerex.presentation.viewstate.fanclub.HintStatus
import by.kirich1409.viewbindingdelegate.viewBinding
import by.meldazo.olimpbattle.fragments.statistics.StatisticsFragment
import by.meldazo.olimpbattle.fragments.tournaments.fan.FanClubPredictionsStatFragment
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.dialogs.showJoinDialog
import by.meldazo.olimpbattle.presentation.ui.predictions.MakePredictionsFragment
import by.meldazo.olimpbattle.presentation.ui.tournaments.DoubleTennisErrorDialog
import by.meldazo.olimpbattle.presentation.ui.tournaments.DoubleTennisJoinMessageDialog
import by.meldazo.olimpbattle.ui.decorator.SelectableStickyHeaderDecorator
import by.meldazo.olimpbattle.ui.items.tournaments.TournamentItem
import by.meldazo.olimpbattle.ui.items.tournaments.TournamentItem.ViewState
import by.meldazo.olimpbattle.utils.weak
import by.meldazo.olimpbattle.view.model.tournaments.TournamentTabViewModel
import by.meldazo.olimpbattle.view.model.tournaments.TournamentTabViewModel.Type
import com.ixdezo.common.result.Result
import com.ixdezo.legacy.strings.R.string
import com.ixdezo.network.exceptions.DoubleTennisException
import com.ixdezo.network.exceptions.GenderSelectException
import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.delegates.ViewPaginationRecyclerDelegate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TournamentsTabFragment @Inject constructor() :
    Hilt_TournamentsTabFragment(R.layout.fragment_tournament_tab) {

    private val binding by viewBinding(FragmentTournamentTabBinding::bind)

    internal val viewModel: TournamentTabViewModel by viewModels()

    /**
     * Created lazily on first use. The mapper turns each ViewState into a TournamentItem, a row
     * tap goes to onItemClickListener, and the placeholder text shows when the list is empty.
     */
    private val paginationDelegate by lazy {
        ViewPaginationRecyclerDelegate<ViewState>(
            mapper = ::mapper,
            emptyPlaceHolderText = string.common_no_tournaments_place_holder,
            itemClickListener = ::onItemClickListener
        )
    }

    /**
     * The three item callbacks are assigned in onViewCreated and set to null in onDestroyView. The
     * mapper reads them when it builds an item, so an item built while a callback is null gets no
     * handler for that action.
     */
    private var joinAction: ((TournamentBean, Int) -> Unit)? = null
    private var predictAction: ((TournamentBean, Int) -> Unit)? = null
    private var liveMatchListener: ((TournamentBean, Int) -> Unit)? = null

    /**
     * Only the sticky header decorator uses this, and initView adds that decorator for every type
     * except COMPLETED. A row that does not hold a ViewState resolves to a null tournament.
     */
    private val sectionCallback = object : SelectableStickyHeaderDecorator.SectionCallback {
        // Only featured tournaments get a selectable header. A row that is not a tournament
        // returns false.
        override fun selectHeader(position: Int): Boolean {
            val tournamentBean: TournamentBean =
                (paginationDelegate.adapter.getViewStateByPosition(position) as? ViewState)?.tournament
                    ?: return false

            return tournamentBean.isFeatured
        }

        // A new section starts when the featured flag changes, or, among non-featured
        // tournaments, when the "my tournament" flag changes.
        override fun isSection(position: Int): Boolean {
            // Position 0 always starts a section, which also means position - 1 is never read as
            // -1. Example rows: featured, featured, mine, other. Sections start at 0, at 2 (the
            // featured flag flips) and at 3 (the mine flag flips among non-featured rows).
            return position == 0 ||
                (castToTournament(position)?.isFeatured != castToTournament(position - 1)?.isFeatured) ||
                (if (!(castToTournament(position)?.isFeatured ?: false)) viewModel.isMyTournament(
                    castToTournament(position)
                ) != viewModel.isMyTournament(
                    castToTournament(position - 1)
                ) else false)
        }


        // Featured wins over mine, and mine wins over custom. A null bean falls through to
        // isMyTournament(null). The result is null while the fragment has no context.
        override fun getSectionHeader(position: Int): CharSequence? {
            val tournamentBean: TournamentBean? = castToTournament(position)
            return if (tournamentBean != null && tournamentBean.isFeatured) {
                context?.getString(string.tournaments_section_bofp)
            } else if (viewModel.isMyTournament(tournamentBean)) {
                context?.getString(string.tournaments_section_my)
            } else {
                context?.getString(string.tournaments_section_custom)
            }
        }

        private fun castToTournament(position: Int): TournamentBean? {
            return (paginationDelegate.adapter.getViewStateByPosition(position) as? ViewState)?.tournament
        }
    }

    /**
     * Holds the timer that hides the hint. While this job is active, new Hint tooltips are
     * ignored.
     */
    private var tooltipJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewModel()
        paginationDelegate.init(this, viewModel.flow)
        // The hint keeps a fixed y over the list, so each scroll moves it by -dy to stay beside
        // the row it points at.
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                binding.tvStatusHint.doOnLayout { hintView ->
                    hintView.y = hintView.y - dy
                }
            }
        })

        // Doubles tournaments do not join here; they first ask the view model for the join price.
        // Buy-in tournaments join only from the confirm callback of showJoinDialog. All other
        // tournaments join at once.
        joinAction = { tournament, _ ->
            if (tournament.isDoubles) {
                viewModel.loadDoubleTennisJoinPrice(tournament)
            } else {
                if (tournament.isBuyIn) {
                    showJoinDialog(
                        requireContext(),
                        tournament.type,
                        tournament.cost,
                        tournament.useCouponCurrency,
                        tournament.startedEventsCount,
                        tournament.plannedEventsCount,
                    ) {
                        viewModel.joinTournament(tournament.id)
                    }
                } else {
                    viewModel.joinTournament(tournament.id)
                }
            }
        }
        // The tournament and position are ignored; the express predictions screen is opened by its
        // class name.
        predictAction = { tournament, _ ->
            pushFragment(EXPRESS_PREDICTIONS_SCREEN)
        }
        // Opens live events for this tournament, passing its id and mode value.
        liveMatchListener = { tournament, _ ->
            pushFragment(
                TournamentLiveEventsFragment::class,
                TournamentLiveEventsFragment.getArguments(
                    tournamentId = tournament.id,
                    tournamentMode = tournament.mode.value
                ),
            )
        }
    }

    /**
     * Restarts the view model's refresh every time the fragment starts; onDestroyView cancels it.
     */
    override fun onStart() {
        super.onStart()
        viewModel.resumeRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.cancelRefresh()
        joinAction = null
        predictAction = null
        liveMatchListener = null
    }

    private fun initView() {
        binding.recycler.apply {
            // Completed lists have no section headers, so they get 13 dp of top padding instead of
            // the decorator. Turning clipToPadding off lets rows scroll through that padding.
            if (viewModel.type == Type.COMPLETED) {
                setPadding(
                    paddingLeft,
                    context.convertDpToPx(13),
                    paddingRight,
                    paddingBottom
                )
            } else {
                addItemDecoration(SelectableStickyHeaderDecorator(sectionCallback))
            }
            clipToPadding = false
        }
    }

    private fun initViewModel() {
        // Loading shows the spinner and every other result hides it. DoubleTennisException gets
        // its own dialog, GenderSelectException opens the ATP/WTA selection dialog, and any other
        // error goes to proceedError.
        viewModel.progressLiveData.observe(viewLifecycleOwner) { progressResource ->
            when (progressResource) {
                is Result.Loading -> {
                    showProgress(true)
                }
                is Result.Success -> {
                    showProgress(false)
                }
                is Result.Error -> {
                    showProgress(false)
                    val exception = progressResource.exception
                    when (exception) {
                        is DoubleTennisException -> {
                            DoubleTennisErrorDialog(
                                fragment = this@TournamentsTabFragment,
                                context = requireContext(),
                                doubleTennisException = exception
                            ).show()
                        }
                        is GenderSelectException -> {
                            showDialogFragment(ATP_WTA_SELECTION_DIALOG)
                        }
                        else -> {
                            proceedError(progressResource.exception)
                        }
                    }
                }
            }
        }

        // The filter value itself is not read; any emission makes the pagination delegate refresh.
        viewModel.filterLiveData.observe(viewLifecycleOwner) {
            paginationDelegate.refresh()
        }

        // Null emissions are ignored. A match opens the statistics screen with its id.
        viewModel.eventMatchLiveData.observe(viewLifecycleOwner) {
            it?.let {
                pushFragment(STATISTICS_SCREEN, StatisticsFragment.getArgs(it.id))
            }
        }

        viewModel.fanClubCalendarWithTournamentLiveData.observe(viewLifecycleOwner) {
            it?.let {
                pushFragment(
                    FanClubPredictionsStatFragment::class,
                    FanClubPredictionsStatFragment.getArguments(
                        tournament = it.tournament,
                        fanClubStatistic = it.fanClubStatisticBean
                    )
                )
            }
        }

        viewModel.showSelectGenderDialogEvent.observe(viewLifecycleOwner) {
            showDialogFragment(ATP_WTA_SELECTION_DIALOG)
        }

        // Shows the user's and the teammate's costs. A null coupon flag counts as false and
        // missing event counts count as 0. The tournament is joined only from the positive action.
        viewModel.navigationLiveData.observe(viewLifecycleOwner) {
            it?.let {
                val dialog = DoubleTennisJoinMessageDialog(
                    requireContext(),
                    it.cost.costForUser,
                    it.cost.costForTeammate,
                    it.tournament.useCouponCurrency == true,
                    it.tournament.startedEventsCount ?: 0,
                    it.tournament.plannedEventsCount ?: 0,
                    positiveAction = {
                        viewModel.joinTournament(it.tournament.id)
                    }
                )
                dialog.show()
            }
        }
    }

    /**
     * The callbacks an item gets depend on its tournament and the list type. Express tournaments
     * get predictAction in any list, other tournaments get joinAction only in ACTIVE lists, and
     * live matches are wired for every type except COMPLETED. Example: a non-express tournament in
     * a JOINED list gets no action, but it does get the live and paid promotion listeners.
     */
    private fun mapper(viewState: ViewState): TournamentItem {
        // Item listeners are taken through a weak reference to the fragment.
        val weakThis by weak(this)
        return TournamentItem(viewState).apply {
            if (viewModel.type == Type.JOINED) {
                // Paid promotion is offered only in JOINED lists. A tournament with no fan club
                // passes 0L as its fan club id.
                paidPromotionListener = { tournament ->
                    showDialogFragment(
                        WildcardAndTeamIpoPaidPromotionDialog::class,
                        WildcardAndTeamIpoPaidPromotionDialog.getArgumentsWildcard(
                            WildcardAndTeamIpoPaidPromotionDialog.WildcardPaidPromotionDialogArguments(
                                tournamentId = tournament.id,
                                tournamentName = tournament.name,
                                fanClubId = tournament.fanClub?.id ?: 0L,
                                fanClubName = tournament.fanClub?.name ?: ""
                            )
                        )
                    )
                }
            }
            // This is a bound reference to the fragment itself, not taken through weakThis.
            tooltipEvent = this@TournamentsTabFragment::tooltipAction
            actionEvent = if (viewState.tournament.isExpress) {
                weakThis?.predictAction
            } else if (viewModel.type == Type.ACTIVE) {
                weakThis?.joinAction
            } else null
            liveMatchesListener = if (viewModel.type != Type.COMPLETED) {
                weakThis?.liveMatchListener
            } else null
        }
    }

    /**
     * The row is looked up by position so that its sharedElement can drive the transition to
     * TournamentFragment. Rows that are not TournamentItem do nothing.
     */
    private fun onItemClickListener(viewState: ViewState, view: View, position: Int) {
        val item = paginationDelegate.adapter.getItemByPosition(position)
        if (item is TournamentItem) {
            pushFragment(
                TournamentFragment::class,
                TournamentFragment.getArgs(item.tournament),
                (item).sharedElement
            )
        }
    }

    /**
     * Handles three hint kinds. Predict opens predictions only when it has an event id, Calendar
     * loads the fan club calendar only when it has a calendar id, and Hint shows floating text.
     */
    internal fun tooltipAction(hintStatus: HintStatus) {
        if (hintStatus is HintStatus.Predict) {
            hintStatus.eventId?.let {
                pushFragment(
                    MakePredictionsFragment::class,
                    MakePredictionsFragment.getArgs(
                        eventId = it,
                        tournamentId = hintStatus.tournamentId,
                        showDialogInsufficientFundsTicket = hintStatus.showBalanceErrorDialog
                    )
                )
            }
        } else if (hintStatus is HintStatus.Calendar) {
            hintStatus.calendarId?.let {
                viewModel.loadFanclubCalendar(it)
            }
        } else if (hintStatus is HintStatus.Hint) {
            // A hint that is still showing or fading blocks the new one.
            if (tooltipJob?.isActive == true) return
            val rect = Rect()
            binding.recycler.getGlobalVisibleRect(rect)
            // Turns the screen y into an offset from the recycler's visible top. Example: a tap at
            // y = 900 with the recycler top at 200 gives 700, and the hint's bottom edge is placed
            // there.
            val y = hintStatus.y - rect.top

            binding.tvStatusHint.text = hintStatus.text

            // Fades in over 500 ms and becomes visible when the animation starts.
            binding.tvStatusHint.animate()
                .alpha(1f)
                .setDuration(500)
                .withStartAction {
                    binding.tvStatusHint.show()
                }
                .start()

            // The hint's height is known only after layout, so it is placed above the point at
            // that time.
            binding.tvStatusHint.doOnLayout { hintView ->
                hintView.y = y.toFloat() - hintView.height
            }

            // Runs in the view lifecycle scope, so it is cancelled together with the view. After
            // 2000 ms the hint fades out and is set to gone. The final 500 ms delay keeps the job
            // active until the fade ends, so the hint is blocked for 2.5 s in total.
            tooltipJob = viewLifecycleOwner.lifecycleScope.launch {
                delay(2000)
                if (view != null) {
                    val tvStatusHint = binding.tvStatusHint
                    tvStatusHint.animate()
                        .alpha(0f)
                        .setDuration(500)
                        .withEndAction {
                            tvStatusHint.gone()
                        }
                        .start()
                }
                delay(500)
            }
        }
    }

    /**
     * Holds the argument keys and the class names of screens and dialogs that are opened by name.
     */
    companion object {
        private const val VIEW_MODEL_TYPE = "VIEW_MODEL_TYPE"
        private const val TITLE = "TITLE"

        // Screens this build doesn't hold yet (see README): opened by class name, they open
        // nothing until they are built.
        private const val EXPRESS_PREDICTIONS_SCREEN = "by.meldazo.olimpbattle.fragments.tournaments.express.ExpressPredictionsFragment"
        private const val ATP_WTA_SELECTION_DIALOG = "by.valrerex.presentation.ui.popups.AtpWtaSelectionDialog"
        private const val STATISTICS_SCREEN = "by.meldazo.olimpbattle.fragments.statistics.StatisticsFragment"

        /**
         * Builds this fragment's arguments: the list type stored under VIEW_MODEL_TYPE and the
         * title string resource id stored under TITLE.
         */
        fun getArgs(type: Type, @StringRes title: Int) = bundleOf(
            VIEW_MODEL_TYPE to type,
            TITLE to title
        )
    }
}
