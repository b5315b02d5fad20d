/*
 * Shows a match's lineups from LineupsViewModel in one RecyclerView. onCreate passes the MatchBean
 * argument to the view model only on a fresh start, so a recreated fragment keeps the state
 * already loaded. onViewCreated observes lineupsLiveData and flattens each success through rows()
 * into header and line items, which replace the adapter's contents. Loading results only toggle
 * the spinners, and errors go to proceedError. newInstance is the way to build it, because
 * onCreate requires its MATCH argument.
 */
package by.meldazo.olimpbattle.fragments.statistics

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import by.meldazo.olimpbattle.adapter.BaseRecyclerAdapter
import by.meldazo.olimpbattle.beans.events.MatchBean
import by.meldazo.olimpbattle.beans.statistics.LineupsBean
import by.meldazo.olimpbattle.beans.statistics.PlayerLineupBean
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.meldazo.olimpbattle.view.model.statistics.LineupsViewModel
import by.valrerex.legacy.app.databinding.ItemLineupBinding
import by.valrerex.legacy.app.databinding.LayoutStickyLineupsDecoratorBinding
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.FragmentRecyclerBinding
import com.ixdezo.common.result.Result
import com.ixdezo.ui.comon.show
import dagger.hilt.android.AndroidEntryPoint
import by.valrerex.legacy.app.R as AppR
import com.ixdezo.legacy.strings.R as StringsR

/**
 * A match's lineups tab: each part of the lineups under its title, the home and the away players
 * side by side with what each did ([by.meldazo.olimpbattle.ui.views.CompositionView]).
 */
@AndroidEntryPoint
class LineupsTabFragment : Hilt_LineupsTabFragment(R.layout.fragment_recycler) {

    private val binding by viewBinding(FragmentRecyclerBinding::bind)

    private val viewModel: LineupsViewModel by viewModels()

    /**
     * Created with the fragment, not the view, so rows loaded earlier stay in place when the view
     * is recreated.
     */
    private val adapter = BaseRecyclerAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) viewModel.init(checkNotNull(requireArguments().getParcelable<MatchBean>(MATCH)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.adapter = adapter
        binding.refresh.setOnRefreshListener { viewModel.refresh() }
        // The full-screen spinner shows only while the list is empty. A reload over existing rows
        // shows only the pull-to-refresh indicator, which any non-loading result turns off.
        viewModel.lineupsLiveData.observe(viewLifecycleOwner) { result ->
            binding.progress.root.show(result is Result.Loading && adapter.itemCount == 0)
            if (result !is Result.Loading) binding.refresh.isRefreshing = false
            when (result) {
                is Result.Success -> {
                    // Parts follow one another in order, and a part with no players adds no rows
                    // at all.
                    val rows = result.data.flatMap(::rows)
                    adapter.replaceElements(rows)
                    binding.errorMessage.setText(StringsR.string.event_lineups_not_avaliable)
                    // The not-available message shows only when every part came back with no
                    // players.
                    binding.errorMessage.show(rows.isEmpty())
                }
                is Result.Error -> proceedError(result.exception, binding.errorMessage)
                Result.Loading -> Unit
            }
        }
    }

    /** A part's title, then its players line by line; the longer side's extra players face no one. */
    private fun rows(part: LineupsBean): List<BaseListItem> {
        val home = part.home.orEmpty()
        val away = part.away.orEmpty()
        // With 11 home and 9 away players this makes 11 lines, and the last two pair a home player
        // with null.
        val lines = (0 until maxOf(home.size, away.size)).map { LineItem(home.getOrNull(it) to away.getOrNull(it)) }
        // A part with no players gets no header either, and a null part name becomes an empty
        // title.
        return if (lines.isEmpty()) emptyList() else listOf(HeaderItem(part.name.orEmpty())) + lines
    }

    private data class HeaderItem(val title: String) : BaseListItem {
        override val viewId = AppR.layout.layout_sticky_lineups_decorator

        override fun renderView(view: View, positionInAdapter: Int) {
            LayoutStickyLineupsDecoratorBinding.bind(view).lHeader.text = title
        }
    }

    private data class LineItem(val players: Pair<PlayerLineupBean?, PlayerLineupBean?>) : BaseListItem {
        override val viewId = AppR.layout.item_lineup

        override fun renderView(view: View, positionInAdapter: Int) {
            // The shorter side's missing player reaches setLine as null.
            ItemLineupBinding.bind(view).composition.setLine(players)
        }
    }

    companion object {
        private const val MATCH = "match"

        fun newInstance(match: MatchBean) = LineupsTabFragment().apply { arguments = bundleOf(MATCH to match) }
    }
}
