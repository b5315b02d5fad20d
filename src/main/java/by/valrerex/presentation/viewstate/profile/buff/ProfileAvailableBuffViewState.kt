/*
 * Holds the display data for one available buff balance, with equality and hashing redefined over
 * every field except sport.
 */
package by.valrerex.presentation.viewstate.profile.buff

import by.valrerex.presentation.viewstate.profile.BalanceViewState

import com.ixdezo.model.Sport

import java.util.Objects

data class ProfileAvailableBuffViewState(
	val buff: BalanceViewState.Currency,
	val name: String,
	val description: String?,
	val isAvailableToActivate: Boolean,
	val amount: Int,
	val hintText: CharSequence?,
	val sport: Sport?,
) {
	override fun hashCode(): Int {
		// The hint enters as its toString text, matching equals, so hints with equal wording but
		// different styling give equal states and equal hashes.
		return Objects.hash(buff, name, description, isAvailableToActivate, amount, hintText?.toString())
	}

	override fun equals(other: Any?): Boolean {
		if (other !is ProfileAvailableBuffViewState) {
			return false
		}
		return buff == other.buff
			&& name == other.name
			&& description == other.description
			&& isAvailableToActivate == other.isAvailableToActivate
			&& amount == other.amount
			&& hintText?.toString() == other.hintText?.toString()
	}
}
