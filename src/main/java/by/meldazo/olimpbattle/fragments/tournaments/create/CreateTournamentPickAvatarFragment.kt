/*
 * Shows a three-column grid of avatars for the sport of the first chosen match, with
 * pull-to-refresh. A tap hands the avatar to the view model and closes the screen. The create form
 * then reads the avatar back from `NewTournamentRepository`.
 */
package by.meldazo.olimpbattle.fragments.tournaments.create

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import by.meldazo.olimpbattle.adapter.BaseRecyclerAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import by.meldazo.olimpbattle.beans.filter.SportFilterBean
import by.meldazo.olimpbattle.beans.tournament.AvatarBean
import by.meldazo.olimpbattle.enumes.Sport
import by.meldazo.olimpbattle.fragments.tournaments.BOFPFragment
import by.meldazo.olimpbattle.repository.tournament.NewTournamentRepository
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.meldazo.olimpbattle.view.model.tournaments.create.CreateTournamentPickAvatarViewModel
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.FragmentTournamentPickAvatarBinding
import com.bumptech.glide.Glide
import com.ixdezo.common.result.Result

/**
 * The avatars the server offers a new tournament, for the sport of its first chosen match
 * (`CreateTournamentPickAvatarViewModel`); the one tapped becomes the tournament's.
 */
class CreateTournamentPickAvatarFragment : BOFPFragment(R.layout.fragment_tournament_pick_avatar) {

    private val binding by viewBinding(FragmentTournamentPickAvatarBinding::bind)

    /**
     * The sport comes from the repository's chosen matches on each access. Football is used when
     * there are no chosen matches or the list is empty.
     */
    private val sport: Sport get() = NewTournamentRepository.chosenMatchesSubject.value?.firstOrNull()?.sport ?: Sport.FOOTBALL

    private val viewModel: CreateTournamentPickAvatarViewModel by viewModels {
        // The factory reads the sport once, when the view model is first used.
        CreateTournamentPickAvatarViewModel.Factory(sport.id)
    }

    /**
     * The cast holds because only `AvatarItem`s are ever submitted to this adapter.
     */
    private val adapter = BaseRecyclerAdapter({ item, _ ->
        viewModel.setSpecialAvatar((item as AvatarItem).avatar)
        parentFragmentManager.popBackStack()
    })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerAvatars.apply {
            layoutManager = GridLayoutManager(context, COLUMNS)
            adapter = this@CreateTournamentPickAvatarFragment.adapter
        }
        // A `SportFilterBean` is built here only to get the sport's name resource.
        binding.sportSelector.setText(SportFilterBean(sport, false, true, 0).nameId)
        // Refresh asks again for the sport as it is read at that moment.
        binding.refresh.setOnRefreshListener { viewModel.refresh(sport.id) }
        viewModel.avatarsLiveData.observe(viewLifecycleOwner) { result ->
            showProgress(result is Result.Loading)
            // Any finished result stops the pull spinner, while the progress overlay is shown only
            // during `Loading`.
            if (result !is Result.Loading) binding.refresh.isRefreshing = false
            // The inline error text is visible only on error, and `proceedError` is given that
            // view to fill.
            binding.errorMessage.isVisible = result is Result.Error
            when (result) {
                is Result.Success -> adapter.replaceElementsWithDiffUtil(result.data.map(::AvatarItem))
                is Result.Error -> proceedError(result.exception, binding.errorMessage, null)
                else -> Unit
            }
        }
    }

    /** One avatar of the grid. */
    private class AvatarItem(val avatar: AvatarBean) : BaseListItem {
        /**
         * `renderView` casts the root view to `ImageView`, so this layout's root must be an
         * `ImageView`.
         */
        override val viewId: Int = R.layout.item_avatar

        override fun renderView(view: View, positionInAdapter: Int) {
            Glide.with(view).load(avatar.url).placeholder(by.valrerex.legacy.presentation.R.drawable.ic_tournament_placeholder)
                .into(view as ImageView)
        }

        /**
         * Items match by avatar id. An item of any other type never matches.
         */
        override fun areItemsTheSame(oldItem: BaseListItem): Boolean = (oldItem as? AvatarItem)?.avatar?.id == avatar.id
    }

    private companion object {
        const val COLUMNS = 3
    }
}
