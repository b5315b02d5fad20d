/*
 * Edits how many questions each match asks and which question sits at each place for every sport.
 * The count picker changes the view model's places and redraws the rows. Each row opens
 * `CreateTournamentPredictionQuestionFragment` for its sport and 1-based place. Save closes the
 * screen only when `validateAndSave` accepts; otherwise a toast is shown.
 */
package by.meldazo.olimpbattle.fragments.tournaments.create

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import by.meldazo.olimpbattle.beans.filter.SportFilterBean
import by.meldazo.olimpbattle.beans.tournament.StakeBean
import by.meldazo.olimpbattle.fragments.tournaments.BOFPFragment
import by.meldazo.olimpbattle.ui.views.NumberValueView
import by.meldazo.olimpbattle.view.model.tournaments.create.CreateTournamentPredictionRulesViewModel
import by.valrerex.legacy.app.R
import com.ixdezo.common.result.Result
import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.bofp.R as BofpR
import com.ixdezo.legacy.strings.R as StringsR
import com.ixdezo.core.resources.strings.R as CoreStringsR

/**
 * A new tournament's prediction questions (its card "prediction questions"): how many a match
 * asks (five at first), and for each sport of its matches the question asked at each place, chosen on [CreateTournamentPredictionQuestionFragment];
 * saved once every place has one.
 */
class CreateTournamentPredictionRulesFragment : BOFPFragment(R.layout.fragment_create_tournament_predictions_rules) {

    private val viewModel: CreateTournamentPredictionRulesViewModel by viewModels { CreateTournamentPredictionRulesViewModel.Factory() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.title = getString(CoreStringsR.string.tournament_create_choose_predictions_title)
        val container = view.requireViewById<LinearLayout>(R.id.container)
        // The count ranges from 1 to `MAX_QUESTIONS` in steps of 1. It starts at the view model's
        // current count.
        view.requireViewById<NumberValueView>(R.id.count).apply {
            setLabel(getString(BofpR.string.opred_create_questions_count))
            minValue = 1
            maxValue = MAX_QUESTIONS
            step = 1
            value = viewModel.getStakeValueCount()
            // After a change, the rows are redrawn at once from the last loaded stakes. Nothing is
            // redrawn while the stakes are loading or have failed.
            setValueListener { count ->
                viewModel.invalidateStakes(count)
                (viewModel.stakeLiveData.value as? Result.Success)?.let { showStakes(container, it.data) }
            }
        }
        view.requireViewById<View>(R.id.save).setOnClickListener {
            // An incomplete set of questions keeps the screen open.
            if (viewModel.validateAndSave()) parentFragmentManager.popBackStack()
            else Toast.makeText(requireContext(), BofpR.string.opred_create_questions_incomplete, Toast.LENGTH_SHORT).show()
        }
        // Progress follows `Loading`. A success redraws the rows, and errors go to `proceedError`.
        viewModel.stakeLiveData.observe(viewLifecycleOwner) { result ->
            showProgress(result is Result.Loading)
            when (result) {
                is Result.Success -> showStakes(container, result.data)
                is Result.Error -> proceedError(result.exception)
                else -> Unit
            }
        }
    }

    private fun showStakes(container: LinearLayout, stakes: List<StakeBean>) {
        // The container is rebuilt from scratch on every call, so repeated calls never duplicate
        // rows.
        container.removeAllViews()
        // 16 dp of padding, halved above and below rows so that places sit closer together than
        // sport headers.
        val padding = requireContext().convertDpToPx(16)
        stakes.forEach { stake ->
            container.addView(TextView(requireContext()).apply {
                setPadding(padding, padding, padding, padding / 2)
                setText(SportFilterBean(stake.sport, false, true, 0).nameId)
            })
            (0 until viewModel.getStakeValueCount()).forEach { position ->
                val code = viewModel.getCodeByPosition(position, stake.sport)
                container.addView(TextView(requireContext()).apply {
                    setPadding(padding, padding / 2, padding, padding / 2)
                    text = "${position + 1}. ${code?.question ?: getString(StringsR.string.common_none_title)}"
                    setOnClickListener {
                        // Places are 0-based here but are passed as `position + 1`, because the
                        // question screen counts from 1.
                        pushFragment(
                            CreateTournamentPredictionQuestionFragment::class,
                            CreateTournamentPredictionQuestionFragment.getArgs(stake.sport, position + 1, code),
                        )
                    }
                })
            }
        }
    }

    private companion object {
        /** The places the questions start with (StakesManager's first count). */
        const val MAX_QUESTIONS = 5
    }
}
