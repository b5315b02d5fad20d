/*
 * Lists the team's players so the user can pick vice-captains, and sends the choice to the view
 * model. The view model, built from the injected factory and the team id argument, publishes
 * (selected, user) pairs. Each pair becomes a SelectUserItem whose tick goes through onCheck to
 * selectUser. The choose button shows the count against maxCount and is enabled by
 * changeSelectedLiveData; it calls setViceCaptains, and a successful save reloads the list.
 */
package by.meldazo.olimpbattle.presentation.ui.team.players

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import by.meldazo.olimpbattle.adapter.BaseRecyclerAdapter
import by.meldazo.olimpbattle.beans.user.UserBean
import by.meldazo.olimpbattle.domain.entity.User
import by.meldazo.olimpbattle.ui.items.common.SelectUserItem
import by.valrerex.legacy.app.databinding.FragmentTeamViceCaptainBinding
import com.ixdezo.common.result.Result
import com.ixdezo.legacy.strings.R as LegacyStringsR
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The team's players but its captain, the vice-captains ticked: ticks up to the team's maximum,
 * and Choose saves them once they differ from the saved ones.
 */
@AndroidEntryPoint
class ManageTeamViceCaptainTabFragment @Inject constructor() :
    Hilt_ManageTeamViceCaptainTabFragment(by.valrerex.legacy.app.R.layout.fragment_team_vice_captain) {

    @Inject
    lateinit var factory: ManageTeamViceCaptainTabViewModel.Factory

    /**
     * Created lazily on first use in onViewCreated, by which time factory has been injected and
     * the arguments are set.
     */
    private val viewModel: ManageTeamViceCaptainTabViewModel by viewModels {
        ManageTeamViceCaptainTabViewModel.providesFactory(factory, requireArguments().getLong(TEAM_ID))
    }

    private val binding by viewBinding(FragmentTeamViceCaptainBinding::bind)

    private val adapter = BaseRecyclerAdapter()

    /**
     * Users by id from the last successful list, so onCheck can turn an item's bean back into the
     * User the view model expects.
     */
    private var users = emptyMap<Long, User>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = binding.fragmentRecycler
        list.recycler.adapter = adapter
        list.refresh.setOnRefreshListener { viewModel.refresh() }
        binding.choose.setText(LegacyStringsR.string.common_button_choose)
        // Saves only while the button is enabled, which follows changeSelectedLiveData.
        binding.choose.setOnClickListener { if (binding.choose.isEnabled) viewModel.setViceCaptains() }
        // Setting the current count again after a new maximum makes the button show that count
        // against the new limit.
        viewModel.maxCount.observe(viewLifecycleOwner) { binding.choose.maxCount = it; binding.choose.setCount(binding.choose.count) }
        viewModel.selectedItemsCount.observe(viewLifecycleOwner) { binding.choose.setCount(it) }
        viewModel.changeSelectedLiveData.observe(viewLifecycleOwner) { binding.choose.isEnabled = it }
        viewModel.userList.observe(viewLifecycleOwner) { result ->
            list.refresh.isRefreshing = false
            if (result is Result.Loading) list.progress.root.show() else list.progress.root.gone()
            when (result) {
                is Result.Success -> {
                    // In each pair, the first element says whether the user is already ticked and
                    // the second is the user.
                    users = result.data.associate { it.second.id to it.second }
                    adapter.replaceElements(result.data.map { (selected, user) -> SelectUserItem(user.toBean(), selected, ::onCheck) })
                }
                is Result.Error -> proceedError(result.exception, list.errorMessage)
                else -> Unit
            }
        }
        viewModel.progressLiveData.observe(viewLifecycleOwner) { result ->
            showProgress(result is Result.Loading)
            if (result is Result.Error) proceedError(result.exception, null)
            // A finished save reloads the list, so the ticks and the button state follow the saved
            // vice-captains.
            if (result is Result.Success) viewModel.refresh()
        }
    }

    /** A tick beyond the team's maximum is taken back, and the count shakes. */
    private fun onCheck(item: SelectUserItem) {
        // Only a new tick is checked against the limit; unticking always goes through. A failed
        // check undoes the tick on the item, and the view model is not told.
        if (item.isChecked && !binding.choose.validateSelect()) {
            item.selectItem(false)
            return
        }
        // An id that is not in users is ignored.
        users[item.userBean.id]?.let(viewModel::selectUser)
    }

    private fun User.toBean() = UserBean(id = id, profileName = profileName, photo = photo, position = position, role = role)

    companion object {
        private const val TEAM_ID = "team_id"

        fun getArgs(teamId: Long) = bundleOf(TEAM_ID to teamId)
    }
}
