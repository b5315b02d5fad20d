/*
 * Shows a fraction's color on a marker view, or hides the marker when there is no color.
 */
package by.valrerex.presentation.ui.tournament.fraction

import com.ixdezo.common.colors.fraction.toColorRes
import com.ixdezo.model.fraction.FractionColor
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.views.marker.MarkerView

class FractionBgDelegateImpl : FractionBgDelegate {

    override fun setFraction(fractionImgView: MarkerView, fractionColor: FractionColor?) {
        if (fractionColor != null) {
            fractionImgView.show()
            fractionImgView.setColor(fractionColor.toColorRes())
        } else {
            // A null color hides the marker, and any later call with a color shows it again.
            fractionImgView.gone()
        }
    }
}
