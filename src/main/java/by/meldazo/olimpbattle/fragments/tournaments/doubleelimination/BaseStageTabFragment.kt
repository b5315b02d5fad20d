package by.meldazo.olimpbattle.fragments.tournaments.doubleelimination

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import by.kirich1409.viewbindingdelegate.viewBinding
import by.meldazo.olimpbattle.adapter.BaseRecyclerAdapter
import by.meldazo.olimpbattle.beans.tournament.Bracket
import by.meldazo.olimpbattle.beans.tournament.BracketTab
import by.meldazo.olimpbattle.beans.tournament.Participant
import by.meldazo.olimpbattle.beans.tournament.StandingBean
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.enumes.tournament.TournamentType
import by.meldazo.olimpbattle.fragments.tournaments.BOFPFragment
import by.meldazo.olimpbattle.ui.decorator.playoff.StageDecorator
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.meldazo.olimpbattle.ui.items.tournaments.StageItem
import by.meldazo.olimpbattle.ui.playoff.BaseType
import by.meldazo.olimpbattle.ui.playoff.Tab
import by.meldazo.olimpbattle.view.model.tournaments.doubleelimination.DoubleEliminationViewModel
import by.meldazo.olimpbattle.view.model.tournaments.doubleelimination.StandingsLiveDataModel
import by.meldazo.olimpbattle.view.model.tournaments.doubleelimination.TabViewModel
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.FragmentRecyclerBinding

import com.ixdezo.common.result.Result
import com.ixdezo.ui.comon.show

/**
 * A page of a double elimination's bracket tab (a stage and round of the losers' or the grand
 * final's bracket): the games of its stage and round, or their places before they are played.
 * The bracket tab (its parent) keeps the [TabViewModel] its pages share; the standings screen
 * keeps the [DoubleEliminationViewModel] that gathers the places from the brackets' last games.
 * The player's own game floats over the list ([StageDecorator]) while its page is the current one.
 */
abstract class BaseStageTabFragment<T : BaseType> : BOFPFragment(R.layout.fragment_recycler), Tab<T> {

    abstract val bracket: Bracket
    abstract val bracketTab: BracketTab
    abstract val tournament: TournamentBean

    abstract fun getTabViewModel(): TabViewModel

    protected val vm: TabViewModel by lazy { getTabViewModel() }

    protected val hostVm: DoubleEliminationViewModel by lazy {
        ViewModelProvider(requireParentFragment().requireParentFragment())[DoubleEliminationViewModel::class.java]
    }

    protected val adapter = BaseRecyclerAdapter()

    private val binding by viewBinding(FragmentRecyclerBinding::bind)

    private val stageDecorator = StageDecorator(true)

    private val forTeam: Boolean
        get() = tournament.type == TournamentType.TEAM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.adapter = adapter
        binding.recycler.addItemDecoration(stageDecorator)
        binding.refresh.isEnabled = false
        vm.statusLiveData.observe(viewLifecycleOwner) { result ->
            binding.progress.root.show(result is Result.Loading)
            if (result is Result.Error) proceedError(result.exception)
        }
    }

    /**
     * The games of a [stage] (and [round]) not played yet: each with its number and the places its
     * players are played for; the grand final's ([isGrandFinal]) is one game.
     */
    protected fun createEmptyItemsByState(playoff: Int, stage: Int, round: Int?, isGrandFinal: Boolean): List<BaseListItem> {
        val games = if (isGrandFinal) 1 else (playoff shr stage).coerceAtLeast(1)
        return List(games) {
            StageItem.getItemByPair(it + 1, 2 * it + 1 to 2 * it + 2, forTeam = forTeam)
        }
    }

    /** The games played or being played, numbered; the coins and colours go to a decided game's winner and loser. */
    protected fun createItems(
        standings: List<StandingBean<out Participant>>,
        looserState: StageItem.LooserState,
        looserCoins: Int?,
        looserHighlightColorRes: Int?,
        winnerCoins: Int?,
        winnerHighlightColorRes: Int?,
    ): List<BaseListItem> = standings.mapIndexed { index, standing ->
        StageItem.getItemsByStanding(
            gameHeader = index + 1,
            standing = standing,
            looserState = looserState,
            looserCoins = looserCoins,
            looserHighlightColorRes = looserHighlightColorRes,
            winnerCoins = winnerCoins,
            winnerHighlightColorRes = winnerHighlightColorRes,
            forTeam = forTeam,
        )
    }

    /** Floats the player's (or the team's) own game of [model] over the list, drawn as its row is. */
    protected fun setupStageDecorator(
        model: StandingsLiveDataModel,
        looserState: StageItem.LooserState,
        looserCoins: Int?,
        looserHighlightColorRes: Int?,
        winnerCoins: Int?,
        winnerHighlightColorRes: Int?,
    ) {
        stageDecorator.myUserId = model.userId
        stageDecorator.myTeamId = model.teamId
        stageDecorator.looserState = looserState
        stageDecorator.loserCoins = looserCoins
        stageDecorator.winnerCoins = winnerCoins
        stageDecorator.standing = model.standings.standings.firstOrNull { vm.isMe(it.participant1) || vm.isMe(it.participant2) }
        stageDecorator.loserHighlightColorRes = stageDecorator.standing?.winner?.let { looserHighlightColorRes }
        stageDecorator.winnerHighlightColorRes = stageDecorator.standing?.winner?.let { winnerHighlightColorRes }
        if (view != null) binding.recycler.invalidateItemDecorations()
    }

    protected fun setIsStageDecoratorActive(active: Boolean) {
        stageDecorator.isActive = active
        if (view != null) binding.recycler.invalidateItemDecorations()
    }
}
