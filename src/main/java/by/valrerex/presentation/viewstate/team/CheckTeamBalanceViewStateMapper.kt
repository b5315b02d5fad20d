package by.valrerex.presentation.viewstate.team

import android.content.Context
import by.valrerex.domain.models.paid_promotion.PaidPromotion
import by.valrerex.presentation.viewstate.common.PriceViewState
import by.valrerex.presentation.viewstate.common.PriceViewStateMapper
import com.ixdezo.legacy.strings.R
import com.ixdezo.profile.models.Profile
import com.ixdezo.profile.models.balance
import com.ixdezo.profile.models.reservedBalance
import com.ixdezo.team.model.Team
import com.ixdezo.team.model.TeamWalletRefillingDialogArgs
import com.ixdezo.team.model.balance
import com.ixdezo.team.model.id
import com.ixdezo.team.model.isCaptain
import com.ixdezo.ui.comon.format
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/*
 * Written from its factory (CheckTeamBalanceViewStateMapper_Factory) and TeamPaidPromotionViewModel,
 * which asks it whether the user's team can pay a league's next bid.
 */

/** A team's bid checked against its wallet: confirm the bid, or refill the wallet first. */
sealed class CheckTeamBalanceViewState {
    data class Confirm(val price: PriceViewState, val leagueNumber: Int, val title: String, val text: String) :
        CheckTeamBalanceViewState()

    data class NotEnough(val args: TeamWalletRefillingDialogArgs) : CheckTeamBalanceViewState()
}

class CheckTeamBalanceViewStateMapper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val priceViewStateMapper: PriceViewStateMapper,
) {
    /** A bid is paid from the team's wallet: one it can't cover opens the wallet's refill instead. */
    operator fun invoke(team: Team, profile: Profile, promotion: PaidPromotion): CheckTeamBalanceViewState? {
        val price = promotion.nextPrice?.let(priceViewStateMapper::mapFrom) ?: return null
        return if (team.balance < price.amount) {
            CheckTeamBalanceViewState.NotEnough(
                TeamWalletRefillingDialogArgs(
                    teamId = team.id,
                    balance = profile.balance,
                    teamBalance = team.balance,
                    isCaptain = team.isCaptain,
                    reservedBalance = profile.reservedBalance,
                )
            )
        } else {
            CheckTeamBalanceViewState.Confirm(
                price = price,
                leagueNumber = promotion.leagueNumber,
                title = context.getString(R.string.paid_promotion_confirm_dialog_title),
                text = context.getString(R.string.paid_promotion_confirm_dialog_text, price.amount.format(), team.balance.format()),
            )
        }
    }
}
