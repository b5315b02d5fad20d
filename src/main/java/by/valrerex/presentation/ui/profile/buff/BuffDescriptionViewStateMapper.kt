package by.valrerex.presentation.ui.profile.buff

import android.content.Context
import com.ixdezo.buffs.model.BuffProcessingType
import com.ixdezo.legacy.strings.R
import com.ixdezo.profile.models.AvailableBuff
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The personal buff that holds the described currency, as the buff description shows it: whether
 * it can be activated now and, when a buff of its kind is already active, a line that says so.
 */
class BuffDescriptionViewStateMapper @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    operator fun invoke(buff: AvailableBuff?): BuffDescriptionViewModel.UiState.Buff {
        val additionalInfo = if (buff != null && !buff.isAvailableToActivate) {
            val type = context.getString(
                if (buff.processingType == BuffProcessingType.CoinsEarnedPercent) R.string.common_coins_booster
                else R.string.common_points_booster
            )
            "$type ${context.getString(R.string.common_is_activated)}"
        } else {
            ""
        }
        return BuffDescriptionViewModel.UiState.Buff(
            isAvailableToActivate = buff?.isAvailableToActivate == true,
            hasBuff = buff != null,
            additionalInfo = additionalInfo,
        )
    }
}
