package by.meldazo.olimpbattle.mapper

import by.meldazo.olimpbattle.beans.predictions.PenaltyChoice
import javax.inject.Inject

/** A penalty prediction's corner as the screens show it: its name, or nothing before one is picked. */
class PenaltyChoiceMapper @Inject constructor() {
    operator fun invoke(choice: PenaltyChoice?): String = choice?.name?.lowercase()?.replace('_', ' ').orEmpty()
}
