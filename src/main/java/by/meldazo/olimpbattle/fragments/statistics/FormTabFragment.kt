/*
 * Shows each team's recent form in the match's statistics as a pull-to-refresh list. onCreate
 * starts FormViewModel with the match from the arguments. onViewCreated turns each loaded result
 * into rows, or into an error in the layout's error view.
 */
package by.meldazo.olimpbattle.fragments.statistics

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import by.meldazo.olimpbattle.adapter.BaseRecyclerAdapter
import by.meldazo.olimpbattle.beans.events.MatchBean
import by.meldazo.olimpbattle.beans.statistics.FormBean
import by.meldazo.olimpbattle.ui.items.statistics.H2HHeaderItem
import by.meldazo.olimpbattle.ui.items.statistics.H2HItem
import by.meldazo.olimpbattle.view.model.statistics.FormViewModel
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.FragmentRecyclerBinding
import com.ixdezo.common.result.Result
import com.ixdezo.ui.comon.show
import dagger.hilt.android.AndroidEntryPoint

/**
 * A match's form tab ([FormViewModel]): each team's last matches with their results, under the
 * team's name.
 */
@AndroidEntryPoint
class FormTabFragment : Hilt_FormTabFragment(R.layout.fragment_recycler) {

    private val binding by viewBinding(FragmentRecyclerBinding::bind)

    private val viewModel: FormViewModel by viewModels()

    private val adapter = BaseRecyclerAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; when recreated with saved state, init is not called again.
        if (savedInstanceState == null) viewModel.init(checkNotNull(requireArguments().getParcelable<MatchBean>(MATCH)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.adapter = adapter
        binding.refresh.setOnRefreshListener { viewModel.refresh() }
        viewModel.formLiveData.observe(viewLifecycleOwner) { result ->
            binding.progress.root.show(result is Result.Loading && adapter.itemCount == 0)
            if (result !is Result.Loading) binding.refresh.isRefreshing = false
            when (result) {
                is Result.Success -> adapter.replaceElements(result.data.flatMap(::items))
                is Result.Error -> proceedError(result.exception, binding.errorMessage)
                Result.Loading -> Unit
            }
        }
    }

    /**
     * One header row with the form's name, then one row per match; example: two forms of 5 matches
     * each flatten to 12 rows, in the forms' order.
     */
    private fun items(form: FormBean) = listOf(H2HHeaderItem(form.name)) + form.matches.map(::H2HItem)

    companion object {
        private const val MATCH = "match"

        // Stores the match under MATCH, which onCreate reads back.
        fun newInstance(match: MatchBean) = FormTabFragment().apply { arguments = bundleOf(MATCH to match) }
    }
}
