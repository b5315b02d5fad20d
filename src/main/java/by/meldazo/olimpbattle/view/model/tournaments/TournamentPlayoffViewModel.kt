package by.meldazo.olimpbattle.view.model.tournaments

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.map

import by.meldazo.olimpbattle.beans.rating.RatingDoubleTennisUserBean
import by.meldazo.olimpbattle.beans.rating.RatingsBean
import by.meldazo.olimpbattle.beans.teams.TeamBean
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.beans.user.UserBean
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.tournament.TournamentPlayoffRepository
import by.meldazo.olimpbattle.repository.tournament.TournamentPlayoffRepository.StandingsWithRules

import com.ixdezo.common.result.Result

import io.reactivex.rxkotlin.subscribeBy

/**
 * A play-off tournament's standings, shared by its stage pages: each page takes the pairs of its
 * own stage.
 */
class TournamentPlayoffViewModel(
    private val repository: TournamentPlayoffRepository
) : BaseViewModel() {

    private val standingsWithRules = MutableLiveData<StandingsWithRules>()
    val statusLiveData = MutableLiveData<Result<Unit>>()

    init {
        refresh()
    }

    fun refresh() {
        statusLiveData.value = Result.Loading
        add(
            repository.getStandingsWithRules().subscribeBy(
                onError = { statusLiveData.postValue(Result.Error(it)) },
                onSuccess = {
                    standingsWithRules.postValue(it)
                    statusLiveData.postValue(Result.Success(Unit))
                }
            )
        )
    }

    /** The standings with only the given stage's pairs. */
    fun getStandingsByStage(stage: Int): LiveData<StandingsWithRules> = standingsWithRules.map { model ->
        model.copy(standings = model.standings.copy(standings = model.standings.standings.filter { it.stage == stage }))
    }

    companion object {
        /** The tournament's view model kept by [owner], the standings screen, for all its stage pages. */
        fun of(owner: ViewModelStoreOwner, tournament: TournamentBean): TournamentPlayoffViewModel =
            ViewModelProvider(owner, Factory(tournament))["playoff:${tournament.id}", TournamentPlayoffViewModel::class.java]
    }

    class Factory(private val tournament: TournamentBean) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            TournamentPlayoffViewModel(TournamentPlayoffRepository(tournament)) as T
    }

    /**
     * A row of a play-off's qualification rating: a player, a team, a doubles pair, or an empty
     * place ([listPosition] in the list) while the rating has fewer rows than the play-off places.
     * [qualified] rows are within the play-off's places; [finishQualification] once the
     * qualification is over.
     */
    sealed class QualificationViewState(
        val position: Int,
        val listPosition: Int,
        val photo: String?,
        val points: Int,
        val ticket: String?,
        val userTeam: String?,
        val qualified: Boolean,
        val finishQualification: Boolean,
        val showQualificationHeader: Boolean,
    ) {
        abstract fun getName(context: Context): String

        class User(val userBean: UserBean, listPosition: Int, qualified: Boolean, finishQualification: Boolean, showQualificationHeader: Boolean) :
            QualificationViewState(userBean.position, listPosition, userBean.photo, userBean.points, userBean.tennisTicket, userBean.teamName, qualified, finishQualification, showQualificationHeader) {
            override fun getName(context: Context) = userBean.profileName.orEmpty()
        }

        class Team(val teamBean: TeamBean, listPosition: Int, qualified: Boolean, finishQualification: Boolean, showQualificationHeader: Boolean) :
            QualificationViewState(teamBean.position ?: listPosition, listPosition, teamBean.photo, teamBean.points ?: 0, teamBean.tennisTicket, null, qualified, finishQualification, showQualificationHeader) {
            override fun getName(context: Context) = teamBean.name.orEmpty()
        }

        class DoubleTennisViewState(val userDoubleTennisBean: RatingDoubleTennisUserBean, listPosition: Int, qualified: Boolean, finishQualification: Boolean, showQualificationHeader: Boolean) :
            QualificationViewState(userDoubleTennisBean.position, listPosition, userDoubleTennisBean.photo, userDoubleTennisBean.points ?: 0, userDoubleTennisBean.tennisTournamentTicket, userDoubleTennisBean.contestant2Name, qualified, finishQualification, showQualificationHeader) {
            override fun getName(context: Context) = userDoubleTennisBean.contestant1Name.orEmpty()
        }

        class EmptyViewState(listPosition: Int, showQualificationHeader: Boolean) :
            QualificationViewState(listPosition, listPosition, null, 0, null, null, true, false, showQualificationHeader) {
            override fun getName(context: Context) = ""
        }

        companion object {
            /**
             * A page of the qualification rating ([first] the first page): its players (or teams)
             * at their positions, the first [playoff] places qualified; once the rating's
             * [total] rows are all listed, the places it doesn't fill shown empty up to the
             * play-off's size. The first row heads the list.
             */
            fun fromRating(first: Boolean, rating: RatingsBean, total: Int, playoff: Int, finished: Boolean): List<QualificationViewState> {
                val rows = rating.teams?.map { team ->
                    val place = team.position ?: 0
                    Team(team, place, place in 1..playoff, finished, first && place == 1)
                } ?: rating.all.orEmpty().map { user ->
                    User(user, user.position, user.position in 1..playoff, finished, first && user.position == 1)
                }
                val last = rows.maxOfOrNull { it.listPosition } ?: 0
                val empty = if (last >= total && total < playoff) (total + 1..playoff).map { EmptyViewState(it, it == 1) } else emptyList()
                return rows + empty
            }
        }
    }

    /** The player's own row of the qualification rating: a player's, a team's or a doubles pair's. */
    sealed class MyQualificationViewState {
        data class User(val user: UserBean) : MyQualificationViewState()
        data class Team(val team: TeamBean) : MyQualificationViewState()
        data class DoubleTennis(val user: RatingDoubleTennisUserBean) : MyQualificationViewState()

        companion object {
            /** The team's row in a team tournament's rating, else the player's (an empty one when the rating has none). */
            fun fromRating(rating: RatingsBean): MyQualificationViewState =
                rating.myTeam?.let { Team(it) } ?: User(rating.me ?: UserBean())
        }
    }
}
