/*
 * Shows a full-screen modal sheet for choosing a national team, with a cancel-and-title header, a
 * collapsing search field, an optional filter strip, a table header, the country list and a
 * no-results message. Four StateFlows are collected as Compose state, so each emission recomposes
 * the parts that read them. User actions leave only through the callbacks; apart from the scroll
 * state, the sheet keeps no state of its own. One enter-always scroll behavior is shared by the
 * search container and the list's nested scrolling, so scrolling the list drives the collapse of
 * the search row.
 */
package com.ixdezo.settings.ui.modal

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ixdezo.core.resources.strings.R
import com.ixdezo.settings.model.country.Country
import com.ixdezo.settings.ui.items.country.CountryListItem
import com.ixdezo.settings.ui.items.country.ScrollableFilter
import com.ixdezo.settings.ui.items.country.TableHeader
import com.ixdezo.settings.ui.state.AccountProfileState
import com.ixdezo.settings.ui.state.CountryState
import com.ixdezo.settings.ui.state.FilterState
import com.ixdezo.ui.compose.components.layout.CollapsedContainer
import com.ixdezo.ui.compose.components.search.Search
import com.ixdezo.ui.compose.components.sheet.ModalSheet
import com.ixdezo.ui.compose.extensions.navigationBarsPadding
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.color
import com.ixdezo.ui.compose.theme.regular
import com.ixdezo.ui.compose.theme.semiBold

import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun NationalTeamModalSheet(
    countriesFlow: StateFlow<CountryState>,
    filterFlow: StateFlow<FilterState>,
    searchFlow: StateFlow<String>,
    myCountryFlow: StateFlow<AccountProfileState>,
    hasEmigrationPrice: Boolean,
    onSearchListener: (String) -> Unit = {},
    onCountyClick: (Country) -> Unit = {},
    onFilterItemClick: (Int, String?) -> Unit = { _, _ -> },
    onFocusChanged: (FocusState) -> Unit = {},
    onClose: () -> Unit = {}
) {

    // The scroll state is remembered, so how far the search row has collapsed survives
    // recomposition. The behavior is handed to CollapsedContainer and to the country list.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(rememberTopAppBarState())
    val focusManager = LocalFocusManager.current

    // collectAsState starts from each flow's current value and re-reads on every emission; the
    // .value reads below are what subscribe each section to recomposition.
    val searchState = searchFlow.collectAsState()
    val countriesState = countriesFlow.collectAsState()
    val filterState = filterFlow.collectAsState()
    val myCountryState = myCountryFlow.collectAsState()

    ModalSheet(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding(),
        backgroundColor = Theme.colors.backgroundBase,
    ) {

        Column {

            // A Box rather than a Row lets the cancel text sit at the start while the title is
            // centred on the full width, independent of how wide the cancel text is.
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            ) {

                // The tap does nothing here besides calling onClose.
                Text(
                    text = stringResource(R.string.common_button_cancel),
                    modifier = Modifier
                        .clickable { onClose() },
                    style = Theme.typography.body1.regular.color(Theme.colors.textAccent)
                )

                Text(
                    text = stringResource(R.string.country_title_choose_national_team),
                    modifier = Modifier.align(Alignment.Center),
                    style = Theme.typography.subtitle1.semiBold.color(Theme.colors.textBase)
                )

            }

            Spacer(modifier = Modifier.height(8.dp))

            // CollapsedContainer receives the same behavior whose connection is attached to the
            // list below, so its collapse follows the list's scroll offsets.
            CollapsedContainer(modifier = Modifier.padding(horizontal = 16.dp),
                scrollBehavior = scrollBehavior) {

                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The weight makes the search field take all the width left in the row.
                    Search(searchState.value,
                        searchListener = { onSearchListener(it) },
                        modifier = Modifier.weight(1f),
                        placeholder = stringResource(R.string.common_search),
                        onFocusChanged = onFocusChanged)
                }
            }

            // When the filter state has no items the strip is left out entirely, so no empty row
            // takes up height.
            if (filterState.value.items.isNotEmpty()) {
                ScrollableFilter(state = filterState.value, onItemClick = onFilterItemClick)
            }

            Spacer(modifier = Modifier.height(16.dp))
            // hasEmigrationPrice is a plain parameter, not a flow, so the header only changes when
            // the caller recomposes this sheet with a new value.
            TableHeader(hasEmigrationPrice = hasEmigrationPrice)
            Spacer(modifier = Modifier.height(8.dp))

            HorizontalDivider(color = Theme.colors.backgroundDivider)

            // The nestedScroll modifier is what feeds the list's scroll deltas to the shared
            // behavior; if the country list is empty, no list is composed and the search row stays
            // as it is.
            if (countriesState.value.countries.isNotEmpty()) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .nestedScroll(scrollBehavior.nestedScrollConnection)
                        .background(color = Theme.colors.backgroundContent)
                ) {
                    // No key is given, so items are identified by position. Every row receives the
                    // same myCountry from myCountryFlow alongside its own country.
                    items(countriesState.value.countries) { country ->
                        CountryListItem(
                            myCountry = myCountryState.value.country,
                            data = country,
                            onCountyClick = onCountyClick
                        )
                    }
                }
            }

            // hasEmptySearch is a separate flag, not derived from the list. With an empty list and
            // the flag false, only the header and divider show. With both a non-empty list and the
            // flag true, the list's fillMaxSize takes the remaining height ahead of this box.
            if (countriesState.value.hasEmptySearch) {
                Box(modifier = Modifier.fillMaxSize()) {
                    Column(
                        modifier = Modifier
                            .align(Alignment.Center),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = stringResource(R.string.common_no_search_reults),
                            style = Theme.typography.caption.regular.color(Theme.colors.textSecondary)
                        )
                        Text(
                            text = stringResource(R.string.no_search_results_country),
                            textAlign = TextAlign.Center,
                            style = Theme.typography.caption.regular.color(Theme.colors.textSecondary)
                        )
                    }
                }
            }
        }
    }
}

@PreviewLightDark
@Composable
private fun ShowNationalTeamModalSheet() {
    Theme {
    }

}
