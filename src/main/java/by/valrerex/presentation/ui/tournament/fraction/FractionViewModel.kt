/*
 * Loads the fractions of a competition, keeps them in data, and publishes progress, a filter bar
 * state, the rows of the selected fraction and the user's own row through LiveData. It loads old
 * fractions when there is no sub-season id and loads by sub-season otherwise. refresh runs on
 * creation and can be called again: it reads the profile to find the user's team, picks the
 * selected position, then calls selectFilter. Both selectFilter and search rebuild the rows
 * through updateList. updateList reads the shared data, selectedPos, search and myTeamId, so it
 * shows nothing until refresh has filled data.
 */
package by.valrerex.presentation.ui.tournament.fraction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import by.valrerex.domain.models.tournaments.Fraction
import by.valrerex.domain.usecases.tournaments.GetFractionsUseCase
import by.valrerex.domain.usecases.tournaments.GetOldFractionsUseCase
import by.valrerex.presentation.viewstate.tournament.FractionFragmentArguments
import by.valrerex.presentation.viewstate.tournament.FractionViewState
import by.valrerex.presentation.viewstate.tournament.FractionViewStateMapper
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result
import com.ixdezo.profile.usecases.GetProfileFlowUseCase
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min

class FractionViewModel @Inject constructor(
    private val getOldFractionsUseCase: GetOldFractionsUseCase,
    private val getFractionsUseCase: GetFractionsUseCase,
    private val fractionViewStateMapper: FractionViewStateMapper,
    private val getProfileUseCase: GetProfileFlowUseCase,
    private val errorHandler: ErrorHandler,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val _progressLiveData = MutableLiveData<Result<Unit>>()
    val progressLiveData: LiveData<Result<Unit>> = _progressLiveData

    private val _filtersLiveData = MutableLiveData<FiltersState>()
    val filtersLiveData: LiveData<FiltersState> = _filtersLiveData

    private val _listLiveData = MutableLiveData<List<FractionViewState>>()
    val listLiveData: LiveData<List<FractionViewState>> = _listLiveData

    private val _meLiveData = MutableLiveData<FractionViewState.Item?>()
    val meLiveData: LiveData<FractionViewState.Item?> = _meLiveData

    /**
     * Team id from the profile, or 0 when the profile or its team is missing; the mapper uses it
     * to mark the user's rows.
     */
    private var myTeamId: Long = 0
    private val data: MutableList<Fraction> = mutableListOf()
    var selectedPos = 0
    private var search: String? = null

    /**
     * Construction fails with an IllegalStateException when the saved state holds no arguments
     * under this key.
     */
    private val args = savedStateHandle.get<FractionFragmentArguments>("FractionFragment.KEY_ARGUMENTS")
        ?: error("arguments required")
    /**
     * Stays true until the first load gets past the data fetch, so only that load jumps to the
     * user's fraction; later refreshes keep the current selection.
     */
    private var isInit = true

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            try {
                val arguments = args
                // firstOrNull takes a single emission of the profile flow and then stops
                // collecting it.
                val profile = getProfileUseCase.invoke().firstOrNull()
                val myTeamId = profile?.team?.id
                this@FractionViewModel.myTeamId = myTeamId?.toLong() ?: 0
                // A null subSeasonId picks the old-fractions use case; otherwise fractions are
                // fetched for that sub-season.
                when (arguments.subSeasonId) {
                    null -> getOldFractionsUseCase.invoke(arguments.competitionId).also { fractions ->
                        data.clear()
                        data.addAll(fractions)
                    }

                    else -> getFractionsUseCase.invoke(
                        competitionId = arguments.competitionId,
                        subSeasonId = arguments.subSeasonId,
                    ).also { fractions ->
                        data.clear()
                        data.addAll(fractions)
                    }
                }
                // Success is posted once data has been replaced, before the filters and rows are
                // posted.
                _progressLiveData.postValue(Result.Success(Unit))
                val filterNames = data.map { fractionViewStateMapper.mapFractionToString(it.name) }
                // Index of the fraction that contains the user's team, if any
                val mePos = data.indexOfFirst { fraction ->
                    fraction.tournaments.any { tournament ->
                        tournament.contestants.any { contestant ->
                            myTeamId != null && contestant.teamId == myTeamId
                        }
                    }
                }.takeIf { it != -1 }
                if (isInit) {
                    isInit = false
                    // mePos is null when no contestant belongs to the user's team, so the first
                    // filter is selected.
                    selectedPos = max(mePos ?: 0, 0)
                } else {
                    // Keeps the earlier selection but clamps it to the new size; for example, 5
                    // with 3 fractions becomes 2, and an empty list gives max(-1, 0) = 0.
                    selectedPos = max(min(selectedPos, data.size - 1), 0)
                }
                _filtersLiveData.postValue(
                    FiltersState(
                        filters = filterNames,
                        selectedPos = selectedPos,
                        myTeamPos = mePos,
                    )
                )
                selectFilter(selectedPos)
            } catch (ex: Exception) {
                Timber.e(ex)
                // An exception from the profile, the use cases or the mapping is logged and posted
                // as an error progress result.
                _progressLiveData.postValue(Result.Error(errorHandler(ex)))
            }
        }
    }

    /**
     * An out-of-range pos makes getOrNull return null in updateList, so no rows and no user row
     * are posted.
     */
    fun selectFilter(pos: Int) {
        selectedPos = pos
        updateList()
    }

    fun search(text: String?) {
        this.search = text
        // Blank text is stored as null, so a blank query lets every row through.
        if (this.search.isNullOrBlank()) this.search = null
        updateList()
    }

    private fun updateList() {
        val tempData: MutableList<FractionViewState> = mutableListOf()
        // The selected fraction is found again by its name, so with duplicate names the first
        // fraction of that name is mapped.
        data.getOrNull(selectedPos)
            ?.name
            ?.also { name ->
                val list = data
                    .firstOrNull { it.name == name }
                    ?.let { fractionViewStateMapper.invoke(it, myTeamId, args.showDetails) }
                    ?.filter { listItem ->
                        this.search.let {
                            // Rows that are not Items, such as headers, always pass the search;
                            // Items pass when their name contains the query, ignoring case.
                            if (it == null) return@filter true
                            return@filter ((listItem as? FractionViewState.Item)?.name
                                ?: return@filter true)
                                .contains(it, ignoreCase = true)
                        }
                    }
                    ?: emptyList()
                // Drop headers that are not followed by any item
                list.forEachIndexed { ix, vs ->
                    when (vs) {
                        is FractionViewState.Header -> if (ix < list.size - 1 && list[ix + 1] !is FractionViewState.Header) tempData.add(
                            vs
                        )

                        else -> tempData.add(vs)
                    }
                }
                // A header in the last position is dropped as well; the Legend is added only when
                // some row remains and details are hidden.
                if (tempData.isNotEmpty() && !args.showDetails) {
                    tempData.add(FractionViewState.Legend)
                }
                _listLiveData.postValue(tempData)
                // The user's row is taken from the filtered rows, so it is null when the search
                // hides it.
                val me = tempData.firstOrNull { it is FractionViewState.Item && it.isMyTeam }
                    as? FractionViewState.Item
                _meLiveData.postValue(me)
            }
    }

    /**
     * myTeamPos is null when no fraction holds the user's team, while selectedPos is always set.
     */
    data class FiltersState(
        val filters: List<String>,
        val selectedPos: Int,
        val myTeamPos: Int?,
    )
}
