/*
 * Shows one losers-bracket tab of a double-elimination tournament: either a regular stage round or
 * a final round, as chosen by the Type stored in the arguments. newInstance packs the type,
 * tournament and bracket tab into the arguments, and the properties read them back, throwing if
 * one is absent. In onViewCreated the fragment observes standings from a view model shared through
 * the parent LosersTabFragment. It turns them into placeholder or real stage items, configures the
 * stage decorator with the same settings and diffs the list into the adapter. Final rounds also
 * report their last stage item to the host view model as a place match.
 */
package by.meldazo.olimpbattle.fragments.tournaments.doubleelimination

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import by.valrerex.legacy.presentation.R
import by.meldazo.olimpbattle.beans.tournament.Bracket
import by.meldazo.olimpbattle.beans.tournament.BracketTab
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.meldazo.olimpbattle.ui.items.tournaments.StageItem
import by.meldazo.olimpbattle.ui.items.tournaments.StageItem.LooserState
import by.meldazo.olimpbattle.view.model.tournaments.doubleelimination.DoubleEliminationViewModel
import by.meldazo.olimpbattle.view.model.tournaments.doubleelimination.TabViewModel

class LosersStageTabFragment() : BaseStageTabFragment<LosersTabFragment.Type>() {
    companion object {
        /**
         * The bundle keys written here must match the keys read by the bracketTab, type and
         * tournament properties, or those reads throw IllegalStateException.
         */
        fun newInstance(
            type: LosersTabFragment.Type,
            tournamentBean: TournamentBean,
            bracketTab: BracketTab
        ): LosersStageTabFragment {
            val fragment = LosersStageTabFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("type_tag", type)
                putParcelable("tournament_tag", tournamentBean)
                putParcelable("bracket_tab", bracketTab)
            }
            return fragment
        }
    }

    override fun getTabViewModel(): TabViewModel {
        // Scoping to the parent fragment lets every tab under the same LosersTabFragment share one
        // TabViewModel; the cast fails if this fragment is hosted anywhere else.
        return ViewModelProvider(parentFragment as LosersTabFragment).get(TabViewModel::class.java)
    }

    /**
     * Read once on first access and cached; throws IllegalStateException when the fragment was
     * created without newInstance.
     */
    override val bracketTab: BracketTab by lazy {
        arguments?.getParcelable<BracketTab>("bracket_tab") ?: throw IllegalStateException("need bracket tab")
    }
    override val type: LosersTabFragment.Type by lazy {
        arguments?.getParcelable<LosersTabFragment.Type>("type_tag") ?: throw IllegalStateException("need type")
    }
    /**
     * True only for round 2 of either type, so Final round 1 or StageType round 1 gives false.
     */
    override val needParticipantSources by lazy {
        when (val type = type) {
            is LosersTabFragment.Type.Final -> type.round == 2
            is LosersTabFragment.Type.StageType -> type.round == 2
        }
    }
    /**
     * Uses the same round-2-only rule as needParticipantSources.
     */
    override val needBracketAfter by lazy {
        when (val type = type) {
            is LosersTabFragment.Type.Final -> type.round == 2
            is LosersTabFragment.Type.StageType -> type.round == 2
        }
    }
    /**
     * Fixed to LOSERS, so every PlaceModel built below carries the losers bracket.
     */
    override val bracket: Bracket
        get() = Bracket.LOSERS
    /**
     * Unlike the lazy properties, this getter reads the tournament back out of the arguments on
     * every access.
     */
    override val tournament: TournamentBean
        get() = arguments?.getParcelable<TournamentBean>("tournament_tag")
            ?: throw IllegalStateException("need tournament")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val type = type

        // Stage rounds use only the stage's standings; no place reporting or prize colour is
        // involved.
        if (type is LosersTabFragment.Type.StageType) {
            vm.getStandingsByStageAndRound(type.stageNum, type.round)
                .observe(viewLifecycleOwner) { model ->
                    val (standings) = model
                    val items: List<BaseListItem> =
                        if (standings.stage < type.stageNum) {
                            // The tournament has not reached this tab's stage yet, so only
                            // placeholder items are built. For example, standings at stage 2 with
                            // a tab for stage 3 give placeholders.
                            createEmptyItemsByState(
                                standings.playoff,
                                type.stageNum,
                                type.round,
                                false
                            )
                        } else if (standings.stage == type.stageNum && standings.round != null && standings.round!! < type.round) {
                            // Same stage, but an earlier round: a tab for stage 3 round 2 with
                            // standings at stage 3 round 1 shows placeholders. A null round skips
                            // this branch and falls through to real items.
                            createEmptyItemsByState(
                                standings.playoff,
                                type.stageNum,
                                type.round,
                                false
                            )
                        } else {
                            // Real standings are drawn with the CROSS loser state and no prize,
                            // colour or extra arguments.
                            createItems(
                                standings.standings,
                                LooserState.CROSS,
                                null,
                                null,
                                null,
                                null
                            )
                        }
                    // The decorator receives the same loser state and null extras as the items, so
                    // its drawing matches the list.
                    setupStageDecorator(
                        model,
                        LooserState.CROSS,
                        null,
                        null,
                        null,
                        null
                    )
                    // A DiffUtil-based replace updates only the changed rows on each emission.
                    adapter.replaceElementsWithDiffUtil(items)
                }
        }

        if (type is LosersTabFragment.Type.Final) {
            vm.getFinalStandingsByRound(type.round)
                .observe(viewLifecycleOwner) { model ->
                    val (standings, rules) = model

                    // The round-2 final gets NOTHING instead of the CROSS mark used everywhere
                    // else.
                    val looserState = if (type.round == 2) LooserState.NOTHING else LooserState.CROSS
                    // The final stage number comes from vm.getFinalStage for the current playoff,
                    // and the two placeholder conditions mirror the stage branch.
                    val items: List<BaseListItem> =
                        if (standings.stage < vm.getFinalStage(standings.playoff)) {
                            createEmptyItemsByState(
                                standings.playoff,
                                vm.getFinalStage(standings.playoff),
                                type.round,
                                false
                            ).apply {
                                (this.lastOrNull() as? StageItem)?.let {
                                    // Round 1 reports the fourth-place match and round 2 the
                                    // third-place match; any other round reports nothing. Nothing
                                    // is reported when the list is empty or its last item is not a
                                    // StageItem.
                                    when (type.round) {
                                        1 -> hostVm.onPlace4Rendered(
                                            DoubleEliminationViewModel.PlaceModel(
                                                it,
                                                bracket,
                                                bracketTab
                                            ), rules
                                        )
                                        2 -> hostVm.onPlace3Rendered(
                                            DoubleEliminationViewModel.PlaceModel(
                                                it,
                                                bracket,
                                                bracketTab
                                            ), rules
                                        )
                                    }
                                }
                            }
                        } else if (standings.stage == vm.getFinalStage(standings.playoff) && standings.round != null && standings.round!! < type.round) {
                            createEmptyItemsByState(
                                standings.playoff,
                                vm.getFinalStage(standings.playoff),
                                type.round,
                                false
                            ).apply {
                                (this.lastOrNull() as? StageItem)?.let {
                                    // The same reporting as above, repeated for the earlier-round
                                    // placeholder case.
                                    when (type.round) {
                                        1 -> hostVm.onPlace4Rendered(
                                            DoubleEliminationViewModel.PlaceModel(
                                                it,
                                                bracket,
                                                bracketTab
                                            ), rules
                                        )
                                        2 -> hostVm.onPlace3Rendered(
                                            DoubleEliminationViewModel.PlaceModel(
                                                it,
                                                bracket,
                                                bracketTab
                                            ), rules
                                        )
                                    }
                                }
                            }
                        } else createItems(
                            standings.standings,
                            looserState,
                            rules.getOrNull(
                                if (type.round == 1) 3
                                else 2
                            )?.win,
                            if (type.round == 1) null
                            else R.color.prize_bronze,
                            null,
                            null
                        ).also { stageItems ->
                            (stageItems.lastOrNull() as? StageItem)?.let {
                                // also returns the list unchanged, so reporting the last item here
                                // does not alter what is shown.
                                when (type.round) {
                                    1 -> hostVm.onPlace4Rendered(
                                        DoubleEliminationViewModel.PlaceModel(
                                            it,
                                            bracket,
                                            bracketTab
                                        ), rules
                                    )
                                    2 -> hostVm.onPlace3Rendered(
                                        DoubleEliminationViewModel.PlaceModel(
                                            it,
                                            bracket,
                                            bracketTab
                                        ), rules
                                    )
                                }
                            }
                        }

                    // Rules index 3 applies to round 1 and index 2 to round 2; getOrNull yields a
                    // null win when the rules list is shorter. The bronze colour is applied only
                    // in round 2.
                    setupStageDecorator(
                        model,
                        looserState,
                        rules.getOrNull(
                            if (type.round == 1) 3
                            else 2
                        )?.win,
                        if (type.round == 1) null
                        else R.color.prize_bronze,
                        null,
                        null)
                    adapter.replaceElementsWithDiffUtil(items)
                }
        }

        vm.currLoserTabLiveData
            .observe(viewLifecycleOwner) {
                // The decorator is active only while the currently selected loser tab equals this
                // fragment's type.
                setIsStageDecoratorActive(it == this.type)
            }
    }
}
