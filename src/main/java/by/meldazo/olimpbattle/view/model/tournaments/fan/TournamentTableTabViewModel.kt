/*
 * Loads a fan tournament's leaderboard table for one ranking type and exposes it together with a
 * loading or error state. Construction starts a load at once, and setRankingType() reloads only
 * when the type actually changes. Each load takes the previous load's subscription out of the
 * shared disposable before starting a new one. A load zips the legend with the first page of rows
 * (offset 0, up to LIMIT) and maps both through FanclubColumnMapper. It then posts the table
 * followed by Success, or posts only an Error.
 */
package by.meldazo.olimpbattle.view.model.tournaments.fan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubLeaderboardBean
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubLeaderboardLegendBean
import by.meldazo.olimpbattle.mapper.FanclubColumnMapper
import by.meldazo.olimpbattle.network.services.TournamentService
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import by.valrerex.presentation.common.views.scrollable_table.CellWidth
import by.valrerex.presentation.common.views.scrollable_table.ScrollableItemModel

/**
 * One standings table of a fan tournament: the fan clubs by the current stage's ranking or the
 * overall one ([RankingType]), with the legend's columns.
 */
class TournamentTableTabViewModel @AssistedInject constructor(
    @Assisted private val tournamentId: Long,
    private val columnMapper: FanclubColumnMapper,
    private val errorHandler: ErrorHandler,
) : BaseViewModel() {

    /**
     * Dagger implements this interface; the caller supplies the tournament id, and the mapper and
     * error handler are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(tournamentId: Long): TournamentTableTabViewModel
    }

    /**
     * value is the string sent as the type to both leaderboard requests.
     */
    enum class RankingType(val value: String) { CURRENT("current"), OVERALL("overall") }

    /** The header cells, the rows, and the user's own fan club's row (kept in sight), if it is in the table. */
    data class TableViewState(
        val columns: List<Pair<CellWidth, String>>,
        val items: List<ScrollableItemModel>,
        val myItem: ScrollableItemModel?,
    )

    private val _tableLiveData = MutableLiveData<TableViewState>()
    val tableLiveData: LiveData<TableViewState> get() = _tableLiveData

    private val _progressLiveData = MutableLiveData<Result<Unit>>()
    val progressLiveData: LiveData<Result<Unit>> get() = _progressLiveData

    /**
     * Starts as CURRENT, so the first load from init asks for the current ranking; only
     * setRankingType changes it.
     */
    var rankingType = RankingType.CURRENT
        private set

    /**
     * Holds the running load's subscription, so the next load can take it out of disposable before
     * subscribing again.
     */
    private var loadDisposable: Disposable? = null

    init {
        load()
    }

    fun setRankingType(type: RankingType) {
        // Choosing the type that is already shown sends no request; for example, selecting OVERALL
        // twice loads only once.
        if (type == rankingType) return
        rankingType = type
        load()
    }

    fun load() {
        // Loading is posted before the old subscription is dropped; postValue lets this run from
        // any thread.
        _progressLiveData.postValue(Result.Loading)
        // Reads the type once, so the legend and the rows are requested for the same ranking.
        val type = rankingType.value
        loadDisposable?.let { disposable.remove(it) }
        loadDisposable = Single.zip(
            TournamentService.getFanLeaderboardTableLegend(tournamentId, type),
            TournamentService.getFanLeaderboardTable(tournamentId, type, limit = LIMIT, offset = 0),
        ) { legend: FanClubLeaderboardLegendBean, table: FanClubLeaderboardBean ->
            val items = columnMapper.mapLeaderboard(table, legend)
            // isMy == true skips both false and null flags; a null items list also leaves myId
            // null.
            val myId = table.items?.firstOrNull { it.isMy == true }?.id
            // myItem is the mapped row whose id equals the raw row's id marked isMy.
            TableViewState(columnMapper.getColumns(legend), items, items.firstOrNull { it.id == myId })
        }.subscribeBy(
            onError = { _progressLiveData.postValue(Result.Error(errorHandler(it))) },
            onSuccess = {
                _tableLiveData.postValue(it)
                _progressLiveData.postValue(Result.Success(Unit))
            },
        ).also { disposable += it }
    }

    companion object {
        /**
         * Caps the single page at 100 rows; nothing here requests a further page.
         */
        private const val LIMIT = 100

        /**
         * Ignores modelClass and always returns a new view model for the given tournament, so the
         * unchecked cast holds only when this class is the one requested.
         */
        fun provideFactory(assistedFactory: Factory, tournamentId: Long): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = assistedFactory.create(tournamentId) as T
            }
    }
}
