/*
 * Shows the tournaments screen: a looping banner carousel above three tabs of tournaments (active,
 * joined, completed), with a filter panel and toolbar actions. onViewCreated builds the views,
 * adds two image buttons to the host activity's toolbar and subscribes to TournamentsViewModel.
 * The view model drives the screen through LiveData: filter, banners, progress, and one-off
 * results such as a loaded tournament, ladder or penalty list. Banner taps go back into the view
 * model or straight to navigation, and the view model's answers open the matching screen or
 * dialog. Views added to the toolbar in onViewCreated must be removed in onDestroyView.
 */
package by.meldazo.olimpbattle.fragments.tournaments

import androidx.core.os.bundleOf
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import by.valrerex.domain.models.banner.AuctionType
import by.valrerex.presentation.ui.paid_promotion.TeamPaidPromotionDialog
import by.valrerex.domain.models.banner.LinkType
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.FragmentTournamentsBinding
import by.valrerex.presentation.base.Refreshable
import by.valrerex.presentation.base.ToolbarActivity
import by.valrerex.presentation.base.ToolbarElevation
import by.valrerex.presentation.extensions.getDrawableFromTheme
import by.valrerex.presentation.ui.banner.BannersAdapter
import by.valrerex.presentation.ui.banner.GalleryLayoutManager
import by.valrerex.presentation.ui.translation.translation.player.FullScreenVideoPlayerActivity
import by.valrerex.presentation.viewstate.banner.BannerViewState
import by.valrerex.presentation.viewstate.penalty.PenaltyModeViewState
import by.kirich1409.viewbindingdelegate.viewBinding
import by.meldazo.olimpbattle.beans.filter.FilterBean
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.view.model.tournaments.TournamentTabViewModel
import by.meldazo.olimpbattle.view.model.tournaments.TournamentsViewModel
import com.ixdezo.common.result.Result
import com.ixdezo.common.utils.EventObserver
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import com.ixdezo.search.navigation.SearchNavigation
import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.openBrowser
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.adapter.pager.ViewPagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.appcompat.R as AppCompatR
import by.valrerex.legacy.presentation.R as PresentationR
import com.ixdezo.legacy.strings.R as BaseR

/**
 * Hilt-injected fragment inflating fragment_tournaments; as Refreshable it lets a host reload the
 * banners through refresh().
 */
@AndroidEntryPoint
class TournamentsFragment @Inject constructor() :
    Hilt_TournamentsFragment(R.layout.fragment_tournaments), Refreshable {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The menu provider is tied to the view lifecycle, so each new view adds the menu again
        // without leaving a duplicate.
        addMenu()

        // The toolbar buttons are created anew for each view; the fields keep these exact
        // instances so onDestroyView can remove them from the activity's toolbar.
        actionAddView = AppCompatImageView(requireContext()).apply {
            setImageResource(PresentationR.drawable.ic_plus)
            background =
                context.getDrawableFromTheme(AppCompatR.attr.selectableItemBackgroundBorderless)
            setOnClickListener {
                pushFragment(CREATE_TOURNAMENT_SCREEN)
            }
        }

        actionStatsTranslations = AppCompatImageView(requireContext()).apply {
            setImageResource(R.drawable.ic_betting_passive)
            background =
                context.getDrawableFromTheme(AppCompatR.attr.selectableItemBackgroundBorderless)
            // Horizontal padding of 10 dp on each side, converted to pixels for the current
            // density.
            setPadding(
                context.convertDpToPx(10),
                0,
                context.convertDpToPx(10),
                0,
            )
            setOnClickListener {
                // The button hides itself before opening the upcoming screen, and nothing in this
                // fragment shows it again.
                gone()
                pushFragment(BETTING_UPCOMING_SCREEN)
            }
        }

        (activity as? ToolbarActivity)?.apply {
            toolbar?.addView(
                actionAddView,
                Toolbar.LayoutParams(Gravity.START),
            )
            toolbar?.addView(
                actionStatsTranslations,
                Toolbar.LayoutParams(Gravity.START),
            )
        }

        setTitle(BaseR.string.tournaments_title)

        binding.pager.apply {
            adapter = pagerAdapter
            // The limit equals the number of tabs, so every tab's fragment stays alive while the
            // user switches tabs and none is recreated.
            offscreenPageLimit = pagerAdapter.count
        }
        binding.tabs.setupWithViewPager(binding.pager)
        binding.filter.apply {
            setFilterListener { filter -> viewModel.setFilter(filter) }
            // Unless elevateToolbar is set, the toolbar drops its elevation while the filter panel
            // is expanded and gets it back when the panel collapses.
            setExpandListener { expanded ->
                if (!elevateToolbar) {
                    (activity as? ToolbarElevation)?.setToolbarElevation(!expanded)
                }
            }
        }
        setRecyclerView()
        initViewModel()
    }

    override fun onStart() {
        super.onStart()
        // Banners reload every time the fragment starts, including on return from another screen.
        viewModel.loadBanners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? ToolbarActivity)?.apply {
            toolbar?.removeView(actionAddView)
            toolbar?.removeView(actionStatsTranslations)
        }
    }

    private fun initViewModel() {
        // Each new filter is pushed into the panel, and the toolbar icon switches to the layered
        // version whenever the filter differs from the default tournament filter.
        viewModel.filterLiveData.observe(viewLifecycleOwner) {
            binding.filter.setFilter(it)
            if (it == FilterBean.defaultTournamentFilter) {
                setIcon(PresentationR.drawable.ic_filter)
            } else {
                setIcon(PresentationR.drawable.layer_filter)
            }
        }
        viewModel.bannerLiveData.observe(viewLifecycleOwner, ::updateBanners)
        viewModel.tournamentLiveData.observe(viewLifecycleOwner, EventObserver(::observeTournament))
        viewModel.ladderLiveData.observe(viewLifecycleOwner, EventObserver(::observeLadder))
        // Loading shows the progress indicator; Error hides it and hands the exception to
        // proceedError; Success only hides it.
        viewModel.progressLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> showProgress(true)
                is Result.Error -> {
                    showProgress(false)
                    proceedError(result.exception)
                }
                is Result.Success -> showProgress(false)
            }
        }
        viewModel.profilePenaltyLiveData.observe(
            viewLifecycleOwner,
            EventObserver(::observePenaltyLoot),
        )
        // A refresh from the quiz screen reloads the tab fragments rather than the banners.
        childFragmentManager.setFragmentResultListener(
            "QuizQuestionsFragment.KEY_REFRESH",
            viewLifecycleOwner,
        ) { _, _ ->
            pagerAdapter.refreshChildren()
        }
        // Listens on the activity's fragment manager, so results sent through that manager, such
        // as from TournamentFragment, reach this screen and trigger a full view-model refresh.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "TournamentFragment.KEY_REFRESH_RESULT",
            viewLifecycleOwner,
        ) { _, _ ->
            viewModel.refresh()
        }

        childFragmentManager.setFragmentResultListener(
            "AtpWtaSelectionDialog.KEY_REFRESH",
            this,
        ) { _, _ ->
            viewModel.refresh()
        }
    }

    private fun addMenu() {
        activity?.let {
            val menuHost: MenuHost = it
            menuHost.addMenuProvider(object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.menu_filter_search, menu)
                }

                // Returns true for the two handled items and false otherwise, so other menu
                // providers can still handle the item.
                override fun onMenuItemSelected(menuItem: MenuItem) = when (menuItem.itemId) {
                    PresentationR.id.action_filter -> {
                        binding.filter.open()
                        true
                    }
                    PresentationR.id.action_search -> {
                        // Opens search limited to tournaments via the search type's index.
                        legacyNavigate(
                            LegacyRoute.Search(
                                type = SearchNavigation.SearchType.Tournaments.index,
                            ),
                        )
                        true
                    }
                    else -> false
                }
            }, viewLifecycleOwner, Lifecycle.State.RESUMED)
        }
    }

    private fun setIcon(@DrawableRes res: Int) {
        // Does nothing when the host is not a ToolbarActivity, has no toolbar, or its menu holds
        // no filter item.
        val item = (activity as? ToolbarActivity)?.toolbar?.menu?.findItem(PresentationR.id.action_filter)
        item?.setIcon(res)
    }

    /**
     * Lazy so it is first built in onViewCreated; all three tabs use the same fragment class and
     * differ only by type and title, and list order sets tab order.
     */
    private val pagerAdapter by lazy {
        ViewPagerAdapter(
            this,
            listOf(
                TournamentsTabFragment::class to TournamentsTabFragment.getArgs(
                    TournamentTabViewModel.Type.ACTIVE,
                    BaseR.string.tournaments_tab_active,
                ),
                TournamentsTabFragment::class to TournamentsTabFragment.getArgs(
                    TournamentTabViewModel.Type.JOINED,
                    BaseR.string.tournaments_tab_joined,
                ),
                TournamentsTabFragment::class to TournamentsTabFragment.getArgs(
                    TournamentTabViewModel.Type.COMPLETED,
                    BaseR.string.tournaments_tab_completed,
                ),
            ),
        )
    }

    private val viewModel: TournamentsViewModel by viewModels()
    /**
     * The binding is valid only while the view exists, so it must not be touched after
     * onDestroyView.
     */
    private val binding: FragmentTournamentsBinding by viewBinding(FragmentTournamentsBinding::bind)

    private var actionAddView: ImageView? = null
    private var actionStatsTranslations: ImageView? = null

    private fun setRecyclerView() {
        // Together with the scroll listener, the layout manager and snap helper make the carousel
        // loop and stop on one banner at a time.
        with(binding.bannersContainer) {
            val layoutManager = GalleryLayoutManager(context)
            setLayoutManager(layoutManager)
            adapter = bannersAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val count = bannersAdapter.itemCount
                    // With two banners or fewer no jump is made, so the carousel scrolls as a
                    // plain list.
                    if (count <= 2) {
                        super.onScrolled(recyclerView, dx, dy)
                    } else {
                        val lastPosition = count - 1
                        // Example with count 5: reaching position 4 jumps to 1; reaching 0 by a
                        // scroll with dx not zero jumps to 3, so swiping loops in both directions.
                        val currentPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                        when {
                            currentPosition == lastPosition -> {
                                recyclerView.scrollToPosition(1)
                            }
                            currentPosition == 0 -> {
                                // A callback with dx == 0 at position 0 comes from the first
                                // layout, not from the user, so the carousel starts at position 1.
                                if (dx == 0) {
                                    // fix initial scroll
                                    recyclerView.scrollToPosition(1)
                                } else {
                                    recyclerView.scrollToPosition(count - 2)
                                }
                            }
                        }
                    }
                }
            })
            // PagerSnapHelper.attachToRecyclerView throws if the RecyclerView already has an
            // OnFlingListener, so any existing one is cleared first.
            onFlingListener = null
            PagerSnapHelper().attachToRecyclerView(binding.bannersContainer)
        }
    }

    /**
     * Wires the adapter to three callbacks: a banner tap, a new banner at a position, and a
     * removal at a position.
     */
    private val bannersAdapter =
        BannersAdapter(::onBannerClickListener, ::newBannerCallBack, ::removeBannerCallBack)

    private fun updateBanners(items: List<BannerViewState>) {
        // An empty list collapses the app bar with animation and hides the carousel; a non-empty
        // list shows it and expands the bar.
        if (items.isEmpty()) {
            binding.appBar.setExpanded(false, true)
            binding.bannersContainer.gone()
        } else {
            binding.bannersContainer.show()
            binding.appBar.setExpanded(true, true)
        }
        // The adapter receives the list even when it is empty, so old banners are cleared as well.
        bannersAdapter.replaceElementsWithDiffUtil(items)
    }

    private fun onBannerClickListener(bannerViewState: BannerViewState) {
        when (bannerViewState) {
            is BannerViewState.Auction -> {
                auctionClick(this, bannerViewState.auctionId, bannerViewState.auctionType)
            }
            is BannerViewState.OpenPage -> {
                // Page links either open a dialog or screen directly or ask the view model to load
                // data first; link types not listed here are ignored.
                when (bannerViewState.link) {
                    LinkType.TEAM_COUPONS -> {
                        showDialogFragment(MANAGE_COUPON_BALANCE_DIALOG)
                    }
                    LinkType.LADDER -> {
                        // The answer arrives through ladderLiveData and is handled by
                        // observeLadder.
                        viewModel.loadLadder()
                    }
                    LinkType.SETTINGS -> {
                        legacyNavigate(LegacyRoute.Settings)
                    }
                    LinkType.STORE -> {
                        showDialogFragment(BOFP_STORE_DIALOG)
                    }
                    LinkType.PENALTY_LOOT -> {
                        // The answer arrives through profilePenaltyLiveData and is handled by
                        // observePenaltyLoot.
                        viewModel.loadPenalty()
                    }
                    else -> {}
                }
            }
            is BannerViewState.FractionsAuctions -> {
                auctionClick(this, bannerViewState.auctionId, bannerViewState.auctionType)
            }
            is BannerViewState.News -> {
                // A news banner without a link does nothing.
                bannerViewState.link?.let { context?.openBrowser(it) }
            }
            is BannerViewState.NewTournament -> {
                // The loaded tournament comes back through tournamentLiveData, and
                // observeTournament opens it.
                viewModel.getTournament(bannerViewState.tournamentId)
            }
            is BannerViewState.Quiz -> {
                showDialogFragment(QUIZ_CONTAINER_DIALOG)
            }
            is BannerViewState.Stream -> {
                // A stream banner without a URL does nothing.
                bannerViewState.url?.let {
                    startActivity(FullScreenVideoPlayerActivity.getIntent(requireContext(), it))
                }
            }
        }
    }

    /**
     * Example: a TENNIS auction with a null id still opens the tennis dialog with auction_id set
     * to -1; a TEAMS auction with a null id opens nothing.
     */
    private fun auctionClick(fragment: TournamentsFragment, auctionId: Long?, auctionType: AuctionType?) {
        when (auctionType) {
            AuctionType.TENNIS, AuctionType.DOUBLE_TENNIS -> {
                fragment.showDialogFragment(TENNIS_PAID_PROMOTION_DIALOG, bundleOf(AUCTION_ID to (auctionId ?: -1L)))
            }
            AuctionType.TEAMS,
            AuctionType.FRACTIONS_TEAMS,
            AuctionType.LOC_TABLE,
            AuctionType.LOC_GROUP,
            -> {
                // The team dialog needs a real id, so it opens only when the banner has one, and
                // passes the auction type's value along with it.
                auctionId?.let {
                    fragment.showDialogFragment(
                        TeamPaidPromotionDialog::class,
                        TeamPaidPromotionDialog.getArguments(it, auctionType.value),
                    )
                }
            }
            else -> {}
        }
    }

    private fun observeTournament(tournament: TournamentBean) {
        // Opens the tournament screen that the view model loaded after a NewTournament banner tap.
        pushFragment(TournamentFragment::class, TournamentFragment.getArgs(tournament))
    }

    private fun observeLadder(ladderId: Long) {
        // Runs once the view model has loaded the ladder for a LADDER banner.
        showDialogFragment(LADDER_DIALOG)
    }

    private fun observePenaltyLoot(penalties: List<PenaltyModeViewState>) {
        penalties.size.let {
            // The number of penalty modes picks the dialog: none opens nothing, one goes straight
            // to prize selection, two or more show the mode selector first.
            when (it) {
                0 -> {
                    // Do nothing
                }
                1 -> {
                    showDialogFragment(PENALTY_PRIZE_SELECTOR_DIALOG)
                }
                else -> {
                    showDialogFragment(PENALTY_MODE_SELECTOR_DIALOG)
                }
            }
        }
    }

    private fun newBannerCallBack(position: Int) {
        // Setting the adapter again rebinds every banner view before the carousel scrolls to the
        // new banner's position.
        binding.bannersContainer.adapter = bannersAdapter
        binding.bannersContainer.scrollToPosition(position)
    }

    private fun removeBannerCallBack(position: Int) {
        // The adapter is set again before the item is removed, so the carousel redraws from a
        // fresh binding.
        binding.bannersContainer.adapter = bannersAdapter
        bannersAdapter.removeItemAt(position)
    }

    override fun refresh() {
        // Refreshable only reloads banners; the tabs and filter are left untouched.
        viewModel.loadBanners()
    }

    private companion object {
        // Screens this build doesn't hold yet (see README): opened by class name, they open
        // nothing until they are built.
        const val CREATE_TOURNAMENT_SCREEN = "by.meldazo.olimpbattle.fragments.tournaments.create.CreateTournamentFragment"
        const val BETTING_UPCOMING_SCREEN = "by.meldazo.olimpbattle.fragments.betting.BettingUpcomingFragment"
        const val MANAGE_COUPON_BALANCE_DIALOG = "by.valrerex.presentation.ui.transactions.ManageCouponBalanceDialog"
        const val BOFP_STORE_DIALOG = "by.valrerex.presentation.ui.store.BofpStoreDialogFragment"
        const val QUIZ_CONTAINER_DIALOG = "by.valrerex.presentation.ui.quiz.QuizContainerFragment"
        const val TENNIS_PAID_PROMOTION_DIALOG = "by.valrerex.presentation.ui.paid_promotion.TennisPaidPromotionDialog"
        /** The auction dialogs' argument: the banner's auction id. */
        const val AUCTION_ID = "auction_id"
        /**
         * The ladder dialog opens after a ladder load, and the two penalty dialogs are picked by
         * the number of penalty modes loaded.
         */
        const val LADDER_DIALOG = "by.valrerex.presentation.ui.ladder.LadderDialogFragment"
        const val PENALTY_PRIZE_SELECTOR_DIALOG = "by.valrerex.presentation.ui.penalty.PenaltyPrizeSelectorFragment"
        const val PENALTY_MODE_SELECTOR_DIALOG = "by.valrerex.presentation.ui.penalty.PenaltyModeSelectorFragment"
    }
}
