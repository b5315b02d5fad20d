/*
 * Backs a country-selection screen. initViewModel loads the profile and the country list on the IO
 * dispatcher and derives the conference filter values, and must run before the other calls, or
 * they operate on an empty list. After that, search, the three sort toggles and filterByCountry
 * each update one piece of shared state (searchString, _sort or selectedCountryName). Each then
 * reruns postSortedAndFilteredData, which filters, sorts and maps countriesList into view states
 * on viewStatesList. updateCountry is separate and reports its own Loading, Success or Error on
 * progressLiveData.
 */
package by.valrerex.presentation.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import by.valrerex.domain.models.profile.Country
import by.valrerex.domain.usecases.profile.GetCountriesUseCase
import by.valrerex.presentation.common.views.filters.FilterValue
import by.valrerex.presentation.viewstate.profile.dialog.CountrySelectionViewState
import by.valrerex.presentation.viewstate.profile.dialog.CountrySelectionViewStateMapper

import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result
import com.ixdezo.profile.models.CountryInfo
import com.ixdezo.profile.usecases.GetProfileUseCase
import com.ixdezo.settings.usecases.UpdateCountryUseCase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class ProfileChooseCountryViewModel @Inject constructor(
    private val errorHandler: ErrorHandler,
    private val getCountriesUseCase: GetCountriesUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val countrySelectionViewStateMapper: CountrySelectionViewStateMapper,
    private val updateCountryUseCase: UpdateCountryUseCase
) : ViewModel() {

    private val _viewStatesList by lazy { MutableLiveData<Result<List<CountrySelectionViewState>>>() }
    private val _filter by lazy { MutableLiveData<List<FilterValue>>() }
    private val _sort by lazy { MutableLiveData<Sort>() }
    private val _showPrice by lazy { MutableLiveData<Boolean>() }
    private val _progressLiveData = MutableLiveData<Result<CountrySelectionViewState>>()

    var myCountry: CountryInfo? = null
        private set
    private var selectedCountryName: String? = null

    val viewStatesList: LiveData<Result<List<CountrySelectionViewState>>>
        get() = _viewStatesList
    val filter: LiveData<List<FilterValue>>
        get() = _filter
    val sort: LiveData<Sort>
        get() = _sort
    val showPrice: LiveData<Boolean>
        get() = _showPrice
    val progressLiveData: LiveData<Result<CountrySelectionViewState>>
        get() = _progressLiveData

    init {
        // The default order is most players first; it is set synchronously so the first
        // postSortedAndFilteredData already sees it.
        _sort.value = Sort.PLAYERS_DESC
    }

    private var countriesList: List<Country> = emptyList()
    private var searchString = ""

    /**
     * Whether the profile has a country is passed to getCountriesUseCase and also decides
     * showPrice. Any exception from either use case ends as an Error on viewStatesList.
     */
    fun initViewModel() = viewModelScope.launch(Dispatchers.IO) {
        _viewStatesList.postValue(Result.Loading)
        try {
            myCountry = getProfileUseCase().country
            countriesList = getCountriesUseCase(myCountry != null)
            _showPrice.postValue(myCountry != null)
            _filter.postValue(createFilterValues(countriesList, myCountry))
            // Runs after createFilterValues has set selectedCountryName, so the first list is
            // already limited to the preselected conference.
            postSortedAndFilteredData()
        } catch (exception: Exception) {
            Timber.e(exception)
            _viewStatesList.postValue(Result.Error(errorHandler(exception)))
        }
    }

    fun search(query: String) {
        searchString = query
        postSortedAndFilteredData()
    }

    fun updateCountry(viewState: CountrySelectionViewState) {
        viewModelScope.launch {
            try {
                _progressLiveData.postValue(Result.Loading)
                // A view state without a code throws here; the catch below turns that into an
                // Error on progressLiveData.
                updateCountryUseCase(viewState.code ?: throw IllegalStateException("need code"))
                _progressLiveData.postValue(Result.Success(viewState))
            } catch (exception: Exception) {
                _progressLiveData.postValue(Result.Error(errorHandler(exception)))
                Timber.e(errorHandler(exception))
            }
        }
    }

    fun sortByCountry() {
        // Uses setValue, so it must be called on the main thread. Example: from the default
        // PLAYERS_DESC, the first call gives COUNTRY_ASC and the next call gives COUNTRY_DESC.
        _sort.value = if (sort.value == Sort.COUNTRY_ASC) {
            Sort.COUNTRY_DESC
        } else {
            Sort.COUNTRY_ASC
        }
        postSortedAndFilteredData()
    }

    fun sortByPlayers() {
        // From the initial PLAYERS_DESC, the first call flips to PLAYERS_ASC. From any other sort,
        // it goes back to PLAYERS_DESC.
        _sort.value = if (sort.value == Sort.PLAYERS_DESC) {
            Sort.PLAYERS_ASC
        } else {
            Sort.PLAYERS_DESC
        }
        postSortedAndFilteredData()
    }

    fun sortByPrice() {
        _sort.value = if (sort.value == Sort.PRICE_DESC) {
            Sort.PRICE_ASC
        } else {
            Sort.PRICE_DESC
        }
        postSortedAndFilteredData()
    }

    fun filterByCountry(filter: FilterValue) {
        selectedCountryName = filter.name
        postSortedAndFilteredData()
    }

    // Preselects the conference of the user's own country, or the first one if the user has none.
    private fun createFilterValues(countriesList: List<Country>, myCountry: CountryInfo?): List<FilterValue> {
        // Null and empty conference names are dropped and duplicates are removed in first-seen
        // order. Each name's position becomes its FilterValue index.
        val filterNames = countriesList.mapNotNull { it.conferenceName }.filter { it.isNotEmpty() }.distinct()
        selectedCountryName = if (myCountry != null) {
            countriesList.find { it.name == myCountry.name }?.conferenceName
        } else {
            filterNames.firstOrNull()
        }
        return filterNames.mapIndexed { index, name -> FilterValue(index, name, name == selectedCountryName) }
    }

    private fun postSortedAndFilteredData() = viewModelScope.launch {
        // The name match ignores case, and an empty searchString matches every name.
        val list = countriesList.filter { it.conferenceName == selectedCountryName && it.name.contains(searchString,true) }

        val sortedCountries = when (sort.value) {
            Sort.COUNTRY_DESC -> list.sortedByDescending { it.name }
            // compareBy ranks a null price below any number, so unpriced countries come first
            // here. Ties are broken by name.
            Sort.PRICE_ASC -> list.sortedWith(compareBy<Country>({ it.price }, Country::name))
            // Negating the price gives a descending order while keeping names ascending on ties,
            // and a null price counts as 0. Example: prices 5, null and 3 sort as 5, 3, null.
            Sort.PRICE_DESC -> list.sortedWith(compareBy<Country>({ -(it.price ?: 0) }, Country::name))
            Sort.PLAYERS_ASC -> list.sortedWith(compareBy<Country>({ it.playersCount }, Country::name))
            Sort.PLAYERS_DESC -> list.sortedWith(compareBy<Country>({ -(it.playersCount ?: 0) }, Country::name))
            else -> list.sortedBy(Country::name)
        }
        // Only the entry whose name equals the profile country's name is flagged as the user's
        // own.
        val viewStates = sortedCountries.map { country ->
            countrySelectionViewStateMapper.map(country, myCountry?.name == country.name)
        }

        // postValue delivers the result on the main thread; if several posts happen before
        // delivery, only the latest is dispatched.
        _viewStatesList.postValue(Result.Success(viewStates))
    }

    enum class Sort {
        COUNTRY_ASC,
        COUNTRY_DESC,
        PRICE_ASC,
        PRICE_DESC,
        PLAYERS_ASC,
        PLAYERS_DESC
    }
}
