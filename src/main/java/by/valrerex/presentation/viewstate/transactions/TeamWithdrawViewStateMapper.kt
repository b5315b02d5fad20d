package by.valrerex.presentation.viewstate.transactions

import com.ixdezo.mapping.Mapper
import com.ixdezo.model.SimpleUser

import javax.inject.Inject

/** A team player as a payout row, with no coins yet. */
class TeamWithdrawViewStateMapper @Inject constructor() : Mapper<SimpleUser, TeamWithdrawItemViewState> {
    override fun invoke(from: SimpleUser) = TeamWithdrawItemViewState(
        id = from.id,
        profileName = from.profileName,
        img = from.photo,
        coins = 0,
    )
}
