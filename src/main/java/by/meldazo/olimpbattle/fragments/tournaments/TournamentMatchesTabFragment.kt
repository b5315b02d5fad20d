/*
 * Shows one tournament's matches in a paginated list with date badges, swipe-to-refresh and a
 * Compose panel for VIP auto-prediction. The arguments built by getArgs supply the tournament and
 * list type. The view-model factory reads both and gets a mapper that turns each
 * PredictedMatchBean into a TournamentMatchItem through item(). onViewCreated wires the views,
 * then observes the view model's lists, loading states and one-off events, turning them into
 * dialogs, progress and navigation. Taps on an item's listeners go back into the view model or
 * navigate directly.
 */
package by.meldazo.olimpbattle.fragments.tournaments

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import by.meldazo.olimpbattle.adapter.BasePaginationAdapter
import by.meldazo.olimpbattle.beans.predictions.PredictedMatchBean
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.enumes.tournament.TournamentMode
import by.meldazo.olimpbattle.fragments.tournaments.fan.FanClubPredictionsStatFragment
import by.meldazo.olimpbattle.presentation.ui.predictions.MakePredictionsFragment
import by.meldazo.olimpbattle.ui.decorator.LineDateDecorator
import by.meldazo.olimpbattle.ui.decorator.sticky.SectionCallback
import by.meldazo.olimpbattle.ui.items.tournaments.TournamentMatchItem
import by.meldazo.olimpbattle.view.model.tournaments.TournamentMatchTabViewModel
import by.valrerex.domain.models.tournaments.AutopredictMode
import by.valrerex.domain.usecases.tournaments.AutoPredictUseCase
import com.ixdezo.common.result.Result
import com.ixdezo.common.utils.EventObserver
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import com.ixdezo.profile.usecases.GetProfileUseCase
import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.show
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import by.valrerex.legacy.app.R as AppR
import com.ixdezo.bofp.R as BofpR

import com.ixdezo.legacy.strings.R
import com.ixdezo.ui.compose.components.buttons.Buttons
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.semiBold

/**
 * Argument keys; getArgs writes under both keys, and the tournament getter and the view-model
 * factory read them back.
 */
private const val KEY_TOURNAMENT = "TOURNAMENT"
private const val KEY_VIEW_MODEL_TYPE = "VIEW_MODEL_TYPE"
/**
 * In dp; onViewCreated converts it to pixels before applying it as the recycler's top padding.
 */
private const val RECYCLER_TOP_PADDING = 13f

/**
 * A fixed 72dp panel with rounded top corners, holding a title over two buttons; both callbacks do
 * nothing unless the caller passes them.
 */
@Composable
private fun VipPredictContainer(
    onFavoriteClick: () -> Unit = {},
    onRandomClick: () -> Unit = {}
) {
    Theme {
        Column(
            modifier = Modifier
                .height(72.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                .background(color = Theme.colors.backgroundAccentContainer)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                text = stringResource(R.string.predict_available_matches_title),
                color = Theme.colors.textBase,
                style = MaterialTheme.typography.subtitle2.semiBold,
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(space = 8.dp),
            ) {
                // Both buttons take weight 1f, so the row is split into two equal halves with 8dp
                // between them.
                Buttons.Small.TextFullWidth(
                    textId = R.string.predictions_card_button_favourites_short,
                    appearance = Buttons.Appearance.TertiaryInverse,
                    modifier = Modifier.weight(weight = 1f),
                    onClick = onFavoriteClick,
                )
                Buttons.Small.TextFullWidth(
                    textId = R.string.predictions_card_button_random_short,
                    appearance = Buttons.Appearance.TertiaryInverse,
                    modifier = Modifier.weight(weight = 1f),
                    onClick = onRandomClick,
                )
            }
        }
    }
}

/**
 * A tournament's matches (the tournament menu's matches): the active matches of a running
 * tournament or the completed ones of an ended one, by date, each with its score, the points it
 * earned and its actions. Predicting an unjoined tournament's match asks to join it first; a
 * predicted match opens its predictions, and a fan-club match its statistics. A VIP with matches
 * left to predict may have them all predicted by the favourites or at random.
 */
@AndroidEntryPoint
class TournamentMatchesTabFragment : Hilt_TournamentMatchesTabFragment(AppR.layout.fragment_tournament_matches) {

    /**
     * Hilt fills both use cases before the fragment's view exists, so they are set by the time the
     * view-model factory first runs in onViewCreated.
     */
    @Inject
    lateinit var getProfileUseCase: GetProfileUseCase

    @Inject
    lateinit var autoPredictUseCase: AutoPredictUseCase

    /**
     * Read from the arguments again on every access; the !! throws if the bundle was not built by
     * getArgs.
     */
    private val tournament: TournamentBean
        get() = requireArguments().getParcelable(KEY_TOURNAMENT)!!

    /**
     * Lazy: the factory runs on the first access to viewModel, which happens in onViewCreated.
     */
    private val viewModel: TournamentMatchTabViewModel by viewModels {
        // The local copy reads the arguments once and is captured by the mapping lambda, so every
        // item gets the same tournament.
        val tournament = tournament
        // The cast throws if the type argument is absent or of another class.
        val type = requireArguments().getSerializable(KEY_VIEW_MODEL_TYPE) as TournamentMatchTabViewModel.Type
        // The last lambda lets the view model turn loaded beans into ready list items, with fan
        // mode and completed state fixed from this tournament and type.
        TournamentMatchTabViewModel.Factory(tournament, type, getProfileUseCase, autoPredictUseCase) { matches ->
            matches.map { item(it, tournament, type) }
        }
    }

    /**
     * Created with the fragment rather than the view; dateSections reads items from it by
     * position.
     */
    private val adapter = BasePaginationAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.title = tournament.name
        val refresh = view.requireViewById<SwipeRefreshLayout>(AppR.id.refresh)
        val recycler = view.requireViewById<RecyclerView>(AppR.id.recycler)
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = adapter
        // Padding is set in pixels, so the dp constant is converted with the current context
        // first.
        recycler.updatePadding(top = requireContext().convertDpToPx(RECYCLER_TOP_PADDING))
        // The decorator asks dateSections, for each position, whether to draw a date badge and
        // what text to show in it.
        recycler.addItemDecoration(
            LineDateDecorator(
                color = LINE_COLOR,
                fontColor = DATE_FONT_COLOR,
                backGroundColor = DATE_BACKGROUND_COLOR,
                callBack = dateSections,
                context = requireContext(),
                font = null,
            )
        )
        refresh.setOnRefreshListener { viewModel.refresh() }

        // This panel's visibility follows showAutoPredictLiveData further down; each button asks
        // for an auto-prediction in its own mode.
        val vipContainer = view.requireViewById<ComposeView>(BofpR.id.vip_predict_container)
        vipContainer.setContent {
            VipPredictContainer(
                onFavoriteClick = { viewModel.autoPredict(AutopredictMode.Favorites) },
                onRandomClick = { viewModel.autoPredict(AutopredictMode.Random) },
            )
        }

        viewModel.matchList.observe(viewLifecycleOwner) { adapter.submitList(it) }
        // The spinner shows only while the state is Loading; any error is passed to proceedError.
        viewModel.refreshStateLiveData.observe(viewLifecycleOwner) { result ->
            refresh.isRefreshing = result is Result.Loading
            if (result is Result.Error) proceedError(result.exception)
        }
        viewModel.showAutoPredictLiveData.observe(viewLifecycleOwner) { vipContainer.show(it) }
        // General loading drives the shared progress indicator rather than the swipe spinner.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { result ->
            showProgress(result is Result.Loading)
            if (result is Result.Error) proceedError(result.exception)
        }
        viewModel.getProgressLiveData.observe(viewLifecycleOwner, EventObserver { result ->
            showProgress(result is Result.Loading)
            if (result is Result.Error) proceedError(result.exception)
        })
        // The positive button asks the view model to join the buy-in tournament; cancel only
        // closes the dialog.
        viewModel.showJoinDialogEvent.observe(viewLifecycleOwner) {
            val tournament = tournament
            AlertDialog.Builder(requireContext())
                .setTitle(tournament.name)
                .setMessage(getString(BofpR.string.otable_join_to_predict))
                .setPositiveButton(BofpR.string.otable_join) { _, _ -> viewModel.joinBuyInTournament() }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
        viewModel.showSelectGenderDialogEvent.observe(viewLifecycleOwner) {
            // The dialog is identified by its class-name string.
            showDialogFragment(ATP_WTA_SELECTION_DIALOG)
        }
        viewModel.navigateToMatchEvent.observe(viewLifecycleOwner) { params ->
            pushFragment(
                MakePredictionsFragment::class,
                MakePredictionsFragment.getArgs(params.match.id, params.tournament.id, showDialogInsufficientFundsTicket = false),
            )
        }
        // Progress shows while Loading. On success the pair's second and first values go to the
        // statistics screen in that order. On error the exception goes to proceedError, and other
        // states are ignored.
        viewModel.fanClubLiveData.observe(viewLifecycleOwner, EventObserver { result ->
            showProgress(result is Result.Loading)
            when (result) {
                is Result.Success -> pushFragment(
                    FanClubPredictionsStatFragment::class,
                    FanClubPredictionsStatFragment.getArguments(result.data.second, result.data.first),
                )
                is Result.Error -> proceedError(result.exception)
                else -> Unit
            }
        })
    }

    /**
     * isCircled is always false. isFan is true only for FAN-mode tournaments, and isCompleted only
     * for the COMPLETED list type.
     */
    private fun item(match: PredictedMatchBean, tournament: TournamentBean, type: TournamentMatchTabViewModel.Type) =
        TournamentMatchItem(
            event = match,
            isCircled = false,
            isFan = tournament.mode == TournamentMode.FAN,
            isCompleted = type == TournamentMatchTabViewModel.Type.COMPLETED,
            statisticListener = { event, calendarId, tournamentId ->
                if (calendarId != null) {
                    // A non-null calendarId marks a fan-club match; the view model loads its
                    // statistics and reports back through fanClubLiveData.
                    viewModel.loadFunClubStatistic(calendarId, tournamentId)
                } else {
                    // Without a calendarId, the general statistics screen for the event opens
                    // instead.
                    legacyNavigate(LegacyRoute.StatisticsFragment(event.id))
                }
            },
            predictListener = viewModel::openDetails,
            predictionsListener = { event, _, _ ->
                legacyNavigate(LegacyRoute.PredictedFragment(tournament.id.toInt(), event.id.toInt(), viewModel.userId))
            },
            liveListener = { event -> legacyNavigate(LegacyRoute.StatisticsFragment(event.id)) },
        )

    /** A new date badge over the first match of each day. */
    private val dateSections = object : SectionCallback {
        // Day and month only, for example a match on 5 March gives "05.03"; the year is ignored.
        private val format = SimpleDateFormat("dd.MM", Locale.getDefault())

        // Null when the item at the position is not a TournamentMatchItem or has no date.
        private fun dayOf(position: Int) = (adapter.getItemByPosition(position) as? TournamentMatchItem)?.event?.date?.let(format::format)

        // Position 0 always starts a section. For example, if positions 3 and 4 both give "05.03",
        // position 4 gets no badge. Two neighbouring non-match items both give null, so they
        // compare equal and start no section.
        override fun isSection(position: Int): Boolean = position == 0 || dayOf(position) != dayOf(position - 1)

        // The badge text is the same day string used for the comparison.
        override fun getSectionHeader(position: Int): Any? = dayOf(position)
    }

    companion object {
        /**
         * Tag passed to showDialogFragment when the view model asks for the gender selection.
         */
        private const val ATP_WTA_SELECTION_DIALOG = "by.valrerex.presentation.ui.popups.AtpWtaSelectionDialog"
        /**
         * ARGB colours written as Long literals; toInt keeps the same 32 bits for the decorator's
         * Int parameters.
         */
        private const val LINE_COLOR = 0xFFDDDDDD.toInt()
        private const val DATE_FONT_COLOR = 0xFF424242.toInt()
        private const val DATE_BACKGROUND_COLOR = 0xFFF0F0F0.toInt()

        /**
         * Build the arguments for this fragment with this method, since the tournament getter and
         * the factory both require the two keys it sets.
         */
        fun getArgs(tournament: TournamentBean, type: TournamentMatchTabViewModel.Type) =
            bundleOf(KEY_TOURNAMENT to tournament, KEY_VIEW_MODEL_TYPE to type)
    }
}
