/*
 * Loads a match's timeline and match details together and turns them into one flat list of view
 * states that it posts to a LiveData as Loading, then Success or Error. init starts the load: the
 * two repository streams are zipped and a result posted for each pair, and repository.refresh is
 * called once the subscription exists. Each period becomes its event items followed by its header.
 * A regular, overtime or extra period's header shows only the goals scored in that period, found
 * by subtracting the score at the end of the nearest earlier period that has a goal. A penalty
 * period's header counts successful kicks instead.
 */
package by.meldazo.olimpbattle.view.model.statistics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import by.meldazo.olimpbattle.beans.events.Match
import by.meldazo.olimpbattle.beans.events.MatchBean
import by.meldazo.olimpbattle.beans.statistics.Method
import by.meldazo.olimpbattle.beans.statistics.PenaltyStatus
import by.meldazo.olimpbattle.beans.statistics.PeriodType
import by.meldazo.olimpbattle.beans.statistics.Team
import by.meldazo.olimpbattle.beans.statistics.TimeLinesBean
import by.meldazo.olimpbattle.beans.statistics.TimelineEventBean
import by.meldazo.olimpbattle.beans.statistics.TimelinePeriod
import by.meldazo.olimpbattle.beans.statistics.Type
import by.meldazo.olimpbattle.fragments.statistics.AdditionalTimeHeader
import by.meldazo.olimpbattle.fragments.statistics.AutoGoal
import by.meldazo.olimpbattle.fragments.statistics.BaseViewState
import by.meldazo.olimpbattle.fragments.statistics.Change
import by.meldazo.olimpbattle.fragments.statistics.ExtraPeriodTimeHeader
import by.meldazo.olimpbattle.fragments.statistics.Goal
import by.meldazo.olimpbattle.fragments.statistics.Header
import by.meldazo.olimpbattle.fragments.statistics.NoPenaltyGoal
import by.meldazo.olimpbattle.fragments.statistics.OverviewHeaderViewState
import by.meldazo.olimpbattle.fragments.statistics.OverviewItemViewState
import by.meldazo.olimpbattle.fragments.statistics.OverviewListState
import by.meldazo.olimpbattle.fragments.statistics.PenaltyHeader
import by.meldazo.olimpbattle.fragments.statistics.PenaltyMissed
import by.meldazo.olimpbattle.fragments.statistics.PenaltyViewState
import by.meldazo.olimpbattle.fragments.statistics.Position
import by.meldazo.olimpbattle.fragments.statistics.RedCard
import by.meldazo.olimpbattle.fragments.statistics.ScoreChangeAndOwnGoal
import by.meldazo.olimpbattle.fragments.statistics.ScoreChangeAndPenalty
import by.meldazo.olimpbattle.fragments.statistics.SecondCard
import by.meldazo.olimpbattle.fragments.statistics.TimeHeader
import by.meldazo.olimpbattle.fragments.statistics.YellowCard
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.score.MyScoreRepository

import com.ixdezo.common.result.Result

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import timber.log.Timber

class OverviewViewModel @Inject constructor(
    private val repository: MyScoreRepository
) : BaseViewModel() {

    private var match: Match? = null
    /**
     * Written only from this class. Observers get the read-only overviewLiveData.
     */
    private val _overviewLiveData: MutableLiveData<Result<OverviewListState>> = MutableLiveData()

    val overviewLiveData: LiveData<Result<OverviewListState>> = _overviewLiveData

    /**
     * Each call stores the match and starts a new zipped load through add.
     */
    fun init(match: Match) {
        this.match = match
        loadOverview(match)
    }

    private fun loadOverview(match: Match) {
        // zip pairs the two streams by emission order, so a result is produced only when both have
        // emitted.
        add(
            Observable.zip(repository.getOverview(match.id),
                repository.getMatchById(match.id),
                BiFunction { overview, matchResponse ->
                    if (overview is Result.Error) {
                        // Throwing inside the zip function ends the stream and sends the exception
                        // to onError, which posts Result.Error.
                        throw overview.exception
                    }
                    if (matchResponse is Result.Error) {
                        throw matchResponse.exception
                    }
                    // The casts rely on the two Error checks above. Any other non-Success result
                    // makes the cast throw, which also reaches onError.
                    Result.Success((overview as Result.Success<TimeLinesBean>).data to (matchResponse as Result.Success<MatchBean>).data)
                })
                .doOnSubscribe { _overviewLiveData.postValue(Result.Loading) }
                .subscribeBy(
                    onError = {
                        _overviewLiveData.postValue(Result.Error(it))
                        Timber.e(it)
                    },
                    onNext = {
                        val isLive = it.data.second.isLive || it.data.second.isProcessed
                        val periods = it.data.first.periods
                        val result = periods
                            .mapIndexed { index, period ->
                                mapPeriod(periods.take(index).lastOrNull { p -> findScore(p) != null }, period)
                            }
                            .flatten()
                        _overviewLiveData.postValue(
                            Result.Success(
                                OverviewListState(
                                    isFinished = isLive,
                                    viewState = result
                                )
                            )
                        )
                    }
                )
        )
        // Runs after the zipped stream has been subscribed.
        refresh()
    }

    /**
     * Returns the period's event items in timeline order, with the header appended last.
     */
    private fun mapPeriod(prevPeriod: TimelinePeriod?, period: TimelinePeriod): List<BaseViewState> {
        // The nearest earlier period with a score change is passed in. Its last score change is subtracted,
        // and 0–0 is used when it has none or there is no previous period. Example: previous ends
        // 1–0 and this period ends 2–1, so the header shows 1–1.
        val prevScore = if (prevPeriod == null) {
            0 to 0
        } else {
            findScore(prevPeriod) ?: (0 to 0)
        }
        // Null when the period has no score change. Such a period's header shows 0–0, and later
        // periods skip it when choosing prevPeriod. Example: first half ends 1–0, second half has
        // no goal and shows 0–0, extra period ends 2–0 and shows 2–0 minus 1–0, which is 1–0.
        val currentScore = findScore(period)
        val header: Header = when (period.type) {
            PeriodType.REGULAR_PERIOD -> TimeHeader(
                time = period.duration,
                additionalTime = period.injuryTime,
                score = currentScore?.let { scoreDiff(it, prevScore) } ?: (0 to 0),
                number = period.period ?: -1
            )
            PeriodType.OVERTIME -> AdditionalTimeHeader(
                time = period.duration,
                additionalTime = period.injuryTime,
                score = currentScore?.let { scoreDiff(it, prevScore) } ?: (0 to 0),
                number = period.period ?: -1
            )
            PeriodType.PENALTIES -> PenaltyHeader(
                time = period.duration,
                additionalTime = period.injuryTime,
                score = setPenaltyCount(period.events)
            )
            PeriodType.EXTRA_PERIOD -> ExtraPeriodTimeHeader(
                time = period.duration,
                additionalTime = period.injuryTime,
                score = currentScore?.let { scoreDiff(it, prevScore) } ?: (0 to 0),
                number = period.period ?: -1
            )
        }
        // Shootout events go through mapPenaltyItem. All other periods map each event with a look
        // at its neighbours.
        val items = if (period.type == PeriodType.PENALTIES) {
            mapPenaltyItem(period.events, header)
        } else {
            period.events.mapIndexed { i, _ ->
                val prev = period.events.getOrNull(i - 1)
                val item = period.events[i]
                val next = period.events.getOrNull(i + 1)
                val event = when (item.type) {
                    // A missing player name becomes an empty string, here and in the other
                    // branches.
                    Type.YELLOW_CARD -> YellowCard(item.player?.name ?: "")
                    Type.RED_CARD -> RedCard(item.player?.name ?: "")
                    Type.YELLOW_RED_CARD -> SecondCard(item.player?.name ?: "")
                    Type.SCORE_CHANGE ->
                        when {
                            item.ownGoal == true -> ScoreChangeAndOwnGoal(item.player?.name ?: "")
                            item.penalty == true -> ScoreChangeAndPenalty(item.player?.name ?: "")
                            // the preceding shootout item already shows this goal
                            prev?.type == Type.PENALTY_SHOOTOUT -> null
                            else ->
                                when (item.method) {
                                    null -> Goal(item.player?.name ?: "")
                                    Method.OWN_GOAL -> AutoGoal(item.player?.name ?: "")
                                }
                        }
                    Type.SUBSTITUTION -> Change(item.player?.name ?: "", item.playerOut?.name ?: "")
                    Type.PENALTY_SHOOTOUT ->
                        when (next?.type) {
                            Type.SCORE_CHANGE -> Goal(item.player?.name ?: "")
                            else -> NoPenaltyGoal(item.player?.name ?: "")
                        }
                    Type.PENALTY_MISSED -> PenaltyMissed(item.player?.name ?: "")
                }

                // Events mapped to null are removed by filterNotNull below.
                event?.let {
                    OverviewItemViewState(
                        header = header,
                        minute = item.matchTime,
                        additionalMinute = item.stoppageTime,
                        position = when (item.team) {
                            // Home events go on the left, away events on the right, as in
                            // mapPenaltyItem.
                            Team.HOME -> Position.LEFT
                            Team.AWAY -> Position.RIGHT
                        },
                        event = it
                    )
                }
            }.filterNotNull()
        }
        // The flag tells the header whether the period produced any item.
        return items + listOf(OverviewHeaderViewState(header, items.isNotEmpty()))
    }

    /**
     * Subtracts each side separately, for example 2–1 minus 1–0 gives 1–1.
     */
    private fun scoreDiff(s1: Pair<Int, Int>, s2: Pair<Int, Int>) = (s1.first - s2.first) to (s1.second - s2.second)

    /**
     * Uses the last score change, since it carries the running score at that point. A missing side
     * counts as 0.
     */
    private fun findScore(period: TimelinePeriod): Pair<Int, Int>? {
        return period.events
            .lastOrNull { it.type == Type.SCORE_CHANGE }
            ?.let { (it.homeScore ?: 0) to (it.awayScore ?: 0) }
    }

    private fun setPenaltyCount(events: List<TimelineEventBean>): Pair<Int, Int> {
        return events.count { it.status == PenaltyStatus.GOAL && it.team == Team.HOME } to
                events.count { it.status == PenaltyStatus.GOAL && it.team == Team.AWAY }
    }

    private fun mapPenaltyItem(events: List<TimelineEventBean>, header: Header): List<BaseViewState> {
        // Removes only score changes whose status is neither GOAL nor MISS. Other event types pass
        // through whatever their status.
        return events
            .filterNot { it.status != PenaltyStatus.GOAL && it.status != PenaltyStatus.MISS && it.type == Type.SCORE_CHANGE }
            .map {
                PenaltyViewState(
                    header = header,
                    position = when (it.team) {
                        Team.HOME -> Position.LEFT
                        Team.AWAY -> Position.RIGHT
                    },
                    playerName = it.player?.name,
                    status = it.status,
                    type = it.type
                )
            }
    }

    /**
     * Delegates to the repository. It is also called at the end of loadOverview.
     */
    fun refresh() = repository.refresh()
}
