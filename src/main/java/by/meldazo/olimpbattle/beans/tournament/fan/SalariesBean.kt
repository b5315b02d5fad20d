package by.meldazo.olimpbattle.beans.tournament.fan

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A page of a tournament's fan club salaries, with the user's own salary beside it. */
class SalariesBean(
    @SerializedName("all") @Expose val all: List<SalaryBean>,
    @SerializedName("me") @Expose val me: SalaryBean?,
)
