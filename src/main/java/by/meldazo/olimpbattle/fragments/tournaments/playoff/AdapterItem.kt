/*
 * Pairs a playoff page fragment with its tab title and type.
 */
package by.meldazo.olimpbattle.fragments.tournaments.playoff

import androidx.fragment.app.Fragment

data class AdapterItem(
    val fragment: Fragment,
    val title: String,
    val type: AdapterItemType
)
