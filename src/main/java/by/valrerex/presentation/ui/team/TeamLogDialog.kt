/*
 * Builds the team-history dialog's view tree in code and connects it to TeamLogViewModel. The tree
 * holds a title, the team name, a filter row, a progress bar, an error text and the list. Chosen
 * filter labels are mapped through the filters table to log types and passed to setFilters, which
 * clears the loaded entries and starts again from the first page. Reaching the list's end calls
 * loadMore, which the view model ignores while a page is loading or once a short page has arrived.
 * Each posted Result toggles the progress bar and the error text, and a success swaps the rows by
 * diff.
 */
package by.valrerex.presentation.ui.team

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.valrerex.domain.models.team.TeamLogType
import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.common.views.filters.TeamHistoryFilterView
import by.valrerex.presentation.ui.team.item.TeamLogBaseItem
import by.valrerex.presentation.viewstate.team.TeamLogBaseViewState
import com.ixdezo.common.result.Result
import com.ixdezo.legacy.strings.R as StringsR
import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.adapter.recycler.BaseRecyclerAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * A team's history (the component names this dialog; no source, layout or binding of it is here:
 * its views are made in code): the team's name, TeamHistoryFilterView with the log's filters, and
 * the entries as TeamLogBaseItem rows, the next page loaded as the list's end shows.
 * LegacyRoute.TeamHistoryDialog, sent by the team page's history, opens it.
 */
@AndroidEntryPoint
class TeamLogDialog : Hilt_TeamLogDialog(0) {

    /**
     * The fragment's arguments become this view model's SavedStateHandle defaults, which is how
     * TeamLogViewModel reads KEY_TEAM_ID.
     */
    private val viewModel: TeamLogViewModel by viewModels()

    /**
     * Each view state becomes a row through TeamLogBaseItem.newInstance; the adapter is a field,
     * so it is created once per dialog instance.
     */
    private val adapter = BaseRecyclerAdapter<TeamLogBaseViewState>({ TeamLogBaseItem.newInstance(it) })

    /** Each filter's label with the types it shows; "all" shows every type. */
    private val filters by lazy {
        // Lazy because getString needs an attached fragment. The linked map keeps this order for
        // the filter row. Picking users and logo yields TEAM_USER_JOIN, TEAM_USER_LEFT and
        // TEAM_PHOTO_CHANGE, while "all" adds no types.
        linkedMapOf(
            getString(StringsR.string.team_history_filer_all) to emptyList(),
            getString(StringsR.string.team_history_filer_creation) to listOf(TeamLogType.TEAM_CREATION),
            getString(StringsR.string.team_history_filer_name) to listOf(TeamLogType.TEAM_NAME_CHANGE),
            getString(StringsR.string.team_history_filer_logo) to listOf(TeamLogType.TEAM_PHOTO_CHANGE),
            getString(StringsR.string.team_history_filer_users) to listOf(TeamLogType.TEAM_USER_JOIN, TeamLogType.TEAM_USER_LEFT),
            getString(StringsR.string.team_history_filer_roles) to listOf(TeamLogType.TEAM_USER_ROLE_CHANGE),
        )
    }

    /**
     * Returns the whole hierarchy built here, so there is no layout file to change.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // For example, 16 dp at density 2 gives 32 px: full padding on the sides and half of it
        // (16 px) under the name and the filters.
        val padding = context.convertDpToPx(16)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(0, padding, 0, padding)
            // Resolves the theme's colorBackground with references followed, so data holds the
            // colour itself.
            setBackgroundColor(TypedValue().also { context.theme.resolveAttribute(android.R.attr.colorBackground, it, true) }.data)
            addView(TextView(context).apply {
                TextViewCompat.setTextAppearance(this, R.style.SubHeader_SemiBold_Primary)
                text = getString(StringsR.string.team_history_title)
                setPadding(padding, 0, padding, 0)
            })
            addView(TextView(context).apply {
                // requireArguments throws if the dialog was made without arguments; newInstance
                // always supplies them.
                text = requireArguments().getString(KEY_TEAM_NAME)
                setPadding(padding, 0, padding, padding / 2)
            })
            addView(TeamHistoryFilterView(context).apply {
                setPadding(padding, 0, padding, padding / 2)
                setFilterValues(filters.keys.toList())
                // A label missing from the map adds nothing through orEmpty. Selecting only "all"
                // sends an empty list, which the view model treats as every type.
                onFilterClickListener = { labels -> viewModel.setFilters(labels.flatMap { filters[it].orEmpty() }) }
            })
            // These ids let onViewCreated find the views with requireViewById, which throws if an
            // id is missing.
            addView(ProgressBar(context).apply { id = R.id.progress })
            addView(TextView(context).apply { id = R.id.error_message; setPadding(padding, 0, padding, 0) })
            // The list gets a fixed height of two thirds of the screen's pixel height, for example
            // 1600 px on a 2400 px screen, so it scrolls inside the dialog.
            addView(RecyclerView(context).apply {
                id = R.id.recycler
                layoutManager = LinearLayoutManager(context)
                adapter = this@TeamLogDialog.adapter
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // canScrollVertically(1) is false once the bottom is reached, so every
                        // further scroll event there calls loadMore; the view model's guard keeps
                        // this to one page at a time.
                        if (!recyclerView.canScrollVertically(1)) viewModel.loadMore()
                    }
                })
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, context.resources.displayMetrics.heightPixels * 2 / 3))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val progress = view.requireViewById<View>(R.id.progress)
        val error = view.requireViewById<TextView>(R.id.error_message)
        // Observes with the view's lifecycle, so a recreated view gets the latest Result again.
        viewModel.logLiveData.observe(viewLifecycleOwner) { result ->
            progress.show(result is Result.Loading)
            error.show(result is Result.Error)
            when (result) {
                is Result.Success -> adapter.replaceElementsWithDiffUtil(result.data)
                is Result.Error -> proceedError(result.exception, error)
                // The rows already shown stay in place during loading, for example the old
                // filter's rows until the new first page succeeds.
                Result.Loading -> Unit
            }
        }
    }

    companion object {
        /**
         * Public because TeamLogViewModel reads this key from its SavedStateHandle.
         */
        const val KEY_TEAM_ID = "KEY_TEAM_ID"
        private const val KEY_TEAM_NAME = "KEY_TEAM_NAME"

        /**
         * Packs the team id and name into the arguments, the only way both keys are set here.
         */
        fun newInstance(teamId: Int, teamName: String) =
            TeamLogDialog().apply { arguments = bundleOf(KEY_TEAM_ID to teamId, KEY_TEAM_NAME to teamName) }
    }
}
