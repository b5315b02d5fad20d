package by.valrerex.presentation.viewstate.penalty

import com.ixdezo.penalty_loot.model.Penalty
import javax.inject.Inject

/** The modes of the penalty loot offers, in the server's order. */
class PenaltyViewStateMapper @Inject constructor() {
    operator fun invoke(penalty: Penalty): List<PenaltyModeViewState> =
        penalty.penalties.map { PenaltyModeViewState(it.id, it.name) }
}
