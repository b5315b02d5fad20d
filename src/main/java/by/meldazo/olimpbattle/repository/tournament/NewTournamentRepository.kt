package by.meldazo.olimpbattle.repository.tournament

import by.meldazo.olimpbattle.beans.events.MatchBean
import by.meldazo.olimpbattle.beans.filter.FilterBean
import by.meldazo.olimpbattle.beans.tournament.AvatarBean
import by.meldazo.olimpbattle.beans.tournament.StakeBean
import by.meldazo.olimpbattle.beans.tournament.StakeCodeBean
import by.meldazo.olimpbattle.enumes.Sport
import by.meldazo.olimpbattle.enumes.tournament.RulesType
import by.meldazo.olimpbattle.enumes.tournament.TournamentMode
import by.meldazo.olimpbattle.enumes.tournament.TournamentType
import by.meldazo.olimpbattle.enumes.tournament.TournamentVisibility
import by.meldazo.olimpbattle.network.services.NewTournamentService
import by.meldazo.olimpbattle.network.services.TournamentService
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * The tournament being created, kept across the create-tournament screens until it is sent: its
 * matches, the prediction questions by sport (StakesManager), the avatar, the rules and the
 * players invited. `createTournament` sends it with the head the main screen gives.
 */
object NewTournamentRepository {

    private val stakesManager = StakesManager()

    /** The matches chosen so far. */
    val chosenMatchesSubject: BehaviorSubject<List<MatchBean>> = BehaviorSubject.createDefault(emptyList())

    /** True while the questions no longer follow the chosen matches' sports. */
    val needUpdate: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /** The add screen's filter: its sport. */
    val filterSubject: BehaviorSubject<FilterBean> = BehaviorSubject.createDefault(FilterBean.defaultTournamentFilter)

    /** The leagues of the matches offered so far, as (title, league) for the add screen's filter. */
    val leagueFilterValues: BehaviorSubject<List<Pair<String, String>>> = BehaviorSubject.createDefault(emptyList())

    private val refreshSubject = PublishSubject.create<Unit>()

    /** Emits when the offered matches are to be loaded again (a refresh or a new filter). */
    val updateObservable: Observable<Unit> get() = refreshSubject

    private var league: String? = null
    private var specialAvatar: AvatarBean? = null
    private var description: String? = null
    private var rulesParams: RulesParams = RulesParams.SingleWinner
    private var invitations: List<Long> = emptyList()

    private var name: String? = null
    private var type: TournamentType = TournamentType.SINGLE
    private var mode: TournamentMode = TournamentMode.FREE
    private var cost: Int? = null
    private var royalty: Int? = null
    private var visibility: TournamentVisibility = TournamentVisibility.PUBLIC

    /** A new tournament starts from nothing. */
    fun clear() {
        stakesManager.clear()
        loadedSports = emptySet()
        chosenMatchesSubject.onNext(emptyList())
        needUpdate.onNext(false)
        specialAvatar = null
        description = null
        rulesParams = RulesParams.SingleWinner
        invitations = emptyList()
        league = null
    }

    /** The main screen's head of the tournament: its name and avatar, type, mode and visibility. */
    fun setHead(
        name: String, avatarUrl: String?, type: TournamentType, mode: TournamentMode,
        cost: Int?, royalty: Int?, visibility: TournamentVisibility,
    ) {
        this.name = name
        if (avatarUrl != null && avatarUrl != specialAvatar?.url) specialAvatar = AvatarBean(-1, avatarUrl, -1)
        this.type = type
        this.mode = mode
        this.cost = cost
        this.royalty = royalty
        this.visibility = visibility
    }

    // --- matches ---

    fun getEventsRequest(offset: Int, limit: Int, search: String?): Single<List<MatchBean>> =
        NewTournamentService.getEvents(offset, limit, search?.takeIf { it.isNotEmpty() }, filterSubject.value?.sport?.id?.takeIf { it != Sport.All.id }, league)
            .doOnSuccess { events ->
                val leagues = (leagueFilterValues.value.orEmpty().map { it.second } + events.map { it.leagueName }).distinct()
                leagueFilterValues.onNext(leagues.map { it to it })
            }

    fun refreshEvents() = refreshSubject.onNext(Unit)

    fun setFilter(filter: FilterBean) {
        filterSubject.onNext(filter)
        league = null
        leagueFilterValues.onNext(emptyList())
        refreshEvents()
    }

    fun setLeagueFilter(league: String) {
        this.league = league
        refreshEvents()
    }

    /** The matches picked on the add screen join the chosen ones. */
    fun addSelectedMatches(matches: List<MatchBean>) {
        val chosen = (chosenMatchesSubject.value.orEmpty() + matches).distinctBy { it.id }
        chosenMatchesSubject.onNext(chosen)
        checkNeedUpdate(chosen)
    }

    /** The chosen matches as the matches screen leaves them (those it deselected dropped). */
    fun updateSavedMatches(matches: List<MatchBean>) {
        chosenMatchesSubject.onNext(matches)
        needUpdate.onNext(false)
    }

    /** The questions must be loaded again when the matches' sports are no longer those they were loaded for. */
    fun checkNeedUpdate(matches: List<MatchBean>) {
        needUpdate.onNext(matches.map { it.sport }.toSet() != loadedSports)
    }

    /** Leaves the matches screen without its changes. */
    fun skipSelectedMatches() {
        chosenMatchesSubject.value?.let(chosenMatchesSubject::onNext)
        needUpdate.onNext(false)
    }

    // --- avatar ---

    fun getTournamentAvatars(sportType: Int): Single<List<AvatarBean>> = TournamentService.getTournamentAvatars(sportType)

    fun setSpecialAvatar(avatar: AvatarBean) {
        specialAvatar = avatar
    }

    fun getSpecialAvatar(): AvatarBean? = specialAvatar

    // --- prediction questions ---

    private var loadedSports: Set<Sport> = emptySet()

    /** The questions of the chosen matches' sports; the first of each are asked until others are picked. */
    val stakes: Single<List<StakeBean>>
        @JvmName("loadStakes") get() {
            val sports = chosenMatchesSubject.value.orEmpty().map { it.sport }.toSet()
            return NewTournamentService.getStakes(sports.map { it.id }).doOnSuccess {
                loadedSports = sports
                stakesManager.updateEnabledStakes(it)
            }
        }

    fun getStakes(): Single<List<StakeBean>> = stakes

    fun selectStake(sport: Sport, position: Int, stake: StakeCodeBean?) = stakesManager.selectStake(sport, position, stake)

    fun getEnabledStakesBySport(sport: Sport, code: StakeCodeBean?): List<StakeCodeBean> = stakesManager.getEnabledStakesBySport(sport, code)

    fun invalidateStakes(valuesCount: Int) = stakesManager.invalidateStakes(valuesCount)

    fun getStakeValuesCount(): Int = stakesManager.stakeValuesCount

    fun getCodeByPosition(position: Int, sport: Sport): StakeCodeBean? = stakesManager.getCodeByPosition(position, sport)

    fun validateStakes(): Boolean = stakesManager.validate()

    // --- rules ---

    fun getDescription(): String? = description

    fun setDescription(description: String?) {
        this.description = description
    }

    fun getRulesParams(): RulesParams = rulesParams

    fun setRulesParams(params: RulesParams) {
        rulesParams = params
    }

    // --- sending ---

    fun setSelectedInvitations(ids: List<Long>) {
        invitations = ids
    }

    /** Sends the tournament; once made, the next one starts from nothing. */
    fun createTournament(): Completable {
        val rules = rulesParams
        val codes = stakesManager.getSavedStakeValues().mapValues { (_, codes) -> codes.mapNotNull { it.toIntOrNull() } }
        return TournamentService.createTournament(
            name = name,
            imgUrl = specialAvatar?.url,
            cost = cost,
            type = type,
            mode = mode,
            royalty = royalty,
            lambda = (rules as? RulesParams.WinRange)?.intensity,
            visibility = visibility,
            events = chosenMatchesSubject.value.orEmpty().map { it.id },
            eventsCodes = codes,
            rulesText = description,
            rulesType = when (rules) {
                RulesParams.SingleWinner -> RulesType.SINGLE_WINNER
                is RulesParams.WinRange -> RulesType.WIN_RANGE
                is RulesParams.Custom -> RulesType.CUSTOM
            },
            places = when (rules) {
                RulesParams.SingleWinner -> null
                is RulesParams.WinRange -> listOf(rules.percent)
                is RulesParams.Custom -> rules.winningPlaces
            },
            players = invitations,
        ).doOnComplete { clear() }
    }
}
