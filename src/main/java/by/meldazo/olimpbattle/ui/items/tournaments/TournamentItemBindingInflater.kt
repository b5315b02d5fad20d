/*
 * Wraps ItemTournamentBinding.inflate in a single object, so it can be passed wherever a function
 * is expected that takes an inflater, an optional parent and an attach flag and returns that
 * binding.
 */
package by.meldazo.olimpbattle.ui.items.tournaments

import android.view.LayoutInflater
import android.view.ViewGroup
import by.valrerex.legacy.app.databinding.ItemTournamentBinding

internal object TournamentItemBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemTournamentBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemTournamentBinding {
        return ItemTournamentBinding.inflate(inflater, parent, attachToParent)
    }
}
