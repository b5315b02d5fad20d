/*
 * Shows a player's fan-club transfers in a list with pull-to-refresh, a progress view and an error
 * message. The arguments carry the user id and sport under keys defined on CareerFragment and are
 * passed to the view model once. After that, the view model's transfers and loading state drive
 * the list and indicators.
 */
package by.meldazo.olimpbattle.presentation.ui.career.transfers

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import by.meldazo.olimpbattle.adapter.BaseRecyclerAdapter
import by.meldazo.olimpbattle.presentation.ui.career.CareerFragment
import by.meldazo.olimpbattle.ui.items.career.CareerTransferItem
import by.valrerex.legacy.presentation.databinding.FragmentRecyclerBinding
import com.ixdezo.common.result.Result
import com.ixdezo.model.Sport
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** A player's moves between fan clubs, newest first. */
@AndroidEntryPoint
class CareerTransfersTabFragment @Inject constructor() :
    Hilt_CareerTransfersTabFragment(by.valrerex.legacy.presentation.R.layout.fragment_recycler) {

    /**
     * Scoped to this fragment, so loaded transfers survive view recreation.
     */
    private val viewModel: CareerTransfersViewModel by viewModels()

    /**
     * Binds lazily to the current view, so it is only read between onViewCreated and view
     * destruction.
     */
    private val binding by viewBinding(FragmentRecyclerBinding::bind)

    /**
     * Created with the fragment and reused across views. Rows are diffed against the previous
     * list, not redrawn wholesale.
     */
    private val adapter = BaseRecyclerAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.adapter = adapter
        binding.refresh.setOnRefreshListener { viewModel.refresh() }
        viewModel.careerTransfersLiveData.observe(viewLifecycleOwner) { transfers ->
            adapter.replaceElementsWithDiffUtil(transfers.map(::CareerTransferItem))
        }
        viewModel.progressLiveData.observe(viewLifecycleOwner) { result ->
            binding.refresh.isRefreshing = false
            if (result is Result.Loading) binding.progress.root.show() else binding.progress.root.gone()
            // Errors go through proceedError from BOFPFragment, which fills the error view. Any
            // other state hides that view.
            if (result is Result.Error) proceedError(result.exception, binding.errorMessage) else binding.errorMessage.gone()
        }
        // Loads only on first creation. Sport.valueOf fails if the sport argument is missing or
        // unknown.
        if (savedInstanceState == null) {
            val args = requireArguments()
            viewModel.init(args.getLong(CareerFragment.USER_ID), Sport.valueOf(args.getString(CareerFragment.SPORT)!!))
        }
    }
}
