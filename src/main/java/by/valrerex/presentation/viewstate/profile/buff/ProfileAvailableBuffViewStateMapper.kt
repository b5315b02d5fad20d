/*
 * Turns a personal buffs status into a flat list of profile buff entries, one per currency of each
 * available buff. For each buff it picks a label from the processing type and builds one styled
 * hint from that label. It then hands that hint and the buff's activation flag to every currency
 * entry.
 */
package by.valrerex.presentation.viewstate.profile.buff

import android.content.Context
import android.text.Spannable
import android.text.SpannableString

import by.valrerex.domain.models.user.toLegacyBalance
import by.valrerex.legacy.presentation.R as PresentationR
import by.valrerex.presentation.viewstate.finance.CurrencyViewStateMapper

import com.ixdezo.legacy.strings.R
import com.ixdezo.mapping.Mapper
import com.ixdezo.buffs.model.BuffProcessingType
import com.ixdezo.profile.models.PersonalBuffsStatus
import com.ixdezo.ui.comon.textAppearance

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class ProfileAvailableBuffViewStateMapper @Inject constructor(
	@ApplicationContext private val context: Context,
	private val currencyViewStateMapper: CurrencyViewStateMapper
) : Mapper<PersonalBuffsStatus, List<ProfileAvailableBuffViewState>> {
	override fun invoke(from: PersonalBuffsStatus): List<ProfileAvailableBuffViewState> {
		// Order is kept: buffs with 2 and 3 currencies give 5 entries, buffs first and then
		// currencies within each, and a buff with no currencies adds none.
		return from.availableBuffs.flatMap { buff ->
			val buffTypeStringRes = when(buff.processingType){
				// Only CoinsEarnedPercent gets the coins label; LeaderboardPoints and every other
				// type get the points label.
				BuffProcessingType.CoinsEarnedPercent -> R.string.common_coins_booster
				BuffProcessingType.LeaderboardPoints -> R.string.common_points_booster
				else -> R.string.common_points_booster
			}
			val typeString = context.getString(
				buffTypeStringRes
			)
			// Highlights the buff type inside the hint; the same text is shared by all balances of this buff
			val hintText: Spannable = SpannableString.valueOf(
				context.getString(
					PresentationR.string.format_two_string_with_space,
					typeString,
					context.getString(R.string.common_is_activated)
				)
			)
			hintText.textAppearance(
				context,
				PresentationR.style.Base_SemiBold_Secondary,
				typeString
			)
			// A null currency name becomes an empty string, while a null description stays null.
			buff.buffsList.map { currency ->
				ProfileAvailableBuffViewState(
					buff = currencyViewStateMapper.mapFrom(currency.toLegacyBalance().currency),
					name = currency.name.orEmpty(),
					description = currency.description,
					isAvailableToActivate = buff.isAvailableToActivate,
					amount = currency.amount.toInt(),
					hintText = hintText,
					sport = currency.sport

				)
			}
		}

	}
}
