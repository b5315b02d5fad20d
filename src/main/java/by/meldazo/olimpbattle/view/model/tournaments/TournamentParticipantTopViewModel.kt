/*
 * Builds a paged ranking of a tournament's participants for one match and keeps summary LiveData
 * alongside it. SearchDataSource.Factory calls getDataWithParams with an offset, a limit and
 * search text. Each page request chooses a repository call by Type and tournament type. As a side
 * effect, each loaded page posts the current user's row, a points summary state and the match.
 * Rows are wrapped as UserWithEventViewState, which derives every display field from the
 * participant kind and event status, and mapper turns them into list items. refresh drops the
 * current data source so the list reloads through the same path.
 */
package by.meldazo.olimpbattle.view.model.tournaments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import by.valrerex.legacy.presentation.R
import by.meldazo.olimpbattle.beans.events.EventStatus
import by.meldazo.olimpbattle.beans.events.Match
import by.meldazo.olimpbattle.beans.events.isNull
import by.meldazo.olimpbattle.beans.teams.TeamBean
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.beans.user.UserBean
import by.meldazo.olimpbattle.domain.datasource.SearchDataSource
import by.meldazo.olimpbattle.enumes.tournament.TournamentType
import by.meldazo.olimpbattle.fragments.tournaments.TournamentParticipantTopFragment.TotalPointsViewState
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.OldUserRepository
import by.meldazo.olimpbattle.repository.tournament.OldTournamentsRepository
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.meldazo.olimpbattle.ui.items.tournaments.TournamentTopUserItem
import by.meldazo.olimpbattle.view.model.tournaments.TournamentParticipantTopViewModel.Participant.TeamParticipant
import by.meldazo.olimpbattle.view.model.tournaments.TournamentParticipantTopViewModel.Participant.TeamUserParticipant
import by.meldazo.olimpbattle.view.model.tournaments.TournamentParticipantTopViewModel.Participant.UserParticipant

import com.ixdezo.common.result.Result

import io.reactivex.Single

/**
 * The constructor arguments stay fixed for the view model's lifetime, so one instance shows a
 * single tournament, match and ranking mode; Factory is what supplies them.
 */
class TournamentParticipantTopViewModel(
    private val tournament: TournamentBean,
    private val event: Match?,
    private val type: Type
): BaseViewModel() {

    /**
     * Holds the viewer's own row, built with isMe = true, and it is overwritten on every page
     * load.
     */
    private val _ratingLiveData = MutableLiveData<UserWithEventViewState>()
    /**
     * Starts as Empty so observers have a state before the first page arrives; it stays Empty if
     * event is null, because every request then returns early.
     */
    private val _totalPointsLiveData = MutableLiveData<TotalPointsViewState>(TotalPointsViewState.Empty)
    private val _matchLiveData = MutableLiveData<Match>()
    /**
     * Initialised before the init block and before refreshStateLiveData, both of which read it, so
     * moving this line below them would make them see null.
     */
    private val sourceFactory = initSourceFactory()

    /**
     * These running totals are shared across pages of one load: topCount sums points of ranks 1 to
     * 10, otherCount sums the rest, and maxPointsWin sums possible wins of every loaded row.
     */
    private var topCount = 0
    private var otherCount = 0
    private var maxPointsWin = 0
    val ratingList: LiveData<PagedList<BaseListItem>>

    init {
        // Pages hold 30 rows with placeholders off, so the list grows only as real rows arrive.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(30)
            .build()
        // The mapping lambda reads mapper only when a page is mapped, not while init runs, so
        // mapper being declared further down does not leave it unset here.
        ratingList = LivePagedListBuilder(sourceFactory.mapByPage { mapper(it) }, config).build()
    }

    val mapper: (List<UserWithEventViewState>) -> List<BaseListItem> = { userItems ->
        userItems.map {
            // A row is marked selected only for a completed event and a position of 10 or better,
            // so position 10 is selected and 11 is not; a null position becomes Int.MAX_VALUE and
            // is never selected.
            TournamentTopUserItem(
                user = it,
                selected = it.eventStatus == EventStatusVS.COMPLETED && (it.position ?: Int.MAX_VALUE) <= 10
            )
        }
    }

    val ratingLiveData: LiveData<UserWithEventViewState>
        get() = _ratingLiveData

    val totalPointsLiveData: LiveData<TotalPointsViewState>
        get() = _totalPointsLiveData

    val matchLiveData: LiveData<Match>
        get() = _matchLiveData // Может быть null, если нет подходящего матча

    /**
     * Every branch maps the response on the Single's own thread, which is why it publishes with
     * postValue; if event is null, each branch returns an empty page and posts nothing.
     */
    private fun getDataWithParams(offset: Int, limit: Int, searchString: String?): Single<List<UserWithEventViewState>> {
        return when (type) {
            is Type.ForTeam -> {
                OldTournamentsRepository.getTeamsTopByEvent(
                    tournamentId = tournament.id,
                    teamId = type.teamId,
                    eventId = event?.id,
                    limit = limit,
                    offset = offset,
                    searchString = searchString
                ).map { response ->
                    val localEvent = this.event ?: return@map emptyList()
                    // The factory binds the match to every row of this page; isCompleted comes
                    // from EventStatus.COMPLETE, which is separate from isLive and isProcessed.
                    val participantFactory = ParticipantFactory(localEvent)
                    _ratingLiveData.postValue(response.me?.let { participantFactory.createTeamUser(it, localEvent.status == EventStatus.COMPLETE, true) })
                    // Totals restart only on a request at offset 0, which is how a fresh load or
                    // refresh avoids adding to the previous load's sums.
                    if (offset == 0) {
                        topCount = 0
                        otherCount = 0
                        maxPointsWin = 0
                    }
                    // The absolute rank is index + offset: with pages of 30, the page at offset 30
                    // has index 0 at rank 30, so all its points go to otherCount.
                    response.all?.forEachIndexed { index, user ->
                        if (index + offset < 10) {
                            topCount += user.points
                        } else {
                            otherCount += user.points
                        }
                        // A missing possible win counts as 0, so rows without one do not change
                        // the live total.
                        maxPointsWin += user.possibleWinOfPoints ?: 0
                    }
                    // The checks run in order, so an event that is both live and processed is
                    // reported as live, and completed totals are only the sums gathered so far.
                    _totalPointsLiveData.postValue(
                        when {
                            localEvent.isNull() -> TotalPointsViewState.Empty
                            !localEvent.isLive && !localEvent.isProcessed -> TotalPointsViewState.NotStartedForTeamUsers
                            localEvent.isLive -> TotalPointsViewState.LiveForTeamUsers(maxPointsWin)
                            localEvent.isProcessed -> TotalPointsViewState.CompletedForTeamUsers(topCount, otherCount)
                            else -> TotalPointsViewState.Empty
                        }
                    )
                    // The match is posted on every page, and it is the same event object each
                    // time.
                    _matchLiveData.postValue(localEvent)
                    // A null list from the response becomes an empty page rather than a failure.
                    return@map response.all.orEmpty().map { user ->
                        participantFactory.createTeamUser(user, localEvent.status == EventStatus.COMPLETE)
                    }
                }
            }

            is Type.TeamsOrPlayers -> {
                when (tournament.type) {
                    // Singles and tennis-pairs tournaments rank individual users and use the user
                    // summary states, which carry no numbers.
                    TournamentType.SINGLE, TournamentType.TENNIS_PAIRS -> {
                        OldTournamentsRepository.getTournamentsRating(
                            id = tournament.id,
                            forTeam = false,
                            eventId = event?.id,
                            stage = null,
                            limit = limit,
                            offset = offset,
                            searchString = searchString
                        ).map { response ->
                            val localEvent = this.event ?: return@map emptyList()
                            val participantFactory = ParticipantFactory(localEvent)
                            _ratingLiveData.postValue(response.me?.let { participantFactory.createUser(it, localEvent.status == EventStatus.COMPLETE, true) })
                            _totalPointsLiveData.postValue(
                                when {
                                    localEvent.isNull() -> TotalPointsViewState.Empty
                                    !localEvent.isLive && !localEvent.isProcessed -> TotalPointsViewState.NotStartedForUsers
                                    localEvent.isLive -> TotalPointsViewState.LiveForUsers
                                    localEvent.isProcessed -> TotalPointsViewState.CompletedForUsers
                                    else -> TotalPointsViewState.Empty
                                }
                            )
                            _matchLiveData.postValue(localEvent)
                            return@map response.all.orEmpty().map { user ->
                                participantFactory.createUser(user, localEvent.status == EventStatus.COMPLETE)
                            }
                        }
                    }

                    // Team tournaments rank whole teams, reading myTeam and teams from the
                    // response instead of me and all.
                    TournamentType.TEAM -> {
                        OldTournamentsRepository.getTournamentsRating(
                            id = tournament.id,
                            forTeam = true,
                            eventId = event?.id,
                            stage = null,
                            limit = limit,
                            offset = offset,
                            searchString = searchString
                        ).map { response ->
                            val localEvent = this.event ?: return@map emptyList()
                            val participantFactory = ParticipantFactory(localEvent)
                            _ratingLiveData.postValue(response.myTeam?.let {
                                participantFactory.createTeam(
                                    it,
                                    localEvent.status == EventStatus.COMPLETE,
                                    true
                                )
                            })
                            _totalPointsLiveData.postValue(
                                when {
                                    localEvent.isNull() -> TotalPointsViewState.Empty
                                    !localEvent.isLive && !localEvent.isProcessed -> TotalPointsViewState.NotStartedForTeams
                                    localEvent.isLive -> TotalPointsViewState.LiveForTeams
                                    localEvent.isProcessed -> TotalPointsViewState.CompletedForTeams
                                    else -> TotalPointsViewState.Empty
                                }
                            )
                            _matchLiveData.postValue(localEvent)
                            return@map response.teams.orEmpty().map { team ->
                                participantFactory.createTeam(team, localEvent.status == EventStatus.COMPLETE)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The request lambda forwards paging arguments unchanged; the disposable container comes from
     * BaseViewModel, so subscriptions made by data sources are tied to this view model.
     */
    private fun initSourceFactory(): SearchDataSource.Factory<UserWithEventViewState> {
        return SearchDataSource.Factory<UserWithEventViewState>(
            disposables = disposable,
            request = { offset, limit, search ->
                getDataWithParams(offset, limit, search)
            }
        )
    }

    /**
     * switchMap follows whichever data source is current, so after refresh the observer moves to
     * the new source's initial load result.
     */
    val refreshStateLiveData: LiveData<Result<Unit>> = sourceFactory.dataSourceLiveData.switchMap { it!!.initialStateLiveData }

    /**
     * Does nothing if no data source has been created yet; otherwise invalidation leads the
     * factory to build a new source and the paged list to reload.
     */
    fun refresh() {
        sourceFactory.dataSourceLiveData.value?.invalidate()
    }

    /**
     * Users are matched by user id, while a team is matched against the stored user's teamId.
     */
    fun isMe(participant: Participant): Boolean {
        return when (participant) {
            is UserParticipant -> participant.userBean.id == OldUserRepository.user?.id
            is TeamParticipant -> participant.teamBean.id == OldUserRepository.user?.teamId
            is TeamUserParticipant -> participant.userBean.id == OldUserRepository.user?.id
        }
    }

    /**
     * The subclasses are plain classes, so two participants are equal only if they are the same
     * object, and that also governs the equality of UserWithEventViewState.
     */
    sealed class Participant {
        class UserParticipant(val userBean: UserBean): Participant()
        class TeamUserParticipant(val userBean: UserBean): Participant()
        class TeamParticipant(val teamBean: TeamBean): Participant()
    }

    /**
     * ForTeam ranks the members of one team within the match; TeamsOrPlayers picks users or teams
     * from the tournament type.
     */
    sealed class Type {
        class ForTeam(val teamId: Long): Type()
        object TeamsOrPlayers: Type()
    }

    enum class EventStatusVS {
        NOT_STARTED, LIVE, COMPLETED
    }

    /**
     * Every display property is computed once at construction from these four values, so a row
     * never changes after it is built.
     */
    data class UserWithEventViewState(
        val participant: Participant,
        val event: Match?,
        val isCompleted: Boolean,
        val isMe: Boolean,
    ) {

        /**
         * isCompleted overrides the event: a row built for a COMPLETE match is COMPLETED even if
         * isProcessed is false.
         */
        val eventStatus = when {
            isCompleted -> {
                EventStatusVS.COMPLETED
            }

            // With isCompleted false, an event that is neither live nor processed counts as not
            // started, e.g. isLive false and isProcessed false gives NOT_STARTED.
            event.isNull() || (event?.isLive == true || event?.isProcessed == true).not() -> {
                EventStatusVS.NOT_STARTED
            }

            else -> {
                // Reached only when the event is live or processed, so live wins and otherwise
                // processed gives COMPLETED.
                if (event?.isLive == true) EventStatusVS.LIVE else EventStatusVS.COMPLETED
            }
        }

        val position = when (participant) {
            is TeamParticipant -> participant.teamBean.position
            is TeamUserParticipant -> participant.userBean.position
            is UserParticipant -> participant.userBean.position
        }

        /**
         * Users get their profile name and an empty second part, and a missing profile name
         * becomes an empty string; teams get null and use name instead.
         */
        val firstWithLastName: Pair<String, String?>? = when (participant) {
            is UserParticipant -> participant.userBean.profileName.orEmpty() to ""
            is TeamUserParticipant -> participant.userBean.profileName.orEmpty() to ""
            is TeamParticipant -> null
        }

        val name = when (participant) {
            is TeamParticipant -> participant.teamBean.name
            else -> null
        }

        val photo = when (participant) {
            is TeamParticipant -> participant.teamBean.photo
            is TeamUserParticipant -> participant.userBean.photo
            is UserParticipant -> participant.userBean.photo
        }

        val photoPlaceholder = when (participant) {
            is TeamParticipant -> R.drawable.ic_placeholder_team
            else -> R.drawable.ic_placeholder_user
        }

        /**
         * Selects the subtitle: league users show their team name, team members show a percentage,
         * and teams show nothing.
         */
        val secondLine = when (participant) {
            is UserParticipant -> SecondLine.TeamName
            is TeamUserParticipant -> SecondLine.Percent
            is TeamParticipant -> SecondLine.None
        }

        /**
         * A percentage exists only after completion; for anyone except a team member it is then
         * 0f.
         */
        val percent = when(eventStatus) {
            EventStatusVS.COMPLETED -> (participant as? TeamUserParticipant)?.userBean?.percent ?: 0f
            EventStatusVS.NOT_STARTED, EventStatusVS.LIVE -> null
        }

        val userTeamName = when (participant) {
            is UserParticipant -> participant.userBean.teamName
            is TeamUserParticipant -> participant.userBean.teamName
            is TeamParticipant -> null
        }

        /**
         * Points shown depend on both participant kind and status; a null result means no figure
         * for that row.
         */
        val effectivePoints = when (participant) {
            is UserParticipant -> {
                participant.userBean.run {
                    when(eventStatus) {
                        // Before the start, users see only their own possible win; other rows get
                        // null.
                        EventStatusVS.NOT_STARTED -> if (isMe) possibleWinOfPoints else null
                        EventStatusVS.LIVE -> possibleWinOfPoints
                        // After completion, points appear only for users who made a prediction.
                        EventStatusVS.COMPLETED -> if (participant.userBean.isPredicted) participant.userBean.points else null
                    }
                }
            }
            is TeamUserParticipant -> {
                participant.userBean.run {
                    when(eventStatus) {
                        EventStatusVS.NOT_STARTED -> if (isMe) possibleWinOfPoints else null
                        // Team members in a live match show 0 instead of null when no possible win
                        // is known.
                        EventStatusVS.LIVE -> possibleWinOfPoints ?: 0
                        EventStatusVS.COMPLETED -> if (isPredicted) points else null
                    }
                }
            }
            is TeamParticipant -> {
                participant.teamBean.run {
                    when(eventStatus) {
                        // Teams show nothing before the start, then possible points while live and
                        // earned points after completion.
                        EventStatusVS.NOT_STARTED -> null
                        EventStatusVS.LIVE -> possibleWinOfPoints
                        EventStatusVS.COMPLETED -> points
                    }
                }
            }
        }

        /**
         * Team members hide points until the match has started; users and teams always show them.
         */
        val showPoints = when (participant) {
            is UserParticipant -> true
            is TeamUserParticipant -> eventStatus != EventStatusVS.NOT_STARTED
            is TeamParticipant -> true
        }

        /**
         * Team members get a prediction marker only before the start, and only if they have
         * predicted.
         */
        val showIsPredicted = when (participant) {
            is UserParticipant -> false
            is TeamUserParticipant -> eventStatus == EventStatusVS.NOT_STARTED && participant.userBean.isPredicted
            is TeamParticipant -> false
        }

        /**
         * The selection indicator and the highlight apply only to team members in a completed
         * match, matching the selected flag set by mapper.
         */
        val showIndicatorIfSelected = when (participant) {
            is UserParticipant -> false
            is TeamUserParticipant -> eventStatus == EventStatusVS.COMPLETED
            is TeamParticipant -> false
        }

        val highlightIfSelected = when (participant) {
            is UserParticipant -> false
            is TeamUserParticipant -> eventStatus == EventStatusVS.COMPLETED
            is TeamParticipant -> false
        }

        /**
         * Teams are always treated as active.
         */
        val isActive = when (participant) {
            is UserParticipant -> participant.userBean.isActive
            is TeamUserParticipant -> participant.userBean.isActive
            is TeamParticipant -> true
        }
    }

    enum class SecondLine {
        None, Percent, TeamName
    }

    /**
     * isMe defaults to false, so only the calls building the viewer's own row pass true.
     */
    class ParticipantFactory(
        private val event: Match? = null
    ) {
        fun createUser(userBean: UserBean, isCompleted: Boolean, isMe: Boolean = false) =
            UserWithEventViewState(UserParticipant(userBean = userBean), event, isCompleted, isMe)

        fun createTeamUser(userBean: UserBean, isCompleted: Boolean, isMe: Boolean = false) =
            UserWithEventViewState(TeamUserParticipant(userBean = userBean), event, isCompleted, isMe)

        fun createTeam(teamBean: TeamBean, isCompleted: Boolean, isMe: Boolean = false) =
            UserWithEventViewState(TeamParticipant(teamBean = teamBean), event, isCompleted, isMe)
    }

    class Factory(
        private val tournament: TournamentBean,
        private val event: Match?,
        private val type: Type
    ): ViewModelProvider.Factory {
        /**
         * Returns this view model for any modelClass, using the tournament, match and type given
         * to the factory.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return TournamentParticipantTopViewModel(
                tournament = tournament,
                event = event,
                type = type
            ) as T
        }
    }
}
