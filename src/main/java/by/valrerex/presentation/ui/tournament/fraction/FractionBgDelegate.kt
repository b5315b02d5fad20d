package by.valrerex.presentation.ui.tournament.fraction

import com.ixdezo.model.fraction.FractionColor
import com.ixdezo.ui.material.views.marker.MarkerView

/** Shows a row's fraction marker in the fraction's colour, or hides it when there is none. */
interface FractionBgDelegate {
    fun setFraction(fractionImgView: MarkerView, fractionColor: FractionColor?)
}
