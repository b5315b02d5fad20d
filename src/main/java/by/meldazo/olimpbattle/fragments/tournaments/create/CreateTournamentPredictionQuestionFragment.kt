/*
 * Lists the questions that one place of a sport may ask, with "none" first, and marks the current
 * one. The sport, the 1-based place and the current code arrive in a bundle from `getArgs`. A tap
 * passes the chosen question (null for none) to the view model and closes the screen.
 */
package by.meldazo.olimpbattle.fragments.tournaments.create

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.meldazo.olimpbattle.adapter.BaseRecyclerAdapter
import by.meldazo.olimpbattle.beans.tournament.StakeCodeBean
import by.meldazo.olimpbattle.fragments.tournaments.BOFPFragment
import by.meldazo.olimpbattle.enumes.Sport
import by.meldazo.olimpbattle.ui.items.tournaments.TournamentStakeQuestionItem
import by.meldazo.olimpbattle.view.model.tournaments.create.CreateTournamentPredictionQuestionViewModel
import by.valrerex.legacy.app.R

/**
 * The questions one place of a new tournament's sport may ask (those not asked at its other
 * places), none first, the current one marked; the one tapped is asked there.
 */
class CreateTournamentPredictionQuestionFragment : BOFPFragment(R.layout.fragment_create_tournament_question_rules) {

    private val viewModel: CreateTournamentPredictionQuestionViewModel by viewModels {
        // A missing sport throws in `checkNotNull`, and an unknown name throws in `valueOf`. A
        // missing position reads as 0. A current question exists only when a code was passed.
        val args = requireArguments()
        CreateTournamentPredictionQuestionViewModel.Factory(
            Sport.valueOf(checkNotNull(args.getString(SPORT))),
            args.getInt(POSITION),
            args.getString(CODE)?.let { StakeCodeBean(it, args.getString(QUESTION)) },
        )
    }

    /**
     * The "none" item carries a null `stakeCodeBean`, so tapping it clears the place's question.
     */
    private val adapter = BaseRecyclerAdapter(onItemClickListener = { item, _ ->
        viewModel.selectStake((item as TournamentStakeQuestionItem).stakeCodeBean)
        parentFragmentManager.popBackStack()
    })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@CreateTournamentPredictionQuestionFragment.adapter
        }
        // Each pair holds a question and whether it is the current one. "None" is marked only when
        // no pair is marked. For example, a null list gives just "none", marked.
        viewModel.stakeCodeLiveData.observe(viewLifecycleOwner) { stakes ->
            val none = TournamentStakeQuestionItem(null, stakes.orEmpty().none { it.second })
            adapter.replaceElementsWithDiffUtil(listOf(none) + stakes.orEmpty().map { TournamentStakeQuestionItem(it.first, it.second) })
        }
    }

    /**
     * The same four keys are written by `getArgs` and read by the view model factory above.
     */
    companion object {
        private const val SPORT = "sport"
        private const val POSITION = "position"
        private const val CODE = "code"
        private const val QUESTION = "question"

        /** [position] counts from 1, as the view model takes it. */
        fun getArgs(sport: Sport, position: Int, code: StakeCodeBean?) =
            bundleOf(SPORT to sport.name, POSITION to position, CODE to code?.code, QUESTION to code?.question)
    }
}
