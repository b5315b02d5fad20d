/*
 * Maps a domain Country to a selection row, taking the checked flag from a field that persists
 * between calls.
 */
package by.valrerex.presentation.viewstate.profile.dialog

import by.valrerex.domain.models.profile.Country

import com.ixdezo.mapping.Mapper

import javax.inject.Inject

class CountrySelectionViewStateMapper @Inject constructor() :
	Mapper<Country, CountrySelectionViewState> {
	// Set by map() before it delegates to invoke()
	private var isChecked: Boolean = false

	/**
	 * Called directly, it uses the flag from the last map call, or false before any; a null
	 * playersCount becomes 0.
	 */
	override fun invoke(from: Country): CountrySelectionViewState {
		return CountrySelectionViewState(
			code = from.code,
			name = from.name,
			img = from.img,
			playersCount = from.playersCount ?: 0,
			price = from.price,
			isChecked = isChecked
		)
	}

	fun map(entity: Country, isChecked: Boolean): CountrySelectionViewState {
		this.isChecked = isChecked
		return invoke(entity)
	}
}
