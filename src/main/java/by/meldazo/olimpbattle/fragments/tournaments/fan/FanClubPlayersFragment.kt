/*
 * Shows a paged list of player statistics rows for a tournament or a fan club. Tappable column
 * headers set the sort filter, a basketball-only toggle switches between short and detailed
 * columns, and fan clubs get a current or overall season switch. The view model, built from the
 * Arguments parcel, owns the data and every selection; the fragment forwards taps and observes
 * players, meLiveData, information, filterLiveData and refreshStateLiveData. Only the decorator
 * for the tournament's sport is attached, but both receive the mode and the user's own row.
 * Tapping a row opens that user's profile, or the own profile for the current user.
 */
package by.meldazo.olimpbattle.fragments.tournaments.fan

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import by.meldazo.olimpbattle.adapter.BasePaginationAdapter
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.enumes.Sport
import by.meldazo.olimpbattle.ui.decorator.bigfive.BasketballPlayersStatisticDecorator
import by.meldazo.olimpbattle.ui.decorator.fan.FootballPlayersStatisticDecorator
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.meldazo.olimpbattle.ui.items.tournaments.fan.BasketballPlayersStatisticItem
import by.meldazo.olimpbattle.ui.items.tournaments.fan.FootballPlayersStatisticItem
import by.meldazo.olimpbattle.view.model.tournaments.fan.FanClubPlayersViewModel
import by.meldazo.olimpbattle.view.model.tournaments.fan.FanClubPlayersViewModel.Filter
import by.meldazo.olimpbattle.view.model.tournaments.fan.FanClubPlayersViewModel.Information
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.FragmentFanClubPlayersBinding
import by.valrerex.presentation.common.views.filters.SeasonFilterValue
import com.ixdezo.common.result.Result
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize
import kotlinx.coroutines.launch
import javax.inject.Inject
import com.ixdezo.legacy.strings.R as StringsR
import by.valrerex.legacy.presentation.R as PresentationR

/**
 * The players' statistics of a fan tournament (its menu's top players) or of a fan club: each
 * player's place, matches and goals and assists (basketball: points, rebounds and assists, or the
 * shots in detail), ordered by the column tapped, the player's own row kept in sight above or
 * below the list. A fan club's players also go by the current season or all of them.
 */
@AndroidEntryPoint
class FanClubPlayersFragment : Hilt_FanClubPlayersFragment(R.layout.fragment_fan_club_players) {

    /**
     * filter defaults to null so callers may omit it. The nullable fanClubId and filter go to the
     * view model factory unchanged.
     */
    @Parcelize
    data class Arguments(
        val type: FanClubPlayersViewModel.Type,
        val fanClubId: Long?,
        val tournament: TournamentBean,
        val filter: Filter? = null,
    ) : Parcelable

    @Inject
    lateinit var assistedFactory: FanClubPlayersViewModel.Factory

    /**
     * Unparcels on every access and throws IllegalStateException if the bundle has no ARGS entry.
     */
    private val args: Arguments
        get() = checkNotNull(requireArguments().getParcelable(ARGS))

    private val binding by viewBinding(FragmentFanClubPlayersBinding::bind)

    private val viewModel: FanClubPlayersViewModel by viewModels {
        // Copied into a local so the getter runs once for all five factory parameters.
        val args = args
        FanClubPlayersViewModel.providesFactory(assistedFactory, args.type, args.fanClubId, args.tournament, args.filter)
    }

    /**
     * Every row click goes to openUser, which ignores rows that are not one of the two statistic
     * item types.
     */
    private val adapter = BasePaginationAdapter(onItemClickListener = { item, _ -> openUser(item) })

    /**
     * Kept as fields because the observers below update the mode, the user's row and the short
     * flag after attaching.
     */
    private val footballDecorator = FootballPlayersStatisticDecorator()
    private val basketballDecorator = BasketballPlayersStatisticDecorator()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.title = getString(StringsR.string.tournament_menu_top_players)
        val tournament = args.tournament
        // The sport decides both which decorator is attached and whether the detail toggle is
        // shown.
        val isBasketball = tournament.sport() == Sport.BASKETBALL
        val decorator = if (isBasketball) basketballDecorator else footballDecorator
        // Both decorators get the mode, although only one is attached.
        footballDecorator.mode = tournament.mode
        basketballDecorator.mode = tournament.mode
        binding.ffcpRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.ffcpRecycler.adapter = adapter
        binding.ffcpRecycler.addItemDecoration(decorator)
        binding.ffcpRefresh.setOnRefreshListener { viewModel.refresh() }

        // Every header of both sports is wired, whichever sport is shown. Two headers map to
        // Filter.MATCHES, so either one sends the same order.
        filterColumns().forEach { (column, filter) -> column.setOnClickListener { viewModel.setFilterValue(filter) } }
        // The short and detail toggle is visible only for basketball tournaments.
        binding.ffcpDetailFilter.show(isBasketball)
        binding.ffcpDetailFilter.setOnClickListener { viewModel.shortOrDetailInformation() }

        if (args.type == FanClubPlayersViewModel.Type.FOR_FAN_CLUB) {
            binding.ffcpSeasonFilter.show()
            // The initial choice comes from the view model's current value, so a recreated view
            // matches the kept season. Any value other than OVERALL, including null before the
            // first emission, selects the left (current) option.
            binding.ffcpSeasonFilter.setValues(
                listOf(
                    SeasonFilterValue(SeasonFilterValue.Type.LEFT, getString(StringsR.string.tournament_table_filter_current)),
                    SeasonFilterValue(SeasonFilterValue.Type.RIGHT, getString(StringsR.string.tournament_table_filter_overall)),
                ),
                if (viewModel.seasonFilterLiveData.value == FanClubPlayersViewModel.SeasonFilter.OVERALL) SeasonFilterValue.Type.RIGHT else SeasonFilterValue.Type.LEFT,
            )
            // The view model stores each selection from the switch.
            binding.ffcpSeasonFilter.onSelected = viewModel::setSeasonFilter
        }

        // The empty message is recomputed here because it depends on both the list and the refresh
        // state.
        viewModel.players.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            showEmpty()
        }
        // The user's own statistics row goes to both decorators. invalidateItemDecorations forces
        // them to redraw, since the adapter's items have not changed.
        viewModel.meLiveData.observe(viewLifecycleOwner) { me ->
            footballDecorator.statisticItem = me
            basketballDecorator.statisticItem = me
            binding.ffcpRecycler.invalidateItemDecorations()
        }
        // Each information value shows exactly one header strip: GONE the football one, SHORT and
        // DETAIL the two basketball ones. All items are rebound and decorations redrawn so the
        // rows follow the new layout; with no items, notifyItemRangeChanged does nothing.
        viewModel.information.observe(viewLifecycleOwner) { information ->
            binding.ffcpInfoFootball.show(information == Information.GONE)
            binding.ffcpInfoBasketballShort.show(information == Information.SHORT)
            binding.ffcpInfoBasketballDetail.show(information == Information.DETAIL)
            basketballDecorator.isShort = viewModel.isShort(information)
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
            binding.ffcpRecycler.invalidateItemDecorations()
        }
        // The selected order's headers get the accent color and all others the secondary color.
        // Because MATCHES appears twice, both match headers light up together.
        viewModel.filterLiveData.observe(viewLifecycleOwner) { selected ->
            filterColumns().forEach { (column, filter) ->
                column.setTextColor(ContextCompat.getColor(requireContext(),
                    if (filter == selected) PresentationR.color.accent_primary else PresentationR.color.text_secondary))
            }
        }
        // As in the other lists, the full-screen progress shows only on a first load without a
        // swipe refresh, and any non-loading result stops the swipe indicator.
        viewModel.refreshStateLiveData.observe(viewLifecycleOwner) { result ->
            binding.ffcpProgress.root.show(result is Result.Loading && adapter.itemCount == 0 && !binding.ffcpRefresh.isRefreshing)
            if (result !is Result.Loading) binding.ffcpRefresh.isRefreshing = false
            // An error writes into the message view. Otherwise showEmpty decides, and during
            // Loading it hides the message.
            if (result is Result.Error) proceedError(result.exception, binding.ffcpErrorMessage) else showEmpty()
        }
    }

    /** "No info" for a loaded list with no players. */
    private fun showEmpty() {
        // True only when the last refresh succeeded and the list is null or empty. During Loading
        // this is false, so the message is hidden rather than left from a previous state.
        val isEmpty = viewModel.refreshStateLiveData.value is Result.Success && viewModel.players.value.isNullOrEmpty()
        if (isEmpty) binding.ffcpErrorMessage.setText(StringsR.string.no_info_available)
        binding.ffcpErrorMessage.show(isEmpty)
    }

    /** The column headers and the order each one asks for. */
    private fun filterColumns(): List<Pair<TextView, Filter>> = with(binding) {
        // Pairs each header with the Filter it sends. The same list drives both the click wiring
        // and the highlight colors, so a new header needs only an entry here.
        listOf(
            ffcpMatchesPlayedFootballFilter to Filter.MATCHES,
            ffcpGoalsFilter to Filter.GOALS,
            ffcpAssistsFilter to Filter.ASSISTS,
            ffcpMatchesPlayedBasketballFilter to Filter.MATCHES,
            ffcpPtsBasketballFilter to Filter.POINTS,
            ffcpReboundsBasketballFilter to Filter.REBOUNDS,
            ffcpAssistsBasketballFilter to Filter.ASSISTS,
            ffcpFgmFilter to Filter.FGM,
            ffcpFgaFilter to Filter.FGA,
            ffcp2pmFilter to Filter.FGM_2,
            ffcp2paFilter to Filter.FGA_2,
            ffcp3pmFilter to Filter.FGM_3,
            ffcp3paFilter to Filter.FGA_3,
        )
    }

    private fun openUser(item: BaseListItem) {
        // A row whose user is null, or an item of another type, returns here and opens nothing.
        val userId = when (item) {
            is FootballPlayersStatisticItem -> item.userBean.user?.id
            is BasketballPlayersStatisticItem -> item.userBean.user?.id
            else -> null
        } ?: return
        // Runs in the view's lifecycle scope, so the check and navigation are cancelled if the
        // view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            // The current user's own id opens the Profile route; any other id opens the user
            // screen, converted to Int.
            legacyNavigate(if (viewModel.checkIsMe(userId)) LegacyRoute.Profile else LegacyRoute.UserFragment(userId.toInt()))
        }
    }

    companion object {
        private const val ARGS = "args"

        fun getArgs(args: Arguments) = bundleOf(ARGS to args)
    }
}
