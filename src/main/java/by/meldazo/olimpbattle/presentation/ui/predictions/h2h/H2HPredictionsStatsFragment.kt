/*
 * Lists the head-to-head rows for one stage from the view model. It also turns a tap on a club
 * into navigation to that player's prediction screen, once the view model has loaded the match.
 * The arguments, read lazily from the bundle, feed both the row factory and the initial load.
 * Loading starts only on first creation, because the activity-scoped-by-fragment view model keeps
 * its data across recreation.
 */
package by.meldazo.olimpbattle.presentation.ui.predictions.h2h

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.meldazo.olimpbattle.view.model.predictions.H2HStatsPredictionsViewModel
import com.ixdezo.common.result.Result
import com.ixdezo.common.utils.EventObserver
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import com.ixdezo.ui.material.adapter.recycler.BaseRecyclerAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * The two orgs' head-to-head statistics in a play-off stage (H2HStatsPredictionsViewModel): the
 * wins of each, as H2HPredictionsBaseItem rows. A photo opens that player's profile; a stage's
 * club opens that player's predictions on the match.
 */
@AndroidEntryPoint
class H2HPredictionsStatsFragment : Hilt_H2HPredictionsStatsFragment() {

    private val viewModel: H2HStatsPredictionsViewModel by viewModels()

    /**
     * Throws if the bundle holds no H2HArguments under KEY_ARGUMENTS, so the fragment must be
     * created through the container's getArguments bundle.
     */
    private val args: H2HPredictionsDialogFragment.H2HArguments by lazy {
        requireNotNull(requireArguments().getParcelable(H2HPredictionsContainerFragment.KEY_ARGUMENTS))
    }

    /**
     * The adapter is lazy because its row factory reads args, and the arguments are not yet
     * available when the fragment object is constructed.
     */
    private val adapter by lazy {
        BaseRecyclerAdapter<H2HPredictionsBaseViewState>({ viewState ->
            H2HPredictionsBaseItem.newInstance(
                ItemArguments(viewState, args.tennisOrg1, args.tennisOrg2),
                avatarListener = { userId -> legacyNavigate(LegacyRoute.UserFragment(userId.toInt())) },
                clubListener = { tournament, event, contestant -> viewModel.loadMatchPredictions(tournament.toLong(), event.toLong(), contestant) },
            )
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@H2HPredictionsStatsFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Success rows go through DiffUtil, so only the changed rows are redrawn. The progress
        // indicator is visible only while the result is Loading.
        viewModel.h2hPredictionsLiveData.observe(viewLifecycleOwner) { result ->
            showProgress(result is Result.Loading)
            when (result) {
                is Result.Success -> adapter.replaceElementsWithDiffUtil(result.data)
                is Result.Error -> proceedError(result.exception)
                else -> Unit
            }
        }
        viewModel.matchLiveData.observe(viewLifecycleOwner, EventObserver { result ->
            when (result) {
                is Result.Success -> {
                    // The Success data is destructured as the viewed user's id and the loaded
                    // match. The tournament and match ids are narrowed to Int for the legacy
                    // route.
                    val (userId, match) = result.data
                    legacyNavigate(LegacyRoute.PredictedFragment(match.tournament.id.toInt(), match.match.id.toInt(), userId))
                }
                is Result.Error -> proceedError(result.exception)
                else -> Unit
            }
        })
        // A null stageId loads nothing and leaves the list empty. After recreation the view model
        // already holds its data, so the load is skipped.
        if (savedInstanceState == null) args.stageId?.let(viewModel::loadPredictions)
    }
}
