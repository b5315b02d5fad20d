package com.ixdezo.doubles_tennis.model

import androidx.annotation.StringRes
import com.ixdezo.core.resources.strings.R

/** The kinds of tennis double a player makes with a partner: men's, women's or mixed. */
enum class TennisDoubleType(@StringRes val titleId: Int) {
    AtpTennisTeam(R.string.create_atp_double_title),
    WtaTennisTeam(R.string.create_wta_double_title),
    MixedTennisTeam(R.string.create_mixed_double_title),
}

/** The type's name in the server's paths and bodies (no file names them: "ATP", "WTA", "MIXED", as the 409 error types). */
fun TennisDoubleType.toApiType(): String = when (this) {
    TennisDoubleType.AtpTennisTeam -> "ATP"
    TennisDoubleType.WtaTennisTeam -> "WTA"
    TennisDoubleType.MixedTennisTeam -> "MIXED"
}

fun String.toTennisDoubleType(): TennisDoubleType? = TennisDoubleType.entries.firstOrNull { it.toApiType() == this }
