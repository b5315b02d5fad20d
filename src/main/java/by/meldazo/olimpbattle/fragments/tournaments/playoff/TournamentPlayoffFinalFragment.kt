/*
 * Draws a play-off's final stage, for the stage number in its arguments, from standings that come
 * from the TournamentPlayoffViewModel obtained for the parent fragment. render sorts the stage's
 * pairs by group and turns the played pairs into an ordered list of places with places(). It fills
 * the three pedestal slots from that list and the rules' rewards by index. The list below shows
 * empty final rows, the pairs as standings, or the places with rewards, depending on how far the
 * final has been played. TournamentPlayoffOneWinnerFinalFragment reuses places and isMe.
 */
package by.meldazo.olimpbattle.fragments.tournaments.playoff

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import by.meldazo.olimpbattle.adapter.BaseRecyclerAdapter
import by.meldazo.olimpbattle.beans.tournament.DoubleTennisParticipant
import by.meldazo.olimpbattle.beans.tournament.Participant
import by.meldazo.olimpbattle.beans.tournament.StandingBean
import by.meldazo.olimpbattle.beans.tournament.TeamParticipant
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.beans.tournament.UserParticipant
import by.meldazo.olimpbattle.beans.tournament.Winner
import by.meldazo.olimpbattle.enumes.tournament.TournamentType
import by.meldazo.olimpbattle.fragments.tournaments.BOFPFragment
import by.meldazo.olimpbattle.repository.OldUserRepository
import by.meldazo.olimpbattle.repository.tournament.TournamentPlayoffRepository.StandingsWithRules
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.meldazo.olimpbattle.ui.items.tournaments.FinalCompleteItem
import by.meldazo.olimpbattle.ui.items.tournaments.StageItem
import by.meldazo.olimpbattle.view.model.tournaments.TournamentPlayoffViewModel
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.FragmentTournamentPlayoffFinalBinding
import by.valrerex.presentation.glide.GlideApp
import com.bumptech.glide.request.RequestOptions
import com.ixdezo.common.result.Result
import com.ixdezo.ui.comon.format
import by.valrerex.legacy.presentation.R as PresentationR

/**
 * A play-off tournament's final stage (the standings' last page): its final and its third-place
 * pair; once the final is played, the places on the pedestal and listed with their rewards.
 */
class TournamentPlayoffFinalFragment : BOFPFragment(R.layout.fragment_tournament_playoff_final) {

    private val binding by viewBinding(FragmentTournamentPlayoffFinalBinding::bind)

    private val tournament: TournamentBean
        get() = requireArguments().getParcelable(TOURNAMENT)!!

    private val adapter = BaseRecyclerAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is obtained for the parent fragment, not for this page.
        val vm = TournamentPlayoffViewModel.of(requireParentFragment(), tournament)
        binding.itemsRv.adapter = adapter
        vm.statusLiveData.observe(viewLifecycleOwner) { result ->
            showProgress(result is Result.Loading)
            if (result is Result.Error) proceedError(result.exception)
        }
        vm.getStandingsByStage(requireArguments().getInt(STAGE)).observe(viewLifecycleOwner, ::render)
    }

    private fun render(model: StandingsWithRules) {
        val forTeam = tournament.type == TournamentType.TEAM
        // Group order sets the order in which places() reads the pairs, so the lowest group's pair
        // gives places 1 and 2. A pair with a null group sorts first.
        val pairs = model.standings.standings.sortedBy { it.group }
        val places = places(pairs)
        // Rewards line up with places by index: the first rule's win goes to first place.
        val rewards = model.rules.map { it.win }
        // A missing place or reward leaves that slot's texts empty and its avatar as the
        // placeholder. For example, with only the final played, places has two entries and the
        // third slot stays blank.
        pedestal(binding.firstPlaceAvatar, binding.firstPlaceWinLabel1, binding.firstPlaceWinLabel2, binding.firstPlaceCoinsWin, places.getOrNull(0), rewards.getOrNull(0))
        pedestal(binding.secondPlaceAvatar, binding.secondPlaceWinLabel1, binding.secondPlaceWinLabel2, binding.secondPlaceCoinsWin, places.getOrNull(1), rewards.getOrNull(1))
        pedestal(binding.thirdPlaceAvatar, binding.thirdPlaceWinLabel1, binding.thirdPlaceWinLabel2, binding.thirdPlaceCoinsWin, places.getOrNull(2), rewards.getOrNull(2))
        val items: List<BaseListItem> = when {
            // With no pairs yet, two empty final rows are shown.
            pairs.isEmpty() -> listOf(StageItem.getItemsByFinal(forTeam), StageItem.getItemsByFinal(forTeam))
            // Only the first pair decides the branch. While its winner is unset, every pair is
            // drawn as a standing rather than as a place.
            pairs.first().winner == null -> pairs.map {
                StageItem.getItemsByStanding(null, it, StageItem.LooserState.NOTHING, null, null, null, null, forTeam = forTeam)
            }
            else -> places.mapIndexed { index, participant ->
                FinalCompleteItem(participant, rewards.getOrNull(index), participant.points, isMe(participant))
            }
        }
        adapter.replaceElementsWithDiffUtil(items)
    }

    private fun pedestal(avatar: ImageView, name: TextView, team: TextView, coins: TextView, participant: Participant?, reward: Int?) {
        // The subtitle is the user's team name, nothing for a team, or the second contestant for a
        // double-tennis pair.
        val (title, subTitle, photo) = when (participant) {
            is UserParticipant -> Triple(participant.userBean.profileName, participant.userBean.teamName, participant.userBean.photo)
            is TeamParticipant -> Triple(participant.teamBean.name, null, participant.teamBean.photo)
            is DoubleTennisParticipant -> Triple(participant.user.contestant1Name, participant.user.contestant2Name, participant.user.photo)
            null -> Triple(null, null, null)
        }
        name.text = title.orEmpty()
        team.text = subTitle.orEmpty()
        // With no reward the label is empty rather than showing a zero.
        coins.text = reward?.let { getString(R.string.common_coins, it.format()) }.orEmpty()
        // The placeholder doubles as the fallback, so a null photo, including an empty slot, shows
        // the user placeholder.
        val placeholder = if (participant is TeamParticipant) PresentationR.drawable.ic_placeholder_team else PresentationR.drawable.ic_placeholder_user
        GlideApp.with(avatar).load(photo).apply(RequestOptions.circleCropTransform())
            .placeholder(placeholder).fallback(placeholder).into(avatar)
    }

    companion object {
        private const val TOURNAMENT = "tournament"
        private const val STAGE = "stage"

        /** The places the played pairs decide: the final's winner and loser, then the third-place pair's. */
        internal fun places(pairs: List<StandingBean<out Participant>>): List<Participant> = pairs.flatMap { pair ->
            when (pair.winner) {
                // The winner comes first and the loser second. An unplayed pair adds nothing, so
                // the entries after it move up by two places.
                Winner.FIRST -> listOf(pair.participant1, pair.participant2)
                Winner.SECOND -> listOf(pair.participant2, pair.participant1)
                null -> emptyList()
            }
        }

        internal fun isMe(participant: Participant): Boolean {
            // When OldUserRepository has no user, no participant is marked.
            val user = OldUserRepository.user ?: return false
            // Teams match on the user's teamId, and double-tennis participants are never marked.
            return when (participant) {
                is UserParticipant -> participant.userBean.id == user.id
                is TeamParticipant -> participant.teamBean.id == user.teamId
                is DoubleTennisParticipant -> false
            }
        }

        /**
         * This puts the tournament and stage where the getter and onViewCreated read them.
         */
        fun newInstance(tournament: TournamentBean, stage: Int) = TournamentPlayoffFinalFragment().apply {
            arguments = bundleOf(TOURNAMENT to tournament, STAGE to stage)
        }
    }
}
