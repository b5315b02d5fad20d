/*
 * Shows one grand-final round of a double-elimination tournament as a tab, configured only from
 * the argument Bundle that newInstance builds. When the view is created it observes that round's
 * standings from vm. From those it builds either placeholder items via createEmptyItemsByState or
 * real standing items, with gold and silver prize values on the last round, and diffs them into
 * the adapter. The last StageItem is reported to hostVm for qualifying rounds. A second observer
 * on the shared tab view model turns the stage decorator on only while the current grand-final tab
 * equals this fragment's type.
 */
package by.meldazo.olimpbattle.fragments.tournaments.doubleelimination

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import by.meldazo.olimpbattle.beans.tournament.Bracket
import by.meldazo.olimpbattle.beans.tournament.BracketTab
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.ui.items.tournaments.GrandFinalSecondRoundDescItem
import by.meldazo.olimpbattle.ui.items.tournaments.StageItem
import by.meldazo.olimpbattle.view.model.tournaments.doubleelimination.DoubleEliminationViewModel
import by.meldazo.olimpbattle.view.model.tournaments.doubleelimination.TabViewModel
import by.valrerex.legacy.presentation.R

class GrandFinalStageTabFragment :
    BaseStageTabFragment<GrandFinalTabFragment.GrandFinalTypeBaseType>() {

    override val bracket = Bracket.GRAND_FINAL
    override val needBracketAfter = false
    override val bracketTab by lazy {
        // Lazy, so the Bundle is read on first access; it throws when arguments or the entry is
        // missing.
        arguments?.getParcelable<BracketTab>(BRACKET_TAB_KEY) ?: throw IllegalStateException("need bracket tab")
    }
    override val type: GrandFinalTabFragment.GrandFinalTypeBaseType by lazy {
        // Read back as FinalType, the only subtype newInstance accepts, so getRound always finds a
        // round for fragments made there.
        arguments?.getParcelable<GrandFinalTabFragment.GrandFinalTypeBaseType.FinalType>(TYPE_KEY)
            ?: throw IllegalStateException("need type")
    }
    /**
     * A plain getter, unlike the lazy properties, so the Parcelable is read from arguments again
     * on every access.
     */
    override val tournament: TournamentBean
        get() = arguments?.getParcelable<TournamentBean>(TOURNAMENT_KEY)
            ?: throw IllegalStateException("need tournament")
    override val needParticipantSources: Boolean by lazy {
        // A null round (non-FinalType) compares unequal to 2, giving false.
        getRound(type) == 2
    }
    private val isLastRound: Boolean by lazy {
        // getBoolean yields false for an absent key, so the exception fires only when arguments
        // itself is null.
        arguments?.getBoolean(LAST_ROUND_KEY) ?: throw IllegalStateException("need is last round")
    }

    override fun getTabViewModel(): TabViewModel {
        // Scoping the ViewModelProvider to the parent lets every tab under the same
        // GrandFinalTabFragment share one TabViewModel; the cast throws if hosted elsewhere.
        val parent = parentFragment as GrandFinalTabFragment
        return ViewModelProvider(parent)[TabViewModel::class.java]
    }


    companion object {
        private const val TYPE_KEY = "type_tag"
        private const val TOURNAMENT_KEY = "tournament_tag"
        private const val LAST_ROUND_KEY = "isLastRound_tag"
        private const val BRACKET_TAB_KEY = "bracket_tab"

        fun newInstance(
            type: GrandFinalTabFragment.GrandFinalTypeBaseType.FinalType,
            tournamentBean: TournamentBean,
            isLastRound: Boolean,
            bracketTab: BracketTab
        ): GrandFinalStageTabFragment {
            val fragment = GrandFinalStageTabFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(TYPE_KEY, type)
                putParcelable(TOURNAMENT_KEY, tournamentBean)
                putBoolean(LAST_ROUND_KEY, isLastRound)
                putParcelable(BRACKET_TAB_KEY, bracketTab)
            }
            return fragment
        }
    }

    private fun getRound(type: GrandFinalTabFragment.GrandFinalTypeBaseType): Int? {
        // Any type that is not FinalType maps to null.
        return (type as? GrandFinalTabFragment.GrandFinalTypeBaseType.FinalType)?.round
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val round = getRound(type)

        // With a null round nothing is observed, and the adapter is not filled here.
        round?.let {
            vm.getGrandFinalStandingsByRound(round).observe(viewLifecycleOwner) { model ->
                val (bean, beans) = model
                // The standings are still before the grand-final stage, so only placeholders are
                // shown; round 2 also gets a description item after them.
                val items = if (bean.stage < vm.getGrandFinalStage(bean.playoff)) {
                    createEmptyItemsByState(
                        bean.playoff,
                        vm.getGrandFinalStage(bean.playoff),
                        getRound(type),
                        true
                    ) + if (getRound(type) == 2) listOf(
                        GrandFinalSecondRoundDescItem()
                    ) else listOf()
                } else if (bean.stage == vm.getGrandFinalStage(bean.playoff) && bean.round != null && bean.round!! < round) {
                    // At the grand-final stage but an earlier round, e.g. bean.round 1 while this
                    // tab shows round 2, placeholders are shown as well.
                    createEmptyItemsByState(
                        bean.playoff,
                        vm.getGrandFinalStage(bean.playoff),
                        getRound(type),
                        true
                    ) + if (getRound(type) == 2) listOf(
                        GrandFinalSecondRoundDescItem()
                    ) else listOf()
                } else {
                    // On the last round beans[1] supplies the silver win and beans[0] the gold;
                    // getOrNull gives null when the list is shorter.
                    val silverCoins = if (isLastRound) beans.getOrNull(1)?.win else null
                    val silverColor = if (isLastRound) R.color.prize_silver else null
                    val goldCoins = if (isLastRound) beans.getOrNull(0)?.win else null
                    val goldColor = if (isLastRound) R.color.prize_gold else null

                    createItems(
                        bean.standings,
                        StageItem.LooserState.NOTHING,
                        silverCoins,
                        silverColor,
                        goldCoins,
                        goldColor
                    )
                }

                // filterIsInstance skips GrandFinalSecondRoundDescItem, so the description item is
                // never reported.
                val last = items.filterIsInstance<StageItem>().lastOrNull()
                // && binds tighter than ||, so this reads (round 1 and last round) or round 2.
                if ((round == 1 && isLastRound || round == 2) && last != null) {
                    hostVm.onPlace12Rendered(
                        DoubleEliminationViewModel.PlaceModel(
                            last,
                            bracket,
                            bracketTab
                        )
                    )
                }
                // The decorator receives the same prize values and colours that createItems got.
                setupStageDecorator(
                    model,
                    StageItem.LooserState.NOTHING,
                    if (isLastRound) beans.getOrNull(1)?.win else null,
                    if (isLastRound) R.color.prize_silver else null,
                    if (isLastRound) beans.getOrNull(0)?.win else null,
                    if (isLastRound) R.color.prize_gold else null
                )
                adapter.replaceElementsWithDiffUtil(items)
            }
        }
        vm.currGrandFinalTabLiveData.observe(viewLifecycleOwner) {
            setIsStageDecoratorActive(it == type)
        }
    }
}
