/*
 * Lists the matches a fan-club match may switch to and sends the one the user picks. Row taps go
 * to viewModel.checkItem and the button calls changeMatch. Three LiveData streams drive the
 * screen: the recycler delegate's items and refresh state fill the list and its progress or
 * message, changeLiveData gates the button, and progressLiveData reports the submit. After a
 * successful submit, the fragment posts KEY_CHANGED to its parent fragment manager and pops
 * itself. The calendar id reaches the view model only through the Arguments parcel that getArgs
 * stores under ARGS.
 */
package by.meldazo.olimpbattle.fragments.tournaments.fan

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import by.meldazo.olimpbattle.adapter.BaseRecyclerAdapter
import by.meldazo.olimpbattle.ui.items.tournaments.fan.ChangeMatchItem
import by.meldazo.olimpbattle.view.model.tournaments.fan.FanClubChangeMatchViewModel
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.FragmentFanclubChangeMatchBinding
import com.ixdezo.common.result.Result
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

/**
 * The matches a fan-club match may rest on instead of its own (the match card's "choose other"):
 * the current one ticked; a tapped one is ticked instead, and the button sends the change to the
 * server, then the screen closes with [KEY_CHANGED] for the card to load the match again.
 */
@AndroidEntryPoint
class FanClubChangeMatchFragment : Hilt_FanClubChangeMatchFragment(R.layout.fragment_fanclub_change_match) {

    /**
     * Stored in the arguments bundle under ARGS, and the view model factory receives this whole
     * object rather than the bare id.
     */
    @Parcelize
    data class Arguments(val calendarId: Int) : Parcelable

    /**
     * Filled by injection, which for Hilt fragments happens in onAttach. The viewModels factory
     * below reads it, so viewModel must not be touched before the fragment is attached.
     */
    @Inject
    lateinit var assistedFactory: FanClubChangeMatchViewModel.Factory

    private val binding by viewBinding(FragmentFanclubChangeMatchBinding::bind)

    /**
     * Built lazily on first access. checkNotNull throws IllegalStateException if the arguments
     * were not made with getArgs.
     */
    private val viewModel: FanClubChangeMatchViewModel by viewModels {
        FanClubChangeMatchViewModel.provideFactory(assistedFactory, checkNotNull(requireArguments().getParcelable(ARGS)))
    }

    /**
     * The lambda reaches viewModel only when a row is tapped, so creating the adapter with the
     * fragment does not build the view model early. Rows other than ChangeMatchItem are ignored.
     */
    private val adapter = BaseRecyclerAdapter(onItemClickListener = { item, _ ->
        (item as? ChangeMatchItem)?.let { viewModel.checkItem(it) }
    })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
        // Pull-to-refresh reloads the list through the same delegate whose states are observed
        // below.
        binding.refresh.setOnRefreshListener { viewModel.recyclerDelegate.refresh() }
        binding.buttonContainer.setOnClickListener { viewModel.changeMatch() }

        val delegate = viewModel.recyclerDelegate
        delegate.itemsList.observe(viewLifecycleOwner) { adapter.replaceElementsWithDiffUtil(it) }
        // The full-screen progress shows only on a first load, while the adapter is empty and no
        // swipe refresh is running. Any result other than Loading stops the swipe indicator.
        delegate.refreshStateLiveData.observe(viewLifecycleOwner) { result ->
            binding.progress.root.show(result is Result.Loading && adapter.itemCount == 0 && !binding.refresh.isRefreshing)
            if (result !is Result.Loading) binding.refresh.isRefreshing = false
            // The message is hidden on every result so a stale empty or error text does not stay.
            // The Success and Error branches show it again when needed.
            binding.errorMessage.gone()
            when (result) {
                is Result.Success -> if (delegate.items.isEmpty()) {
                    binding.errorMessage.setText(com.ixdezo.legacy.strings.R.string.no_info_available)
                    binding.errorMessage.show()
                }
                is Result.Error -> proceedError(result.exception, binding.errorMessage)
                Result.Loading -> Unit
            }
        }
        // While changed is false, the button's disabled flag is set and isEnabled is cleared, so
        // taps do not call changeMatch.
        viewModel.changeLiveData.observe(viewLifecycleOwner) { changed ->
            binding.buttonContainer.disabled = !changed
            binding.buttonContainer.isEnabled = changed
        }
        // Tracks only the submit, separately from the list's refresh state.
        viewModel.progressLiveData.observe(viewLifecycleOwner) { result ->
            showProgress(result is Result.Loading)
            when (result) {
                is Result.Success -> {
                    // The result is posted before popping. The key alone is the signal, and the
                    // empty bundle carries nothing. A listener for KEY_CHANGED on the same
                    // fragment manager, such as the predictions screen's, reloads on it.
                    parentFragmentManager.setFragmentResult(KEY_CHANGED, Bundle.EMPTY)
                    parentFragmentManager.popBackStack()
                }
                is Result.Error -> proceedError(result.exception)
                Result.Loading -> Unit
            }
        }
    }

    companion object {
        /** The fragment result sent once the match is changed. */
        const val KEY_CHANGED = "FanClubChangeMatchFragment.KEY_CHANGED"
        private const val ARGS = "args"

        /**
         * Callers must build the fragment's arguments with this, or the view model lookup fails
         * its checkNotNull.
         */
        fun getArgs(args: Arguments) = bundleOf(ARGS to args)
    }
}
