package by.valrerex.presentation.viewstate.tournament

import javax.inject.Inject

/**
 * Injected into TeamPaidPromotionDialog (its _Factory and _MembersInjector name it); no file calls
 * any member of it, so it is written with none.
 */
class StandingsResMapper @Inject constructor()
