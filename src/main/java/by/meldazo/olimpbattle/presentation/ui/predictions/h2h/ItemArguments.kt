package by.meldazo.olimpbattle.presentation.ui.predictions.h2h

import by.valrerex.presentation.viewstate.paid_promotion.TennisOrgParticipantsViewState

/** What an H2H row is made from: its view state and the two orgs whose meeting it shows. */
data class ItemArguments(
    val viewState: H2HPredictionsBaseViewState,
    val tennisOrg1: TennisOrgParticipantsViewState,
    val tennisOrg2: TennisOrgParticipantsViewState,
)
